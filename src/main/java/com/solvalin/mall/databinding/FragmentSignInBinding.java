/*
 * Gives typed, final references to the 34 child views of the sign-in layout and to its
 * RelativeLayout root. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. Only a fully resolved tree
 * produces an instance, so no field ever needs a null check. The object holds nothing but these
 * references, set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

/**
 * There are 35 references in all: the root view plus 34 children. Every field is public and final,
 * so callers read the views directly and cannot swap one out after bind.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * clRedPacket1 to 4, ivBubble1 to 4 and tvBubble1 to 4 are separate fields, each with its own
   * id. No array groups them, so code that handles all four of a set must name each field.
   */
  @NonNull
  public final ConstraintLayout clRedPacket1;

  @NonNull
  public final ConstraintLayout clRedPacket2;

  @NonNull
  public final ConstraintLayout clRedPacket3;

  @NonNull
  public final ConstraintLayout clRedPacket4;

  @NonNull
  public final ImageView ivBubble1;

  @NonNull
  public final ImageView ivBubble2;

  @NonNull
  public final ImageView ivBubble3;

  @NonNull
  public final ImageView ivBubble4;

  /**
   * Bound from the layout id iv_Gift_box, whose spelling differs from this field name. Renaming
   * either side means updating the lookup in bind.
   */
  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvArticleAll;

  @NonNull
  public final TextView tvBubble1;

  @NonNull
  public final TextView tvBubble2;

  @NonNull
  public final TextView tvBubble3;

  @NonNull
  public final TextView tvBubble4;

  /**
   * tvFrozenCount, tvGetCount, tvSignInCount and tvWaitGetCount are the only fields typed as
   * TypeFaceTextView. The remaining text fields are plain TextView.
   */
  @NonNull
  public final TypeFaceTextView tvFrozenCount;

  @NonNull
  public final TextView tvFrozenCountTitle;

  @NonNull
  public final TextView tvGetAll;

  @NonNull
  public final TypeFaceTextView tvGetCount;

  @NonNull
  public final TextView tvGetCountTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyAccountTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReceivedList;

  @NonNull
  public final TypeFaceTextView tvSignInCount;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TypeFaceTextView tvWaitGetCount;

  @NonNull
  public final TextView tvWaitGetCountTitle;

  /**
   * The parameter order must match the argument order in the return statement of bind. Many
   * neighbouring parameters share a type, such as the TextViews, so a swapped pair would still
   * compile but would bind the wrong view to a field.
   */
  private FragmentSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRedPacket1,
      @NonNull ConstraintLayout clRedPacket2, @NonNull ConstraintLayout clRedPacket3,
      @NonNull ConstraintLayout clRedPacket4, @NonNull ImageView ivBubble1,
      @NonNull ImageView ivBubble2, @NonNull ImageView ivBubble3, @NonNull ImageView ivBubble4,
      @NonNull ImageView ivGiftBox, @NonNull LinearLayout llUnLogin,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcvList,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvArticleAll, @NonNull TextView tvBubble1,
      @NonNull TextView tvBubble2, @NonNull TextView tvBubble3, @NonNull TextView tvBubble4,
      @NonNull TypeFaceTextView tvFrozenCount, @NonNull TextView tvFrozenCountTitle,
      @NonNull TextView tvGetAll, @NonNull TypeFaceTextView tvGetCount,
      @NonNull TextView tvGetCountTitle, @NonNull TextView tvLogin,
      @NonNull TextView tvMyAccountTitle, @NonNull TextView tvNoData,
      @NonNull TextView tvReceivedList, @NonNull TypeFaceTextView tvSignInCount,
      @NonNull TextView tvTaskInfo, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TypeFaceTextView tvWaitGetCount, @NonNull TextView tvWaitGetCountTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRedPacket1 = clRedPacket1;
    this.clRedPacket2 = clRedPacket2;
    this.clRedPacket3 = clRedPacket3;
    this.clRedPacket4 = clRedPacket4;
    this.ivBubble1 = ivBubble1;
    this.ivBubble2 = ivBubble2;
    this.ivBubble3 = ivBubble3;
    this.ivBubble4 = ivBubble4;
    this.ivGiftBox = ivGiftBox;
    this.llUnLogin = llUnLogin;
    this.nestedScrollView = nestedScrollView;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
    this.tvArticleAll = tvArticleAll;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
    this.tvFrozenCount = tvFrozenCount;
    this.tvFrozenCountTitle = tvFrozenCountTitle;
    this.tvGetAll = tvGetAll;
    this.tvGetCount = tvGetCount;
    this.tvGetCountTitle = tvGetCountTitle;
    this.tvLogin = tvLogin;
    this.tvMyAccountTitle = tvMyAccountTitle;
    this.tvNoData = tvNoData;
    this.tvReceivedList = tvReceivedList;
    this.tvSignInCount = tvSignInCount;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWaitGetCount = tvWaitGetCount;
    this.tvWaitGetCountTitle = tvWaitGetCountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind. When the binding came from inflate, that view is the
    // top of the newly inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view, so the single addView below is the only attachment. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The fixed lookup order decides which id is reported when several views are absent. For
    // example, if both clContent and tvTips are missing, only clContent's id reaches the
    // exception, because the block is left before tvTips is ever looked up.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clRedPacket1;
      ConstraintLayout clRedPacket1 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket1 == null) {
        break missingId;
      }

      id = R.id.clRedPacket2;
      ConstraintLayout clRedPacket2 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket2 == null) {
        break missingId;
      }

      id = R.id.clRedPacket3;
      ConstraintLayout clRedPacket3 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket3 == null) {
        break missingId;
      }

      id = R.id.clRedPacket4;
      ConstraintLayout clRedPacket4 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket4 == null) {
        break missingId;
      }

      id = R.id.ivBubble1;
      ImageView ivBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble1 == null) {
        break missingId;
      }

      id = R.id.ivBubble2;
      ImageView ivBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble2 == null) {
        break missingId;
      }

      id = R.id.ivBubble3;
      ImageView ivBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble3 == null) {
        break missingId;
      }

      id = R.id.ivBubble4;
      ImageView ivBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble4 == null) {
        break missingId;
      }

      // The id here is iv_Gift_box, not a camel-case name like its neighbours. The result is still
      // stored in ivGiftBox.
      id = R.id.iv_Gift_box;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.llUnLogin;
      LinearLayout llUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnLogin == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleAll;
      TextView tvArticleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleAll == null) {
        break missingId;
      }

      id = R.id.tvBubble1;
      TextView tvBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble1 == null) {
        break missingId;
      }

      id = R.id.tvBubble2;
      TextView tvBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble2 == null) {
        break missingId;
      }

      id = R.id.tvBubble3;
      TextView tvBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble3 == null) {
        break missingId;
      }

      id = R.id.tvBubble4;
      TextView tvBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble4 == null) {
        break missingId;
      }

      // findChildViewById is generic, and the declared type here is TypeFaceTextView. If the
      // layout held another class under this id, the assignment would fail with ClassCastException
      // instead of reaching the missing-view exception.
      id = R.id.tvFrozenCount;
      TypeFaceTextView tvFrozenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenCount == null) {
        break missingId;
      }

      id = R.id.tvFrozenCountTitle;
      TextView tvFrozenCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenCountTitle == null) {
        break missingId;
      }

      id = R.id.tvGetAll;
      TextView tvGetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAll == null) {
        break missingId;
      }

      id = R.id.tvGetCount;
      TypeFaceTextView tvGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCount == null) {
        break missingId;
      }

      id = R.id.tvGetCountTitle;
      TextView tvGetCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCountTitle == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMyAccountTitle;
      TextView tvMyAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvReceivedList;
      TextView tvReceivedList = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedList == null) {
        break missingId;
      }

      id = R.id.tvSignInCount;
      TypeFaceTextView tvSignInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInCount == null) {
        break missingId;
      }

      id = R.id.tvTaskInfo;
      TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitGetCount;
      TypeFaceTextView tvWaitGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitGetCount == null) {
        break missingId;
      }

      id = R.id.tvWaitGetCountTitle;
      TextView tvWaitGetCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitGetCountTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, so another root type fails here with
      // ClassCastException even after all 34 lookups succeed. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentSignInBinding((RelativeLayout) rootView, clContent, clRedPacket1,
          clRedPacket2, clRedPacket3, clRedPacket4, ivBubble1, ivBubble2, ivBubble3, ivBubble4,
          ivGiftBox, llUnLogin, nestedScrollView, rcvList, rlTitle, tvArticleAll, tvBubble1,
          tvBubble2, tvBubble3, tvBubble4, tvFrozenCount, tvFrozenCountTitle, tvGetAll, tvGetCount,
          tvGetCountTitle, tvLogin, tvMyAccountTitle, tvNoData, tvReceivedList, tvSignInCount,
          tvTaskInfo, tvTips, tvTitle, tvWaitGetCount, tvWaitGetCountTitle);
    }
    // Example: if every view up to tvTips resolves but tvTitle does not, id holds R.id.tvTitle.
    // The message then ends with a name of the form package:id/tvTitle, and tvWaitGetCount and
    // tvWaitGetCountTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
