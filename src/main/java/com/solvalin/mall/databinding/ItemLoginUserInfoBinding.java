/*
 * Gives typed, final references to the item_login_user_info layout: its ConstraintLayout root,
 * exposed both by getRoot and as clMain, and five child views. The inflate overloads create the
 * layout and hand the root to bind. bind reuses the root for clMain, then finds the five children
 * by id in field order before building the instance. A child that cannot be found ends binding
 * with a NullPointerException naming its id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemLoginUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTel;

  private ItemLoginUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivChecked,
      @NonNull ShapeableImageView shapeAvatar, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTel) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivChecked = ivChecked;
    this.shapeAvatar = shapeAvatar;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserTel = tvUserTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the inflater returns the layout's root. If
    // attachToParent is true and parent is null, addView throws before bind runs.
    View root = inflater.inflate(R.layout.item_login_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists. clMain needs no null check because it is
      // the root itself.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.shapeAvatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserTel;
      TextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      return new ItemLoginUserInfoBinding((ConstraintLayout) rootView, clMain, ivChecked,
          shapeAvatar, tvUserId, tvUserName, tvUserTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
