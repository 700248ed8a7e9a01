/*
 * Binds the dialog_user_transfer layout to typed fields: a close ImageView, a ShapeableImageView,
 * a TypeFaceTextView and three TextViews under a LinearLayout root. The inflate overloads inflate
 * the tree detached, attach it to a parent on request and call bind. bind finds the six children
 * by id in a fixed order and passes them to the private constructor only when every one exists. A
 * missing child or a view of the wrong class ends with an exception instead of an instance.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class DialogUserTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The element with id shapeAvatar must be a ShapeableImageView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView shapeAvatar;

  /**
   * The element with id tvAmount must be a TypeFaceTextView; a plain TextView under that id would
   * fail the cast in bind.
   */
  @NonNull
  public final TypeFaceTextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private so that only bind creates instances, and only after all six lookups returned non-null
   * views.
   */
  private DialogUserTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView shapeAvatar, @NonNull TypeFaceTextView tvAmount,
      @NonNull TextView tvConfirm, @NonNull TextView tvUserId, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shapeAvatar = shapeAvatar;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvUserId = tvUserId;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params match it, while attaching is done below by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTransferBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the order ivClose, shapeAvatar, tvAmount, tvConfirm, tvUserId,
      // tvUserPhone; the first null result ends the block with id still set to that view.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shapeAvatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TypeFaceTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast comes last, so a root that is
      // not a LinearLayout throws ClassCastException here.
      return new DialogUserTransferBinding((LinearLayout) rootView, ivClose, shapeAvatar, tvAmount,
          tvConfirm, tvUserId, tvUserPhone);
    }
    // For example, if the first three views are found but tvConfirm is not, id holds
    // R.id.tvConfirm and the message's name ends in :id/tvConfirm, even if tvUserId is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
