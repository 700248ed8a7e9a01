/*
 * Maps the ac_select_sales_goods layout to four typed fields: a back icon, a bottom LinearLayout,
 * a RecyclerView and a title bar. bind resolves them in that field order and calls the private
 * constructor only after all four succeed.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcSelectSalesGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The generic lookup in bind casts on assignment, so if the view with this ID is not a
   * LinearLayout, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  private AcSelectSalesGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rcvList,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object as the View passed to bind, so getRoot().getParent() reflects whether
    // inflate attached it.
    return rootView;
  }

  @NonNull
  public static AcSelectSalesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelectSalesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_select_sales_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSelectSalesGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        // Reaching this break means ivBack was found but llBottom was not, so the exception names
        // llBottom.
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new AcSelectSalesGoodsBinding((LinearLayout) rootView, ivBack, llBottom, rcvList,
          rlTitle);
    }
    // Runs only after a break from the block above, since the block's success path returns. id is
    // definitely assigned here because the first statement in the block sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
