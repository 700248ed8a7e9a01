/*
 * Wraps the item_recommend_integral_header layout, whose only exposed view is its LinearLayout
 * root. Inflation builds the tree without attaching it, optionally adds it to the parent, and then
 * bind null-checks and casts the root.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.mall.R;

public final class ItemRecommendIntegralHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecommendIntegralHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_integral_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendIntegralHeaderBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a binding holding a null root could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecommendIntegralHeaderBinding((LinearLayout) rootView);
  }
}
