/*
 * Keeps references to five child views of the header_pay_info layout under a LinearLayout root: a
 * LinearLayout, an ImageView and three TextViews. inflate builds the tree and calls bind; bind can
 * also wrap a view already inflated from that layout. bind resolves cl_title, ivList,
 * tv_back_home, tv_pay_success and tv_view_order in that order and throws on the first missing
 * one, so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class HeaderPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvViewOrder;

  private HeaderPayInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTitle,
      @NonNull ImageView ivList, @NonNull TextView tvBackHome, @NonNull TextView tvPaySuccess,
      @NonNull TextView tvViewOrder) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivList = ivList;
    this.tvBackHome = tvBackHome;
    this.tvPaySuccess = tvPaySuccess;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root; the parent still
    // supplies layout params when one is given.
    View root = inflater.inflate(R.layout.header_pay_info, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPayInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // This layout mixes snake_case and camelCase ids; the lookup uses ivList exactly as it is
      // declared in R.
      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      TextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_view_order;
      TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new HeaderPayInfoBinding((LinearLayout) rootView, clTitle, ivList, tvBackHome,
          tvPaySuccess, tvViewOrder);
    }
    // Example: if tv_view_order is absent, the first four lookups pass, the fifth breaks with id
    // equal to R.id.tv_view_order, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
