/*
 * Binds the item_new_goods layout to typed fields: a LinearLayout root holding a
 * ShapeableImageView, two plain TextViews and a TypeFaceTextView. Callers inflate a fresh tree or
 * pass an existing root to bind. bind checks the four children in a fixed order and only then
 * calls the private constructor, so every field of a returned binding is set.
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
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemNewGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImageDouble;

  @NonNull
  public final TextView tvGoodsNameDouble;

  /**
   * Held as TypeFaceTextView rather than TextView, so code using this field can reach that class's
   * own members without a cast.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPriceDouble;

  @NonNull
  public final TextView tvSalesDouble;

  private ItemNewGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImageDouble, @NonNull TextView tvGoodsNameDouble,
      @NonNull TypeFaceTextView tvGoodsPriceDouble, @NonNull TextView tvSalesDouble) {
    this.rootView = rootView;
    this.shapeImageDouble = shapeImageDouble;
    this.tvGoodsNameDouble = tvGoodsNameDouble;
    this.tvGoodsPriceDouble = tvGoodsPriceDouble;
    this.tvSalesDouble = tvSalesDouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the root is added to it afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first one missing ends the search. For example, with the
    // image found but tv_goods_name_double absent, the price and sales views are never looked up
    // and the message names tv_goods_name_double.
    missingId: {
      id = R.id.shape_image_double;
      ShapeableImageView shapeImageDouble = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageDouble == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_double;
      TextView tvGoodsNameDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameDouble == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_double;
      TypeFaceTextView tvGoodsPriceDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceDouble == null) {
        break missingId;
      }

      id = R.id.tv_sales_double;
      TextView tvSalesDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesDouble == null) {
        break missingId;
      }

      return new ItemNewGoodsBinding((LinearLayout) rootView, shapeImageDouble, tvGoodsNameDouble,
          tvGoodsPriceDouble, tvSalesDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
