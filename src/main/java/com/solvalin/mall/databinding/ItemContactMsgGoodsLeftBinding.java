/*
 * Holds the views of the item_contact_msg_goods_left layout: a goods card with avatar, image,
 * name, price and vendor label. Both inflate overloads build the tree and defer to bind. bind
 * checks each child by ID in a fixed order before calling the private constructor, so every public
 * field is non-null once a binding exists.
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

public final class ItemContactMsgGoodsLeftBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can return this narrower type in
   * place of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsLeft;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVendorName;

  private ItemContactMsgGoodsLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsLeft, @NonNull ShapeableImageView shapeAvatar,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.clGoodsLeft = clGoodsLeft;
    this.shapeAvatar = shapeAvatar;
    this.shapeImage = shapeImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgGoodsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root's layout parameters from the XML are not built against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgGoodsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view by hand keeps root as the
    // layout root for bind, because inflating with attach set to true would return the parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_contact_msg_goods_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgGoodsLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the shared error below. Because id is reassigned before every
    // lookup, the error names the first missing view, e.g. cl_goods_left if nothing is found.
    missingId: {
      id = R.id.cl_goods_left;
      // findChildViewById searches below the root, and the assignment casts the result to
      // ConstraintLayout, so a child with this ID but a different class throws ClassCastException.
      ConstraintLayout clGoodsLeft = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsLeft == null) {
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

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new ItemContactMsgGoodsLeftBinding((LinearLayout) rootView, clGoodsLeft, shapeAvatar,
          shapeImage, tvName, tvPrice, tvVendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
