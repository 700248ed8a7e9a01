/*
 * Binds the item_contact_msg_img_left layout, exposing an avatar, an image and a vendor name
 * label. The inflate overloads create the tree and call bind. bind looks up the three children in
 * order and throws with the missing ID if any is absent, so a constructed binding always has all
 * three.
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

public final class ItemContactMsgImgLeftBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, which matches the cast in bind and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final ShapeableImageView shapeImgLeft;

  @NonNull
  public final TextView tvVendorName;

  private ItemContactMsgImgLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeAvatar, @NonNull ShapeableImageView shapeImgLeft,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.shapeAvatar = shapeAvatar;
    this.shapeImgLeft = shapeImgLeft;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgImgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML cannot be resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgImgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is the layout root passed to
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_msg_img_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgImgLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the error after a break names the first missing view; e.g.
    // with shape_avatar present but shape_img_left absent, shape_img_left is reported.
    missingId: {
      id = R.id.shape_avatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.shape_img_left;
      ShapeableImageView shapeImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (shapeImgLeft == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new ItemContactMsgImgLeftBinding((LinearLayout) rootView, shapeAvatar, shapeImgLeft,
          tvVendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
