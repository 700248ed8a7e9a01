/*
 * Binds the home_header_banner2 layout: inflate builds it and bind finds the Banner with id
 * bannerView inside a LinearLayout root. Two fields expose the root, rootView through getRoot and
 * the public llBaner, and both hold the same object.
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
import com.youth.banner.Banner;

public final class HomeHeaderBanner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * Same LinearLayout instance as rootView; bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llBaner;

  private HomeHeaderBanner2Binding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull LinearLayout llBaner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llBaner = llBaner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false yields layout params fitted to parent while still
    // returning this layout's root; the optional addView below attaches it.
    View root = inflater.inflate(R.layout.home_header_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBanner2Binding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llBaner = (LinearLayout) rootView;

      return new HomeHeaderBanner2Binding((LinearLayout) rootView, bannerView, llBaner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
