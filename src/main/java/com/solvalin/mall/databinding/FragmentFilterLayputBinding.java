/*
 * Gives typed access to the views of the fragment_filter_layput layout, whose root is a
 * RelativeLayout. That root holds two EditTexts, two ImageViews, three LinearLayouts, three
 * RecyclerViews, four TextViews and four plain Views, eighteen in all. Instances come only from
 * bind, reached directly or through either inflate overload. bind checks the eighteen IDs one
 * after another and either builds the binding or throws NullPointerException carrying the name of
 * the first missing ID. The class only stores references: it attaches no listeners, input filters
 * or adapters. Every field is final and non-null once construction succeeds.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentFilterLayputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The EditText type lets callers read and set the entered text directly. Nothing in this class
   * inspects or limits that text.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCategory;

  /**
   * These LinearLayouts are ordinary children found by ID; none of them is the root, which here is
   * a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RecyclerView rcvAttr;

  @NonNull
  public final RecyclerView rcvBrand;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * These four are declared as plain View, so bind only checks that the IDs exist. A type mismatch
   * can never make these lookups fail.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerMax;

  @NonNull
  public final View viewDividerMin;

  /**
   * The argument order must match the call in bind exactly. Many neighbouring parameters share a
   * type, so a swap would still compile and silently bind the wrong view to a field.
   */
  private FragmentFilterLayputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull ImageView ivBrand,
      @NonNull ImageView ivCategory, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llCategory, @NonNull RecyclerView rcvAttr,
      @NonNull RecyclerView rcvBrand, @NonNull RecyclerView rcvCategory, @NonNull TextView tvBrand,
      @NonNull TextView tvCategory, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull View viewBottom, @NonNull View viewDivider, @NonNull View viewDividerMax,
      @NonNull View viewDividerMin) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivBrand = ivBrand;
    this.ivCategory = ivCategory;
    this.llBottom = llBottom;
    this.llBrand = llBrand;
    this.llCategory = llCategory;
    this.rcvAttr = rcvAttr;
    this.rcvBrand = rcvBrand;
    this.rcvCategory = rcvCategory;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
    this.viewDividerMax = viewDividerMax;
    this.viewDividerMin = viewDividerMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterLayputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Whether the view is added to it is decided
    // separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_filter_layput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterLayputBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block so the missing ID can be reported.
    int id;
    missingId: {
      // The local's declared type drives a cast on assignment. If a view exists under this ID but
      // is not an EditText, bind fails with ClassCastException instead of taking the missing-ID
      // path.
      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.rcv_attr;
      RecyclerView rcvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rcvAttr == null) {
        break missingId;
      }

      id = R.id.rcv_brand;
      RecyclerView rcvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rcvBrand == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The untyped lookups start here; for these four, only presence is checked.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_max;
      View viewDividerMax = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMax == null) {
        break missingId;
      }

      id = R.id.view_divider_min;
      View viewDividerMin = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMin == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast to
      // RelativeLayout, matching the type getRoot returns.
      return new FragmentFilterLayputBinding((RelativeLayout) rootView, etMaxPrice, etMinPrice,
          ivBrand, ivCategory, llBottom, llBrand, llCategory, rcvAttr, rcvBrand, rcvCategory,
          tvBrand, tvCategory, tvConfirm, tvReset, viewBottom, viewDivider, viewDividerMax,
          viewDividerMin);
    }
    // Each step assigns id before its lookup and stops at the first failure, so id names exactly
    // the view that was not found. For example, if rcv_brand is absent, the eight lookups before
    // it pass and id ends as R.id.rcv_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
