/*
 * Binds the home_header_ke_fu layout, a LinearLayout root with two TextViews. inflate builds the
 * tree and bind resolves tv_notice_content before tv_view, returning a binding whose two text
 * fields and root are all non-null, or throwing when either TextView is absent.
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

public final class HomeHeaderKeFuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id tv_notice_content; a view of another class with that id fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvView;

  private HomeHeaderKeFuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvNoticeContent = tvNoticeContent;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderKeFuBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      // Reached only after tv_notice_content was found, so a failure here means tv_view alone is
      // missing.
      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new HomeHeaderKeFuBinding((LinearLayout) rootView, tvNoticeContent, tvView);
    }
    // Resolves the id to its resource name for the message, so the exception names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
