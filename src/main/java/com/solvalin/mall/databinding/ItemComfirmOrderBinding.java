/*
 * Binds the item_comfirm_order layout, an order block with a list, price rows, gift and payment
 * views, and dividers, to thirty-one typed fields. Callers obtain it through inflate, which builds
 * the tree and delegates to bind, or through bind on an already inflated root. bind checks the
 * children one at a time in a fixed order and stops at the first one absent. It then throws a
 * NullPointerException naming that id, so either every field is set or no binding exists. The
 * private constructor only stores references; nothing here sets text, visibility, adapters or
 * listeners.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * Each public field is final and annotated non-null. Callers may change the views' state but
 * cannot swap which view a field points to.
 */
public final class ItemComfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available on these
   * dividers without a cast.
   */
  @NonNull
  public final View clLadderOrderBottomDivider;

  @NonNull
  public final View clLadderOrderTopDivider;

  /**
   * The binding only locates this RecyclerView. No adapter or layout manager is set in this class,
   * so that must happen after binding.
   */
  @NonNull
  public final RecyclerView rcvItem;

  /**
   * These five fields are RelativeLayout containers rather than text views, so their text is
   * reached through the separate TextView fields.
   */
  @NonNull
  public final RelativeLayout rlOrderGoodsPrice;

  @NonNull
  public final RelativeLayout rlOrderPostage;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlStoreCoupon;

  @NonNull
  public final RelativeLayout rlStoreDiscount;

  @NonNull
  public final RelativeLayout rlStoreTotalPrice;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvFinalPayment;

  /**
   * Despite the tv prefix, this field is typed as a LinearLayout. The layout's tvGiftInfo view
   * must be a LinearLayout or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout tvGiftInfo;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftTitle;

  /**
   * Also typed as a container, a ConstraintLayout, although its name starts with tv.
   */
  @NonNull
  public final ConstraintLayout tvLadderOrderPayProcess;

  @NonNull
  public final TextView tvLadderOrderPayTips;

  @NonNull
  public final TextView tvLadderOrderTips;

  @NonNull
  public final TextView tvOrderGoodsPrice;

  @NonNull
  public final TextView tvPayDeposit;

  @NonNull
  public final TextView tvPayFinal;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvStoreCoupon;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePrice;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * These three fields are plain View, like the two divider fields above.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewVerticalProcess1;

  @NonNull
  public final View viewVerticalProcess2;

  /**
   * The parameters are positional and many share the TextView type. Swapping two of them in the
   * call from bind would still compile but wire the wrong views to fields.
   */
  private ItemComfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull View clLadderOrderBottomDivider, @NonNull View clLadderOrderTopDivider,
      @NonNull RecyclerView rcvItem, @NonNull RelativeLayout rlOrderGoodsPrice,
      @NonNull RelativeLayout rlOrderPostage, @NonNull RelativeLayout rlRemark,
      @NonNull RelativeLayout rlStoreCoupon, @NonNull RelativeLayout rlStoreDiscount,
      @NonNull RelativeLayout rlStoreTotalPrice, @NonNull TextView tvDeposit,
      @NonNull TextView tvFinalPayment, @NonNull LinearLayout tvGiftInfo,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftTitle,
      @NonNull ConstraintLayout tvLadderOrderPayProcess, @NonNull TextView tvLadderOrderPayTips,
      @NonNull TextView tvLadderOrderTips, @NonNull TextView tvOrderGoodsPrice,
      @NonNull TextView tvPayDeposit, @NonNull TextView tvPayFinal, @NonNull TextView tvPostage,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle, @NonNull TextView tvStoreCoupon,
      @NonNull TextView tvStoreName, @NonNull TextView tvStorePrice,
      @NonNull TextView tvTotalDiscount, @NonNull View viewDivider,
      @NonNull View viewVerticalProcess1, @NonNull View viewVerticalProcess2) {
    this.rootView = rootView;
    this.clLadderOrderBottomDivider = clLadderOrderBottomDivider;
    this.clLadderOrderTopDivider = clLadderOrderTopDivider;
    this.rcvItem = rcvItem;
    this.rlOrderGoodsPrice = rlOrderGoodsPrice;
    this.rlOrderPostage = rlOrderPostage;
    this.rlRemark = rlRemark;
    this.rlStoreCoupon = rlStoreCoupon;
    this.rlStoreDiscount = rlStoreDiscount;
    this.rlStoreTotalPrice = rlStoreTotalPrice;
    this.tvDeposit = tvDeposit;
    this.tvFinalPayment = tvFinalPayment;
    this.tvGiftInfo = tvGiftInfo;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTitle = tvGiftTitle;
    this.tvLadderOrderPayProcess = tvLadderOrderPayProcess;
    this.tvLadderOrderPayTips = tvLadderOrderPayTips;
    this.tvLadderOrderTips = tvLadderOrderTips;
    this.tvOrderGoodsPrice = tvOrderGoodsPrice;
    this.tvPayDeposit = tvPayDeposit;
    this.tvPayFinal = tvPayFinal;
    this.tvPostage = tvPostage;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvStoreCoupon = tvStoreCoupon;
    this.tvStoreName = tvStoreName;
    this.tvStorePrice = tvStorePrice;
    this.tvTotalDiscount = tvTotalDiscount;
    this.viewDivider = viewDivider;
    this.viewVerticalProcess1 = viewVerticalProcess1;
    this.viewVerticalProcess2 = viewVerticalProcess2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller receives a detached root.
   */
  @NonNull
  public static ItemComfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root gets the parent's layout params. addView then runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comfirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order, and id is overwritten before each one. A later missing view
      // is never reported while an earlier one is also missing.
      id = R.id.clLadderOrderBottomDivider;
      View clLadderOrderBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (clLadderOrderBottomDivider == null) {
        break missingId;
      }

      id = R.id.clLadderOrderTopDivider;
      View clLadderOrderTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (clLadderOrderTopDivider == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.rlOrderGoodsPrice;
      RelativeLayout rlOrderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.rlOrderPostage;
      RelativeLayout rlOrderPostage = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderPostage == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_store_coupon;
      RelativeLayout rlStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreCoupon == null) {
        break missingId;
      }

      id = R.id.rlStoreDiscount;
      RelativeLayout rlStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreDiscount == null) {
        break missingId;
      }

      id = R.id.rlStoreTotalPrice;
      RelativeLayout rlStoreTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvFinalPayment;
      TextView tvFinalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPayment == null) {
        break missingId;
      }

      id = R.id.tvGiftInfo;
      // The generic lookup casts to LinearLayout on assignment. A TextView with this id would
      // throw ClassCastException rather than report a missing view.
      LinearLayout tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvLadderOrderPayProcess;
      // The same cast rule applies here: the view with this id must be a ConstraintLayout.
      ConstraintLayout tvLadderOrderPayProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderOrderPayProcess == null) {
        break missingId;
      }

      id = R.id.tvLadderOrderPayTips;
      TextView tvLadderOrderPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderOrderPayTips == null) {
        break missingId;
      }

      id = R.id.tvLadderOrderTips;
      TextView tvLadderOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderOrderTips == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsPrice;
      TextView tvOrderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvPayDeposit;
      TextView tvPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      id = R.id.tvPayFinal;
      TextView tvPayFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFinal == null) {
        break missingId;
      }

      id = R.id.tv_postage;
      TextView tvPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_coupon;
      TextView tvStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCoupon == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_price;
      TextView tvStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalProcess1;
      View viewVerticalProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalProcess1 == null) {
        break missingId;
      }

      // This is the last of the thirty-one checks. Passing it means every field will be non-null.
      id = R.id.viewVerticalProcess2;
      View viewVerticalProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalProcess2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root cast
      // requires the layout's top view to be a LinearLayout.
      return new ItemComfirmOrderBinding((LinearLayout) rootView, clLadderOrderBottomDivider,
          clLadderOrderTopDivider, rcvItem, rlOrderGoodsPrice, rlOrderPostage, rlRemark,
          rlStoreCoupon, rlStoreDiscount, rlStoreTotalPrice, tvDeposit, tvFinalPayment, tvGiftInfo,
          tvGiftName, tvGiftNum, tvGiftTitle, tvLadderOrderPayProcess, tvLadderOrderPayTips,
          tvLadderOrderTips, tvOrderGoodsPrice, tvPayDeposit, tvPayFinal, tvPostage, tvRemark,
          tvRemarkTitle, tvStoreCoupon, tvStoreName, tvStorePrice, tvTotalDiscount, viewDivider,
          viewVerticalProcess1, viewVerticalProcess2);
    }
    // Only reached after a break, when id names the first absent view, for example one ending in
    // id/tv_postage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
