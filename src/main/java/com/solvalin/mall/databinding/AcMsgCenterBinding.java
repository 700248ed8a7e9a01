/*
 * Binds the ac_msg_center layout: three ImageViews (ivBack, ivReadAll, ivSetUp), two RecyclerViews
 * (rcvList, rcvTitle), refreshLayout and rlTitle beneath a LinearLayout root. inflate creates the
 * tree and passes the root to bind. bind searches for the seven IDs in that order and builds the
 * holder only when every one is found. Failure throws an exception carrying the resource name of
 * the first absent ID; success gives final references reused for the holder's lifetime.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvalin.mall.R;

public final class AcMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReadAll;

  @NonNull
  public final ImageView ivSetUp;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private; bind passes all seven views only after each lookup succeeded.
   */
  private AcMsgCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivReadAll, @NonNull ImageView ivSetUp, @NonNull RecyclerView rcvList,
      @NonNull RecyclerView rcvTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReadAll = ivReadAll;
    this.ivSetUp = ivSetUp;
    this.rcvList = rcvList;
    this.rcvTitle = rcvTitle;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but the inflater does not attach. Attaching is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMsgCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports it. For example, if rcvTitle is
    // absent, the error names rcvTitle after ivBack, ivReadAll, ivSetUp and rcvList were found,
    // and refreshLayout and rlTitle are not searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReadAll;
      ImageView ivReadAll = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAll == null) {
        break missingId;
      }

      id = R.id.ivSetUp;
      ImageView ivSetUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSetUp == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rcvTitle;
      RecyclerView rcvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcvTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Three ImageViews and two RecyclerViews share types, so argument order must follow the
      // constructor's parameters; a swap would still compile.
      return new AcMsgCenterBinding((LinearLayout) rootView, ivBack, ivReadAll, ivSetUp, rcvList,
          rcvTitle, refreshLayout, rlTitle);
    }
    // Only reached through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
