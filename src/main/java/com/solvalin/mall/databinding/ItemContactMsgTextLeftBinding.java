/*
 * Binds the incoming text-message row, a LinearLayout root holding an avatar, the message text and
 * a vendor name, to typed fields. inflate creates the tree and hands the root to bind, which
 * checks the three ids in order and builds the binding only when all are present.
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

public final class ItemContactMsgTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Reached only from bind, after each of the three lookups returned a view.
   */
  private ItemContactMsgTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.shapeAvatar = shapeAvatar;
    this.tvContent = tvContent;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but attaching by hand keeps the return value the binding, not
    // the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_contact_msg_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgTextLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids from different layouts, such as shape_avatar, are searched only under this rootView, so
    // the same id in another row layout does not clash.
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

      // Unlike the two ids above, this one is camelCase, so renaming it in the layout changes both
      // R.id.tvVendorName and the field name.
      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemContactMsgTextLeftBinding((LinearLayout) rootView, shapeAvatar, tvContent,
          tvVendorName);
    }
    // The error names the first missing view only, so a layout missing several views reports them
    // one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
