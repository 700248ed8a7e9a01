/*
 * Gives typed access to the ac_express_info layout: seven views under a LinearLayout root. They
 * include two ImageViews (ivBack, shapeImage), two TextViews (tvExpressNo, tvName), a TabLayout
 * and a ViewPager2. inflate builds the tree and calls bind, which resolves each view by ID one
 * after another and stops at the first ID not found. The returned holder keeps every reference in
 * a final field, so the views are located only once per bind.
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

public final class AcExpressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView shapeImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Reached only through bind, after all seven lookups succeeded.
   */
  private AcExpressInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView shapeImage, @NonNull TabLayout tabLayout,
      @NonNull TextView tvExpressNo, @NonNull TextView tvName, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.shapeImage = shapeImage;
    this.tabLayout = tabLayout;
    this.tvExpressNo = tvExpressNo;
    this.tvName = tvName;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true the root is added below, which fails
    // when parent is null.
    View root = inflater.inflate(R.layout.ac_express_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExpressInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that on a break it names the missing view. For example,
    // a layout lacking shapeImage ends here with id equal to R.id.shapeImage, skipping the
    // remaining four searches.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shapeImage;
      ImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvExpressNo;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Two ImageViews and two
      // TextViews share types, so a swap would still compile.
      return new AcExpressInfoBinding((LinearLayout) rootView, ivBack, rlTitle, shapeImage,
          tabLayout, tvExpressNo, tvName, viewpager2);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
