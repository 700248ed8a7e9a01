/*
 * Wraps R.layout.dialog_input_pwd and exposes a PasswordEditText and four other views as typed
 * fields. inflate builds the tree and delegates to bind. bind resolves et_pwd, iv_close,
 * tv_do_pay, tv_tips and tv_title below the root, in that order. It throws at the first id that is
 * missing; otherwise it hands all five views and the root to the private constructor.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.PasswordEditText;

public final class DialogInputPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDoPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks on all five views.
   */
  private DialogInputPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText etPwd, @NonNull ImageView ivClose, @NonNull TextView tvDoPay,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.tvDoPay = tvDoPay;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_input_pwd, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so assigning it to a PasswordEditText local
      // casts it. A view of another class under et_pwd throws ClassCastException here instead of
      // giving null.
      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_do_pay;
      TextView tvDoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDoPay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the root must be a ConstraintLayout or this cast throws.
      return new DialogInputPwdBinding((ConstraintLayout) rootView, etPwd, ivClose, tvDoPay,
          tvTips, tvTitle);
    }
    // For example, if tv_tips is missing after et_pwd, iv_close and tv_do_pay are found, the
    // message ends in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
