/*
 * Keeps references to an ImageView and a HorizontalRecyclerview found under the LinearLayout root
 * of the header_ft_integral_layout layout. inflate builds the tree and defers to bind, which
 * resolves both children by id, iv_bg first, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.HorizontalRecyclerview;

public final class HeaderFtIntegralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final HorizontalRecyclerview rcvCate;

  private HeaderFtIntegralLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull HorizontalRecyclerview rcvCate) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rcvCate = rcvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFtIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFtIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself, which bind needs; letting the inflater
    // attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.header_ft_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFtIntegralLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds iv_bg or rcvCate, whichever lookup failed first.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcvCate;
      HorizontalRecyclerview rcvCate = ViewBindings.findChildViewById(rootView, id);
      if (rcvCate == null) {
        break missingId;
      }

      // Both lookups succeeded, so the instance holds two non-null children.
      return new HeaderFtIntegralLayoutBinding((LinearLayout) rootView, ivBg, rcvCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
