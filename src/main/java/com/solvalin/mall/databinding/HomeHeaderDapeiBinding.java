/*
 * Binds the home_header_dapei layout: a LinearLayout root holding an ImageView and a
 * HorizontalRecyclerview. inflate builds the tree and bind finds ivImg then rcv_list, so a missing
 * ivImg is reported even when the list is also absent.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.HorizontalRecyclerview;

public final class HomeHeaderDapeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever an instance exists, because the only constructor call in bind follows both
   * successful lookups.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final HorizontalRecyclerview rcvList;

  private HomeHeaderDapeiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull HorizontalRecyclerview rcvList) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderDapeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderDapeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root; attachToParent then
    // decides whether parent receives it, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_header_dapei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderDapeiBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.ivImg;
      // Searches descendants of rootView only; a root that is not a ViewGroup makes this return
      // null and leads to the missing-view exception.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      HorizontalRecyclerview rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      return new HomeHeaderDapeiBinding((LinearLayout) rootView, ivImg, rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
