/*
 * Holds typed references to the LinearLayout root of the layout_real_name_step2_yes layout and
 * four of its child views. inflate feeds bind, which takes bottomLl to be the root itself and
 * looks up the rest by ID. If one is absent, bind throws with the resource name of the first one
 * missing.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class LayoutRealNameStep2YesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  private LayoutRealNameStep2YesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull EditText etCard, @NonNull EditText etName,
      @NonNull TextView tvPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.etCard = etCard;
    this.etName = etName;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameStep2YesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameStep2YesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_real_name_step2_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameStep2YesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomLl is not searched for: it is the root view cast to LinearLayout. So bottomLl and
      // getRoot return the same object, and no missing-ID error can name it.
      LinearLayout bottomLl = (LinearLayout) rootView;

      // Lookups run in the order et_card, et_name, tvPhone, tvTip. id is reassigned before each,
      // so the error path reports the first one that returns null.
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutRealNameStep2YesBinding((LinearLayout) rootView, bottomLl, etCard, etName,
          tvPhone, tvTip);
    }
    // Reached only by a break; the resource name for id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
