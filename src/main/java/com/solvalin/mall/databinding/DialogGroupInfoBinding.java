/*
 * Inflates or wraps the R.layout.dialog_group_info view tree and keeps eleven of its descendants
 * in typed public fields, so callers can reach them without repeated lookups. inflate builds the
 * tree, attaches it if asked, then hands it to bind. bind looks up each required id below the root
 * and throws at the first one that is absent. Otherwise it passes every view and the root to the
 * private constructor, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class DialogGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupMember;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llGroupCount;

  @NonNull
  public final ShapeableImageView shapeLeaderAvatar;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvGroupLeaderName;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * rejected any null argument.
   */
  private DialogGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupMember, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llGroupCount,
      @NonNull ShapeableImageView shapeLeaderAvatar, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvGroupCount, @NonNull TextView tvGroupLeaderName,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clGroupMember = clGroupMember;
    this.ivClose = ivClose;
    this.llCountDown = llCountDown;
    this.llGroupCount = llGroupCount;
    this.shapeLeaderAvatar = shapeLeaderAvatar;
    this.tvCountDownTime = tvCountDownTime;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupLeaderName = tvGroupLeaderName;
    this.tvJoinGroup = tvJoinGroup;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_group_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.clGroupMember;
      // findChildViewById searches the root's descendants, so an id set only on the root view
      // itself would not match.
      ConstraintLayout clGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (clGroupMember == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.llGroupCount;
      LinearLayout llGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (llGroupCount == null) {
        break missingId;
      }

      id = R.id.shapeLeaderAvatar;
      ShapeableImageView shapeLeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeLeaderAvatar == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvGroupCount;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tvGroupLeaderName;
      TextView tvGroupLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLeaderName == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root of another type fails this cast with
      // ClassCastException.
      return new DialogGroupInfoBinding((ConstraintLayout) rootView, clGroupMember, ivClose,
          llCountDown, llGroupCount, shapeLeaderAvatar, tvCountDownTime, tvGroupCount,
          tvGroupLeaderName, tvJoinGroup, tvTitle, viewDivider);
    }
    // id still holds the id that was missing. For example, if tvJoinGroup is absent, the eight
    // views found before it are discarded and the message ends in id/tvJoinGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
