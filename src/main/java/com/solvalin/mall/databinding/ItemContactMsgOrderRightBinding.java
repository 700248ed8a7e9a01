/*
 * Inflates or binds the chat row layout whose root is a LinearLayout and exposes typed, final
 * references to its ten child views. The inflate overloads build the view tree from the layout
 * resource, attach it to a parent only on request, and then pass the root to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws with the first id it
 * could not find. Every field is set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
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

public final class ItemContactMsgOrderRightBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type is fixed by the cast in bind, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderRight;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvMsgState;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * can hold null.
   */
  private ItemContactMsgOrderRightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderRight, @NonNull ShapeableImageView shapeAvatar,
      @NonNull ShapeableImageView shapeImage, @NonNull View tvDivider, @NonNull TextView tvMsgState,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clOrderRight = clOrderRight;
    this.shapeAvatar = shapeAvatar;
    this.shapeImage = shapeImage;
    this.tvDivider = tvDivider;
    this.tvMsgState = tvMsgState;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to it, but attaching is left to
    // the check below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contact_msg_order_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgOrderRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id holds the view that failed. For
    // example, if tv_order_no and tv_time are both absent, the error names tv_order_no because it
    // is checked earlier.
    missingId: {
      id = R.id.cl_order_right;
      // The generic return type is inferred from the variable, so an element of another class
      // under this id throws ClassCastException here instead of returning null.
      ConstraintLayout clOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (clOrderRight == null) {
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

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child id was found.
      return new ItemContactMsgOrderRightBinding((LinearLayout) rootView, clOrderRight,
          shapeAvatar, shapeImage, tvDivider, tvMsgState, tvName, tvOrderNo, tvOrderState, tvPrice,
          tvTime);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tv_price, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
