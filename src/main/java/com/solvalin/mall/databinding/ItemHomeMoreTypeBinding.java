/*
 * Binds the item_home_more_type layout, a ConstraintLayout root holding nine views:
 * ivActivityIcon, ivAddCart, llGroup, rcvLabel, rlShapeImage, shapeImage, tvMarketPrice, tvName
 * and tvPrice. inflate builds the tree and ends in bind, which resolves the nine ids one after
 * another and stops at the first one missing. On success it returns a holder whose final fields
 * keep those references for the life of the binding. On failure it throws a NullPointerException
 * naming the absent id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ItemHomeMoreTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityIcon;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final RelativeLayout rlShapeImage;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TypeFaceTextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypeFaceTextView tvPrice;

  /**
   * Ten parameters, several sharing a type (two ImageViews, two TypeFaceTextViews); bind passes
   * them by position, so reordering either list without the other would bind the wrong views with
   * no compile error.
   */
  private ItemHomeMoreTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityIcon, @NonNull ImageView ivAddCart,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rcvLabel,
      @NonNull RelativeLayout rlShapeImage, @NonNull ShapeableImageView shapeImage,
      @NonNull TypeFaceTextView tvMarketPrice, @NonNull TextView tvName,
      @NonNull TypeFaceTextView tvPrice) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.ivAddCart = ivAddCart;
    this.llGroup = llGroup;
    this.rcvLabel = rcvLabel;
    this.rlShapeImage = rlShapeImage;
    this.shapeImage = shapeImage;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_more_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rcvLabel;
      // rcvLabel is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rcvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLabel == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so every break leaves id pointing at the view
      // that was just not found.
      id = R.id.rlShapeImage;
      RelativeLayout rlShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlShapeImage == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, before the constructor runs.
      return new ItemHomeMoreTypeBinding((ConstraintLayout) rootView, ivActivityIcon, ivAddCart,
          llGroup, rcvLabel, rlShapeImage, shapeImage, tvMarketPrice, tvName, tvPrice);
    }
    // The name is resolved through rootView's resources, in the form package:id/entry, for example
    // com.solvalin.mall:id/rcvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
