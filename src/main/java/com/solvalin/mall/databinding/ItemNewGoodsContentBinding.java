/*
 * Binds the item_new_goods_content layout, a LinearLayout root wrapping one RecyclerView. inflate
 * builds the tree and passes it to bind, which finds the RecyclerView by rcv_item and throws if it
 * is absent, so a returned instance always carries it.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemNewGoodsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvItem;

  private ItemNewGoodsContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvItem) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root ends up with no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, the only failure this block can report is rcv_item.
    missingId: {
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; bind given a different root view type throws
      // ClassCastException here.
      return new ItemNewGoodsContentBinding((LinearLayout) rootView, rcvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
