/*
 * Binds the item_cart_store layout, whose ConstraintLayout root contains two text views, an image
 * view and a RecyclerView, kept as final public fields. inflate creates the view tree and
 * delegates to bind. bind fetches the four children by id in a fixed order and either builds the
 * holder or throws, naming the first missing id. getRoot returns the root so callers can attach or
 * show the whole tree.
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

public final class ItemCartStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivGetCoupon;

  @NonNull
  public final ImageView ivStoreCheck;

  @NonNull
  public final TextView ivStoreName;

  @NonNull
  public final RecyclerView rcvStore;

  private ItemCartStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivGetCoupon, @NonNull ImageView ivStoreCheck,
      @NonNull TextView ivStoreName, @NonNull RecyclerView rcvStore) {
    this.rootView = rootView;
    this.ivGetCoupon = ivGetCoupon;
    this.ivStoreCheck = ivStoreCheck;
    this.ivStoreName = ivStoreName;
    this.rcvStore = rcvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_store, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the new root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_get_coupon;
      TextView ivGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivGetCoupon == null) {
        break missingId;
      }

      id = R.id.iv_store_check;
      ImageView ivStoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreCheck == null) {
        break missingId;
      }

      id = R.id.iv_store_name;
      TextView ivStoreName = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreName == null) {
        break missingId;
      }

      id = R.id.rcv_store;
      RecyclerView rcvStore = ViewBindings.findChildViewById(rootView, id);
      if (rcvStore == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, so every @NonNull field receives a found
      // view; the cast assumes a ConstraintLayout root.
      return new ItemCartStoreBinding((ConstraintLayout) rootView, ivGetCoupon, ivStoreCheck,
          ivStoreName, rcvStore);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
