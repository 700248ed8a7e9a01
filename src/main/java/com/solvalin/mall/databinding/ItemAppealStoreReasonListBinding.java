/*
 * Ties four views of item_appeal_store_reason_list, a RecyclerView and three TextViews, to final
 * fields under a ConstraintLayout root. inflate builds the view tree, and bind searches it by id
 * in order. bind throws a NullPointerException naming the first id it cannot find.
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

public final class ItemAppealStoreReasonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a bare reference; the adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreReply;

  private ItemAppealStoreReasonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvItem, @NonNull TextView tvState, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreReply) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
    this.tvStoreReply = tvStoreReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealStoreReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealStoreReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without the inflater attaching it; the attach step
    // follows.
    View root = inflater.inflate(R.layout.item_appeal_store_reason_list, parent, false);
    // Attaching requires parent to be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealStoreReasonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block carries the id of the failed lookup. For instance, with rcvItem and
    // tvState present but tvStoreName absent, id is R.id.tvStoreName and tvStoreReply is never
    // searched.
    missingId: {
      id = R.id.rcvItem;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreReply;
      TextView tvStoreReply = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReply == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAppealStoreReasonListBinding((ConstraintLayout) rootView, rcvItem, tvState,
          tvStoreName, tvStoreReply);
    }
    // Resource name of the missing id, used so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
