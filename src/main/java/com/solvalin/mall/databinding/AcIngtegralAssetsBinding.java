/*
 * Wraps the ac_ingtegral_assets layout. It holds a title bar, summary text views, a
 * LinearLayoutCompat container and a RecyclerView inside a SmartRefreshLayout with a classic
 * header and footer. The inflate overloads create the root view and always finish in bind. bind
 * requires all ten children to be present below the root and then passes them to the private
 * constructor. The binding only stores these references; refresh handling and list adapters belong
 * to its callers.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcIngtegralAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header and footer are required, so a layout variant without them cannot be bound by this
   * class.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivBack;

  /**
   * The declared type matters. findChildViewById is generic, so if the view with this id is not a
   * LinearLayoutCompat, the assignment in bind throws ClassCastException instead of returning a
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat llBlanceType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIntegralTrans;

  @NonNull
  public final TextView tvTitle;

  /**
   * Its type is the app's own TypeFaceTextView, so the layout must declare that class for this id.
   * A plain TextView fails the assignment in bind.
   */
  @NonNull
  public final TypeFaceTextView tvTotal;

  /**
   * Private: only bind, after its null checks, supplies these eleven references.
   */
  private AcIngtegralAssetsBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llBlanceType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvIntegralTrans, @NonNull TextView tvTitle,
      @NonNull TypeFaceTextView tvTotal) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivBack = ivBack;
    this.llBlanceType = llBlanceType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvIntegralTrans = tvIntegralTrans;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcIngtegralAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcIngtegralAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.ac_ingtegral_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcIngtegralAssetsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order, from footer to tvTotal. When several views are missing, the
    // first one in that order is the one reported.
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

      id = R.id.llBlanceType;
      LinearLayoutCompat llBlanceType = ViewBindings.findChildViewById(rootView, id);
      if (llBlanceType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvIntegralTrans;
      TextView tvIntegralTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTrans == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TypeFaceTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching what getRoot returns. Otherwise the cast throws
      // after every child has already been found.
      return new AcIngtegralAssetsBinding((LinearLayout) rootView, footer, header, ivBack,
          llBlanceType, recyclerView, refreshLayout, rlTitle, tvIntegralTrans, tvTitle, tvTotal);
    }
    // Turns the id of the failed lookup into its resource name, so the NullPointerException below
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
