/*
 * Binds the revise-login-password screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_revise_login_pwd and hands its root to bind. bind looks up eleven required
 * children by id and constructs the binding only when all are found; otherwise it throws, naming
 * the first missing id. Instances come only from bind, so every field of a returned binding is
 * set.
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

public final class ActivityReviseLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * phone is bound as a TextView here, so the view with id phone only has to be a TextView or a
   * subclass such as EditText.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * showPassword1 and showPassword2 are separate ImageViews with ids showPassword1 and
   * showPassword2. A view with either id that is not an ImageView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView showPassword1;

  @NonNull
  public final ImageView showPassword2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, with arguments in this exact order; several share EditText,
   * TextView or ImageView, so a swap would compile but bind the wrong view.
   */
  private ActivityReviseLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView codeBtn, @NonNull EditText etOncePassword, @NonNull EditText etPassword,
      @NonNull ImageView ivBack, @NonNull TextView phone, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView showPassword1, @NonNull ImageView showPassword2,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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

  /**
   * This overload has no parent, so the root is neither given container layout params nor
   * attached.
   */
  @NonNull
  public static ActivityReviseLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviseLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_revise_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviseLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so breaking out on the first null leaves it holding the
    // missing view's id for the message below.
    missingId: {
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

      // The id tv_submit is snake_case while its field tvSubmit is camelCase; the other ids here
      // keep their field's form.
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

      // The root is cast to LinearLayout only after all eleven children are found, so a tree with
      // a different root type throws ClassCastException here.
      return new ActivityReviseLoginPwdBinding((LinearLayout) rootView, code, codeBtn,
          etOncePassword, etPassword, ivBack, phone, rlTitle, showPassword1, showPassword2,
          tvSubmit, tvTitle);
    }
    // The numeric id is turned into its package:type/entry name, and the thrown
    // NullPointerException reports only this first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
