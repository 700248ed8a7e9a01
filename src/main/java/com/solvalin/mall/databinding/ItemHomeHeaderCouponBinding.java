/*
 * Binds the views of the item_home_header_coupon layout, whose root is a ConstraintLayout. inflate
 * builds the tree and passes it to bind, which requires tvCouponDesc, tvCouponPrice, tvCouponTitle
 * and tvGetCoupon and returns them in a holder together with the root. The holder only keeps
 * references and sets no view content itself, so callers fill the views after binding.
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

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemHomeHeaderCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TypeFaceTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGetCoupon;

  /**
   * The constructor is private, so an instance exists only after bind has found every view; from
   * then on each field is final and non-null.
   */
  private ItemHomeHeaderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponDesc, @NonNull TypeFaceTextView tvCouponPrice,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvGetCoupon) {
    this.rootView = rootView;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGetCoupon = tvGetCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_home_header_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing id is the one named. For example, if only the price view is absent, the
    // message reads "Missing required view with ID: com.solvalin.mall:id/tvCouponPrice".
    missingId: {
      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null, so once one view is missing the
      // later ones are not searched.
      id = R.id.tvCouponPrice;
      TypeFaceTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      return new ItemHomeHeaderCouponBinding((ConstraintLayout) rootView, tvCouponDesc,
          tvCouponPrice, tvCouponTitle, tvGetCoupon);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
