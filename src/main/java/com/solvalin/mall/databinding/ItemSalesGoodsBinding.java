/*
 * Binds item_sales_goods: a ConstraintLayout root with a shape_image ShapeableImageView and a
 * tv_num TextView. inflate builds the tree from the layout and passes it to bind. bind finds
 * shape_image, then tv_num, and either returns a binding holding both or throws
 * NullPointerException naming the first missing id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemSalesGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Typed as plain TextView, so the lookup accepts any TextView subclass under tv_num.
   */
  @NonNull
  public final TextView tvNum;

  private ItemSalesGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      // Reached only when shape_image was found, so an error naming tv_num means the image is
      // present.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSalesGoodsBinding((ConstraintLayout) rootView, shapeImage, tvNum);
    }
    // Runs only through a break, because the return inside the block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
