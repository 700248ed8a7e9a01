/*
 * Wraps the ft_normal_order layout, binding ten child views under a LinearLayout root: an
 * ImageView, a LinearLayout, a TabLayout, a RecyclerView, four TextViews, a plain View and a
 * ViewPager2. Creation goes through bind, either directly or via inflate. bind looks up the ten
 * ids in field order and builds the binding only when all of them resolve; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.mall.R;

public final class FtNormalOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTimeFilter;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The argument order matches the lookup order in bind, which has already rejected nulls.
   */
  private FtNormalOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
      @NonNull LinearLayout llTimeFilter, @NonNull TabLayout mTabLayout,
      @NonNull RecyclerView rcvTime, @NonNull TextView tvConfirm, @NonNull TextView tvFilter,
      @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull View viewBg,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.llTimeFilter = llTimeFilter;
    this.mTabLayout = mTabLayout;
    this.rcvTime = rcvTime;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.viewBg = viewBg;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtNormalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtNormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is returned and bound. When
    // attachToParent is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.ft_normal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtNormalOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break carries the failed id out of the block.
    // For example, if the first four views resolve but tvConfirm does not, the message names
    // tvConfirm and the last five lookups are skipped.
    missingId: {
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llTimeFilter;
      LinearLayout llTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rcvTime;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and every other argument is known to be non-null at
      // this point.
      return new FtNormalOrderBinding((LinearLayout) rootView, ivClear, llTimeFilter, mTabLayout,
          rcvTime, tvConfirm, tvFilter, tvReset, tvSearch, viewBg, viewpager2);
    }
    // Reached only via a break; the resource name of the failed id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
