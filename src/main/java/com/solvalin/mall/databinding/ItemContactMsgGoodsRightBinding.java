/*
 * Holds the views of the item_contact_msg_goods_right layout: goods card, avatar, image, message
 * state, name and price. inflate builds the tree and passes the root to bind. bind resolves each
 * child by ID in a fixed order and creates the binding only when all six are present, so no public
 * field is ever null.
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

public final class ItemContactMsgGoodsRightBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind, which lets getRoot return this type instead
   * of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsRight;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemContactMsgGoodsRightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsRight, @NonNull ShapeableImageView shapeAvatar,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvMsgState,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clGoodsRight = clGoodsRight;
    this.shapeAvatar = shapeAvatar;
    this.shapeImage = shapeImage;
    this.tvMsgState = tvMsgState;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgGoodsRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root in XML have no container to be
    // built for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgGoodsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. Attaching happens afterwards so
    // that bind receives the layout root and not the parent, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_contact_msg_goods_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgGoodsRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gathers every missing-view case into one throw. id tracks the current
    // lookup, so if only tv_price is absent the message names tv_price.
    missingId: {
      id = R.id.cl_goods_right;
      // The assignment casts the found view to ConstraintLayout, so a child with this ID but
      // another class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clGoodsRight = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsRight == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemContactMsgGoodsRightBinding((LinearLayout) rootView, clGoodsRight, shapeAvatar,
          shapeImage, tvMsgState, tvName, tvPrice);
    }
    // The resource name includes package and type, e.g. a message ending in id/tv_msg_state when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
