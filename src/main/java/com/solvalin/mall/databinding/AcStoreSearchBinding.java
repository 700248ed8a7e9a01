/*
 * Maps the ac_store_search layout to typed fields: a SmartRefreshLayout with its ClassicsHeader
 * and ClassicsFooter, a RecyclerView, a RadioGroup with four CenterRadioButton views, and a sort
 * ImageView, all under a LinearLayout root. inflate produces the view tree, and bind resolves the
 * ten child ids in declaration order before building the binding. A single labeled block gives
 * every lookup one shared failure path, which reports the first missing id by resource name.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CenterRadioButton;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CenterRadioButton rbPopularity;

  @NonNull
  public final CenterRadioButton rbPrice;

  @NonNull
  public final CenterRadioButton rbSales;

  @NonNull
  public final CenterRadioButton rbSynthesis;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; only bind calls it, after confirming that each of the ten child views exists.
   */
  private AcStoreSearchBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull ImageView ivSort, @NonNull RadioGroup radioGroup,
      @NonNull CenterRadioButton rbPopularity, @NonNull CenterRadioButton rbPrice,
      @NonNull CenterRadioButton rbSales, @NonNull CenterRadioButton rbSynthesis,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivSort = ivSort;
    this.radioGroup = radioGroup;
    this.rbPopularity = rbPopularity;
    this.rbPrice = rbPrice;
    this.rbSales = rbSales;
    this.rbSynthesis = rbSynthesis;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against any parent and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; attaching to parent
    // is handled separately below.
    View root = inflater.inflate(R.layout.ac_store_search, parent, false);
    // A true flag assumes a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each search is what lets the shared failure code report the right view.
    // A full pass returns from inside the block.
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

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // The group and its four buttons are resolved as separate ids, so each button must carry its
      // own id in the layout, not just sit inside the group.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_popularity;
      CenterRadioButton rbPopularity = ViewBindings.findChildViewById(rootView, id);
      if (rbPopularity == null) {
        break missingId;
      }

      id = R.id.rb_price;
      CenterRadioButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rb_sales;
      CenterRadioButton rbSales = ViewBindings.findChildViewById(rootView, id);
      if (rbSales == null) {
        break missingId;
      }

      id = R.id.rb_synthesis;
      CenterRadioButton rbSynthesis = ViewBindings.findChildViewById(rootView, id);
      if (rbSynthesis == null) {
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

      // Reached only when every lookup succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new AcStoreSearchBinding((LinearLayout) rootView, footer, header, ivSort, radioGroup,
          rbPopularity, rbPrice, rbSales, rbSynthesis, rcvList, refreshLayout);
    }
    // Example: if rcv_list is missing, the eight lookups before it succeed and id is
    // R.id.rcv_list, so the message ends in id/rcv_list; refreshLayout is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
