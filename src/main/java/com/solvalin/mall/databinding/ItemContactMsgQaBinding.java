/*
 * Binds the Q&A card layout, whose root is a ConstraintLayout, to four typed child references: a
 * title row, a RecyclerView and two text views. inflate creates the tree and then defers to bind.
 * bind resolves the ids in order and throws on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemContactMsgQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvQA;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all four children have been found.
   */
  private ItemContactMsgQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcvQA, @NonNull TextView tvRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcvQA = rcvQA;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMsgQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent LayoutParams, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMsgQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately lets the method return the binding either way. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_contact_msg_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMsgQaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both rcvQA and tvTitle are missing, id still holds rcvQA at the break, because lookups
    // stop at the first failure.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcvQA;
      // The RecyclerView comes back without an adapter or layout manager, since bind only finds
      // the view and sets nothing on it.
      RecyclerView rcvQA = ViewBindings.findChildViewById(rootView, id);
      if (rcvQA == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout, otherwise the cast throws.
      return new ItemContactMsgQaBinding((ConstraintLayout) rootView, llTitle, rcvQA, tvRefresh,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
