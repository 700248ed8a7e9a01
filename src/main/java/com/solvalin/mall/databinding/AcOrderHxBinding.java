/*
 * Holds typed references to the views of the ac_order_hx layout, so callers reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated view straight to bind. bind looks up each
 * required id in a fixed order and wraps the included empty_view section in its own
 * ViewCommonEmptyListBinding. It builds the instance only when every lookup succeeds, and throws
 * otherwise. All references are final, so one instance stays tied to the view tree it was bound
 * to.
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

public final class AcOrderHxBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; bind casts the view it
   * receives to LinearLayoutCompat to fill it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  /**
   * A nested binding rather than a plain view, so the children of the included section are reached
   * through it instead of through fields here.
   */
  @NonNull
  public final ViewCommonEmptyListBinding emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivGoodsImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderJf;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private AcOrderHxBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout clGoods,
      @NonNull ViewCommonEmptyListBinding emptyView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivGoodsImg, @NonNull ImageView ivQrCode,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvOrderGoodsName, @NonNull TextView tvOrderJf,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderShop, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderUser, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivGoodsImg = ivGoodsImg;
    this.ivQrCode = ivQrCode;
    this.nestedScrollView = nestedScrollView;
    this.rlTitle = rlTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderJf = tvOrderJf;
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
    // Returns the same object that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static AcOrderHxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with false leaves the inflated root unattached and without layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout parameters here and the explicit addView below does the attaching; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_order_hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so by then the root already sits in parent's tree when its
    // children are searched.
    return bind(root);
  }

  @NonNull
  public static AcOrderHxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the children of rootView for the id. id is assigned before the
      // search, so a failed check leaves it naming exactly that view for the error below.
      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only once empty_view has been found, and before any of the remaining ids are looked
      // up.
      ViewCommonEmptyListBinding binding_emptyView = ViewCommonEmptyListBinding.bind(emptyView);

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

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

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

      id = R.id.tv_order_goods_name;
      TextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_jf;
      TextView tvOrderJf = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderJf == null) {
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

      // Reached only when all lookups succeeded. The cast needs the layout root to be a
      // LinearLayoutCompat; any other root type fails here with a ClassCastException rather than
      // with the missing-view message.
      return new AcOrderHxBinding((LinearLayoutCompat) rootView, clGoods, binding_emptyView, ivBack,
          ivGoodsImg, ivQrCode, nestedScrollView, rlTitle, tvGoodsName, tvGoodsSku,
          tvOrderGoodsName, tvOrderJf, tvOrderPrice, tvOrderShop, tvOrderSn, tvOrderTime,
          tvOrderUser, tvPrice, tvTitle);
    }
    // Reached only through a break, so id holds the first absent view in lookup order. For
    // example, if both iv_back and tv_title are absent, the checks stop at iv_back and the message
    // names iv_back alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name; a partially
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
