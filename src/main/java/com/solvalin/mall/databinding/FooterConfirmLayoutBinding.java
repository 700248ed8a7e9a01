/*
 * Holds typed references to the eight child views of the footer_confirm_layout layout, whose root
 * is a LinearLayout. inflate builds the view tree from that layout and passes its root to bind.
 * bind looks the eight ids up in a fixed order and passes the results to the private constructor,
 * which only stores them. If any lookup returns null, no binding is built and a
 * NullPointerException names that id instead. getRoot returns the same root view that was passed
 * to bind.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class FooterConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlatformCoupon;

  @NonNull
  public final RelativeLayout rlCashCoupon;

  @NonNull
  public final RelativeLayout rlIntegralDiscount;

  @NonNull
  public final TextView tvCashCouponDiscount;

  @NonNull
  public final TextView tvIntegralDiscount;

  @NonNull
  public final TextView tvIntegralRules;

  @NonNull
  public final TextView tvPlatformCoupon;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * Private so instances only come from bind, which has already checked every argument against
   * null.
   */
  private FooterConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlatformCoupon, @NonNull RelativeLayout rlCashCoupon,
      @NonNull RelativeLayout rlIntegralDiscount, @NonNull TextView tvCashCouponDiscount,
      @NonNull TextView tvIntegralDiscount, @NonNull TextView tvIntegralRules,
      @NonNull TextView tvPlatformCoupon, @NonNull TextView tvTotalDiscount) {
    this.rootView = rootView;
    this.llPlatformCoupon = llPlatformCoupon;
    this.rlCashCoupon = rlCashCoupon;
    this.rlIntegralDiscount = rlIntegralDiscount;
    this.tvCashCouponDiscount = tvCashCouponDiscount;
    this.tvIntegralDiscount = tvIntegralDiscount;
    this.tvIntegralRules = tvIntegralRules;
    this.tvPlatformCoupon = tvPlatformCoupon;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterConfirmLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call while id still holds
    // the id that failed. For example, if rlIntegralDiscount is absent, the first two lookups
    // succeed, id is R.id.rlIntegralDiscount at the break, and the five lookups after it are never
    // made.
    missingId: {
      id = R.id.llPlatformCoupon;
      LinearLayout llPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.rlCashCoupon;
      RelativeLayout rlCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCashCoupon == null) {
        break missingId;
      }

      id = R.id.rlIntegralDiscount;
      RelativeLayout rlIntegralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralDiscount == null) {
        break missingId;
      }

      id = R.id.tvCashCouponDiscount;
      TextView tvCashCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tvIntegralDiscount;
      TextView tvIntegralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDiscount == null) {
        break missingId;
      }

      id = R.id.tvIntegralRules;
      TextView tvIntegralRules = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRules == null) {
        break missingId;
      }

      id = R.id.tvPlatformCoupon;
      TextView tvPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      return new FooterConfirmLayoutBinding((LinearLayout) rootView, llPlatformCoupon,
          rlCashCoupon, rlIntegralDiscount, tvCashCouponDiscount, tvIntegralDiscount,
          tvIntegralRules, tvPlatformCoupon, tvTotalDiscount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException itself if the id is not a resource in the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
