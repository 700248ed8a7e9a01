/*
 * Binds the register screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_register, and bind looks up each required child by id and passes the views to
 * the private constructor. bind is the only path that creates an instance, so every binding holds
 * all twenty-two child views plus the root. A call either returns a fully populated binding or
 * throws, naming the first id that could not be found. Callers keep the binding and reach views
 * through its final fields, and getRoot returns the top LinearLayout of the tree.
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
import com.solvalin.mall.compose.widget.LargeTouchCheckBox;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout RLCode;

  /**
   * The field is typed as the project widget LargeTouchCheckBox. The view with id checkBox must be
   * that class or a subclass, otherwise assigning the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LargeTouchCheckBox checkBox;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final EditText invitationCodeET;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteCode;

  @NonNull
  public final ImageView ivDeleteLoginPwd;

  @NonNull
  public final ImageView ivDeletePhone;

  @NonNull
  public final ImageView ivShowLoginPwd;

  @NonNull
  public final EditText longinPwdET;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvInviteUserName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeDesc;

  @NonNull
  public final EditText verifyCodeET;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The parameter order must match the argument list in bind exactly, because
   * several parameters share a type and a swap would still compile.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RLCode,
      @NonNull LargeTouchCheckBox checkBox, @NonNull EditText code, @NonNull TextView codeBtn,
      @NonNull ImageView codeImage, @NonNull TextView goLogin, @NonNull EditText invitationCodeET,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeleteCode,
      @NonNull ImageView ivDeleteLoginPwd, @NonNull ImageView ivDeletePhone,
      @NonNull ImageView ivShowLoginPwd, @NonNull EditText longinPwdET, @NonNull EditText phone,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvInviteUserName,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcomeDesc, @NonNull EditText verifyCodeET) {
    this.rootView = rootView;
    this.RLCode = RLCode;
    this.checkBox = checkBox;
    this.code = code;
    this.codeBtn = codeBtn;
    this.codeImage = codeImage;
    this.goLogin = goLogin;
    this.invitationCodeET = invitationCodeET;
    this.ivBack = ivBack;
    this.ivDeleteCode = ivDeleteCode;
    this.ivDeleteLoginPwd = ivDeleteLoginPwd;
    this.ivDeletePhone = ivDeletePhone;
    this.ivShowLoginPwd = ivShowLoginPwd;
    this.longinPwdET = longinPwdET;
    this.phone = phone;
    this.rlTitle = rlTitle;
    this.tvInviteUserName = tvInviteUserName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeDesc = tvWelcomeDesc;
    this.verifyCodeET = verifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no layout params from a container and is not
   * attached; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives the addView call.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater uses parent only to
    // build layout params for the root. With true, inflate would return parent rather than the
    // layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout in the return below, so a tree with any other root type fails
   * even when every child id is found.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id in id before the lookup. When a lookup returns null, break leaves
    // the block with that id still set, and the lines after the block turn it into a resource
    // name. The method reaches the return inside the block only when all twenty-two lookups
    // succeed.
    missingId: {
      id = R.id.RLCode;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The generic result is cast to the declared local type on assignment.
      LinearLayout RLCode = ViewBindings.findChildViewById(rootView, id);
      if (RLCode == null) {
        break missingId;
      }

      id = R.id.checkBox;
      LargeTouchCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.codeImage;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.goLogin;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.invitationCodeET;
      EditText invitationCodeET = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeET == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeleteCode;
      ImageView ivDeleteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCode == null) {
        break missingId;
      }

      id = R.id.ivDeleteLoginPwd;
      ImageView ivDeleteLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLoginPwd == null) {
        break missingId;
      }

      id = R.id.ivDeletePhone;
      ImageView ivDeletePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhone == null) {
        break missingId;
      }

      id = R.id.ivShowLoginPwd;
      ImageView ivShowLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLoginPwd == null) {
        break missingId;
      }

      id = R.id.longinPwdET;
      EditText longinPwdET = ViewBindings.findChildViewById(rootView, id);
      if (longinPwdET == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteUserName;
      TextView tvInviteUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUserName == null) {
        break missingId;
      }

      // Field and id names need not match in form: id tv_privacy_policy fills tvPrivacyPolicy,
      // while RLCode above keeps its id unchanged.
      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_desc;
      TextView tvWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      id = R.id.verifyCodeET;
      EditText verifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeET == null) {
        break missingId;
      }

      // The arguments go in the same order as the constructor parameters; the cast of rootView
      // happens only here, after every child lookup.
      return new ActivityRegisterBinding((LinearLayout) rootView, RLCode, checkBox, code, codeBtn,
          codeImage, goLogin, invitationCodeET, ivBack, ivDeleteCode, ivDeleteLoginPwd,
          ivDeletePhone, ivShowLoginPwd, longinPwdET, phone, rlTitle, tvInviteUserName,
          tvPrivacyPolicy, tvRegister, tvUserAgreement, tvWelcome, tvWelcomeDesc, verifyCodeET);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing phone field is
    // reported with an entry of id/phone. Only the first missing id in check order is reported,
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException with that full name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
