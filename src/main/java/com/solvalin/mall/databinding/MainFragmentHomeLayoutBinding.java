/*
 * Holds typed references to the main_fragment_home_layout layout: a RelativeLayout root and eleven
 * fields of view types. These are an ImageView, two LinearLayouts, two RelativeLayouts, a
 * TabLayout, three TextViews, a ViewPager2 and a ViewPager2Container. Both inflate overloads end
 * in bind, which fills every field by ID lookup except layout, which is the root itself. A missing
 * child stops binding with an exception naming that resource, so a returned holder has all fields
 * non-null.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.ViewPager2Container;

public final class MainFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScanQr;

  /**
   * Refers to the same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2Container viewPagerContainer;

  private MainFragmentHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivScanQr, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llNetworkError, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlTitle, @NonNull TabLayout tablayout,
      @NonNull TextView tvClassification, @NonNull TextView tvRetry, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2Container viewPagerContainer) {
    this.rootView = rootView;
    this.ivScanQr = ivScanQr;
    this.layout = layout;
    this.llNetworkError = llNetworkError;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.tvClassification = tvClassification;
    this.tvRetry = tvRetry;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so there is no parent to turn the root's
    // layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it build the root's layout params. addView then
    // attaches only on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.main_fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.ivScanQr;
      // Lookups go in this order and the first null ends the block. If ivScanQr and viewPager are
      // both absent, only ivScanQr is named.
      ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr == null) {
        break missingId;
      }

      // This step needs no lookup and cannot take the missing-view path: it is the root cast to
      // RelativeLayout, and it leaves id untouched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.llNetworkError;
      LinearLayout llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvClassification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // viewPagerContainer is checked after viewPager, so a layout missing both reports viewPager.
      id = R.id.viewPagerContainer;
      ViewPager2Container viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // rootView and layout receive the same RelativeLayout. The cast throws ClassCastException if
      // the root is of another type.
      return new MainFragmentHomeLayoutBinding((RelativeLayout) rootView, ivScanQr, layout,
          llNetworkError, llSearch, rlTitle, tablayout, tvClassification, tvRetry, tvSearch,
          viewPager, viewPagerContainer);
    }
    // Turns id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
