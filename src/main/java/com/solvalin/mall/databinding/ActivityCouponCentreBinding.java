/*
 * Binds the activity_coupon_centre layout to typed references: an ImageView field ivGetAll, a
 * TabLayout and a ViewPager2 under a LinearLayout root. inflate builds the views and delegates to
 * bind. bind looks up each child by ID, builds the holder only when all three are present, and
 * otherwise throws with the missing view's resource name.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.mall.R;

public final class ActivityCouponCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGetAll;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, passing views it has already checked.
   */
  private ActivityCouponCentreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGetAll,
      @NonNull TabLayout tablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivGetAll = ivGetAll;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's top view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_coupon_centre, parent, false);
    // When attaching is requested, parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCentreBinding bind(@NonNull View rootView) {
    int id;
    // ivGetAll is tried first, then tablayout, then viewPager. A null at any step jumps past the
    // constructor with id naming that step's view; for example, a missing tablayout leaves id at
    // R.id.tablayout.
    missingId: {
      id = R.id.ivGetAll;
      ImageView ivGetAll = ViewBindings.findChildViewById(rootView, id);
      if (ivGetAll == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type.
      return new ActivityCouponCentreBinding((LinearLayout) rootView, ivGetAll, tablayout,
          viewPager);
    }
    // Produces the package:type/entry name of the ID that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
