/*
 * Binds the ft_store_main_page1 layout, whose root is a CoordinatorLayout. Under it sit an app bar
 * with a collapsing toolbar, a store-info block, a search bar, a group of four top radio buttons,
 * several image and text views and a FrameLayout container. Both inflate overloads end in bind,
 * which resolves 21 children by ID in a fixed order. The private constructor runs only after all
 * 21 are found, so every public field is set once and is non-null. The first absent child aborts
 * binding with an exception naming its ID.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.SizeRadioButton;

public final class FtStoreMainPage1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg1;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout declares under iv_bg2 and
   * callers get only View methods.
   */
  @NonNull
  public final View ivBg2;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SizeRadioButton rbAllGoods;

  @NonNull
  public final SizeRadioButton rbNewGoods;

  @NonNull
  public final SizeRadioButton rbStoreCoupon;

  @NonNull
  public final SizeRadioButton rbStoreHome;

  @NonNull
  public final RadioGroup rgTopButton;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind after each of the 21 lookups returned a view; the argument order must
   * match the order bind passes them in.
   */
  private FtStoreMainPage1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clStoreInfo,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout container,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg1, @NonNull View ivBg2,
      @NonNull ImageView ivClear, @NonNull ImageView ivMore, @NonNull LinearLayout layoutSearch,
      @NonNull SizeRadioButton rbAllGoods, @NonNull SizeRadioButton rbNewGoods,
      @NonNull SizeRadioButton rbStoreCoupon, @NonNull SizeRadioButton rbStoreHome,
      @NonNull RadioGroup rgTopButton, @NonNull ShapeableImageView shapeImage,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvName,
      @NonNull TextView tvSearch, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clStoreInfo = clStoreInfo;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivClear = ivClear;
    this.ivMore = ivMore;
    this.layoutSearch = layoutSearch;
    this.rbAllGoods = rbAllGoods;
    this.rbNewGoods = rbNewGoods;
    this.rbStoreCoupon = rbStoreCoupon;
    this.rbStoreHome = rbStoreHome;
    this.rgTopButton = rgTopButton;
    this.shapeImage = shapeImage;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtStoreMainPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtStoreMainPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than the parent,
    // which bind needs for its lookups and cast. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ft_store_main_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtStoreMainPage1Binding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // id is written before every lookup, so at each break it holds the ID of the view just found
    // missing. Checking runs from appBarLayout to tvType, so if both ivClear and tvName are
    // absent, only ivClear is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clStoreInfo;
      ConstraintLayout clStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStoreInfo == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      // Unlike the other lookups, this one needs no specific widget class, because the field is
      // declared as View.
      View ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rb_all_goods;
      SizeRadioButton rbAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbAllGoods == null) {
        break missingId;
      }

      id = R.id.rb_new_goods;
      SizeRadioButton rbNewGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbNewGoods == null) {
        break missingId;
      }

      id = R.id.rb_store_coupon;
      SizeRadioButton rbStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreCoupon == null) {
        break missingId;
      }

      id = R.id.rb_store_home;
      SizeRadioButton rbStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreHome == null) {
        break missingId;
      }

      id = R.id.rg_top_button;
      RadioGroup rgTopButton = ViewBindings.findChildViewById(rootView, id);
      if (rgTopButton == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws a
      // ClassCastException after all lookups have passed.
      return new FtStoreMainPage1Binding((CoordinatorLayout) rootView, appBarLayout, clStoreInfo,
          collapsingToolbarLayout, container, ivBack, ivBg1, ivBg2, ivClear, ivMore, layoutSearch,
          rbAllGoods, rbNewGoods, rbStoreCoupon, rbStoreHome, rgTopButton, shapeImage, tvFollow,
          tvFollowNum, tvName, tvSearch, tvType);
    }
    // getResourceName turns the numeric ID into its resource name for the message; an ID absent
    // from the resources throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
