/*
 * Binds the fragment_filter_goods_layout layout: a LinearLayout root holding a SmartRefreshLayout
 * with a classic header and footer around a RecyclerView. Both inflate overloads lead to bind,
 * which looks up all four child views by ID. It returns a binding whose public fields are
 * non-null, or throws NullPointerException naming the first ID it could not find.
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

public final class FragmentFilterGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView rcvGoodsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFilterGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull RecyclerView rcvGoodsList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.rcvGoodsList = rcvGoodsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to apply to, so the caller
    // supplies layout params when it adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_goods_layout, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterGoodsLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block so the missing ID can be reported.
    int id;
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

      // The resource is the underscored rcv_goods_list while the field is rcvGoodsList, so the
      // layout file must keep exactly this ID spelling for the lookup to succeed.
      id = R.id.rcv_goods_list;
      RecyclerView rcvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast assumes the layout's
      // top element is a LinearLayout, matching the type getRoot returns.
      return new FragmentFilterGoodsLayoutBinding((LinearLayout) rootView, footer, header,
          rcvGoodsList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
