/*
 * Binds the eighteen child views of the ac_order_confirm_hx layout, whose root is a
 * LinearLayoutCompat, to final fields. These are a NestedScrollView, a goods ConstraintLayout with
 * a ShapeableImageView, a title RelativeLayout, a back ImageView and thirteen text views. Callers
 * get an instance through inflate, which creates the tree and hands its root to bind, or by
 * calling bind on an existing tree. bind searches each id in turn, builds the instance only when
 * none is missing, and throws on the first absent view. Most ids are snake_case while the fields
 * are camelCase, so R.id.tv_order_sn fills tvOrderSn.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

/**
 * VIEW_BINDING 生成代码
 * 用于订单核销确认页面布局绑定
 *
 * @see R.layout.ac_order_confirm_hx
 */
public final class AcOrderConfirmHxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the Material ShapeableImageView, so its shape and stroke methods are available
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView ivGoodsImg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConfirmHx;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvHasHx;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderShop;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderUser;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AcOrderConfirmHxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivGoodsImg, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvConfirmHx,
      @NonNull TextView tvConfirmTip, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvHasHx, @NonNull TextView tvOrderGoodsName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderShop, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderUser, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivBack = ivBack;
    this.ivGoodsImg = ivGoodsImg;
    this.nestedScrollView = nestedScrollView;
    this.rlTitle = rlTitle;
    this.tvConfirmHx = tvConfirmHx;
    this.tvConfirmTip = tvConfirmTip;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
    this.tvHasHx = tvHasHx;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderShop = tvOrderShop;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUser = tvOrderUser;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderConfirmHxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderConfirmHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself. When attachToParent is true, the
    // addView below does the attach, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_order_confirm_hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so a failing bind can leave the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AcOrderConfirmHxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups follow field order, and id is overwritten before each one. If the first fourteen
    // views are found but tv_order_time is not, id holds R.id.tv_order_time at the break, and
    // tv_order_user, tv_price and tv_title are never searched.
    missingId: {
      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ShapeableImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // Unlike its snake_case neighbours this id is camelCase, so the layout entry must be named
      // nestedScrollView exactly for the lookup to match.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_hx;
      TextView tvConfirmHx = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHx == null) {
        break missingId;
      }

      id = R.id.tv_confirm_tip;
      TextView tvConfirmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_has_hx;
      TextView tvHasHx = ViewBindings.findChildViewById(rootView, id);
      if (tvHasHx == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_name;
      TextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_shop;
      TextView tvOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShop == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_user;
      TextView tvOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUser == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat. A different root
      // type fails here even after every child lookup succeeded.
      return new AcOrderConfirmHxBinding((LinearLayoutCompat) rootView, clGoods, ivBack, ivGoodsImg,
          nestedScrollView, rlTitle, tvConfirmHx, tvConfirmTip, tvGoodsName, tvGoodsSku, tvHasHx,
          tvOrderGoodsName, tvOrderPrice, tvOrderShop, tvOrderSn, tvOrderTime, tvOrderUser, tvPrice,
          tvTitle);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing tv_price is
    // reported as com.solvalin.mall:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
