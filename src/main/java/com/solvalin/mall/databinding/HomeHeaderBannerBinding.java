/*
 * Binds the home_header_banner layout, a FrameLayout root holding a Banner with id bannerView.
 * inflate creates the tree and always goes through bind, which returns an instance only when the
 * banner is found; llBaner and rootView both refer to the root.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.youth.banner.Banner;

public final class HomeHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout llBaner;

  private HomeHeaderBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull FrameLayout llBaner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llBaner = llBaner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_banner, parent, false);
    // When attachToParent is true parent must be non-null, or addView throws NullPointerException;
    // with false, the view is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBannerBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root doubles as the llBaner field, so there is no id check for it and only bannerView
      // can trigger the missing-view exception.
      FrameLayout llBaner = (FrameLayout) rootView;

      return new HomeHeaderBannerBinding((FrameLayout) rootView, bannerView, llBaner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
