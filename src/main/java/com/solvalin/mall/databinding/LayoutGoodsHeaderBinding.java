/*
 * Wraps the goods header layout: a RelativeLayout root, a Banner and a count TextView. inflate
 * builds the tree from layout_goods_header, and bind resolves the two children by id in order,
 * throwing with the first missing id's name. The result gives typed fields in place of
 * findViewById calls.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.youth.banner.Banner;

public final class LayoutGoodsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView tvCount;

  private LayoutGoodsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      // findChildViewById returns whatever type the variable declares, so a child with this id of
      // another class fails with ClassCastException here, not with the missing-id error.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast assumes layout_goods_header has a RelativeLayout at its top; a mismatch
      // throws ClassCastException even after both children were found.
      return new LayoutGoodsHeaderBinding((RelativeLayout) rootView, bannerView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
