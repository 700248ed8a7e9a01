/*
 * Ties the views of the ac_my_team1 layout to typed final fields, so callers need no findViewById
 * calls or casts. An instance comes from one of the two inflate overloads, which build the view
 * tree and pass its root to bind, or from calling bind directly on an existing tree. bind looks up
 * all twelve child views in a fixed order and either returns a fully populated instance or throws.
 * No field of a returned instance is ever null.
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

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CenterTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * VIEW_BINDING 生成代码
 * 用于我的团队页面布局绑定
 *
 * @see R.layout.ac_my_team1
 */
public final class AcMyTeam1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTimeSort;

  @NonNull
  public final LinearLayout layoutRegisterTime;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CenterTextView tvSearch;

  /**
   * Despite its prefix this field holds a LinearLayout, so only ViewGroup and View methods apply
   * to it.
   */
  @NonNull
  public final LinearLayout tvSort;

  @NonNull
  public final TextView tvTimeSort;

  @NonNull
  public final TextView tvTitle;

  private AcMyTeam1Binding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull ImageView ivBack, @NonNull ImageView ivTimeSort,
      @NonNull LinearLayout layoutRegisterTime, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull CenterTextView tvSearch, @NonNull LinearLayout tvSort, @NonNull TextView tvTimeSort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivBack = ivBack;
    this.ivTimeSort = ivTimeSort;
    this.layoutRegisterTime = layoutRegisterTime;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvTimeSort = tvTimeSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyTeam1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. With no parent to build layout
    // params from, the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyTeam1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach. Here parent only supplies layout params, and the
    // actual attach is the addView below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.ac_my_team1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the root may already
    // sit inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AcMyTeam1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first id
    // that was not found. For example, if footer and header resolve but ivBack does not, id is
    // R.id.ivBack and the nine later views are never looked up.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTimeSort;
      ImageView ivTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSort == null) {
        break missingId;
      }

      id = R.id.layoutRegisterTime;
      LinearLayout layoutRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterTime == null) {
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

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      CenterTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSort;
      LinearLayout tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTimeSort;
      TextView tvTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new AcMyTeam1Binding((LinearLayout) rootView, footer, header, ivBack, ivTimeSort,
          layoutRegisterTime, rcvList, refreshLayout, rlTitle, tvSearch, tvSort, tvTimeSort, tvTitle);
    }
    // Reached only through a break. The message carries the resource name of id rather than the
    // raw int, so it shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
