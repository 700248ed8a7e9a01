/*
 * Gives typed access to the views of the activity_revise_pay_pwd layout, so callers need no id
 * lookups of their own. Either inflate overload builds the layout and passes its root to bind.
 * bind can also take a view that is already inflated. It looks up each required child by id in a
 * fixed order and gives all of them to the private constructor. The binding keeps only these final
 * references, and any missing view makes bind throw before an instance exists.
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

public final class ActivityRevisePayPwdBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout RLCode;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText etOncePassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView showPassword1;

  @NonNull
  public final ImageView showPassword2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance comes only from bind, after every argument has passed its null check.
   */
  private ActivityRevisePayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RLCode, @NonNull EditText code, @NonNull TextView codeBtn,
      @NonNull EditText etOncePassword, @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull TextView phone, @NonNull RelativeLayout rlTitle, @NonNull ImageView showPassword1,
      @NonNull ImageView showPassword2, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RLCode = RLCode;
    this.code = code;
    this.codeBtn = codeBtn;
    this.etOncePassword = etOncePassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.phone = phone;
    this.rlTitle = rlTitle;
    this.showPassword1 = showPassword1;
    this.showPassword2 = showPassword2;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevisePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisePayPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // Always passes false: with true the inflater would return the parent rather than the new
    // root, and bind would then search the wrong view; the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_revise_pay_pwd, parent, false);
    // Attaching is done by hand here, so attachToParent true with a null parent fails on addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisePayPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id names the view that failed;
    // with RLCode and code present but codeBtn absent, id ends as R.id.codeBtn and later lookups
    // are skipped.
    missingId: {
      id = R.id.RLCode;
      LinearLayout RLCode = ViewBindings.findChildViewById(rootView, id);
      if (RLCode == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.etOncePassword;
      EditText etOncePassword = ViewBindings.findChildViewById(rootView, id);
      if (etOncePassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.showPassword1;
      ImageView showPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (showPassword1 == null) {
        break missingId;
      }

      id = R.id.showPassword2;
      ImageView showPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (showPassword2 == null) {
        break missingId;
      }

      // The layout id is tv_submit while the field is tvSubmit, so renaming one without the other
      // breaks this lookup.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityRevisePayPwdBinding((LinearLayout) rootView, RLCode, code, codeBtn,
          etOncePassword, etPassword, ivBack, phone, rlTitle, showPassword1, showPassword2,
          tvSubmit, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so for the example above the message
    // ends in id/codeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
