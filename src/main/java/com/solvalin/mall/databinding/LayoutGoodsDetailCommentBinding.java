/*
 * Exposes the goods-detail comment block: a ConstraintLayout root, a RecyclerView and three
 * TextViews named tvCommentNum, tvMoreComment and tvNoneComment. inflate only creates the tree
 * from layout_goods_detail_comment and defers to bind. bind checks the four children in
 * declaration order and stops at the first null, reporting that id. clComment and the private root
 * end up as the same view object.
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

public final class LayoutGoodsDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a child: bind takes it from the root cast, so it
   * gives public access to the root.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final RecyclerView rcvCommentList;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvNoneComment;

  private LayoutGoodsDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull RecyclerView rcvCommentList,
      @NonNull TextView tvCommentNum, @NonNull TextView tvMoreComment,
      @NonNull TextView tvNoneComment) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.rcvCommentList = rcvCommentList;
    this.tvCommentNum = tvCommentNum;
    this.tvMoreComment = tvMoreComment;
    this.tvNoneComment = tvNoneComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_detail_comment, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // No lookup is made and no id is set here, because the root itself is the view. A root that
      // is not a ConstraintLayout fails with ClassCastException at this point, before any child is
      // checked.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.rcvCommentList;
      RecyclerView rcvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommentList == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvMoreComment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      // This is the last required child; reaching the return below means all four lookups
      // succeeded, so no @NonNull field receives null.
      id = R.id.tvNoneComment;
      TextView tvNoneComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneComment == null) {
        break missingId;
      }

      return new LayoutGoodsDetailCommentBinding((ConstraintLayout) rootView, clComment,
          rcvCommentList, tvCommentNum, tvMoreComment, tvNoneComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
