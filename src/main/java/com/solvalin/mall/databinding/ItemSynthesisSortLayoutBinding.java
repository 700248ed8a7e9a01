/*
 * Binds item_synthesis_sort_layout, a RelativeLayout root holding an ImageView ivChecked and a
 * TextView tvName. inflate produces the view tree and hands it to bind, which looks up both
 * children and returns a binding only when both are present.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * 综合页面排序栏
 * This class was tool generate by ViewBinding for com.solvalin.mall.
 */
public final class ItemSynthesisSortLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so bind is the only route to an instance and both fields are set
   * once and never change.
   */
  private ItemSynthesisSortLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynthesisSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without attachToParent the root gets parent's layout parameters but stays detached, ready for
   * a caller such as an adapter to add it later.
   */
  @NonNull
  public static ItemSynthesisSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_synthesis_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynthesisSortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ivChecked is looked up before tvName, so when both are absent only iv_checked appears in the
    // exception.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout, and any other root type throws
      // ClassCastException.
      return new ItemSynthesisSortLayoutBinding((RelativeLayout) rootView, ivChecked, tvName);
    }
    // id still holds the id that failed, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
