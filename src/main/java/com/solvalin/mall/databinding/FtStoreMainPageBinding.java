/*
 * Gives typed access to the views of the ft_store_main_page layout, whose root is a
 * ConstraintLayout. The two inflate overloads build the layout and pass its root to bind. Callers
 * that already have an inflated root can call bind directly. bind finds twenty-two required views
 * by id and hands them, with the root, to the private constructor, so every public field of a
 * built instance holds a non-null view. If any id cannot be found, no instance is made and a
 * NullPointerException names the missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.SizeRadioButton;

/**
 * The constructor is private, so bind is the only way to get an instance, and no field reference
 * changes after construction.
 */
public final class FtStoreMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Declared as a plain View, so bind accepts any view type that carries this id, and callers get
   * only View methods without a cast.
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
  public final LinearLayout llTitle;

  /**
   * The four radio buttons and rgTopButton are looked up separately by id below the root; bind
   * does not check that the buttons sit inside that group.
   */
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
   * Stores each argument as given without checking it, relying on bind to have already rejected
   * any missing view.
   */
  private FtStoreMainPageBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clStoreInfo, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivBg1,
      @NonNull View ivBg2, @NonNull ImageView ivClear, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llTitle,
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
    this.llTitle = llTitle;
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
  public ConstraintLayout getRoot() {
    // Returns the same object that was handed to bind, which for the inflate path is the view the
    // inflater created.
    return rootView;
  }

  @NonNull
  public static FtStoreMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent, so the
    // caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtStoreMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ft_store_main_page, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Because the root is added before bind runs, it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and stops at the first one absent,
   * so later ids are never checked. For example, a missing app bar gives "Missing required view
   * with ID: com.solvalin.mall:id/appBarLayout".
   */
  @NonNull
  public static FtStoreMainPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast on assignment to the typed local, so a view that has this id
      // but another type throws ClassCastException here, not the missing-view exception.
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

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      // The lookup is stored as a View, so unlike the other lookups it cannot fail a cast.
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // Reached only when all twenty-two lookups returned a view. The cast also requires the root
      // itself to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FtStoreMainPageBinding((ConstraintLayout) rootView, appBarLayout, clStoreInfo,
          collapsingToolbarLayout, container, ivBack, ivBg1, ivBg2, ivClear, ivMore, layoutSearch,
          llTitle, rbAllGoods, rbNewGoods, rbStoreCoupon, rbStoreHome, rgTopButton, shapeImage,
          tvFollow, tvFollowNum, tvName, tvSearch, tvType);
    }
    // id still holds the value set just before the failed lookup, because every step assigns id
    // before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building an instance with a null field, keeps the non-null promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
