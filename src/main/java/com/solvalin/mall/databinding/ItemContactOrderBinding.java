/*
 * Binds the order card layout, a ConstraintLayout root with an image, a divider and six text
 * views, to typed references. inflate builds the tree, optionally attaches it, and always passes
 * the root to bind. bind finds the eight children one by one in a fixed order and either returns a
 * fully populated binding or throws naming the first absent id. The fields are final and set once,
 * so the binding cannot be pointed at another tree.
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

public final class ItemContactOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Declared as a plain View, so any element class under tv_divider is accepted by the lookup.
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

  /**
   * Private. bind calls it only after all eight lookups are non-null.
   */
  private ItemContactOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull View tvDivider, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState, @NonNull TextView tvPrice,
      @NonNull TextView tvSendLink, @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  public static ItemContactOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view whose root layout_ attributes have not been applied for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. Attaching waits for the flag, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_contact_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is shape_image, tv_divider, tv_name, tv_order_no, tv_order_state, tv_price,
    // tv_send_link, tv_time. For example, a layout lacking tv_price and tv_send_link reports
    // tv_price.
    missingId: {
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
      // Only this row has tv_send_link. Its other ids match the order-message row, but each
      // binding searches only its own root.
      TextView tvSendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLink == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemContactOrderBinding((ConstraintLayout) rootView, shapeImage, tvDivider, tvName,
          tvOrderNo, tvOrderState, tvPrice, tvSendLink, tvTime);
    }
    // Builds the message from the resource's full package:type/entry name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
