/*
 * Binds the item_user_recharge layout: a LinearLayout root with a nested LinearLayout llCheckTime
 * and seven TextViews. inflate produces the root, and bind resolves the eight child views by id in
 * the order their fields are declared. bind returns a binding only when all eight are present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are public
 * and final, so callers read and change the views directly but cannot repoint them.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemUserRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container of its own; it and tvCheckTime are both searched for from rootView, not one inside
   * the other.
   */
  @NonNull
  public final LinearLayout llCheckTime;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and only after confirming that all eight views exist.
   */
  private ItemUserRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckTime, @NonNull TextView tvCheckTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvReason, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCheckTime = llCheckTime;
    this.tvCheckTime = tvCheckTime;
    this.tvOrderNo = tvOrderNo;
    this.tvReason = tvReason;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters, and addView
    // below does the attach when asked.
    View root = inflater.inflate(R.layout.item_user_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRechargeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // A break out of this labeled block is the only way to reach the throw below; assigning id
    // before each lookup keeps it pointing at the view being searched for.
    missingId: {
      // Example: if only tvReason and tvState are missing, the search stops at tvReason, the
      // fourth lookup, and the exception names it.
      id = R.id.llCheckTime;
      LinearLayout llCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (llCheckTime == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has succeeded.
      return new ItemUserRechargeBinding((LinearLayout) rootView, llCheckTime, tvCheckTime,
          tvOrderNo, tvReason, tvRechargeAmount, tvRemark, tvState, tvTime);
    }
    // id is the last value assigned above, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
