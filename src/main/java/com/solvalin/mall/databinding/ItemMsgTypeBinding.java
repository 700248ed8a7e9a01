/*
 * Binds the item_msg_type layout to typed fields: a ConstraintLayout root with two TextViews,
 * tv_sys_msg and tv_sys_msg_num. Inflating creates the tree and delegates to bind. bind resolves
 * both ids in order and either builds the instance or throws, so a returned binding never carries
 * a null child.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemMsgTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSysMsg;

  @NonNull
  public final TextView tvSysMsgNum;

  private ItemMsgTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSysMsg,
      @NonNull TextView tvSysMsgNum) {
    this.rootView = rootView;
    this.tvSysMsg = tvSysMsg;
    this.tvSysMsgNum = tvSysMsgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes from this inflation; when attachToParent is false, adding it to a
    // hierarchy is left to the caller.
    View root = inflater.inflate(R.layout.item_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sys_msg;
      TextView tvSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsg == null) {
        break missingId;
      }

      // Reaching this lookup means tv_sys_msg was found, so a failure from here on can only report
      // tv_sys_msg_num.
      id = R.id.tv_sys_msg_num;
      TextView tvSysMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsgNum == null) {
        break missingId;
      }

      return new ItemMsgTypeBinding((ConstraintLayout) rootView, tvSysMsg, tvSysMsgNum);
    }
    // getResourceName turns the numeric id into its resource name, and the failure is reported as
    // a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
