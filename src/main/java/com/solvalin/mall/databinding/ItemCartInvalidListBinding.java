/*
 * Binds the item_cart_invalid_list layout, holding its ConstraintLayout root, a RecyclerView and
 * two text views. inflate builds the tree and passes the root to bind. bind looks up the three
 * children in the order rcv_item, tv_clear_goods, tv_invalid_goods and returns a holder only when
 * all of them are present.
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

public final class ItemCartInvalidListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvClearGoods;

  @NonNull
  public final TextView tvInvalidGoods;

  private ItemCartInvalidListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvItem, @NonNull TextView tvClearGoods,
      @NonNull TextView tvInvalidGoods) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.tvClearGoods = tvClearGoods;
    this.tvInvalidGoods = tvInvalidGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartInvalidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartInvalidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. With a null parent the
    // root's own layout params from the XML are dropped, because LayoutInflater has no parent to
    // generate them from.
    View root = inflater.inflate(R.layout.item_cart_invalid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartInvalidListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the exception after the block can name it. For
    // example, if tv_clear_goods is absent, rcv_item was found first and id is left on
    // tv_clear_goods.
    int id;
    missingId: {
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_clear_goods;
      TextView tvClearGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearGoods == null) {
        break missingId;
      }

      id = R.id.tv_invalid_goods;
      TextView tvInvalidGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidGoods == null) {
        break missingId;
      }

      return new ItemCartInvalidListBinding((ConstraintLayout) rootView, rcvItem, tvClearGoods,
          tvInvalidGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
