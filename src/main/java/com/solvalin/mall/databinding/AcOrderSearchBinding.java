/*
 * Binds the views of the ac_order_search layout: a search EditText, three ImageViews, a
 * RecyclerView and their surrounding layouts. A caller gets an instance from either inflate
 * overload, which inflates ac_order_search and then calls bind, or by passing an existing view to
 * bind. bind looks up ten required ids in a fixed order, starting with et_search. The instance is
 * created only when every lookup succeeds; otherwise bind throws, naming the first id that was not
 * found.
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

public final class AcOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read and listen to this field directly but can never swap it for
   * another view.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as LinearLayout, the same class as the root, yet filled from a child lookup, so it is
   * a separate view from getRoot.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rcvLocalSearch;

  @NonNull
  public final RelativeLayout rlLocalSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private AcOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivDelete,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView rcvLocalSearch,
      @NonNull RelativeLayout rlLocalSearch, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.layoutSearch = layoutSearch;
    this.rcvLocalSearch = rcvLocalSearch;
    this.rlLocalSearch = rlLocalSearch;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns an unattached root; the caller attaches it, for example by
    // passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because attach is false; the conditional addView that
    // follows does the attaching, so true with a null parent cannot work.
    View root = inflater.inflate(R.layout.ac_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // et_search is checked first, so a layout missing it reports et_search even if later ids are
      // missing too.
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

      id = R.id.rcv_local_search;
      RecyclerView rcvLocalSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocalSearch == null) {
        break missingId;
      }

      id = R.id.rl_local_search;
      RelativeLayout rlLocalSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views are non-null at this point; the cast requires the root passed in to be a
      // LinearLayout.
      return new AcOrderSearchBinding((LinearLayout) rootView, etSearch, ivBack, ivClear, ivDelete,
          layoutSearch, rcvLocalSearch, rlLocalSearch, rlTitle, tvSearch, tvTitle);
    }
    // Only a break reaches this point, so id still holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
