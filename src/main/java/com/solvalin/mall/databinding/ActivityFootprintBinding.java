/*
 * Binds the activity_footprint layout: a CustomHeaderView, a SmartRefreshLayout and a RecyclerView
 * under a LinearLayout root. inflate produces the tree and bind resolves the three children by ID
 * in that order. bind then returns them in a holder with public final fields, or throws naming the
 * first one not found.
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
import com.solvalin.mall.compose.widget.CustomHeaderView;

public final class ActivityFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the app's CustomHeaderView found under R.id.headerView. A view of another class there
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomHeaderView headerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores references that bind has already null-checked.
   */
  private ActivityFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHeaderView headerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no container and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the inflater does not attach, so root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_footprint, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootprintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go headerView, refreshLayout, rvList. If headerView and refreshLayout resolve but
    // rvList does not, id ends at R.id.rvList and that name is reported.
    missingId: {
      id = R.id.headerView;
      CustomHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityFootprintBinding((LinearLayout) rootView, headerView, refreshLayout,
          rvList);
    }
    // A missing view becomes a NullPointerException whose message includes the resource name of
    // its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
