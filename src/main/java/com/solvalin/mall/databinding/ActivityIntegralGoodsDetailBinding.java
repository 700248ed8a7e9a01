/*
 * Gives typed access to the 27 required child views of the activity_integral_goods_detail layout,
 * including a Banner, a NestedScrollView and a WebView. Instances are built only by bind, which
 * the two inflate methods call after inflating the layout. bind searches rootView for each id in a
 * fixed order, keeps going while lookups succeed and stops at the first one that fails, throwing
 * with that id's resource name. With every view found, it casts the root to RelativeLayout and
 * stores all references in final fields that never change.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding: getRoot returns the top view and the public fields give direct access to
 * the named descendants, so callers need no findViewById calls of their own.
 */
public final class ActivityIntegralGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its RelativeLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once by the constructor with a view that bind has already confirmed
   * exists, so callers never need a null check on them.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout clGoodsTile;

  @NonNull
  public final ConstraintLayout clSnapUpTop;

  @NonNull
  public final ImageView ivBackBorder;

  @NonNull
  public final ImageView ivBackShape;

  @NonNull
  public final ImageView ivMoreBlack;

  @NonNull
  public final ImageView ivMoreShape;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final RadioGroup rbTab;

  @NonNull
  public final RelativeLayout rlTitle1;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TypeFaceTextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvSubName;

  /**
   * Declared as plain View, so any view class placed under this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final WebView webDetailList;

  /**
   * Private, so bind is the only path to an instance and the check that all 27 views exist can't
   * be skipped.
   */
  private ActivityIntegralGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull ConstraintLayout clGoodsTile,
      @NonNull ConstraintLayout clSnapUpTop, @NonNull ImageView ivBackBorder,
      @NonNull ImageView ivBackShape, @NonNull ImageView ivMoreBlack,
      @NonNull ImageView ivMoreShape, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDetail, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioButton rbDetail, @NonNull RadioButton rbGoods, @NonNull RadioGroup rbTab,
      @NonNull RelativeLayout rlTitle1, @NonNull TextView tvBuy, @NonNull TextView tvCount,
      @NonNull TextView tvExchange, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvMarkPrice, @NonNull TypeFaceTextView tvPrice, @NonNull TextView tvSales,
      @NonNull TextView tvShare, @NonNull TextView tvSkuTitle, @NonNull TextView tvSubName,
      @NonNull View viewDivider1, @NonNull WebView webDetailList) {
    // The binding holds the same view objects that live in the hierarchy; it adds no state beyond
    // these references.
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clGoodsTile = clGoodsTile;
    this.clSnapUpTop = clSnapUpTop;
    this.ivBackBorder = ivBackBorder;
    this.ivBackShape = ivBackShape;
    this.ivMoreBlack = ivMoreBlack;
    this.ivMoreShape = ivMoreShape;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.nestedScrollView = nestedScrollView;
    this.rbDetail = rbDetail;
    this.rbGoods = rbGoods;
    this.rbTab = rbTab;
    this.rlTitle1 = rlTitle1;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvExchange = tvExchange;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
    this.tvMarkPrice = tvMarkPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvShare = tvShare;
    this.tvSkuTitle = tvSkuTitle;
    this.tvSubName = tvSubName;
    this.viewDivider1 = viewDivider1;
    this.webDetailList = webDetailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only shapes the root's
    // layout params, and the inflater then returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_integral_goods_detail, parent, false);
    // A null parent together with attachToParent set to true fails here, because addView is called
    // on the parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Breaking out of this labeled block skips the return inside it and falls through to building
    // the error from id.
    missingId: {
      // Each step first records the id it is about to search, so a break leaves id pointing at the
      // failed lookup.
      id = R.id.bannerView;
      // Returns null when no view under rootView has this id; a view that exists but isn't a
      // Banner raises ClassCastException on this assignment instead of reaching the null check.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      // Example: with a layout lacking bannerView, the first check breaks at once with id equal to
      // R.id.bannerView, and the other 26 views are never searched.
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_goods_tile;
      ConstraintLayout clGoodsTile = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsTile == null) {
        break missingId;
      }

      id = R.id.cl_snap_up_top;
      ConstraintLayout clSnapUpTop = ViewBindings.findChildViewById(rootView, id);
      if (clSnapUpTop == null) {
        break missingId;
      }

      id = R.id.iv_back_border;
      ImageView ivBackBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBorder == null) {
        break missingId;
      }

      id = R.id.iv_back_shape;
      ImageView ivBackShape = ViewBindings.findChildViewById(rootView, id);
      if (ivBackShape == null) {
        break missingId;
      }

      id = R.id.iv_more_black;
      ImageView ivMoreBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBlack == null) {
        break missingId;
      }

      id = R.id.iv_more_shape;
      ImageView ivMoreShape = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreShape == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rb_detail;
      RadioButton rbDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbDetail == null) {
        break missingId;
      }

      id = R.id.rb_goods;
      RadioButton rbGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbGoods == null) {
        break missingId;
      }

      id = R.id.rb_tab;
      RadioGroup rbTab = ViewBindings.findChildViewById(rootView, id);
      if (rbTab == null) {
        break missingId;
      }

      id = R.id.rl_title1;
      RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      TextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TypeFaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.web_detail_list;
      // The last lookup; passing its check is the only way to reach the constructor call below.
      WebView webDetailList = ViewBindings.findChildViewById(rootView, id);
      if (webDetailList == null) {
        break missingId;
      }

      // Every local here is non-null, and the cast to RelativeLayout is the one remaining way this
      // call can fail.
      return new ActivityIntegralGoodsDetailBinding((RelativeLayout) rootView, bannerView,
          clGoodsTile, clSnapUpTop, ivBackBorder, ivBackShape, ivMoreBlack, ivMoreShape, llBottom,
          llDetail, nestedScrollView, rbDetail, rbGoods, rbTab, rlTitle1, tvBuy, tvCount,
          tvExchange, tvGoodsName, tvGoodsSku, tvMarkPrice, tvPrice, tvSales, tvShare, tvSkuTitle,
          tvSubName, viewDivider1, webDetailList);
    }
    // getResourceName gives the id's full resource name, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the missing id's name ends bind at once, so a binding with any
    // missing view never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
