/*
 * Collects the eighteen child views of the ac_user_transfer layout into public final fields under
 * a LinearLayout root: five EditTexts, two ImageViews (ivBack and shapeAvatar), a LinearLayout, a
 * RelativeLayout and nine TextViews. inflate creates the tree, attaches it only when asked, and
 * hands it to bind. bind searches the eighteen ids in field order and constructs the binding only
 * if all are found; otherwise it throws naming the first absent id. Every field is assigned once,
 * in the private constructor.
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

public final class AcUserTransferBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTargetMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound as an ImageView, so bind only requires the view with this id to be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView shapeAvatar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  /**
   * Typed as EditText, like tvPwd, so the views with these ids must be EditText instances or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final TextView tvRecordList;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserId;

  /**
   * Takes the root followed by the eighteen children in the same order bind finds them; it is
   * private, so no instance exists with an unchecked field.
   */
  private AcUserTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etRemark, @NonNull EditText etTargetMobile, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPersonInfo, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView shapeAvatar, @NonNull TextView tvAll, @NonNull TextView tvBalance,
      @NonNull EditText tvCode, @NonNull TextView tvCount, @NonNull TextView tvGetCode,
      @NonNull TextView tvMyPhone, @NonNull EditText tvPwd, @NonNull TextView tvRecordList,
      @NonNull TextView tvSubmit, @NonNull TextView tvUnit, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.etTargetMobile = etTargetMobile;
    this.ivBack = ivBack;
    this.llPersonInfo = llPersonInfo;
    this.rlTitle = rlTitle;
    this.shapeAvatar = shapeAvatar;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvGetCode = tvGetCode;
    this.tvMyPhone = tvMyPhone;
    this.tvPwd = tvPwd;
    this.tvRecordList = tvRecordList;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the root that bind expects; parent, if any, only
    // informs layout params here.
    View root = inflater.inflate(R.layout.ac_user_transfer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserTransferBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all eighteen failure checks; id is set before every
    // lookup, so the exit knows which one failed.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etTargetMobile;
      EditText etTargetMobile = ViewBindings.findChildViewById(rootView, id);
      if (etTargetMobile == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llPersonInfo;
      LinearLayout llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shapeAvatar;
      ImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Example: with every view up to tvBalance present but tvCode absent, nine lookups succeed,
      // the tenth breaks with id equal to R.id.tvCode, and tvCount onward are never searched.
      id = R.id.tvCode;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvMyPhone;
      TextView tvMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhone == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      EditText tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvRecordList;
      TextView tvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordList == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new AcUserTransferBinding((LinearLayout) rootView, etAmount, etRemark, etTargetMobile,
          ivBack, llPersonInfo, rlTitle, shapeAvatar, tvAll, tvBalance, tvCode, tvCount, tvGetCode,
          tvMyPhone, tvPwd, tvRecordList, tvSubmit, tvUnit, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from the line above, for
    // example ending in id/tvCode in the case traced earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
