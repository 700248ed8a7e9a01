/*
 * Wraps the ft_home_recommend1 layout, exposing six of its views as final fields beside the
 * LinearLayout root: an ImageView, a RecyclerView, a SmartRefreshLayout, two RelativeLayouts and a
 * TextView. Callers either inflate, which creates the tree and optionally attaches it, or call
 * bind on an existing tree. Both paths end in bind, which checks the ids in declaration order and
 * constructs the binding only once all six are found.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvalin.mall.R;

public final class FtHomeRecommend1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanQr;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private FtHomeRecommend1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivScanQr,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivScanQr = ivScanQr;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.rlMessage = rlMessage;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true, and addView is
    // called afterwards. The view returned and bound is therefore always the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.ft_home_recommend1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtHomeRecommend1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivScanQr, rcvList, refreshLayout, rlMessage, rlTitle, tvSearch. If two of them
    // are absent, only the earlier one is reported, since the break leaves id at the first
    // failure.
    missingId: {
      id = R.id.ivScanQr;
      ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr == null) {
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

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FtHomeRecommend1Binding((LinearLayout) rootView, ivScanQr, rcvList, refreshLayout,
          rlMessage, rlTitle, tvSearch);
    }
    // getResourceName turns the numeric id back into its full package:type/entry resource name, so
    // the message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
