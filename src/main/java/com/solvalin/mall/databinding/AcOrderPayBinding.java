/*
 * Gives typed access to the views of the ac_order_pay layout, among them a RecyclerView and two
 * TypeFaceTextView price fields. Both inflate overloads inflate ac_order_pay and finish in bind.
 * bind checks ten ids in a fixed order and builds the instance only when all of them are present,
 * throwing on the first one that is absent. The root is kept private behind getRoot, while each
 * child reference is a public final field set once in the constructor.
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

public final class AcOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Declared as TypeFaceTextView, so the result of the lookup in bind is assigned as that type; a
   * view of another class under this id fails that assignment with a ClassCastException.
   */
  @NonNull
  public final TypeFaceTextView tvOrderPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TypeFaceTextView tvRedPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private AcOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvList, @NonNull RelativeLayout rlRedPacket,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvOrderNo,
      @NonNull TypeFaceTextView tvOrderPrice, @NonNull TextView tvPay,
      @NonNull TypeFaceTextView tvRedPrice, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcvList = rcvList;
    this.rlRedPacket = rlRedPacket;
    this.rlTitle = rlTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPay = tvPay;
    this.tvRedPrice = tvRedPrice;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below runs only when requested, so passing true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ac_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names: with both rl_title and tv_pay missing,
      // bind stops at rl_title and never checks tv_pay.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TypeFaceTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_red_price;
      TypeFaceTextView tvRedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here rather
      // than with the missing-view message.
      return new AcOrderPayBinding((LinearLayout) rootView, ivBack, rcvList, rlRedPacket, rlTitle,
          tvOrderNo, tvOrderPrice, tvPay, tvRedPrice, tvTitle, viewDivider);
    }
    // Turns the numeric id into its resource name, so the exception text states which view is
    // absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
