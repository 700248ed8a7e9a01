/*
 * Wraps one inflated goods row and hands out typed references to its views, so callers need no
 * lookups of their own. Both inflate overloads end in bind, which is also the entry point for a
 * row that is already inflated. bind casts the root, looks up eight required children in a fixed
 * order, and then either builds the binding or throws naming the first absent id. All fields are
 * final and set once, so a binding always holds a full set of non-null views.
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
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemOrderInfoGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view itself, so clOrder and getRoot() return
   * the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvRefund;

  private ItemOrderInfoGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ShapeableImageView shapeImage,
      @NonNull TextView tvBuyNum, @NonNull TextView tvGift, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvOrderTag, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.shapeImage = shapeImage;
    this.tvBuyNum = tvBuyNum;
    this.tvGift = tvGift;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrderTag = tvOrderTag;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching is
    // always false here and is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_order_info_goods, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException before any child is
      // searched.
      ConstraintLayout clOrder = (ConstraintLayout) rootView;

      id = R.id.shape_image;
      // The lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one. For example, with both tv_buy_num and tv_refund missing, the block stops at
      // tv_buy_num.
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      return new ItemOrderInfoGoodsBinding((ConstraintLayout) rootView, clOrder, shapeImage,
          tvBuyNum, tvGift, tvGoodsName, tvGoodsPrice, tvGoodsSku, tvOrderTag, tvRefund);
    }
    // Turns the int id back into its resource name, ending in id/ and the entry name, so the
    // message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
