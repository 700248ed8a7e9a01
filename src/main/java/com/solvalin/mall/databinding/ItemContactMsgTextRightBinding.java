/*
 * Binds the outgoing text-message row, a ConstraintLayout root with an avatar, the message text
 * and a state label, to typed fields. inflate builds the tree and always ends in bind. bind checks
 * the ids in a fixed order and throws naming the first one it cannot find.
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

public final class ItemContactMsgTextRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgState;

  /**
   * Only bind creates instances, so each field is non-null for the binding's life.
   */
  private ItemContactMsgTextRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvMsgState) {
    this.rootView = rootView;
    this.shapeAvatar = shapeAvatar;
    this.tvContent = tvContent;
    this.tvMsgState = tvMsgState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being changed. The view joins the parent only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_msg_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgTextRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order here is shape_avatar, tv_content, tv_msg_state. If tv_content and tv_msg_state are
    // both absent, only tv_content is reported.
    missingId: {
      id = R.id.shape_avatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      // shape_avatar, tv_content and tv_msg_state are also used by the left-hand and order rows.
      // Each lookup is scoped to this root, so they resolve to this layout's own views.
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw after all three children were
      // found.
      return new ItemContactMsgTextRightBinding((ConstraintLayout) rootView, shapeAvatar, tvContent,
          tvMsgState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
