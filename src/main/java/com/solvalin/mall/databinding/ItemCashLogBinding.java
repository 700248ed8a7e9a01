/*
 * Binds the item_cash_log layout, a ConstraintLayout root holding a ShapeableImageView, seven
 * TextViews and a plain View, into final fields for direct access. inflate turns the layout
 * resource into views and hands the root to bind, and bind can also be called on its own with a
 * root inflated elsewhere. Lookups run in field order and stop at the first absent ID, which the
 * thrown exception names.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

/**
 * Instances exist only through bind, so getRoot and every public field are set and non-null once
 * construction succeeds.
 */
public final class ItemCashLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view class under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemCashLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLogo, @NonNull TextView tvAccount, @NonNull TextView tvAmount,
      @NonNull TextView tvExpenses, @NonNull TextView tvNo, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvExpenses = tvExpenses;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, so the container
    // the caller later adds it to applies its default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root. Any attaching happens afterwards
    // through addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashLogBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so on a break it names the view that failed. With
    // tv_amount missing, the first two lookups succeed and the message names tv_amount.
    missingId: {
      id = R.id.ivLogo;
      // findChildViewById is generic, so its result is cast to the declared type. A view of the
      // wrong class under this ID fails with ClassCastException rather than the missing-view
      // error.
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_expenses;
      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemCashLogBinding((ConstraintLayout) rootView, ivLogo, tvAccount, tvAmount,
          tvExpenses, tvNo, tvRemark, tvState, tvTime, viewDivider);
    }
    // Reached only through a break, where id holds the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
