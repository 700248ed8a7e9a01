/*
 * Wraps the R.layout.dialog_integral_discount view tree and exposes six of its descendants, a
 * close ImageView, a RecyclerView and four TextViews, as typed public fields. inflate builds the
 * tree and delegates to bind. bind resolves each id below the root in field order and throws at
 * the first one that is absent. Otherwise it hands all six views and the root to the private
 * constructor.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class DialogIntegralDiscountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; holds the view passed to bind once it has been cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvIntegralList;

  @NonNull
  public final TextView tvIntegralDiscountTitle;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvUnusedIntegral;

  @NonNull
  public final TextView tvUseIntegral;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private DialogIntegralDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcvIntegralList,
      @NonNull TextView tvIntegralDiscountTitle, @NonNull TextView tvTotalIntegral,
      @NonNull TextView tvUnusedIntegral, @NonNull TextView tvUseIntegral) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvIntegralList = rcvIntegralList;
    this.tvIntegralDiscountTitle = tvIntegralDiscountTitle;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvUnusedIntegral = tvUnusedIntegral;
    this.tvUseIntegral = tvUseIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.dialog_integral_discount, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // ivClose is checked first, so it is the one reported when several views are missing.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvIntegralList;
      RecyclerView rcvIntegralList = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntegralList == null) {
        break missingId;
      }

      id = R.id.tvIntegralDiscountTitle;
      TextView tvIntegralDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIntegral;
      TextView tvTotalIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.tvUnusedIntegral;
      TextView tvUnusedIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusedIntegral == null) {
        break missingId;
      }

      id = R.id.tvUseIntegral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      // All lookups have succeeded; a root that is not a ConstraintLayout fails this cast.
      return new DialogIntegralDiscountBinding((ConstraintLayout) rootView, ivClose, rcvIntegralList,
          tvIntegralDiscountTitle, tvTotalIntegral, tvUnusedIntegral, tvUseIntegral);
    }
    // For example, if tvUnusedIntegral is missing, the four views found before it are discarded
    // and the message ends in id/tvUnusedIntegral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
