/*
 * Binds the item_contact_current_goods layout, with a ConstraintLayout root, to that root plus an
 * image and three text views. The inflate overloads create the tree and pass it to bind. bind
 * casts the root, then resolves each child by id in a fixed order. It returns a fully populated
 * binding or throws a NullPointerException naming the first missing view.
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

public final class ItemContactCurrentGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentGoods;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSendLink;

  /**
   * clCurrentGoods and rootView receive the same ConstraintLayout from bind, so changes through
   * one show through the other.
   */
  private ItemContactCurrentGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentGoods, @NonNull ShapeableImageView shapeImage,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSendLink) {
    this.rootView = rootView;
    this.clCurrentGoods = clCurrentGoods;
    this.shapeImage = shapeImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSendLink = tvSendLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCurrentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCurrentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root gets layout params from the parent. The addView that follows
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_current_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCurrentGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly as clCurrentGoods instead of being looked up by id. If the root
      // is not a ConstraintLayout, the cast fails with ClassCastException before any child lookup.
      ConstraintLayout clCurrentGoods = (ConstraintLayout) rootView;

      id = R.id.shape_image;
      // The generic lookup casts on assignment, so a view with this id must be a
      // ShapeableImageView, or a ClassCastException is thrown.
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

      id = R.id.tv_send_link;
      TextView tvSendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLink == null) {
        break missingId;
      }

      // Reached only once all four children are found. The root is cast a second time for the
      // private root field.
      return new ItemContactCurrentGoodsBinding((ConstraintLayout) rootView, clCurrentGoods,
          shapeImage, tvName, tvPrice, tvSendLink);
    }
    // id is the first absent view in the order shape_image, tv_name, tv_price, tv_send_link, shown
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
