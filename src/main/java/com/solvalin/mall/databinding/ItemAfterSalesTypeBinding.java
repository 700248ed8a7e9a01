/*
 * Binds the item_after_sales_type layout to five typed fields under a LinearLayout root, one of
 * them a nested ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves
 * the ids in declaration order and throws at the first absent one, so a returned binding never
 * holds a null view.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemAfterSalesTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final ImageView ivRefund;

  /**
   * A child container found by R.id.layout_refund, separate from the root. The view with that id
   * must be a ConstraintLayout, or bind fails on assignment.
   */
  @NonNull
  public final ConstraintLayout layoutRefund;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRefund;

  private ItemAfterSalesTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight1, @NonNull ImageView ivRefund,
      @NonNull ConstraintLayout layoutRefund, @NonNull TextView tvDesc,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivRefund = ivRefund;
    this.layoutRefund = layoutRefund;
    this.tvDesc = tvDesc;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the root to it is done separately below, and
    // only when requested.
    View root = inflater.inflate(R.layout.item_after_sales_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup jumps out of this labelled block to the single error path, with id still
    // set to the view that was missing.
    missingId: {
      id = R.id.iv_arrow_right1;
      ImageView ivArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight1 == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // five children were found.
      return new ItemAfterSalesTypeBinding((LinearLayout) rootView, ivArrowRight1, ivRefund,
          layoutRefund, tvDesc, tvRefund);
    }
    // For example, if iv_arrow_right1 is found but iv_refund is not, the message ends with that
    // resource name, id/iv_refund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
