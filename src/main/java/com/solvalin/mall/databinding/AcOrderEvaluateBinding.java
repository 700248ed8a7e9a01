/*
 * Binds the six child views of the ac_order_evaluate layout to final fields on a RelativeLayout
 * root: a back ImageView, the ll_commit LinearLayout, a RecyclerView, a title RelativeLayout, and
 * the tv_commit and tv_title text views. inflate creates the tree and passes it to bind. bind
 * returns an instance only when all six ids resolve, and otherwise throws naming the first missing
 * one.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * VIEW_BINDING 生成代码
 * 订单评价业务
 *
 * @see R.layout.ac_order_evaluate
 */
public final class AcOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private AcOrderEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCommit, @NonNull RecyclerView rcvList, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCommit = llCommit;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's own layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if iv_back and ll_commit resolve but rcv_list does not, id holds R.id.rcv_list at
    // the break. The three later ids are not searched, and the message names rcv_list.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new AcOrderEvaluateBinding((RelativeLayout) rootView, ivBack, llCommit, rcvList,
          rlTitle, tvCommit, tvTitle);
    }
    // Only a break lands here, so id is the id of the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
