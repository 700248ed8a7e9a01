/*
 * Wraps the ac_test_face layout: a LinearLayout root holding a Button, two EditTexts named et1 and
 * et2, and a result TextView. inflate builds the views, and bind checks for all four ids before
 * constructing the binding.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcTestFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final TextView tvResult;

  private AcTestFaceBinding(@NonNull LinearLayout rootView, @NonNull Button btStart,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.et1 = et1;
    this.et2 = et2;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTestFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTestFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_test_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTestFaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btStart, et1, et2, tvResult. If et2 is absent, btStart and et1 are
    // found, id is set to R.id.et2, and the break skips the constructor to throw with that id's
    // name.
    missingId: {
      id = R.id.btStart;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new AcTestFaceBinding((LinearLayout) rootView, btStart, et1, et2, tvResult);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
