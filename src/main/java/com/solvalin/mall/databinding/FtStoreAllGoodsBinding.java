/*
 * Holds typed references to the views of the ft_store_all_goods layout, whose root is a
 * LinearLayout: a refresh layout with header and footer, a list, a sort icon and four radio
 * buttons in a group. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only after every
 * lookup succeeds, so each public field is set once and is never null. A missing child ends
 * binding with an exception that names its ID.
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

public final class FtStoreAllGoodsBinding implements ViewBinding {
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
   * Only bind calls this, and only after all ten lookups returned views, so none of these
   * arguments is null.
   */
  private FtStoreAllGoodsBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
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
  public static FtStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtStoreAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies layout parameters. Passing
    // true would make LayoutInflater return the parent instead of the layout's root, which bind
    // needs. If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ft_store_all_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtStoreAllGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null the break leaves id
    // naming exactly that view. The first absent view in this order is the one reported: with both
    // footer and rbSales absent, footer is named.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FtStoreAllGoodsBinding((LinearLayout) rootView, footer, header, ivSort, radioGroup,
          rbPopularity, rbPrice, rbSales, rbSynthesis, rcvList, refreshLayout);
    }
    // getResourceName turns the integer ID into its full resource name so the message is readable;
    // an ID the resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
