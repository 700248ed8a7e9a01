/*
 * Binds the ft_main_store_all_goods layout, exposing nine child views under a LinearLayout root:
 * three ImageViews, a LinearLayout, a RadioGroup, a RadioButton, a RecyclerView, a
 * SmartRefreshLayout and a TextView. Both inflate overloads end in bind. bind checks the nine ids
 * one after another and either constructs the binding with all of them or throws for the first
 * missing id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvalin.mall.R;

public final class FtMainStoreAllGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbPrice and radioGroup are each looked up from the root, so binding does not depend on where
   * rbPrice sits relative to radioGroup in the tree.
   */
  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  private FtMainStoreAllGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivSort, @NonNull LinearLayout llTitle,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbPrice, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSort = ivSort;
    this.llTitle = llTitle;
    this.radioGroup = radioGroup;
    this.rbPrice = rbPrice;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtMainStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtMainStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. If attachToParent is true, addView then places the
    // root in parent, which must be non-null.
    View root = inflater.inflate(R.layout.ft_main_store_all_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtMainStoreAllGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivBack, ivMore, ivSort, llTitle, radioGroup, rbPrice, rcvList,
    // refreshLayout, tvSearch. For example, if radioGroup is absent, the exception names
    // radioGroup and rbPrice onward are never checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbPrice;
      RadioButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so each constructor argument is non-null. The cast
      // requires the root to be a LinearLayout.
      return new FtMainStoreAllGoodsBinding((LinearLayout) rootView, ivBack, ivMore, ivSort,
          llTitle, radioGroup, rbPrice, rcvList, refreshLayout, tvSearch);
    }
    // getResourceName maps the numeric id back to its resource name, so the message identifies the
    // failed view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
