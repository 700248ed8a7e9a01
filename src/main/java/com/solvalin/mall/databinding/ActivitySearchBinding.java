/*
 * Binds the activity_search layout to typed fields so callers reach its views directly. The two
 * inflate overloads create the layout and hand the root to bind. bind also accepts an existing
 * root and looks up thirteen required children one after another. Only when every lookup succeeds
 * does it call the private constructor. Otherwise it throws, naming the first absent id, so a
 * caller either gets a fully filled binding or none at all.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Layout root kept for getRoot; bind casts to ConstraintLayout, so the layout's top element must
   * be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rcvHotSearch;

  @NonNull
  public final RecyclerView rcvLocalSearch;

  @NonNull
  public final RecyclerView rcvSearchResult;

  /**
   * Although the name suggests a layout, this field is typed and looked up as a TextView, so code
   * using it gets only TextView methods.
   */
  @NonNull
  public final TextView rlHotSearch;

  @NonNull
  public final RelativeLayout rlLocalSearch;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * A plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewDivider;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivDelete,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView rcvHotSearch,
      @NonNull RecyclerView rcvLocalSearch, @NonNull RecyclerView rcvSearchResult,
      @NonNull TextView rlHotSearch, @NonNull RelativeLayout rlLocalSearch,
      @NonNull Toolbar toolBar, @NonNull TextView tvSearch, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.layoutSearch = layoutSearch;
    this.rcvHotSearch = rcvHotSearch;
    this.rcvLocalSearch = rcvLocalSearch;
    this.rcvSearchResult = rcvSearchResult;
    this.rlHotSearch = rlHotSearch;
    this.rlLocalSearch = rlLocalSearch;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, because attaching inside
    // the inflater would make it return the parent instead of the root that bind must search.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the
    // failing id; for instance, if et_search is present but iv_back is absent, the block exits
    // with id equal to R.id.iv_back.
    missingId: {
      // Layout ids here are snake_case while fields are camelCase, so et_search fills etSearch;
      // renaming an id in the layout means changing the matching line here.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rcv_hot_search;
      RecyclerView rcvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotSearch == null) {
        break missingId;
      }

      id = R.id.rcv_local_search;
      RecyclerView rcvLocalSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocalSearch == null) {
        break missingId;
      }

      id = R.id.rcv_search_result;
      RecyclerView rcvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchResult == null) {
        break missingId;
      }

      id = R.id.rl_hot_search;
      // Typed as TextView, so a view with this id of another type fails with a ClassCastException
      // on this assignment instead of returning null.
      TextView rlHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlHotSearch == null) {
        break missingId;
      }

      id = R.id.rl_local_search;
      RelativeLayout rlLocalSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalSearch == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all thirteen views were found, so no argument is null.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivBack, ivClear,
          ivDelete, layoutSearch, rcvHotSearch, rcvLocalSearch, rcvSearchResult, rlHotSearch,
          rlLocalSearch, toolBar, tvSearch, viewDivider);
    }
    // Turns the numeric id into its package:type/entry name so the message names the view; for the
    // example above it ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
