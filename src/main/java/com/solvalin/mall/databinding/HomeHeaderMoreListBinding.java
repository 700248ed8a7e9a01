/*
 * Binds the home_header_more_list layout: a ConstraintLayout root and nine required children with
 * the ids ivActivityIcon, iv_add_cart, rcvLabel, shape_image, tvIntegralTitle, tv_market_price,
 * tv_name, tv_price and tvSales. inflate creates the view tree and bind resolves every child under
 * the root before the private constructor runs. The instance then exposes them as final public
 * fields. Three of the text views are TypeFaceTextView and two of the images are plain ImageView,
 * so the layout must declare those exact types for the lookups to succeed.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class HomeHeaderMoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityIcon;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TypeFaceTextView tvIntegralTitle;

  @NonNull
  public final TypeFaceTextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypeFaceTextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private HomeHeaderMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityIcon, @NonNull ImageView ivAddCart,
      @NonNull RecyclerView rcvLabel, @NonNull ShapeableImageView shapeImage,
      @NonNull TypeFaceTextView tvIntegralTitle, @NonNull TypeFaceTextView tvMarketPrice,
      @NonNull TextView tvName, @NonNull TypeFaceTextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.ivAddCart = ivAddCart;
    this.rcvLabel = rcvLabel;
    this.shapeImage = shapeImage;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent to size it; a caller adding it to a container later
    // must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the inflater returns the ConstraintLayout root that bind casts;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.home_header_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderMoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups run in this fixed order and stop at the first failure; if ivActivityIcon is
      // missing, none of the other eight ids is checked and the exception names ivActivityIcon.
      id = R.id.ivActivityIcon;
      ImageView ivActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.rcvLabel;
      RecyclerView rcvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLabel == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvIntegralTitle;
      TypeFaceTextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TypeFaceTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypeFaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after all nine children were found.
      return new HomeHeaderMoreListBinding((ConstraintLayout) rootView, ivActivityIcon, ivAddCart,
          rcvLabel, shapeImage, tvIntegralTitle, tvMarketPrice, tvName, tvPrice, tvSales);
    }
    // The id left over from the failed step becomes a resource name, so a missing tvSales yields a
    // message ending in id/tvSales instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
