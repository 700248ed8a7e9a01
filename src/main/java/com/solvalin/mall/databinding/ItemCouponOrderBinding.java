/*
 * Gives typed access to the root and nine required children of the item_coupon_order layout. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves each child by id
 * and creates the binding only when all nine are present, else throws a NullPointerException
 * naming the first missing one.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemCouponOrderBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so only a root of that class or a subclass produces a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCouponHead;

  @NonNull
  public final TextView tvCouponDesc;

  /**
   * Declared as plain TextView here, so any TextView under tv_coupon_price is accepted.
   */
  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponRules;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvUseRules;

  @NonNull
  public final View viewDivider;

  /**
   * Reachable only through bind, which passes nine non-null children and the cast root.
   */
  private ItemCouponOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCouponHead, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponRules,
      @NonNull TextView tvCouponTime, @NonNull TextView tvName, @NonNull TextView tvUseCoupon,
      @NonNull TextView tvUseRules, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llCouponHead = llCouponHead;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRules = tvCouponRules;
    this.tvCouponTime = tvCouponTime;
    this.tvName = tvName;
    this.tvUseCoupon = tvUseCoupon;
    this.tvUseRules = tvUseRules;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides the layout params only; attaching is done separately below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOrderBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first absence: if tv_coupon_time and tv_use_coupon
    // are both missing, tv_coupon_time is the one reported.
    missingId: {
      id = R.id.ll_coupon_head;
      LinearLayout llCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHead == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // A view under this id that is not a TextView throws ClassCastException at this assignment
      // rather than breaking out.
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      // The same id search as the others: it looks among the views under rootView, and a null
      // result sends control to the error path.
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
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

      // Only runs after all nine lookups succeed, so no field of the new binding is null.
      return new ItemCouponOrderBinding((ConstraintLayout) rootView, llCouponHead, tvCouponDesc,
          tvCouponPrice, tvCouponRules, tvCouponTime, tvName, tvUseCoupon, tvUseRules, viewDivider);
    }
    // The int id is turned back into its package:type/entry resource name so the message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
