/*
 * Binds the ac_rank_list layout, whose children here are a Toolbar, a TabLayout, two ImageViews, a
 * SmartRefreshLayout and two RecyclerViews, rcvType and rcvList. The static inflate methods
 * produce the tree, and bind makes seven ID lookups before handing everything to the private
 * constructor. The caller displays the returned object's getRoot.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvalin.mall.R;

public final class AcRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order mirrors the lookup order in bind and must match it field for field. Two
   * parameters are ImageView and two are RecyclerView, so swapping a pair would still compile.
   */
  private AcRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull TabLayout mTabLayout, @NonNull RecyclerView rcvList,
      @NonNull RecyclerView rcvType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.mTabLayout = mTabLayout;
    this.rcvList = rcvList;
    this.rcvType = rcvType;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout lacking a required view fails here too, after the
    // root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static AcRankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches, which is why each result is tested.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rcvType;
      RecyclerView rcvType = ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If toolbar alone is missing, six lookups succeed first and the error message names the
      // toolbar ID.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AcRankListBinding((LinearLayout) rootView, ivBack, ivImg, mTabLayout, rcvList,
          rcvType, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
