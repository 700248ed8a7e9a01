/*
 * Wraps the item_person_address layout so callers reach its six text views and its divider through
 * typed fields rather than repeated ID lookups. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called alone on a tree that already exists. bind looks up
 * each child in a fixed order and builds the object only after all seven are found, so every
 * public field is non-null for the object's life. The first ID that cannot be found ends the call
 * with a NullPointerException naming it.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemPersonAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressDelete;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Resolved from R.id.view_divider, the underscore ID, unlike the viewDivider ID that
   * ItemPersonalVipInfoBinding looks up.
   */
  @NonNull
  public final View viewDivider;

  private ItemPersonAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDefault, @NonNull TextView tvAddressDelete,
      @NonNull TextView tvAddressEdit, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressDelete = tvAddressDelete;
    this.tvAddressEdit = tvAddressEdit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the layout's own root, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_person_address, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent, because the null passed by the
      // single-argument overload would fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        // If both tv_address and tv_mobile were absent, the exception would name tv_address,
        // because the checks stop at the first miss in this order.
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_delete;
      TextView tvAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_address_edit;
      TextView tvAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemPersonAddressBinding((ConstraintLayout) rootView, tvAddress, tvAddressDefault,
          tvAddressDelete, tvAddressEdit, tvMobile, tvName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
