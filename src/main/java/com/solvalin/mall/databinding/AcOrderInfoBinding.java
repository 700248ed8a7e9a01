/*
 * Collects typed references to the 70 child views of the ac_order_info layout under a
 * RelativeLayout root. inflate builds the view tree from the layout resource and passes it to
 * bind, and bind can also run on a tree inflated elsewhere. bind looks up every id in the order
 * written and stops at the first one it cannot find, throwing a NullPointerException that names
 * it. As a result, an instance exists only when all 70 views are present with matching types.
 * Every field is final and public, and the private constructor sets each one once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * Each public field corresponds to one id in the layout and is never null in a constructed
 * instance, because bind will not create an instance while any lookup returns null.
 */
public final class AcOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this id must be a ConstraintLayout or subclass, which needs the androidx
   * constraintlayout library; the same holds for clTitle.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * ivBack1 and ivBack2 are two distinct required ids, so a layout that keeps only one of them
   * fails bind at the one that is absent.
   */
  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  /**
   * The LinearLayout fields from here through llStoreDiscount are bound only as containers; bind
   * changes nothing about their visibility or children.
   */
  @NonNull
  public final LinearLayout llCashCoupon;

  @NonNull
  public final LinearLayout llFullDiscount;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llLadderOrderPayProcess;

  @NonNull
  public final LinearLayout llPlatformCoupon;

  @NonNull
  public final LinearLayout llPostage;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final LinearLayout llStoreDiscount;

  /**
   * Must be androidx.core NestedScrollView or a subclass; a plain ScrollView under this id would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind only fetches the RecyclerView and sets neither an adapter nor a layout manager, so the
   * code holding the binding has to provide both before any items appear.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlAutoClose;

  @NonNull
  public final RelativeLayout rlCancelTime;

  @NonNull
  public final RelativeLayout rlCompleteTime;

  @NonNull
  public final RelativeLayout rlIntegralDiscount;

  @NonNull
  public final RelativeLayout rlLadderFinalPay;

  /**
   * Declared as TextView, so the view carrying this id must be a TextView or subclass. A container
   * under this id fails bind with ClassCastException even though most neighbouring fields are
   * RelativeLayouts.
   */
  @NonNull
  public final TextView rlLadderFinalPayAmount;

  @NonNull
  public final RelativeLayout rlLadderNeedFinalPay;

  /**
   * Declared as TextView like rlLadderFinalPayAmount, and the same type rule applies.
   */
  @NonNull
  public final TextView rlLadderNeedFinalPayAmount;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final RelativeLayout rlOrderType;

  @NonNull
  public final RelativeLayout rlPayAmount;

  @NonNull
  public final RelativeLayout rlPayDepositTime;

  @NonNull
  public final RelativeLayout rlPayInfo;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RelativeLayout rlShipmentsTime;

  /**
   * Bound separately from clTitle and rlWhiteTitle; all three ids must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlTitle1;

  @NonNull
  public final RelativeLayout rlTradeNo;

  @NonNull
  public final RelativeLayout rlWhiteTitle;

  /**
   * The TextView fields from here through tvTradeNo are all required; bind treats each one the
   * same way, and none is optional.
   */
  @NonNull
  public final TextView tvAutoClose;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCashCoupon;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeal1;

  @NonNull
  public final TextView tvDeal2;

  @NonNull
  public final TextView tvDeal3;

  @NonNull
  public final TextView tvFullDiscount;

  @NonNull
  public final TextView tvIntegralDiscount;

  @NonNull
  public final TextView tvLadderDepositAmount;

  @NonNull
  public final TextView tvLadderNeedDepositAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountTitle;

  @NonNull
  public final TextView tvPayDepositTime;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPersonAddress;

  @NonNull
  public final TextView tvPersonMobile;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPlatformCoupon;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvShipmentsTime;

  @NonNull
  public final TextView tvStoreCoupon;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTradeNo;

  /**
   * Declared as TextView, as is viewLadderFinalPayState, so a plain View or image under either id
   * fails bind.
   */
  @NonNull
  public final TextView viewLadderDepositState;

  @NonNull
  public final TextView viewLadderFinalPayState;

  /**
   * The only field declared as plain View, so any widget class under this id satisfies bind.
   * Callers get just the View API on it without casting.
   */
  @NonNull
  public final View viewLadderPayInfoDivider;

  /**
   * Private, so the only way to obtain an instance is bind, directly or through inflate. Arguments
   * must arrive in this exact order, because several neighbouring parameters share a type and a
   * swap would still compile.
   */
  private AcOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivBack1, @NonNull ImageView ivBack2, @NonNull LinearLayout llCashCoupon,
      @NonNull LinearLayout llFullDiscount, @NonNull LinearLayout llGoodsPrice,
      @NonNull LinearLayout llLadderOrderPayProcess, @NonNull LinearLayout llPlatformCoupon,
      @NonNull LinearLayout llPostage, @NonNull LinearLayout llPriceInfo,
      @NonNull LinearLayout llStoreDiscount, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rcvList, @NonNull RelativeLayout rlAutoClose,
      @NonNull RelativeLayout rlCancelTime, @NonNull RelativeLayout rlCompleteTime,
      @NonNull RelativeLayout rlIntegralDiscount, @NonNull RelativeLayout rlLadderFinalPay,
      @NonNull TextView rlLadderFinalPayAmount, @NonNull RelativeLayout rlLadderNeedFinalPay,
      @NonNull TextView rlLadderNeedFinalPayAmount, @NonNull RelativeLayout rlOrderNo,
      @NonNull RelativeLayout rlOrderType, @NonNull RelativeLayout rlPayAmount,
      @NonNull RelativeLayout rlPayDepositTime, @NonNull RelativeLayout rlPayInfo,
      @NonNull RelativeLayout rlPayTime, @NonNull RelativeLayout rlShipmentsTime,
      @NonNull RelativeLayout rlTitle1, @NonNull RelativeLayout rlTradeNo,
      @NonNull RelativeLayout rlWhiteTitle, @NonNull TextView tvAutoClose,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCancelTime, @NonNull TextView tvCashCoupon,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvContactService,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDeal1, @NonNull TextView tvDeal2,
      @NonNull TextView tvDeal3, @NonNull TextView tvFullDiscount,
      @NonNull TextView tvIntegralDiscount, @NonNull TextView tvLadderDepositAmount,
      @NonNull TextView tvLadderNeedDepositAmount, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderTip, @NonNull TextView tvOrderType,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayAmountTitle,
      @NonNull TextView tvPayDepositTime, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPersonAddress,
      @NonNull TextView tvPersonMobile, @NonNull TextView tvPersonName,
      @NonNull TextView tvPlatformCoupon, @NonNull TextView tvPostage,
      @NonNull TextView tvShipmentsTime, @NonNull TextView tvStoreCoupon,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotalPrice, @NonNull TextView tvTradeNo,
      @NonNull TextView viewLadderDepositState, @NonNull TextView viewLadderFinalPayState,
      @NonNull View viewLadderPayInfoDivider) {
    // Plain assignments with no null checks of their own; the NonNull guarantees rest entirely on
    // bind having rejected every missing view first.
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clTitle = clTitle;
    this.ivArrowRight = ivArrowRight;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.llCashCoupon = llCashCoupon;
    this.llFullDiscount = llFullDiscount;
    this.llGoodsPrice = llGoodsPrice;
    this.llLadderOrderPayProcess = llLadderOrderPayProcess;
    this.llPlatformCoupon = llPlatformCoupon;
    this.llPostage = llPostage;
    this.llPriceInfo = llPriceInfo;
    this.llStoreDiscount = llStoreDiscount;
    this.nestedScrollView = nestedScrollView;
    this.rcvList = rcvList;
    this.rlAutoClose = rlAutoClose;
    this.rlCancelTime = rlCancelTime;
    this.rlCompleteTime = rlCompleteTime;
    this.rlIntegralDiscount = rlIntegralDiscount;
    this.rlLadderFinalPay = rlLadderFinalPay;
    this.rlLadderFinalPayAmount = rlLadderFinalPayAmount;
    this.rlLadderNeedFinalPay = rlLadderNeedFinalPay;
    this.rlLadderNeedFinalPayAmount = rlLadderNeedFinalPayAmount;
    this.rlOrderNo = rlOrderNo;
    this.rlOrderType = rlOrderType;
    this.rlPayAmount = rlPayAmount;
    this.rlPayDepositTime = rlPayDepositTime;
    this.rlPayInfo = rlPayInfo;
    this.rlPayTime = rlPayTime;
    this.rlShipmentsTime = rlShipmentsTime;
    this.rlTitle1 = rlTitle1;
    this.rlTradeNo = rlTradeNo;
    this.rlWhiteTitle = rlWhiteTitle;
    this.tvAutoClose = tvAutoClose;
    this.tvCallPhone = tvCallPhone;
    this.tvCancelTime = tvCancelTime;
    this.tvCashCoupon = tvCashCoupon;
    this.tvCompleteTime = tvCompleteTime;
    this.tvContactService = tvContactService;
    this.tvCreateTime = tvCreateTime;
    this.tvDeal1 = tvDeal1;
    this.tvDeal2 = tvDeal2;
    this.tvDeal3 = tvDeal3;
    this.tvFullDiscount = tvFullDiscount;
    this.tvIntegralDiscount = tvIntegralDiscount;
    this.tvLadderDepositAmount = tvLadderDepositAmount;
    this.tvLadderNeedDepositAmount = tvLadderNeedDepositAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvOrderTip = tvOrderTip;
    this.tvOrderType = tvOrderType;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvPayDepositTime = tvPayDepositTime;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPersonAddress = tvPersonAddress;
    this.tvPersonMobile = tvPersonMobile;
    this.tvPersonName = tvPersonName;
    this.tvPlatformCoupon = tvPlatformCoupon;
    this.tvPostage = tvPostage;
    this.tvShipmentsTime = tvShipmentsTime;
    this.tvStoreCoupon = tvStoreCoupon;
    this.tvStoreName = tvStoreName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTradeNo = tvTradeNo;
    this.viewLadderDepositState = viewLadderDepositState;
    this.viewLadderFinalPayState = viewLadderFinalPayState;
    this.viewLadderPayInfoDivider = viewLadderPayInfoDivider;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind, so callers
   * get the concrete layout class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's XML layout attributes are not converted into
   * LayoutParams, so the caller who later attaches the root decides its size.
   */
  @NonNull
  public static AcOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new tree and binds it, so every returned binding refers to its own fresh
   * set of views and never to those of an earlier call.
   */
  @NonNull
  public static AcOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent only supplies
    // LayoutParams, and attaching is done explicitly next. Passing true with a null parent
    // therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing-view failure can leave the new root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all 70 ids, not only one produced
   * by inflate. A failed lookup throws instead of returning a partial binding.
   */
  @NonNull
  public static AcOrderInfoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the id whose view was not
    // found.
    int id;
    // Every null check breaks out of this labeled block. Only the path where all lookups succeed
    // reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clAddress;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared local type on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.llCashCoupon;
      LinearLayout llCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCashCoupon == null) {
        break missingId;
      }

      id = R.id.llFullDiscount;
      LinearLayout llFullDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llFullDiscount == null) {
        break missingId;
      }

      id = R.id.llGoodsPrice;
      LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      // The search covers the whole subtree, so nesting depth does not matter, only id and type.
      // If two views share an id, the first one met in child order is bound.
      id = R.id.llLadderOrderPayProcess;
      LinearLayout llLadderOrderPayProcess = ViewBindings.findChildViewById(rootView, id);
      if (llLadderOrderPayProcess == null) {
        break missingId;
      }

      id = R.id.llPlatformCoupon;
      LinearLayout llPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.llPostage;
      LinearLayout llPostage = ViewBindings.findChildViewById(rootView, id);
      if (llPostage == null) {
        break missingId;
      }

      id = R.id.llPriceInfo;
      LinearLayout llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.llStoreDiscount;
      LinearLayout llStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llStoreDiscount == null) {
        break missingId;
      }

      // The scroll view and the views inside it are each looked up from rootView, so moving a
      // child into or out of the scroll container does not change its lookup.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rlAutoClose;
      RelativeLayout rlAutoClose = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoClose == null) {
        break missingId;
      }

      id = R.id.rlCancelTime;
      RelativeLayout rlCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelTime == null) {
        break missingId;
      }

      id = R.id.rlCompleteTime;
      RelativeLayout rlCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteTime == null) {
        break missingId;
      }

      id = R.id.rlIntegralDiscount;
      RelativeLayout rlIntegralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralDiscount == null) {
        break missingId;
      }

      id = R.id.rlLadderFinalPay;
      RelativeLayout rlLadderFinalPay = ViewBindings.findChildViewById(rootView, id);
      if (rlLadderFinalPay == null) {
        break missingId;
      }

      // The generic lookup infers TextView from the declared local, so this id must resolve to a
      // TextView even though its neighbours resolve to RelativeLayouts.
      id = R.id.rlLadderFinalPayAmount;
      TextView rlLadderFinalPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlLadderFinalPayAmount == null) {
        break missingId;
      }

      id = R.id.rlLadderNeedFinalPay;
      RelativeLayout rlLadderNeedFinalPay = ViewBindings.findChildViewById(rootView, id);
      if (rlLadderNeedFinalPay == null) {
        break missingId;
      }

      id = R.id.rlLadderNeedFinalPayAmount;
      TextView rlLadderNeedFinalPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlLadderNeedFinalPayAmount == null) {
        break missingId;
      }

      id = R.id.rlOrderNo;
      RelativeLayout rlOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNo == null) {
        break missingId;
      }

      id = R.id.rlOrderType;
      RelativeLayout rlOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderType == null) {
        break missingId;
      }

      id = R.id.rlPayAmount;
      RelativeLayout rlPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlPayAmount == null) {
        break missingId;
      }

      id = R.id.rlPayDepositTime;
      RelativeLayout rlPayDepositTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPayDepositTime == null) {
        break missingId;
      }

      id = R.id.rlPayInfo;
      RelativeLayout rlPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.rlPayTime;
      RelativeLayout rlPayTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.rlShipmentsTime;
      RelativeLayout rlShipmentsTime = ViewBindings.findChildViewById(rootView, id);
      if (rlShipmentsTime == null) {
        break missingId;
      }

      id = R.id.rlTitle1;
      RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle1 == null) {
        break missingId;
      }

      id = R.id.rlTradeNo;
      RelativeLayout rlTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeNo == null) {
        break missingId;
      }

      id = R.id.rlWhiteTitle;
      RelativeLayout rlWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWhiteTitle == null) {
        break missingId;
      }

      // From here the TextView lookups follow one after another. Each failure reports only its own
      // id, so several missing TextViews surface one per failed bind.
      id = R.id.tvAutoClose;
      TextView tvAutoClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoClose == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvCashCoupon;
      TextView tvCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCoupon == null) {
        break missingId;
      }

      id = R.id.tvCompleteTime;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeal1;
      TextView tvDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal1 == null) {
        break missingId;
      }

      id = R.id.tvDeal2;
      TextView tvDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal2 == null) {
        break missingId;
      }

      id = R.id.tvDeal3;
      TextView tvDeal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal3 == null) {
        break missingId;
      }

      id = R.id.tvFullDiscount;
      TextView tvFullDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDiscount == null) {
        break missingId;
      }

      id = R.id.tvIntegralDiscount;
      TextView tvIntegralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDiscount == null) {
        break missingId;
      }

      id = R.id.tvLadderDepositAmount;
      TextView tvLadderDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvLadderNeedDepositAmount;
      TextView tvLadderNeedDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderNeedDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderTip;
      TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayAmountTitle;
      TextView tvPayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvPayDepositTime;
      TextView tvPayDepositTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDepositTime == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPersonAddress;
      TextView tvPersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAddress == null) {
        break missingId;
      }

      id = R.id.tvPersonMobile;
      TextView tvPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonMobile == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvPlatformCoupon;
      TextView tvPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.tvPostage;
      TextView tvPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tvShipmentsTime;
      TextView tvShipmentsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentsTime == null) {
        break missingId;
      }

      id = R.id.tvStoreCoupon;
      TextView tvStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCoupon == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTradeNo;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.viewLadderDepositState;
      TextView viewLadderDepositState = ViewBindings.findChildViewById(rootView, id);
      if (viewLadderDepositState == null) {
        break missingId;
      }

      id = R.id.viewLadderFinalPayState;
      TextView viewLadderFinalPayState = ViewBindings.findChildViewById(rootView, id);
      if (viewLadderFinalPayState == null) {
        break missingId;
      }

      // Declared as View, so this last lookup can fail only by absence, never by type.
      id = R.id.viewLadderPayInfoDivider;
      View viewLadderPayInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLadderPayInfoDivider == null) {
        break missingId;
      }

      // Runs only after all 70 lookups passed. The unchecked cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new AcOrderInfoBinding((RelativeLayout) rootView, clAddress, clTitle, ivArrowRight,
          ivBack1, ivBack2, llCashCoupon, llFullDiscount, llGoodsPrice, llLadderOrderPayProcess,
          llPlatformCoupon, llPostage, llPriceInfo, llStoreDiscount, nestedScrollView, rcvList,
          rlAutoClose, rlCancelTime, rlCompleteTime, rlIntegralDiscount, rlLadderFinalPay,
          rlLadderFinalPayAmount, rlLadderNeedFinalPay, rlLadderNeedFinalPayAmount, rlOrderNo,
          rlOrderType, rlPayAmount, rlPayDepositTime, rlPayInfo, rlPayTime, rlShipmentsTime,
          rlTitle1, rlTradeNo, rlWhiteTitle, tvAutoClose, tvCallPhone, tvCancelTime, tvCashCoupon,
          tvCompleteTime, tvContactService, tvCreateTime, tvDeal1, tvDeal2, tvDeal3, tvFullDiscount,
          tvIntegralDiscount, tvLadderDepositAmount, tvLadderNeedDepositAmount, tvOrderNo,
          tvOrderState, tvOrderTip, tvOrderType, tvPayAmount, tvPayAmountTitle, tvPayDepositTime,
          tvPayPrice, tvPayTime, tvPayType, tvPersonAddress, tvPersonMobile, tvPersonName,
          tvPlatformCoupon, tvPostage, tvShipmentsTime, tvStoreCoupon, tvStoreName, tvTotalPrice,
          tvTradeNo, viewLadderDepositState, viewLadderFinalPayState, viewLadderPayInfoDivider);
    }
    // Reached only via a break. If tvDeal2 and tvDeal3 are both absent, the checks up to tvDeal1
    // pass, tvDeal2 breaks, and the message names only tvDeal2 as a full resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
