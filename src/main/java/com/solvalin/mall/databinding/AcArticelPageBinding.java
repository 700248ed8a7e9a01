/*
 * Gives typed access to the ac_articel_page layout: under a LinearLayout root sit a
 * CircleProgressView from the app's widget package, four ImageViews, a RecyclerView and a
 * RelativeLayout. inflate builds the tree and returns bind(root). bind looks up each of the seven
 * IDs and constructs the binding once all are present; otherwise it throws NullPointerException
 * naming the missing resource.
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

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CircleProgressView;

public final class AcArticelPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type; bind assigns the found view to CircleProgressView, so a different view
   * under this ID throws ClassCastException.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareArticle;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as a plain ImageView; nothing here sets its image.
   */
  @NonNull
  public final ImageView shapeImageComplete;

  @NonNull
  public final ImageView shapeImageTime;

  private AcArticelPageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShareArticle, @NonNull RecyclerView rcvList,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView shapeImageComplete,
      @NonNull ImageView shapeImageTime) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.ivBack = ivBack;
    this.ivShareArticle = ivShareArticle;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
    this.shapeImageComplete = shapeImageComplete;
    this.shapeImageTime = shapeImageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcArticelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcArticelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; a given parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.ac_articel_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcArticelPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // circleProgressView is checked first; if it is missing, id stays R.id.circleProgressView
      // and none of the other six lookups run.
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShareArticle;
      ImageView ivShareArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareArticle == null) {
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

      id = R.id.shapeImageComplete;
      ImageView shapeImageComplete = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageComplete == null) {
        break missingId;
      }

      id = R.id.shapeImageTime;
      ImageView shapeImageTime = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new AcArticelPageBinding((LinearLayout) rootView, circleProgressView, ivBack,
          ivShareArticle, rcvList, rlTitle, shapeImageComplete, shapeImageTime);
    }
    // Resolves the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
