/*
 * Binds the ac_add_address layout to typed fields: a LinearLayout root holding an ImageView, a
 * RelativeLayout, a SwitchCompat, two EditTexts and three TextViews. inflate creates the view tree
 * and hands it to bind, which requires all eight child IDs and passes the found views to the
 * private constructor. Callers read the public final fields after bind returns, and getRoot gives
 * the root view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TextView tvAddressAll;

  @NonNull
  public final TextView tvAddressDetail;

  /**
   * An EditText, like tvDeliveryName; if the view under this ID were another type, bind would fail
   * with ClassCastException on assignment.
   */
  @NonNull
  public final EditText tvDeliveryMobile;

  @NonNull
  public final EditText tvDeliveryName;

  @NonNull
  public final TextView tvSaveAddress;

  private AcAddAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull SwitchCompat scSwitch,
      @NonNull TextView tvAddressAll, @NonNull TextView tvAddressDetail,
      @NonNull EditText tvDeliveryMobile, @NonNull EditText tvDeliveryName,
      @NonNull TextView tvSaveAddress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.scSwitch = scSwitch;
    this.tvAddressAll = tvAddressAll;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDeliveryMobile = tvDeliveryMobile;
    this.tvDeliveryName = tvDeliveryName;
    this.tvSaveAddress = tvSaveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.ac_add_address, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from ivBack to tvSaveAddress; the first null breaks out with id
    // still set to that view's ID.
    missingId: {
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

      id = R.id.scSwitch;
      SwitchCompat scSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.tvAddressAll;
      TextView tvAddressAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAll == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMobile;
      EditText tvDeliveryMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMobile == null) {
        break missingId;
      }

      id = R.id.tvDeliveryName;
      EditText tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tvSaveAddress;
      TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      // Reached only when all eight views were found; casts the root to LinearLayout.
      return new AcAddAddressBinding((LinearLayout) rootView, ivBack, rlTitle, scSwitch,
          tvAddressAll, tvAddressDetail, tvDeliveryMobile, tvDeliveryName, tvSaveAddress);
    }
    // getResourceName turns the failed numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
