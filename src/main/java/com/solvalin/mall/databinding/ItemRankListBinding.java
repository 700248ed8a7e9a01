/*
 * Binds item_rank_list, a ConstraintLayout with a title, a view-more text and a nested list.
 * inflate builds the tree and defers to bind, which requires all three children and throws a
 * NullPointerException naming the first absent one.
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

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewMore;

  private ItemRankListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvItem,
      @NonNull TextView tvName, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.tvName = tvName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params fitted to that parent while keeping the
    // returned view as the layout's root for bind.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Uses R.id.rcv_item, not the rcvItem ID of the questionnaire title layout.
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRankListBinding((ConstraintLayout) rootView, rcvItem, tvName, tvViewMore);
    }
    // When tv_name is missing but rcv_item was found, id holds R.id.tv_name here and the message
    // ends with the id/tv_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
