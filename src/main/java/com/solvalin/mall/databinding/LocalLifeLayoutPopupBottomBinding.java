/*
 * Binds the local_life_layout_popup_bottom layout: a LinearLayout root with two TextViews, cancel
 * and tv. Both inflate overloads hand the inflated root to bind. bind finds the two children by ID
 * and builds the holder, or throws naming the missing one.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class LocalLifeLayoutPopupBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tv;

  private LocalLifeLayoutPopupBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalLifeLayoutPopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalLifeLayoutPopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true triggers addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.local_life_layout_popup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalLifeLayoutPopupBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel is looked up before tv, so if both are missing the message names cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LocalLifeLayoutPopupBottomBinding((LinearLayout) rootView, cancel, tv);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
