/*
 * Wraps the root LinearLayout of the layout_real_name_return_money layout. The layout exposes no
 * child views, so binding only checks the root for null and casts it.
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

public final class LayoutRealNameReturnMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRealNameReturnMoneyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameReturnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameReturnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply the root's layout
    // params. addView then attaches only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_real_name_return_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameReturnMoneyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here by
    // hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRealNameReturnMoneyBinding((LinearLayout) rootView);
  }
}
