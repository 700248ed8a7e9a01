/*
 * Wraps the activity_after_sales_info layout so callers get typed references to its views instead
 * of looking each one up by id. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves every required id below the root in a fixed order and passes the results to the
 * private constructor, which only stores them. Every view field is final and set once, so the
 * finished object does not change. If any required view is missing, bind throws before a binding
 * exists, so a caller never receives a half-filled instance.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final field per required view in the layout, plus the root. None of these fields can
 * be null once the object exists, because bind checks each lookup before construction.
 */
public final class ActivityAfterSalesInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so the layout's
   * top-level element has to be one, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Declared as EditText, and bind assigns its lookup to this type. A view with this id of a
   * different class therefore makes bind fail with ClassCastException instead of returning.
   */
  @NonNull
  public final EditText etLogisticsNum;

  @NonNull
  public final ImageView imgLogistics;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final RelativeLayout layoutAfterSalesAddressInfo;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final RelativeLayout layoutLogistics;

  @NonNull
  public final TextView layoutLogisticsInfo;

  @NonNull
  public final RelativeLayout layoutLogisticsName;

  @NonNull
  public final RelativeLayout layoutLogisticsNum;

  @NonNull
  public final TextView layoutProcess;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llRefundInfo;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Declared as plain View, so bind accepts a view of any class for this id, and only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View slide;

  @NonNull
  public final View slideLogistics;

  @NonNull
  public final View slideLogistics2;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCheckRemark;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeal1;

  @NonNull
  public final TextView tvDeal2;

  @NonNull
  public final TextView tvDeal3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as the app's TypeFaceTextView rather than TextView, so the layout must use that class
   * for this id or the lookup in bind fails on the cast.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvXing1;

  @NonNull
  public final TextView tvXing2;

  /**
   * Only bind calls this, after every argument has passed its null check. The constructor does no
   * checks of its own and stores each view in the field of the same name. Adding a view means
   * adding a field, a parameter here, a lookup in bind, and an argument in bind's call, in
   * matching order.
   */
  private ActivityAfterSalesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull EditText etLogisticsNum,
      @NonNull ImageView imgLogistics, @NonNull ImageView imgState, @NonNull ImageView ivBack,
      @NonNull NestedScrollView layout, @NonNull RelativeLayout layoutAfterSalesAddressInfo,
      @NonNull LinearLayout layoutBtn, @NonNull RelativeLayout layoutLogistics,
      @NonNull TextView layoutLogisticsInfo, @NonNull RelativeLayout layoutLogisticsName,
      @NonNull RelativeLayout layoutLogisticsNum, @NonNull TextView layoutProcess,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llRefundInfo,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshView,
      @NonNull RelativeLayout rlOrderNo, @NonNull RelativeLayout rlTitle,
      @NonNull ShapeableImageView shapeImage, @NonNull View slide, @NonNull View slideLogistics,
      @NonNull View slideLogistics2, @NonNull TextView tvApplyTime, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCheckRemark, @NonNull TextView tvCheckState, @NonNull TextView tvCheckTitle,
      @NonNull TextView tvCopy, @NonNull TextView tvDeal1, @NonNull TextView tvDeal2,
      @NonNull TextView tvDeal3, @NonNull TextView tvDesc, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvLogisticsNum,
      @NonNull TextView tvMessage, @NonNull TextView tvMoney, @NonNull TextView tvNo,
      @NonNull TextView tvReason, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvReceiveName, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTipAddress, @NonNull TextView tvTitle, @NonNull TextView tvVoucher,
      @NonNull TextView tvXing1, @NonNull TextView tvXing2) {
    // Each assignment copies a reference, so the binding and the view tree share the same view
    // objects. Anything set through a field acts on the live view.
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.etLogisticsNum = etLogisticsNum;
    this.imgLogistics = imgLogistics;
    this.imgState = imgState;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutAfterSalesAddressInfo = layoutAfterSalesAddressInfo;
    this.layoutBtn = layoutBtn;
    this.layoutLogistics = layoutLogistics;
    this.layoutLogisticsInfo = layoutLogisticsInfo;
    this.layoutLogisticsName = layoutLogisticsName;
    this.layoutLogisticsNum = layoutLogisticsNum;
    this.layoutProcess = layoutProcess;
    this.llCheck = llCheck;
    this.llRefundInfo = llRefundInfo;
    this.rcvList = rcvList;
    this.refreshView = refreshView;
    this.rlOrderNo = rlOrderNo;
    this.rlTitle = rlTitle;
    this.shapeImage = shapeImage;
    this.slide = slide;
    this.slideLogistics = slideLogistics;
    this.slideLogistics2 = slideLogistics2;
    this.tvApplyTime = tvApplyTime;
    this.tvBuyNum = tvBuyNum;
    this.tvCheckRemark = tvCheckRemark;
    this.tvCheckState = tvCheckState;
    this.tvCheckTitle = tvCheckTitle;
    this.tvCopy = tvCopy;
    this.tvDeal1 = tvDeal1;
    this.tvDeal2 = tvDeal2;
    this.tvDeal3 = tvDeal3;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNum = tvLogisticsNum;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvReason = tvReason;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
    this.tvRefundMoney = tvRefundMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTipAddress = tvTipAddress;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.tvXing1 = tvXing1;
    this.tvXing2 = tvXing2;
  }

  /**
   * Returns the view that bind received, after its single cast to LinearLayout, so repeated calls
   * return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added with
   * parent.addView. With false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static ActivityAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. This way inflate returns the
    // layout root itself rather than the parent, which is what bind needs, and the parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_after_sales_info, parent, false);
    // Attaching happens before bind runs. If a required view turns out to be missing, bind throws
    // while the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id below rootView and builds the binding, or throws
   * NullPointerException naming the first id it could not find. It inflates nothing itself, so it
   * also works on a view tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivityAfterSalesInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below with id still
    // set to the id just tried. Reaching the return at the block's end means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this fixed order and the first null ends the scan. When several views are
      // missing, only the earliest in this sequence is reported.
      id = R.id.cl_order;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of producing the missing-view error.
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.et_logistics_num;
      EditText etLogisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsNum == null) {
        break missingId;
      }

      id = R.id.img_logistics;
      ImageView imgLogistics = ViewBindings.findChildViewById(rootView, id);
      if (imgLogistics == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // Id constants mix camelCase and snake_case, for example ivBack and img_state. Each R.id
      // name must match the layout exactly as spelled, while the field names are camelCase either
      // way.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_after_sales_address_info;
      RelativeLayout layoutAfterSalesAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSalesAddressInfo == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      RelativeLayout layoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layoutLogisticsInfo;
      // This id is looked up as a TextView although its name begins with layout. The declared
      // class, not the name, decides which view bind accepts.
      TextView layoutLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.layout_logistics_name;
      RelativeLayout layoutLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogisticsName == null) {
        break missingId;
      }

      id = R.id.layout_logistics_num;
      RelativeLayout layoutLogisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogisticsNum == null) {
        break missingId;
      }

      id = R.id.layout_process;
      TextView layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llRefundInfo;
      LinearLayout llRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRefundInfo == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // Like every other lookup, a missing refresh view with this id aborts the whole bind. No
      // view in this layout is optional.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.slide;
      // Plain View lookup: a view of any class with this id passes the cast, so only its absence
      // can make this step fail.
      View slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slide_logistics;
      View slideLogistics = ViewBindings.findChildViewById(rootView, id);
      if (slideLogistics == null) {
        break missingId;
      }

      id = R.id.slide_logistics2;
      View slideLogistics2 = ViewBindings.findChildViewById(rootView, id);
      if (slideLogistics2 == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvCheckRemark;
      TextView tvCheckRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRemark == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tvCheckTitle;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      // Worked case: suppose the layout lacks tv_copy but has every view checked before it. Then
      // id is R.id.tv_copy when this break runs, and the thrown message ends with that id's
      // resource name.
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deal_1;
      TextView tvDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal1 == null) {
        break missingId;
      }

      id = R.id.tv_deal_2;
      TextView tvDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal2 == null) {
        break missingId;
      }

      id = R.id.tv_deal_3;
      TextView tvDeal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal3 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      // The only lookup typed with the app's own TypeFaceTextView. A plain TextView with this id
      // in the layout fails here on the cast.
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_num;
      TextView tvLogisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_address;
      TextView tvTipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_xing1;
      TextView tvXing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing1 == null) {
        break missingId;
      }

      id = R.id.tv_xing2;
      TextView tvXing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // LinearLayout happens here, after all the child lookups, so a wrong root type surfaces only
      // once every child was found. The argument order must match the constructor's parameter list
      // exactly, because many parameters share the TextView type and a swap would still compile.
      return new ActivityAfterSalesInfoBinding((LinearLayout) rootView, clOrder, etLogisticsNum,
          imgLogistics, imgState, ivBack, layout, layoutAfterSalesAddressInfo, layoutBtn,
          layoutLogistics, layoutLogisticsInfo, layoutLogisticsName, layoutLogisticsNum,
          layoutProcess, llCheck, llRefundInfo, rcvList, refreshView, rlOrderNo, rlTitle,
          shapeImage, slide, slideLogistics, slideLogistics2, tvApplyTime, tvBuyNum, tvCheckRemark,
          tvCheckState, tvCheckTitle, tvCopy, tvDeal1, tvDeal2, tvDeal3, tvDesc, tvGoodsName,
          tvGoodsPrice, tvGoodsSku, tvLogisticsName, tvLogisticsNum, tvMessage, tvMoney, tvNo,
          tvReason, tvReceiveAddress, tvReceiveName, tvReceivePhone, tvRefundMoney, tvState, tvTime,
          tvTipAddress, tvTitle, tvVoucher, tvXing1, tvXing2);
    }
    // id still holds the constant that failed. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message, built from the resource name, is the only detail that identifies which required
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
