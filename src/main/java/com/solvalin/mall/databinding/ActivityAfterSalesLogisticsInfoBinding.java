/*
 * Binds the activity_after_sales_logistics_info layout to typed fields for its root and five
 * required child views. inflate builds the tree and passes it to bind, which looks up each id in a
 * fixed order. bind stops at the first missing id with a NullPointerException naming it; otherwise
 * it hands all the views to the private constructor, which only stores them.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CustomHeaderView;

public final class ActivityAfterSalesLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomHeaderView, so the view with this id must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CustomHeaderView headerView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvName;

  private ActivityAfterSalesLogisticsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHeaderView headerView, @NonNull RecyclerView rcvList,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvExpressNo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.rcvList = rcvList;
    this.shapeImage = shapeImage;
    this.tvExpressNo = tvExpressNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects. The parent
    // only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_after_sales_logistics_info, parent, false);
    // attachToParent true needs a non-null parent. The root is added before bind runs, so if bind
    // then fails, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesLogisticsInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerView;
      CustomHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView is cast to LinearLayout here, after
      // the child lookups.
      return new ActivityAfterSalesLogisticsInfoBinding((LinearLayout) rootView, headerView, rcvList,
          shapeImage, tvExpressNo, tvName);
    }
    // id is the last constant tried, the one that failed. For example, it is R.id.tv_express_no
    // when the first three lookups succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
