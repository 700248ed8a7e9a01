/*
 * Wraps the ac_buy_red_packet layout in typed fields: back and pay-state images, a RecyclerView,
 * the title bar, four text views and a plain divider View. inflate creates the tree and hands it
 * to bind. bind finds the nine child views in a fixed order and throws at the first absent one, so
 * a returned binding has no null fields.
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

public final class AcBuyRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayState;

  /**
   * Declared as a TextView, and bind looks it up as one.
   */
  @NonNull
  public final TextView ivPayStateTitle;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayFailureDesc;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private AcBuyRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPayState, @NonNull TextView ivPayStateTitle,
      @NonNull RecyclerView rcvList, @NonNull RelativeLayout rlTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvMoney, @NonNull TextView tvPayFailureDesc, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPayState = ivPayState;
    this.ivPayStateTitle = ivPayStateTitle;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvPayFailureDesc = tvPayFailureDesc;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBuyRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBuyRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the new root. The parent, if any, only
    // supplies layout params, and addView below attaches the root when asked, failing on a null
    // parent.
    View root = inflater.inflate(R.layout.ac_buy_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBuyRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and keeps id at the lookup that
    // failed. For example, if the first five views resolve but tvConfirm does not, the message
    // names tvConfirm.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPayState;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.ivPayStateTitle;
      TextView ivPayStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStateTitle == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPayFailureDesc;
      TextView tvPayFailureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailureDesc == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root must itself be a LinearLayout.
      return new AcBuyRedPacketBinding((LinearLayout) rootView, ivBack, ivPayState, ivPayStateTitle,
          rcvList, rlTitle, tvConfirm, tvMoney, tvPayFailureDesc, viewDivider);
    }
    // getResourceName yields the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
