/*
 * Gives typed access to the seven views of the order confirmation layout, with a LinearLayout
 * root. inflate builds the view tree and passes its root to bind, which looks up each id in turn.
 * An instance exists only when every lookup succeeds; otherwise bind throws with the name of the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class AcConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIntegralState;

  @NonNull
  public final TypeFaceTextView tvPayPrice;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTitle;

  private AcConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvList, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvIntegralState, @NonNull TypeFaceTextView tvPayPrice,
      @NonNull TextView tvSubmitOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
    this.tvIntegralState = tvIntegralState;
    this.tvPayPrice = tvPayPrice;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the caller is responsible for placing getRoot() in
    // the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and the single attach happens
    // through addView. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw below, with id left on the failed
    // lookup.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvIntegralState;
      TextView tvIntegralState = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralState == null) {
        break missingId;
      }

      // This lookup is typed TypeFaceTextView, so a plain TextView under tvPayPrice in the layout
      // throws ClassCastException here rather than being reported as missing.
      id = R.id.tvPayPrice;
      TypeFaceTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order has to follow the constructor's parameter order. Several arguments are
      // TextViews, so a swap would still compile.
      return new AcConfirmOrderBinding((LinearLayout) rootView, ivBack, rcvList, rlTitle,
          tvIntegralState, tvPayPrice, tvSubmitOrder, tvTitle);
    }
    // Lookups run in the order written, so only the first absent id appears in the message. If
    // both rcvList and tvTitle are absent, the message names rcvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
