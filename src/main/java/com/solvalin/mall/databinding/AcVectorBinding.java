/*
 * Wraps the ac_vector layout. Inflating gives a LinearLayout tree, and bind collects five required
 * children into one object with final fields: an ImageView, a TabLayout, a RelativeLayout, a
 * TextView and a ViewPager2. Each public field is checked for null before the constructor runs, so
 * a returned binding never holds a null view.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.mall.R;

public final class AcVectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from inflate or bind, and bind checks every view first.
   */
  private AcVectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout mTabLayout, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mTabLayout = mTabLayout;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent.
    // bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.ac_vector, parent, false);
    // The root is added to the parent only when asked, and only after inflation. A null parent on
    // this path throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBack, mTabLayout, rlTitle, tvTitle, viewpager2. The first null
    // breaks out of the labeled block with id still set to that view's ID.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Otherwise ClassCastException
      // is thrown here, after every child was found.
      return new AcVectorBinding((LinearLayout) rootView, ivBack, mTabLayout, rlTitle, tvTitle,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
