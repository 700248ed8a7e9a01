/*
 * Binds the red-packet result dialog layout: a ConstraintLayout root with a failure image, an
 * amount shown in the project's TypeFaceTextView, and amount-title, close and title texts. The
 * inflate overloads create the view and hand it to bind. bind looks up the five children in order,
 * stores them in final fields, and throws with the resource name of the first one that is absent.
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

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class DialogGrabRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFailure;

  /**
   * The only field typed as a project widget rather than a framework view. The layout must declare
   * tvAmount with that class, not a plain TextView.
   */
  @NonNull
  public final TypeFaceTextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogGrabRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFailure, @NonNull TypeFaceTextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFailure = ivFailure;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the dialog root; attachment, when asked for, is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_grab_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrabRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivFailure;
      ImageView ivFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivFailure == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // findChildViewById is generic, so the type check happens at this assignment. A plain
      // TextView under tvAmount throws ClassCastException here, not the missing-view exception.
      TypeFaceTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new DialogGrabRedPacketBinding((ConstraintLayout) rootView, ivFailure, tvAmount,
          tvAmountTitle, tvClose, tvTitle);
    }
    // Lookup order means a layout missing both ivFailure and tvClose is reported only as
    // "com.solvalin.mall:id/ivFailure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
