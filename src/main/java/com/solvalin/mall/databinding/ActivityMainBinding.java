/*
 * Binds activity_main, whose root must be a RelativeLayout, and holds two child views in final
 * fields: adView and a Material BottomNavigationView. inflate passes the new tree to bind. bind
 * looks up both IDs and returns a binding only when both are found. Otherwise it throws an
 * exception that names the missing ID.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvalin.mall.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Unlike most layouts here, the root is a RelativeLayout, so both the cast in bind and getRoot
   * use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the adView ID is accepted; callers must cast
   * before using subclass methods.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View adView,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Here parent must be non-null because attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched, so a break tells the code after the block which view was
    // absent.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, adView, bottomNavigationView);
    }
    // Example: if bottomNavigationView is missing, adView resolves first, id holds
    // R.id.bottomNavigationView, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
