/*
 * Binds the item_cart_goods layout, whose ConstraintLayout root holds eleven child views: three
 * image views, five text views, a LinearLayout, a ShapeableImageView and a TypeFaceTextView.
 * inflate builds the tree and passes its root to bind. bind fetches every child by id in a fixed
 * order and builds one holder with all of them, or throws naming the first id it could not find.
 * All fields are final, so a holder keeps referring to the tree it was bound from.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemCartGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsCheck;

  @NonNull
  public final TextView ivGoodsName;

  @NonNull
  public final TextView ivGoodsSku;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBuyNum;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvActivitySelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvNoneStock;

  private ItemCartGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoodsCheck, @NonNull TextView ivGoodsName, @NonNull TextView ivGoodsSku,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llBuyNum,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvActivitySelect,
      @NonNull TextView tvCount, @NonNull TypeFaceTextView tvGoodsPrice,
      @NonNull TextView tvNoneStock) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoodsCheck = ivGoodsCheck;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsSku = ivGoodsSku;
    this.ivReduce = ivReduce;
    this.llBuyNum = llBuyNum;
    this.shapeImage = shapeImage;
    this.tvActivitySelect = tvActivitySelect;
    this.tvCount = tvCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNoneStock = tvNoneStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. The optional addView afterwards
    // attaches the root, and that root is the value bind needs, since an attached inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and each break leaves it on the id that returned null.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, so if several views are
      // absent only the first in this sequence is reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_check;
      ImageView ivGoodsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods_name;
      TextView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_sku;
      TextView ivGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSku == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_buy_num;
      LinearLayout llBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNum == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvActivitySelect;
      TextView tvActivitySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySelect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      // The assignment casts the found view to TypeFaceTextView, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_none_stock;
      TextView tvNoneStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneStock == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned non-null views, which upholds the
      // @NonNull contract on every field.
      return new ItemCartGoodsBinding((ConstraintLayout) rootView, ivAdd, ivGoodsCheck, ivGoodsName,
          ivGoodsSku, ivReduce, llBuyNum, shapeImage, tvActivitySelect, tvCount, tvGoodsPrice,
          tvNoneStock);
    }
    // Converts the numeric id into its resource name for the message; for example, a missing
    // tv_none_stock view is reported under its full resource name, which ends in id/tv_none_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
