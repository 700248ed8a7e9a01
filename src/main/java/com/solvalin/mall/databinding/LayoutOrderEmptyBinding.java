/*
 * Wraps the empty-order layout: a LinearLayout root with two TextViews, tvNoData and tvViewGoods.
 * inflate creates the tree from layout_order_empty and optionally adds it to a parent. bind then
 * finds both children by id and throws a NullPointerException naming the first absent one.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class LayoutOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvViewGoods;

  private LayoutOrderEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoData,
      @NonNull TextView tvViewGoods) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
    this.tvViewGoods = tvViewGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's own layout attributes produce no LayoutParams, so
    // whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_empty, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This child is checked second, so it is reported only when tv_no_data was found; with both
      // missing, the message names tv_no_data.
      id = R.id.tv_view_goods;
      TextView tvViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvViewGoods == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null views, so the @NonNull fields are
      // all set.
      return new LayoutOrderEmptyBinding((LinearLayout) rootView, tvNoData, tvViewGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
