/*
 * Binds item_rank_goods, a LinearLayout with a product image, a name and a price. inflate builds
 * the tree and calls bind, which finds the three children in order. bind constructs the binding
 * only if each child exists; otherwise it throws a NullPointerException for the first missing ID.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemRankGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvName;

  /**
   * A plain TextView here, while ItemPersonGoodsListBinding reads the same tv_price ID as a
   * TypeFaceTextView; each class casts to its own declared type.
   */
  @NonNull
  public final TextView tvPrice;

  private ItemRankGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach stays false so bind gets this layout's
    // root, and the next step attaches if requested.
    View root = inflater.inflate(R.layout.item_rank_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.shape_image;
      // The search runs only under rootView, so the shared shape_image and tv_name IDs resolve to
      // this item's views.
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRankGoodsBinding((LinearLayout) rootView, shapeImage, tvName, tvPrice);
    }
    // Reached only by a break; id names the lookup that failed, for example tv_price if the image
    // and name were found but the price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
