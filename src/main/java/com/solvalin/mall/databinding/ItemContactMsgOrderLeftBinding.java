/*
 * Holds the views of the item_contact_msg_order_left layout: an order card with avatar, image,
 * divider, name, order number, state, price, time and vendor label. Both inflate overloads create
 * the tree and defer to bind. bind looks up ten children in a fixed order and calls the private
 * constructor only when every one is found. If a child is missing, it throws a
 * NullPointerException naming the first missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemContactMsgOrderLeftBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind, so getRoot returns this type in place of
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by ID, unlike a card that is the root itself.
   */
  @NonNull
  public final ConstraintLayout clOrderLeft;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Typed as a plain View, so a tv_divider of any view class passes the lookup.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVendorName;

  private ItemContactMsgOrderLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderLeft, @NonNull ShapeableImageView shapeAvatar,
      @NonNull ShapeableImageView shapeImage, @NonNull View tvDivider, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.clOrderLeft = clOrderLeft;
    this.shapeAvatar = shapeAvatar;
    this.shapeImage = shapeImage;
    this.tvDivider = tvDivider;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgOrderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the root in XML are not built against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgOrderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters for the root. Inflating with attach set
    // to true would return the parent, so the view is added by hand and bind always receives the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_msg_order_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgOrderLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the ten lookups, so a break reports the first absent view in
    // this order. For example, if tv_time and tvVendorName are both missing, tv_time is named
    // because it is checked earlier.
    missingId: {
      id = R.id.cl_order_left;
      // findChildViewById searches below the root, and the assignment casts the result, so a view
      // with this ID but of another class fails with ClassCastException.
      ConstraintLayout clOrderLeft = ViewBindings.findChildViewById(rootView, id);
      if (clOrderLeft == null) {
        break missingId;
      }

      id = R.id.shape_avatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though all ten children were found.
      return new ItemContactMsgOrderLeftBinding((LinearLayout) rootView, clOrderLeft, shapeAvatar,
          shapeImage, tvDivider, tvName, tvOrderNo, tvOrderState, tvPrice, tvTime, tvVendorName);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
