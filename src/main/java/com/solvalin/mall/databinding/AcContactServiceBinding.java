/*
 * Gives typed access to the sixteen views of the customer-service chat layout. Unlike the other
 * bindings, its root is a RelativeLayout, and that is the type getRoot returns. The inflate
 * overloads feed the root to bind, which resolves each id in a fixed order under it and constructs
 * the instance only when all sixteen are found. One view is a SmartRefreshLayout from the
 * SmartRefresh library, so the layout must declare that class under its id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcContactServiceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which ties bind's final cast and getRoot's return type to the
   * layout's top-level element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMsgEmoji;

  @NonNull
  public final ImageView ivMsgMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvMsgSend;

  @NonNull
  public final TextView tvQqNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind can call this constructor, and it passes lookups that have each been checked for
   * null. Its parameter order must stay in step with the return statement at the end of bind.
   */
  private AcContactServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTips, @NonNull EditText etMsg, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivMsgEmoji,
      @NonNull ImageView ivMsgMore, @NonNull LinearLayout llBottom, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvFeedBack, @NonNull TextView tvMsgSend, @NonNull TextView tvQqNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.etMsg = etMsg;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMsgEmoji = ivMsgEmoji;
    this.ivMsgMore = ivMsgMore;
    this.llBottom = llBottom;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvFeedBack = tvFeedBack;
    this.tvMsgSend = tvMsgSend;
    this.tvQqNo = tvQqNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container
    // or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only sets the root's layout params and addView
    // performs the single attach. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.ac_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContactServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On the first null lookup, a break leaves this block with id holding the unresolved id, and
    // the throw below names it. Reaching the return means all sixteen views were found.
    missingId: {
      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_msg_emoji;
      ImageView ivMsgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgEmoji == null) {
        break missingId;
      }

      id = R.id.iv_msg_more;
      ImageView ivMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // The declared SmartRefreshLayout type is applied when this value is assigned. A view of
      // another class under refreshLayout throws ClassCastException here instead of following the
      // missing-view path.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_msg_send;
      TextView tvMsgSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSend == null) {
        break missingId;
      }

      // The id uses snake_case while the field is tvQqNo, so searching the layout for the field
      // name will not find this view.
      id = R.id.tv_qq_no;
      TextView tvQqNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQqNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the root field's type. If the layout's root changes to
      // another class, this cast throws even though every child was found.
      return new AcContactServiceBinding((RelativeLayout) rootView, clTips, etMsg, flContainer,
          ivBack, ivClose, ivMsgEmoji, ivMsgMore, llBottom, rcvList, refreshLayout, rlTitle,
          tvFeedBack, tvMsgSend, tvQqNo, tvTitle);
    }
    // Example: if cl_tips through iv_close are found but iv_msg_emoji is not, the message names
    // iv_msg_emoji's resource, and ll_bottom and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
