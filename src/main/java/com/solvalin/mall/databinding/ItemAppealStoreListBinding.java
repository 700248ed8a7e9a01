/*
 * Gives typed access to four views of item_appeal_store_list, among them a RecyclerView, under a
 * ConstraintLayout root. inflate creates the tree, and bind resolves the four ids in a fixed
 * order. bind returns a binding only when all four are present.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemAppealStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsCheck;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the caller must
   * configure the list.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvStoreName;

  private ItemAppealStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsCheck, @NonNull RecyclerView rcvItem,
      @NonNull TextView tvOrderState, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivGoodsCheck = ivGoodsCheck;
    this.rcvItem = rcvItem;
    this.tvOrderState = tvOrderState;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appeal_store_list, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealStoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written before its lookup, so a break leaves it on the failing view. If
    // ivGoodsCheck is found but rcvItem is not, id is R.id.rcvItem and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.ivGoodsCheck;
      ImageView ivGoodsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCheck == null) {
        break missingId;
      }

      id = R.id.rcvItem;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemAppealStoreListBinding((ConstraintLayout) rootView, ivGoodsCheck, rcvItem,
          tvOrderState, tvStoreName);
    }
    // The missing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
