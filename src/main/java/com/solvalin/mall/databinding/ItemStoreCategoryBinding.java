/*
 * Wraps the item_store_category layout and keeps its RecyclerView, title TextView and divider View
 * under a ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind
 * finds rcv_item, tv_title and view_divider in that order and builds the binding only if all three
 * exist. This class sets no adapter or layout manager on the RecyclerView.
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

public final class ItemStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class that carries view_divider in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemStoreCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvItem, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding whose root's layout attributes were not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params built for that
    // parent.
    View root = inflater.inflate(R.layout.item_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // view_divider also appears in other layouts, but the search is confined to this root, so
      // each binding gets its own divider.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemStoreCategoryBinding((ConstraintLayout) rootView, rcvItem, tvTitle,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
