/*
 * Binds personal_record_history_layout, which exposes no child views, so the binding holds just
 * its LinearLayout root. bind does no ID lookups at all; it only null-checks and casts the given
 * view.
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

public final class PersonalRecordHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonalRecordHistoryLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRecordHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRecordHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_record_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRecordHistoryLayoutBinding bind(@NonNull View rootView) {
    // Java does not enforce @NonNull, so this check gives a null argument a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout fails this cast with ClassCastException.
    return new PersonalRecordHistoryLayoutBinding((LinearLayout) rootView);
  }
}
