/*
 * Wraps the item_store_coupon layout and keeps eleven child views under a ConstraintLayout root: a
 * head LinearLayout, a ProgressBar, seven TextViews, one TypeFaceTextView and a divider View. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the eleven ids one
 * after another and builds the binding through the private constructor only after all of them are
 * found. bind can also wrap an existing root, and it does no inflation itself.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

/**
 * Every field is final and set once in the constructor, and there are no setters, so wrapping a
 * different root needs a new call to bind.
 */
public final class ItemStoreCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCouponHead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TypeFaceTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponRules;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseRules;

  @NonNull
  public final View viewDivider;

  /**
   * The arguments are matched by position to bind's return statement. Several share the TextView
   * type, so swapping two of those still compiles but wires the wrong view.
   */
  private ItemStoreCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCouponHead, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponNum,
      @NonNull TypeFaceTextView tvCouponPrice, @NonNull TextView tvCouponRules,
      @NonNull TextView tvCouponTime, @NonNull TextView tvGetCoupon, @NonNull TextView tvName,
      @NonNull TextView tvUseRules, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llCouponHead = llCouponHead;
    this.progressBar = progressBar;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRules = tvCouponRules;
    this.tvCouponTime = tvCouponTime;
    this.tvGetCoupon = tvGetCoupon;
    this.tvName = tvName;
    this.tvUseRules = tvUseRules;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; whether the root joins parent depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_store_coupon, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ll_coupon_head is checked first, so when the layout lacks several ids the message names
      // the earliest one in this sequence.
      id = R.id.ll_coupon_head;
      LinearLayout llCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHead == null) {
        break missingId;
      }

      // The id progressBar also appears in the snap-up item layout, but each lookup sees only this
      // root's descendants.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // The result is assigned to a TypeFaceTextView local, so a view of another class under
      // tv_coupon_price throws ClassCastException here rather than returning null.
      TypeFaceTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rules;
      TextView tvCouponRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRules == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use_rules;
      TextView tvUseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRules == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, and the root cast then requires a
      // ConstraintLayout.
      return new ItemStoreCouponBinding((ConstraintLayout) rootView, llCouponHead, progressBar,
          tvCouponDesc, tvCouponNum, tvCouponPrice, tvCouponRules, tvCouponTime, tvGetCoupon,
          tvName, tvUseRules, viewDivider);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
