/*
 * Gives typed access to the fragment_after_sales layout: a LinearLayout root with a
 * SmartRefreshLayout, a ClassicsHeader, a ClassicsFooter and a RecyclerView under it. inflate
 * creates the views, and bind resolves the four children by id before building the object. bind
 * looks them up in this order: footer, header, list, then the refresh layout. If one is missing,
 * bind stops there and throws a NullPointerException with that id's resource name.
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

import com.solvalin.mall.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the already-checked views; it does no lookups or validation of its own.
   */
  private FragmentAfterSalesBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when attachToParent is true; addView below attaches it,
    // so the binding's getRoot is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSalesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id first, so when a break fires, id names the view that was not found; with
    // header missing, id is R.id.header and rcv_list and refreshLayout are never searched.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentAfterSalesBinding((LinearLayout) rootView, footer, header, rcvList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
