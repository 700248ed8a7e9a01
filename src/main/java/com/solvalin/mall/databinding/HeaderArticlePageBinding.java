/*
 * Binds the header_article_page layout, whose root is a ConstraintLayout. The layout holds four
 * TextViews and two plain views. inflate creates the layout and calls bind, and bind must find all
 * six views before it builds an instance. A missing one ends binding with a NullPointerException,
 * so callers can use every field without null checks.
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

public final class HeaderArticlePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, as is viewSpace, so these two lookups accept any view kind with the id
   * and cannot fail a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpace;

  private HeaderArticlePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCateName, @NonNull TextView tvPublishTime, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitle, @NonNull View viewDivider, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvCateName = tvCateName;
    this.tvPublishTime = tvPublishTime;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it without attaching; the
    // attach is done by addView.
    View root = inflater.inflate(R.layout.header_article_page, parent, false);
    // A true attachToParent needs a non-null parent. The root stays attached even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in field order and throws NullPointerException naming the first one
   * missing. For example, com.solvalin.mall:id/tvPublishTime is named when tvCateName exists but
   * tvPublishTime does not.
   */
  @NonNull
  public static HeaderArticlePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCateName;
      // Assignment to a TextView local casts the result, so a non-TextView with this id throws
      // ClassCastException instead.
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must also be a ConstraintLayout, or
      // the cast fails.
      return new HeaderArticlePageBinding((ConstraintLayout) rootView, tvCateName, tvPublishTime,
          tvReadNum, tvTitle, viewDivider, viewSpace);
    }
    // id was assigned right before the lookup that failed, so it names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
