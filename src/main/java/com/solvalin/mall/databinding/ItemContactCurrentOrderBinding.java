/*
 * Holds direct references to the views of the item_contact_current_order layout so callers can
 * fill in an order's details without repeated lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves each child by ID and passes them to the private
 * constructor, which is the only place an instance is created. Every field is final and set once,
 * so a binding stays tied to the tree it was bound to.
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

public final class ItemContactCurrentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind uses the layout root itself for this field
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clCurrentOrder;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Typed as a plain View, so any view class carrying the tv_divider ID is accepted.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSendLink;

  @NonNull
  public final TextView tvTime;

  private ItemContactCurrentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentOrder, @NonNull ShapeableImageView shapeImage,
      @NonNull View tvDivider, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderState, @NonNull TextView tvPrice, @NonNull TextView tvSendLink,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clCurrentOrder = clCurrentOrder;
    this.shapeImage = shapeImage;
    this.tvDivider = tvDivider;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvSendLink = tvSendLink;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent rather than the layout root, so
    // attaching is done by hand below and bind always receives the layout root. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_contact_current_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCurrentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. id
    // always holds the ID searched last, so the message names the first missing view in lookup
    // order.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clCurrentOrder = (ConstraintLayout) rootView;

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemContactCurrentOrderBinding((ConstraintLayout) rootView, clCurrentOrder,
          shapeImage, tvDivider, tvName, tvOrderNo, tvOrderState, tvPrice, tvSendLink, tvTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_time produces a message
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
