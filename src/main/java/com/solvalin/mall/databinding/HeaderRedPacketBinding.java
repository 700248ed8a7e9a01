/*
 * Wraps the views of the header_red_packet layout. inflate creates the layout and passes its root
 * to bind, which looks up an ImageView, a HorizontalRecyclerview and a CenterTextView by id, in
 * that order. bind either returns an instance holding all three views plus the root or throws, so
 * every public field is non-null once an instance exists.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CenterTextView;
import com.solvalin.mall.compose.widget.HorizontalRecyclerview;

public final class HeaderRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final HorizontalRecyclerview rcvPriceRange;

  @NonNull
  public final CenterTextView tvSearch;

  private HeaderRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull HorizontalRecyclerview rcvPriceRange, @NonNull CenterTextView tvSearch) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rcvPriceRange = rcvPriceRange;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, while passing parent still gives that root layout params matching parent.
    View root = inflater.inflate(R.layout.header_red_packet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRedPacketBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when rootView is not a ViewGroup.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcv_price_range;
      HorizontalRecyclerview rcvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (rcvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_search;
      CenterTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all three lookups succeed.
      return new HeaderRedPacketBinding((ConstraintLayout) rootView, ivBg, rcvPriceRange, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
