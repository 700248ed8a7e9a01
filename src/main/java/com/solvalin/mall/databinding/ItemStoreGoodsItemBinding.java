/*
 * Binds the item_store_goods_item layout, a LinearLayout holding a ShapeableImageView and a price
 * TypeFaceTextView, to two public fields. inflate creates the view tree and hands it to bind,
 * which looks up both children by id and either returns a fully filled binding or throws.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

/**
 * This class was tool generate by ViewBinding for com.solvalin.mall.
 */
public final class ItemStoreGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  private ItemStoreGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TypeFaceTextView tvGoodsPrice) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Even with a parent, inflation passes
   * false, so the root is attached only by the addView call below.
   */
  @NonNull
  public static ItemStoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first and the price second. If both are absent, only shape_image is
    // reported, because the block breaks on the first null.
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the inflated root is of another
      // type.
      return new ItemStoreGoodsItemBinding((LinearLayout) rootView, shapeImage, tvGoodsPrice);
    }
    // This line is reached only through a break, with id still holding the id that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
