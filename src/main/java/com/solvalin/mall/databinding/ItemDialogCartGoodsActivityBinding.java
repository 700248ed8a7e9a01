/*
 * Binds the item_dialog_cart_goods_activity layout, a LinearLayout root with two required
 * children. inflate builds the layout and calls bind, which looks up both children and fails with
 * a NullPointerException naming the first one that is absent.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemDialogCartGoodsActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreCheck;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only bind calls this, with both children already found.
   */
  private ItemDialogCartGoodsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreCheck, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivStoreCheck = ivStoreCheck;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCartGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCartGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; addView below attaches it, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_cart_goods_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCartGoodsActivityBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // iv_store_check is checked before tvDesc, so if both are absent the message names
    // iv_store_check.
    missingId: {
      id = R.id.iv_store_check;
      // The generic result is cast to ImageView, so a matching id on a view of another class
      // throws ClassCastException.
      ImageView ivStoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreCheck == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only with both children found.
      return new ItemDialogCartGoodsActivityBinding((LinearLayout) rootView, ivStoreCheck, tvDesc);
    }
    // The id is resolved back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
