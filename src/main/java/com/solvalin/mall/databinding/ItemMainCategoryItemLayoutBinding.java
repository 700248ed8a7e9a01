/*
 * Gives typed, final references to the RecyclerView and the tv_title TextView of the
 * item_main_category_item_layout layout and to its LinearLayout root. The inflate overloads create
 * the layout and delegate to bind. bind finds both children in field order and fails with a
 * NullPointerException that names the first absent id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemMainCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this list and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rcvCateItem;

  @NonNull
  public final TextView tvTitle;

  private ItemMainCategoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCateItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvCateItem = rcvCateItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching, so root is the layout's own top view. Attaching with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_main_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_cate_item;
      RecyclerView rcvCateItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvCateItem == null) {
        break missingId;
      }

      // Searched only after rcv_cate_item succeeded, so if both are missing the message names
      // rcv_cate_item.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after both lookups
      // pass.
      return new ItemMainCategoryItemLayoutBinding((LinearLayout) rootView, rcvCateItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
