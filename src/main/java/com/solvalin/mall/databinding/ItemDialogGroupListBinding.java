/*
 * Holds typed references to the root and six required children of the item_dialog_group_list
 * layout. The inflate overloads inflate the layout and hand its root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all six exist. The first missing
 * child ends bind with a NullPointerException that names its resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemDialogGroupListBinding implements ViewBinding {
  /**
   * bind's cast requires this root to be a ConstraintLayout; any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView from the Material Components library; a shapeAvatar view of another class
   * fails the cast in bind.
   */
  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any class of view under this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ItemDialogGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeAvatar, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvGroupInfo, @NonNull TextView tvLimitTime, @NonNull TextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.shapeAvatar = shapeAvatar;
    this.tvCurrentNum = tvCurrentNum;
    this.tvGroupInfo = tvGroupInfo;
    this.tvLimitTime = tvLimitTime;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is a separate addView step, so
    // true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.item_dialog_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGroupListBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // The order below picks which id is reported when several are absent: with tvLimitTime and
    // viewDivider both missing, tvLimitTime is named.
    missingId: {
      id = R.id.shapeAvatar;
      // The lookup searches the views under rootView and casts the result, so a wrong view class
      // throws ClassCastException rather than breaking out.
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tvCurrentNum;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvGroupInfo;
      TextView tvGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Against View, this lookup can fail only through a null result.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed.
      return new ItemDialogGroupListBinding((ConstraintLayout) rootView, shapeAvatar,
          tvCurrentNum, tvGroupInfo, tvLimitTime, tvName, viewDivider);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
