/*
 * Wraps the activity_login layout, holding twenty required child views in typed final fields for
 * the calling code. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the views one at a time in a fixed order, and the first missing ID stops the chain and
 * raises an exception that names it. Only a tree that contains every ID produces an instance.
 * getRoot returns the LinearLayout root.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view carrying the RLCode ID must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout RLCode;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneDelete;

  @NonNull
  public final ImageView ivPwdDelete;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextView regisgerText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSwitchLoginType;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeDesc;

  /**
   * The parameters follow the lookup order in bind; keep the two in step when a view is added, or
   * arguments will be passed to the wrong parameters.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RLCode,
      @NonNull CheckBox checkBox, @NonNull EditText code, @NonNull TextView codeBtn,
      @NonNull EditText etPassword, @NonNull TextView forgetPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoneDelete, @NonNull ImageView ivPwdDelete,
      @NonNull LinearLayout layoutPassword, @NonNull TextView regisgerText,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView showPassword, @NonNull TextView tvLogin,
      @NonNull EditText tvPhone, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSwitchLoginType, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvWelcome, @NonNull TextView tvWelcomeDesc) {
    this.rootView = rootView;
    this.RLCode = RLCode;
    this.checkBox = checkBox;
    this.code = code;
    this.codeBtn = codeBtn;
    this.etPassword = etPassword;
    this.forgetPassword = forgetPassword;
    this.ivBack = ivBack;
    this.ivPhoneDelete = ivPhoneDelete;
    this.ivPwdDelete = ivPwdDelete;
    this.layoutPassword = layoutPassword;
    this.regisgerText = regisgerText;
    this.rlTitle = rlTitle;
    this.showPassword = showPassword;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSwitchLoginType = tvSwitchLoginType;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeDesc = tvWelcomeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root that bind expects; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent would throw on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the ID is written to id, so after a break, id still names the view that
    // could not be found.
    missingId: {
      id = R.id.RLCode;
      LinearLayout RLCode = ViewBindings.findChildViewById(rootView, id);
      if (RLCode == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The target type comes from the variable, so a view with this ID that is not a CheckBox
      // throws ClassCastException rather than taking the missing-ID path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhoneDelete;
      ImageView ivPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneDelete == null) {
        break missingId;
      }

      id = R.id.ivPwdDelete;
      ImageView ivPwdDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdDelete == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.regisgerText;
      TextView regisgerText = ViewBindings.findChildViewById(rootView, id);
      if (regisgerText == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      // Typed as EditText, so the view behind the tvPhone ID must be an EditText.
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSwitchLoginType;
      TextView tvSwitchLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginType == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeDesc;
      TextView tvWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActivityLoginBinding((LinearLayout) rootView, RLCode, checkBox, code, codeBtn,
          etPassword, forgetPassword, ivBack, ivPhoneDelete, ivPwdDelete, layoutPassword,
          regisgerText, rlTitle, showPassword, tvLogin, tvPhone, tvPrivacyPolicy, tvSwitchLoginType,
          tvUserAgreement, tvWelcome, tvWelcomeDesc);
    }
    // Example: if only tvWelcomeDesc is missing, the nineteen earlier lookups succeed, id ends as
    // R.id.tvWelcomeDesc, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
