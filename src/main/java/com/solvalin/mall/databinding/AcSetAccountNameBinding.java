/*
 * Gives the ac_set_account_name screen typed access to two EditText fields, etCode and
 * tvAccountName, three TextViews, a back icon and a title bar. inflate creates the root from the
 * layout, and bind confirms all seven views exist under it before building the object. Nothing
 * here reads or writes text; the caller wires input and clicks through the public fields.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcSetAccountNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as EditText although its name starts with tv. bind looks it up as EditText, so the
   * layout view with this ID must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvAccountName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUseMobile;

  /**
   * Three TextView parameters sit side by side, so passing them in the wrong order would still
   * compile and silently swap fields.
   */
  private AcSetAccountNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull EditText tvAccountName,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvUseMobile) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAccountName = tvAccountName;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvUseMobile = tvUseMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSetAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSetAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_set_account_name, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; the @Nullable mark covers only
      // the non-attaching case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSetAccountNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etCode is checked first. A missing tvGetCode, for example, is only detected after etCode,
      // ivBack, rlTitle, tvAccountName and tvCommit are found.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      EditText tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvUseMobile;
      TextView tvUseMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMobile == null) {
        break missingId;
      }

      return new AcSetAccountNameBinding((LinearLayout) rootView, etCode, ivBack, rlTitle,
          tvAccountName, tvCommit, tvGetCode, tvUseMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate propagates it too without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
