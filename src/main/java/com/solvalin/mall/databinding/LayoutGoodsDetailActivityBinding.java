/*
 * Binds the goods-detail activity section: a LinearLayout root holding a RecyclerView list and a
 * title TextView. Inflation goes through bind, which looks up each child in a fixed order. It
 * keeps the id of the current lookup in one local, so the first missing child is the one named in
 * the thrown exception.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class LayoutGoodsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvActivityList;

  @NonNull
  public final TextView tvActivityTitle;

  private LayoutGoodsDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvActivityList, @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.rcvActivityList = rcvActivityList;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_detail_activity, parent, false);
    // Adding the view after inflation, instead of letting the inflater attach it, lets the method
    // return the layout root itself in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The list is looked up first, so if both children are missing, the error names
      // rcvActivityList and not the title.
      id = R.id.rcvActivityList;
      RecyclerView rcvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rcvActivityList == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new LayoutGoodsDetailActivityBinding((LinearLayout) rootView, rcvActivityList,
          tvActivityTitle);
    }
    // This point is reached only through a break, so id holds the id whose lookup returned null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
