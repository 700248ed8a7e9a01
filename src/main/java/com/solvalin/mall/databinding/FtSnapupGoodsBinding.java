/*
 * Binds the ft_snapup_goods layout: a LinearLayout root holding an llTimeTop LinearLayout, two
 * RecyclerViews and a SmartRefreshLayout, each exposed as a final field. bind checks the four IDs
 * in order and builds the binding only when all are present; otherwise it throws with the first
 * missing ID. Both inflate overloads route through it.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvalin.mall.R;

public final class FtSnapupGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeTop;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FtSnapupGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimeTop,
      @NonNull RecyclerView rcvList, @NonNull RecyclerView rcvTime,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llTimeTop = llTimeTop;
    this.rcvList = rcvList;
    this.rcvTime = rcvTime;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtSnapupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtSnapupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take LayoutParams from the parent
    // while it stays detached until the explicit addView.
    View root = inflater.inflate(R.layout.ft_snapup_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtSnapupGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTimeTop;
      LinearLayout llTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTop == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // rcvTime and rcvList are both RecyclerViews but have their own IDs, so each is checked and
      // reported separately.
      id = R.id.rcvTime;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException for a view of any other type.
      return new FtSnapupGoodsBinding((LinearLayout) rootView, llTimeTop, rcvList, rcvTime,
          refreshLayout);
    }
    // id holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
