/*
 * Gives typed access to the views of one order row that contains a nested RecyclerView. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind, and every path ends in bind. bind searches for ten required children and casts the root to
 * ConstraintLayout only when it builds the binding. A missing child ends in a NullPointerException
 * that names its resource id, so a returned binding never holds a null view.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only exposed here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvDeal1;

  @NonNull
  public final TextView tvDeal2;

  @NonNull
  public final TextView tvDeal3;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalCount1;

  @NonNull
  public final TextView tvTotalCount2;

  @NonNull
  public final TypeFaceTextView tvTotalPrice;

  private ItemOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvItem, @NonNull TextView tvDeal1, @NonNull TextView tvDeal2,
      @NonNull TextView tvDeal3, @NonNull TextView tvOrderState, @NonNull TextView tvStoreName,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalCount1,
      @NonNull TextView tvTotalCount2, @NonNull TypeFaceTextView tvTotalPrice) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.tvDeal1 = tvDeal1;
    this.tvDeal2 = tvDeal2;
    this.tvDeal3 = tvDeal3;
    this.tvOrderState = tvOrderState;
    this.tvStoreName = tvStoreName;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCount1 = tvTotalCount1;
    this.tvTotalCount2 = tvTotalCount2;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attachment stays false in the inflater
    // and is done by hand next, so bind always gets the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_layout, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No cast happens before the lookups. A root of the wrong type is therefore reported only
      // after all ten children are found, as a ClassCastException at the constructor call.
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_deal_1;
      TextView tvDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal1 == null) {
        break missingId;
      }

      id = R.id.tv_deal_2;
      TextView tvDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal2 == null) {
        break missingId;
      }

      id = R.id.tv_deal_3;
      TextView tvDeal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal3 == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount1;
      TextView tvTotalCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount1 == null) {
        break missingId;
      }

      id = R.id.tvTotalCount2;
      TextView tvTotalCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount2 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all ten views were found
      // non-null.
      id = R.id.tv_total_price;
      TypeFaceTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemOrderLayoutBinding((ConstraintLayout) rootView, rcvItem, tvDeal1, tvDeal2,
          tvDeal3, tvOrderState, tvStoreName, tvTotalCount, tvTotalCount1, tvTotalCount2,
          tvTotalPrice);
    }
    // Example: if only tv_deal_2 is absent, id still holds R.id.tv_deal_2 when the block is left,
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
