/*
 * Holds typed references to the four views of the item_store_goods_double layout under its
 * LinearLayout root: a ShapeableImageView, a name TextView, a price TypeFaceTextView and a sales
 * TextView. Callers can call inflate, which builds the view tree and passes the new root to bind,
 * or they can pass an already inflated root straight to bind. bind looks up each child by id and
 * only builds an instance once all four are found, so every public field of an existing binding is
 * non-null.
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

/**
 * 双栏商品中某个商品的类
 * This class was tool generate by ViewBinding for com.solvalin.mall.
 */
public final class ItemStoreGoodsDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImageDouble;

  @NonNull
  public final TextView tvGoodsNameDouble;

  @NonNull
  public final TypeFaceTextView tvGoodsPriceDouble;

  @NonNull
  public final TextView tvSalesDouble;

  /**
   * This constructor is private, so an instance can only come from bind, after every view has
   * passed its null check.
   */
  private ItemStoreGoodsDoubleBinding(@NonNull LinearLayout rootView,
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
  public static ItemStoreGoodsDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
   * Attaching happens through the explicit addView below, and a null parent with attachToParent
   * true throws there.
   */
  @NonNull
  public static ItemStoreGoodsDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_goods_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When the code breaks out of this labeled
    // block, id therefore names the first view in this order that was not found.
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

      // The cast expects the layout root to be a LinearLayout, and a root of another type throws
      // ClassCastException here.
      return new ItemStoreGoodsDoubleBinding((LinearLayout) rootView, shapeImageDouble,
          tvGoodsNameDouble, tvGoodsPriceDouble, tvSalesDouble);
    }
    // getResourceName turns the int id into a readable name. For example, if tv_goods_name_double
    // is absent, the message ends with package:id/tv_goods_name_double.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
