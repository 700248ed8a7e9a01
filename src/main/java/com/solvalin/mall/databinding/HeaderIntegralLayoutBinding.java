/*
 * Keeps references to an ImageView, a HorizontalRecyclerview and a CenterTextView under the
 * LinearLayout root of the header_integral_layout layout. inflate creates the tree and passes it
 * to bind; bind finds the three children by id in a fixed order and throws on the first that is
 * absent. HeaderFtIntegralLayoutBinding looks up the same ids iv_bg and rcvCate, but each binding
 * searches only under the root it is given.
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
import com.solvalin.mall.compose.widget.CenterTextView;
import com.solvalin.mall.compose.widget.HorizontalRecyclerview;

public final class HeaderIntegralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final HorizontalRecyclerview rcvCate;

  @NonNull
  public final CenterTextView tvSearch;

  private HeaderIntegralLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull HorizontalRecyclerview rcvCate, @NonNull CenterTextView tvSearch) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rcvCate = rcvCate;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it without attaching; the
    // explicit addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.header_integral_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIntegralLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order and stop at the first failure, with id left set to the
    // failed lookup.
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

      // tv_search is checked last, so a layout missing both rcvCate and tv_search reports rcvCate.
      id = R.id.tv_search;
      CenterTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new HeaderIntegralLayoutBinding((LinearLayout) rootView, ivBg, rcvCate, tvSearch);
    }
    // Turns the numeric id into its readable resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
