/*
 * Binds the item_contact_msg_img_right layout, exposing an avatar, an image and a message-state
 * label. inflate creates the tree and hands the root to bind. bind finds the three children in
 * order and constructs the binding only when all are present, so none of the public fields is
 * null.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemContactMsgImgRightBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can return this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final ShapeableImageView shapeImgRight;

  @NonNull
  public final TextView tvMsgState;

  private ItemContactMsgImgRightBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeAvatar, @NonNull ShapeableImageView shapeImgRight,
      @NonNull TextView tvMsgState) {
    this.rootView = rootView;
    this.shapeAvatar = shapeAvatar;
    this.shapeImgRight = shapeImgRight;
    this.tvMsgState = tvMsgState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgImgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters have no container to be built for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The view is added by hand so bind gets the layout
    // root rather than the parent, which means parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_msg_img_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgImgRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the constructor call. Because id was just set to the searched
    // ID, the message names that view, e.g. tv_msg_state when it alone is missing.
    missingId: {
      id = R.id.shape_avatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.shape_img_right;
      ShapeableImageView shapeImgRight = ViewBindings.findChildViewById(rootView, id);
      if (shapeImgRight == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      return new ItemContactMsgImgRightBinding((LinearLayout) rootView, shapeAvatar, shapeImgRight,
          tvMsgState);
    }
    // The resource name is fully qualified, so the message ends in the form id/shape_img_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
