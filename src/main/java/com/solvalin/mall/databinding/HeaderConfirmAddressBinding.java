/*
 * Holds direct references to the views of the header_confirm_address layout, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds the tree and hands its
 * root to bind, or from calling bind on a view already inflated from that layout. bind resolves
 * six child views by id in a fixed order and stops at the first one that is missing, so every
 * public field of a returned instance is non-null and is not reassigned afterwards.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class HeaderConfirmAddressBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind gets it by casting the view it was given, so that
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final ConstraintLayout rlAddress;

  @NonNull
  public final TextView tvAddressAll;

  @NonNull
  public final TextView tvNoneAddress;

  @NonNull
  public final TextView tvPersonMobile;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private HeaderConfirmAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectAddress, @NonNull ConstraintLayout rlAddress,
      @NonNull TextView tvAddressAll, @NonNull TextView tvNoneAddress,
      @NonNull TextView tvPersonMobile, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.llSelectAddress = llSelectAddress;
    this.rlAddress = rlAddress;
    this.tvAddressAll = tvAddressAll;
    this.tvNoneAddress = tvNoneAddress;
    this.tvPersonMobile = tvPersonMobile;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is false even when a parent is given: the parent only lets
    // the inflater build layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.header_confirm_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConfirmAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the first view that was not found; views after it are not searched.
    missingId: {
      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rl_address;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_all;
      TextView tvAddressAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAll == null) {
        break missingId;
      }

      id = R.id.tv_none_address;
      TextView tvNoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneAddress == null) {
        break missingId;
      }

      id = R.id.tv_person_mobile;
      TextView tvPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonMobile == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new HeaderConfirmAddressBinding((LinearLayout) rootView, llSelectAddress, rlAddress,
          tvAddressAll, tvNoneAddress, tvPersonMobile, tvPersonName);
    }
    // Example: if tv_none_address is absent, the block breaks after the fourth lookup with id
    // equal to R.id.tv_none_address, and the message ends with that resource's package:type/entry
    // name, ending in id/tv_none_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
