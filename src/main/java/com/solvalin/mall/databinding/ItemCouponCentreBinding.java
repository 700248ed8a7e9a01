/*
 * Holds typed references to the root and eleven child views of the item_coupon_centre layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by id and calls the private constructor only
 * when every lookup succeeds. A missing child ends binding with a NullPointerException naming that
 * view's resource, so any instance that exists has every field filled and final.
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

public final class ItemCouponCentreBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other class fails with a
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponContentText;

  @NonNull
  public final LinearLayout couponLL;

  @NonNull
  public final TextView couponNameText;

  @NonNull
  public final TextView couponTimeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView getCouponText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView robbedText;

  @NonNull
  public final TextView showDescription;

  /**
   * Declared as TypeFaceTextView, so the child under tv_coupon_price must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TypeFaceTextView tvCouponPrice;

  @NonNull
  public final LinearLayout tvLimit;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ItemCouponCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponContentText, @NonNull LinearLayout couponLL,
      @NonNull TextView couponNameText, @NonNull TextView couponTimeText,
      @NonNull TextView descriptionText, @NonNull TextView getCouponText,
      @NonNull ProgressBar progressBar, @NonNull TextView robbedText,
      @NonNull TextView showDescription, @NonNull TypeFaceTextView tvCouponPrice,
      @NonNull LinearLayout tvLimit) {
    this.rootView = rootView;
    this.couponContentText = couponContentText;
    this.couponLL = couponLL;
    this.couponNameText = couponNameText;
    this.couponTimeText = couponTimeText;
    this.descriptionText = descriptionText;
    this.getCouponText = getCouponText;
    this.progressBar = progressBar;
    this.robbedText = robbedText;
    this.showDescription = showDescription;
    this.tvCouponPrice = tvCouponPrice;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, and nothing is
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but false defers
    // attaching to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_coupon_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a child is missing the exception comes after
    // the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ItemCouponCentreBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Children are checked in the order below, and the first absent one decides the reported id:
    // if both progressBar and robbedText are missing, the message names progressBar.
    missingId: {
      id = R.id.couponContentText;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // variable's type, so a matching id on a view of another class throws ClassCastException
      // rather than breaking out.
      TextView couponContentText = ViewBindings.findChildViewById(rootView, id);
      if (couponContentText == null) {
        break missingId;
      }

      id = R.id.couponLL;
      LinearLayout couponLL = ViewBindings.findChildViewById(rootView, id);
      if (couponLL == null) {
        break missingId;
      }

      id = R.id.couponNameText;
      TextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.couponTimeText;
      TextView couponTimeText = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.getCouponText;
      TextView getCouponText = ViewBindings.findChildViewById(rootView, id);
      if (getCouponText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.robbedText;
      TextView robbedText = ViewBindings.findChildViewById(rootView, id);
      if (robbedText == null) {
        break missingId;
      }

      id = R.id.showDescription;
      TextView showDescription = ViewBindings.findChildViewById(rootView, id);
      if (showDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TypeFaceTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      LinearLayout tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the ConstraintLayout cast is the
      // last check before the instance exists.
      return new ItemCouponCentreBinding((ConstraintLayout) rootView, couponContentText, couponLL,
          couponNameText, couponTimeText, descriptionText, getCouponText, progressBar, robbedText,
          showDescription, tvCouponPrice, tvLimit);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example one
    // ending in id/robbedText, so the message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
