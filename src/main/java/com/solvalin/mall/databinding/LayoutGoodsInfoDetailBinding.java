/*
 * Binds the goods info detail section: a ConstraintLayout root with an address icon, address and
 * SKU TextViews with their titles, and a divider View. bind resolves the six children one by one,
 * reusing a single id local. On the first null lookup it leaves the labeled block and puts that
 * id's resource name into a NullPointerException. inflate produces the tree and passes it to bind.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class LayoutGoodsInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvSkuTitle;

  /**
   * Typed only as View, so a widget of any class with this id is accepted.
   */
  @NonNull
  public final View viewDivider1;

  private LayoutGoodsInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvSkuTitle, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.ivAddressIcon = ivAddressIcon;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvGoodsSku = tvGoodsSku;
    this.tvSkuTitle = tvSkuTitle;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the ConstraintLayout root receive layout params from that
    // parent without being attached twice.
    View root = inflater.inflate(R.layout.layout_goods_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsInfoDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in field order; if, say, both tvAddress and tvGoodsSku are absent, only
      // tvAddress is named, since the first break ends the search.
      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsSku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      return new LayoutGoodsInfoDetailBinding((ConstraintLayout) rootView, ivAddressIcon, tvAddress,
          tvAddressTitle, tvGoodsSku, tvSkuTitle, viewDivider1);
    }
    // Example: if only view_divider_1 is absent, id still holds R.id.view_divider_1 here, and the
    // message ends with that entry's id/view_divider_1 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
