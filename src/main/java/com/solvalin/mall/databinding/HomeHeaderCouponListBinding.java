/*
 * Binds the home_header_coupon_list layout, a LinearLayout root holding two included sub-layouts.
 * bind finds each include by id and hands that subtree to ItemHomeHeaderCouponBinding.bind, so the
 * result carries two nested bindings instead of raw views. The includes are handled in order,
 * includeCoupon1 fully before includeCoupon2 is looked up.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class HomeHeaderCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id includeCoupon1; includeCoupon2 holds a second, separate
   * binding of the same type.
   */
  @NonNull
  public final ItemHomeHeaderCouponBinding includeCoupon1;

  @NonNull
  public final ItemHomeHeaderCouponBinding includeCoupon2;

  private HomeHeaderCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomeHeaderCouponBinding includeCoupon1,
      @NonNull ItemHomeHeaderCouponBinding includeCoupon2) {
    this.rootView = rootView;
    this.includeCoupon1 = includeCoupon1;
    this.includeCoupon2 = includeCoupon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderCouponListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.includeCoupon1;
      // Looked up as a plain View because only its subtree matters here; its children are resolved
      // by the nested bind call below.
      View includeCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (includeCoupon1 == null) {
        break missingId;
      }
      // Runs before includeCoupon2 is looked up, so work on the first include finishes before the
      // second include is checked.
      ItemHomeHeaderCouponBinding binding_includeCoupon1 = ItemHomeHeaderCouponBinding.bind(includeCoupon1);

      id = R.id.includeCoupon2;
      View includeCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (includeCoupon2 == null) {
        break missingId;
      }
      ItemHomeHeaderCouponBinding binding_includeCoupon2 = ItemHomeHeaderCouponBinding.bind(includeCoupon2);

      return new HomeHeaderCouponListBinding((LinearLayout) rootView, binding_includeCoupon1,
          binding_includeCoupon2);
    }
    // Only the two include ids are checked in this method; id holds whichever of them was absent
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
