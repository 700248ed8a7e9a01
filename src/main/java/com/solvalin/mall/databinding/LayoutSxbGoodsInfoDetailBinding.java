/*
 * Holds typed references to the ConstraintLayout root of the layout_sxb_goods_info_detail layout
 * and its six children. These are an address icon, four TextViews and a plain View divider. bind,
 * reached from both inflate overloads, looks each child up by ID and throws with the resource name
 * of the first one that is absent.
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

public final class LayoutSxbGoodsInfoDetailBinding implements ViewBinding {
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
   * Typed as plain View, so any view class with the view_divider_1 ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider1;

  private LayoutSxbGoodsInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvGoodsSku, @NonNull TextView tvSkuTitle,
      @NonNull View viewDivider1) {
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
  public static LayoutSxbGoodsInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSxbGoodsInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root but the root is not attached to it. addView
    // does that only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_sxb_goods_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSxbGoodsInfoDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID just looked up, so the error path can name it.
    int id;
    missingId: {
      // The order of lookups decides which view is reported. For example, with tvAddress and
      // tv_sku_title both missing, only tvAddress is named, because the block is left at the first
      // null.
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

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new LayoutSxbGoodsInfoDetailBinding((ConstraintLayout) rootView, ivAddressIcon,
          tvAddress, tvAddressTitle, tvGoodsSku, tvSkuTitle, viewDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
