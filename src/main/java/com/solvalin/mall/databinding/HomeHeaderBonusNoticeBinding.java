/*
 * Binds the home_header_bonus_notice layout: a LinearLayout root holding an ImageView, an
 * XMarqueeView and a TextView. inflate builds the tree and passes its root to bind, which looks
 * the three children up in the order ivIcon, ts_notice_content, tv_view and stops at the first one
 * absent. The resulting instance holds all three views plus the root, each non-null.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.stx.xmarqueeview.XMarqueeView;

public final class HomeHeaderBonusNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final XMarqueeView tsNoticeContent;

  @NonNull
  public final TextView tvView;

  private HomeHeaderBonusNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull XMarqueeView tsNoticeContent, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tsNoticeContent = tsNoticeContent;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBonusNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBonusNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_bonus_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBonusNoticeBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id already holds the
    // failing view's id; for example, a missing tv_view means the first two lookups succeeded and
    // the message names tv_view.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ts_notice_content;
      XMarqueeView tsNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tsNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though all three children were found.
      return new HomeHeaderBonusNoticeBinding((LinearLayout) rootView, ivIcon, tsNoticeContent,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
