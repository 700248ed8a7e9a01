/*
 * Binds the fragment_main_category_layout layout: a RelativeLayout root holding a FrameLayout, two
 * LinearLayouts, a RecyclerView and two TextViews. Callers get an instance through bind, either
 * directly or via inflate. bind resolves the six children by ID in field order and throws
 * NullPointerException with the resource name of the first absent one. The binding only exposes
 * the views; showing, hiding or filling them is left to callers.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class FragmentMainCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final RecyclerView rcvCategory;

  /**
   * The declared type is LinearLayout, so no text setters are available on this field. bind throws
   * ClassCastException if the view under this ID has another class.
   */
  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flData, @NonNull LinearLayout llNetworkError,
      @NonNull RecyclerView rcvCategory, @NonNull LinearLayout tvContent, @NonNull TextView tvRetry,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flData = flData;
    this.llNetworkError = llNetworkError;
    this.rcvCategory = rcvCategory;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied; a caller adding the
    // view later must provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same inflated root whether or not it was attached, so attaching never
    // changes which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentMainCategoryLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.fl_data;
      FrameLayout flData = ViewBindings.findChildViewById(rootView, id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.llNetworkError;
      LinearLayout llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      // The IDs in this method mix camel-case names (llNetworkError, tvContent) with underscored
      // ones (fl_data, rcv_category). Each lookup must use the exact resource name from the
      // layout.
      id = R.id.tvContent;
      LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to RelativeLayout to match
      // getRoot.
      return new FragmentMainCategoryLayoutBinding((RelativeLayout) rootView, flData,
          llNetworkError, rcvCategory, tvContent, tvRetry, tvTitle);
    }
    // id holds the ID whose lookup returned null. For example, if fl_data is missing, the method
    // stops at the first step and the message names fl_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
