/*
 * Binds the item_coupon_layout layout: a ConstraintLayout root with eleven required children, held
 * in final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up the children by id one after another and builds the binding only if every one is found.
 * A missing child stops it with a NullPointerException that carries the resource name of that
 * child.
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

public final class ItemCouponLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete type; bind's cast makes a root that is not a
   * ConstraintLayout fail before any binding is returned.
   */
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

  /**
   * The TypeFaceTextView type is enforced at lookup: a tv_coupon_price view of an unrelated class
   * fails with ClassCastException in bind.
   */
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

  /**
   * Typed as plain View, so the view_divider child is accepted whatever its class.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind, after all eleven references have been checked for null.
   */
  private ItemCouponLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below, and only when
    // asked, so a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_coupon_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a failed bind still leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // The checks run in the order below; when several children are absent, the first in this order
    // is reported, e.g. ll_coupon_head before tv_name.
    missingId: {
      id = R.id.ll_coupon_head;
      // The lookup searches the views under rootView and casts the result to the variable's type,
      // so a wrong class throws ClassCastException instead of breaking out.
      LinearLayout llCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHead == null) {
        break missingId;
      }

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
      // Since the target type is View, this lookup can fail only by returning null, not by a class
      // mismatch.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast here is the last
      // check.
      return new ItemCouponLayoutBinding((ConstraintLayout) rootView, llCouponHead, progressBar,
          tvCouponDesc, tvCouponNum, tvCouponPrice, tvCouponRules, tvCouponTime, tvGetCoupon,
          tvName, tvUseRules, viewDivider);
    }
    // Resources.getResourceName gives the package:type/entry form, such as one ending in
    // id/tv_use_rules, which names the absent child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
