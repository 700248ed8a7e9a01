/*
 * Binds the ac_register_set_pwd layout to nineteen typed child references. Among them are four
 * EditText fields with matching ...Hide ImageViews, an etCode EditText, further ImageViews and
 * TextViews, and a plain View named slide2. inflate creates the tree and hands its LinearLayout
 * root to bind, which looks up each child by ID in a fixed order and builds the object only when
 * all are found. If any lookup fails, bind throws a NullPointerException with the resource name of
 * the first missing ID, so a constructed instance never carries a null view.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * Every public field is final and assigned once, so references stay fixed for the object's
 * lifetime; re-inflating the layout needs a new binding.
 */
public final class AcRegisterSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etLoginPwd1;

  @NonNull
  public final ImageView etLoginPwd1Hide;

  @NonNull
  public final EditText etLoginPwd2;

  @NonNull
  public final ImageView etLoginPwd2Hide;

  @NonNull
  public final EditText etPayPwd1;

  @NonNull
  public final ImageView etPayPwd1Hide;

  @NonNull
  public final EditText etPayPwd2;

  @NonNull
  public final ImageView etPayPwd2Hide;

  /**
   * Unlike the other bindings here, which use R.id.iv_back, this field is looked up by
   * R.id.ivBack, so the layout must use that exact ID.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneMobileClear;

  @NonNull
  public final ImageView ivUserNameClear;

  /**
   * Declared as plain View, so bind accepts whatever view type carries R.id.slide2, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View slide2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeDesc;

  /**
   * Private, so bind is the only caller and its null checks run before any instance exists.
   */
  private AcRegisterSetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etLoginPwd1, @NonNull ImageView etLoginPwd1Hide,
      @NonNull EditText etLoginPwd2, @NonNull ImageView etLoginPwd2Hide,
      @NonNull EditText etPayPwd1, @NonNull ImageView etPayPwd1Hide, @NonNull EditText etPayPwd2,
      @NonNull ImageView etPayPwd2Hide, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoneMobileClear, @NonNull ImageView ivUserNameClear,
      @NonNull View slide2, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneMobile, @NonNull TextView tvUserName, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcomeDesc) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etLoginPwd1 = etLoginPwd1;
    this.etLoginPwd1Hide = etLoginPwd1Hide;
    this.etLoginPwd2 = etLoginPwd2;
    this.etLoginPwd2Hide = etLoginPwd2Hide;
    this.etPayPwd1 = etPayPwd1;
    this.etPayPwd1Hide = etPayPwd1Hide;
    this.etPayPwd2 = etPayPwd2;
    this.etPayPwd2Hide = etPayPwd2Hide;
    this.ivBack = ivBack;
    this.ivPhoneMobileClear = ivPhoneMobileClear;
    this.ivUserNameClear = ivUserNameClear;
    this.slide2 = slide2;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPhoneMobile = tvPhoneMobile;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeDesc = tvWelcomeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and stays
   * detached.
   */
  @NonNull
  public static AcRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, as parent.addView is called on it.
   */
  @NonNull
  public static AcRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterward means the value passed to bind is
    // always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.ac_register_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nineteen required children of rootView; rootView itself must be a LinearLayout or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static AcRegisterSetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID in id before looking it up, so a break carries the failing ID out
    // of the block. With etCode, etLoginPwd1 and etLoginPwd1Hide present but etLoginPwd2 absent,
    // the message names R.id.etLoginPwd2 and the later fifteen lookups never run.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etLoginPwd1;
      EditText etLoginPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd1 == null) {
        break missingId;
      }

      id = R.id.etLoginPwd1Hide;
      ImageView etLoginPwd1Hide = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd1Hide == null) {
        break missingId;
      }

      id = R.id.etLoginPwd2;
      EditText etLoginPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd2 == null) {
        break missingId;
      }

      id = R.id.etLoginPwd2Hide;
      ImageView etLoginPwd2Hide = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd2Hide == null) {
        break missingId;
      }

      id = R.id.etPayPwd1;
      EditText etPayPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd1 == null) {
        break missingId;
      }

      id = R.id.etPayPwd1Hide;
      ImageView etPayPwd1Hide = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd1Hide == null) {
        break missingId;
      }

      id = R.id.etPayPwd2;
      EditText etPayPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd2 == null) {
        break missingId;
      }

      id = R.id.etPayPwd2Hide;
      ImageView etPayPwd2Hide = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd2Hide == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhoneMobileClear;
      ImageView ivPhoneMobileClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneMobileClear == null) {
        break missingId;
      }

      id = R.id.ivUserNameClear;
      ImageView ivUserNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNameClear == null) {
        break missingId;
      }

      id = R.id.slide2;
      View slide2 = ViewBindings.findChildViewById(rootView, id);
      if (slide2 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneMobile;
      TextView tvPhoneMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMobile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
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

      // Only reached after all nineteen checks pass; the argument order must match the
      // constructor's parameter order exactly.
      return new AcRegisterSetPwdBinding((LinearLayout) rootView, etCode, etLoginPwd1,
          etLoginPwd1Hide, etLoginPwd2, etLoginPwd2Hide, etPayPwd1, etPayPwd1Hide, etPayPwd2,
          etPayPwd2Hide, ivBack, ivPhoneMobileClear, ivUserNameClear, slide2, tvGetCode, tvLogin,
          tvPhoneMobile, tvUserName, tvWelcome, tvWelcomeDesc);
    }
    // Converts the failing integer ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
