/*
 * Binds the activity_coupon layout: a LinearLayout root containing a nested LinearLayout field
 * LLBottom, a TabLayout and a ViewPager2. inflate creates the tree and passes it to bind, which
 * resolves the three children by ID in that order. Any failed lookup ends in a
 * NullPointerException naming the view, so a returned holder has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.mall.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout held separately from rootView. It is found under R.id.LLBottom and is not
   * the root.
   */
  @NonNull
  public final LinearLayout LLBottom;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the already checked views; no validation happens here.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBottom,
      @NonNull TabLayout tablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.LLBottom = LLBottom;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // One id variable tracks progress through LLBottom, tablayout and viewPager. If only viewPager
    // is missing, the break leaves id at R.id.viewPager.
    missingId: {
      id = R.id.LLBottom;
      LinearLayout LLBottom = ViewBindings.findChildViewById(rootView, id);
      if (LLBottom == null) {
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

      // Both LLBottom and the cast root are LinearLayouts, and both must be that type for bind to
      // succeed.
      return new ActivityCouponBinding((LinearLayout) rootView, LLBottom, tablayout, viewPager);
    }
    // The resource name of the missing ID is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
