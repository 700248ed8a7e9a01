/*
 * Binds the item_center_msg layout, a LinearLayout root with three TextViews and two plain Views,
 * into final fields. Callers either inflate through one of the two overloads or bind an existing
 * root. bind checks tv_content, tv_time, tv_title, view_divider and view_read_mark in that order
 * and throws for the first missing one, so a returned binding never holds null views.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemCenterMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewDivider and viewReadMark are typed as View, so the lookup accepts any view class under
   * their IDs.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewReadMark;

  private ItemCenterMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull View viewReadMark) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewReadMark = viewReadMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without LayoutParams made by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A requested attach goes through addView instead, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_center_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterMsgBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, for example view_read_mark when only the last
    // check misses.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_read_mark;
      View viewReadMark = ViewBindings.findChildViewById(rootView, id);
      if (viewReadMark == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a LinearLayout.
      return new ItemCenterMsgBinding((LinearLayout) rootView, tvContent, tvTime, tvTitle,
          viewDivider, viewReadMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
