/*
 * Gives typed, non-null access to the 44 child views of the ac_integral_order_info layout and to
 * its RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every required id under the root in a fixed sequence, then hands all the references to
 * the private constructor in one call. Every field is final and is set only there, so a binding
 * either holds all 44 views or is never created. A missing id aborts bind with a
 * NullPointerException that names that id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CenterTextView;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class AcIntegralOrderInfoBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. bind casts the passed root to
     * RelativeLayout, so a tree whose top view is another class fails with ClassCastException, but
     * only after every child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clOrder;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivBack1;

    @NonNull
    public final ImageView ivBack2;

    /**
     * Declared as RelativeLayout, so the view found for R.id.ll_bottom must be a RelativeLayout or
     * a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlCancelTime;

    @NonNull
    public final RelativeLayout rlCompleteTime;

    @NonNull
    public final RelativeLayout rlOrderNo;

    @NonNull
    public final RelativeLayout rlPayAmount;

    @NonNull
    public final RelativeLayout rlPayTime;

    @NonNull
    public final RelativeLayout rlShipmentsTime;

    @NonNull
    public final RelativeLayout rlTitle1;

    @NonNull
    public final RelativeLayout rlWhiteTitle;

    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvBuyNum;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final TextView tvCompleteTime;

    /**
     * Declared as the app's CenterTextView, so the element with id tv_contact_service must be that
     * class or a subclass for bind's assignment to succeed. A plain TextView there would fail with
     * ClassCastException.
     */
    @NonNull
    public final CenterTextView tvContactService;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDeal1;

    @NonNull
    public final TextView tvDeal2;

    @NonNull
    public final TextView tvGoodsName;

    /**
     * tvGoodsPrice and tvTotalPrice use the app's TypeFaceTextView, so bind needs the elements
     * with ids tv_goods_price and tvTotalPrice to be that class or a subclass.
     */
    @NonNull
    public final TypeFaceTextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsSku;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvOrderTip;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPersonAddress;

    @NonNull
    public final TextView tvPersonMobile;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvShipmentsTime;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TypeFaceTextView tvTotalPrice;

    /**
     * Declared as plain View, so bind accepts any view class for view_bg; callers get only the
     * View API unless they cast.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind; each reference is stored unchanged. Many
     * parameters share the TextView type, so swapping two arguments in bind's call would still
     * compile yet wire the wrong view to a field. Keep the call's argument order matching this
     * parameter list.
     */
    private AcIntegralOrderInfoBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ConstraintLayout clAddress,
                                       @NonNull ConstraintLayout clOrder,
                                       @NonNull ConstraintLayout clTitle,
                                       @NonNull ImageView ivAddressIcon,
                                       @NonNull ImageView ivArrowRight,
                                       @NonNull ImageView ivBack1,
                                       @NonNull ImageView ivBack2,
                                       @NonNull RelativeLayout llBottom,
                                       @NonNull LinearLayout llOrderInfo,
                                       @NonNull NestedScrollView nestedScrollView,
                                       @NonNull RelativeLayout rlCancelTime,
                                       @NonNull RelativeLayout rlCompleteTime,
                                       @NonNull RelativeLayout rlOrderNo,
                                       @NonNull RelativeLayout rlPayAmount,
                                       @NonNull RelativeLayout rlPayTime,
                                       @NonNull RelativeLayout rlShipmentsTime,
                                       @NonNull RelativeLayout rlTitle1,
                                       @NonNull RelativeLayout rlWhiteTitle,
                                       @NonNull ShapeableImageView shapeImage,
                                       @NonNull Space space,
                                       @NonNull TextView tvBuyNum,
                                       @NonNull TextView tvCancelTime,
                                       @NonNull TextView tvCompleteTime,
                                       @NonNull CenterTextView tvContactService,
                                       @NonNull TextView tvCopy,
                                       @NonNull TextView tvCreateTime,
                                       @NonNull TextView tvDeal1,
                                       @NonNull TextView tvDeal2,
                                       @NonNull TextView tvGoodsName,
                                       @NonNull TypeFaceTextView tvGoodsPrice,
                                       @NonNull TextView tvGoodsSku,
                                       @NonNull TextView tvOrderNo,
                                       @NonNull TextView tvOrderState,
                                       @NonNull TextView tvOrderTip,
                                       @NonNull TextView tvPayTime,
                                       @NonNull TextView tvPersonAddress,
                                       @NonNull TextView tvPersonMobile,
                                       @NonNull TextView tvPersonName,
                                       @NonNull TextView tvShipmentsTime,
                                       @NonNull TextView tvTitle1,
                                       @NonNull TextView tvTitle2,
                                       @NonNull TypeFaceTextView tvTotalPrice,
                                       @NonNull View viewBg,
                                       @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clOrder = clOrder;
        this.clTitle = clTitle;
        this.ivAddressIcon = ivAddressIcon;
        this.ivArrowRight = ivArrowRight;
        this.ivBack1 = ivBack1;
        this.ivBack2 = ivBack2;
        this.llBottom = llBottom;
        this.llOrderInfo = llOrderInfo;
        this.nestedScrollView = nestedScrollView;
        this.rlCancelTime = rlCancelTime;
        this.rlCompleteTime = rlCompleteTime;
        this.rlOrderNo = rlOrderNo;
        this.rlPayAmount = rlPayAmount;
        this.rlPayTime = rlPayTime;
        this.rlShipmentsTime = rlShipmentsTime;
        this.rlTitle1 = rlTitle1;
        this.rlWhiteTitle = rlWhiteTitle;
        this.shapeImage = shapeImage;
        this.space = space;
        this.tvBuyNum = tvBuyNum;
        this.tvCancelTime = tvCancelTime;
        this.tvCompleteTime = tvCompleteTime;
        this.tvContactService = tvContactService;
        this.tvCopy = tvCopy;
        this.tvCreateTime = tvCreateTime;
        this.tvDeal1 = tvDeal1;
        this.tvDeal2 = tvDeal2;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSku = tvGoodsSku;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderState = tvOrderState;
        this.tvOrderTip = tvOrderTip;
        this.tvPayTime = tvPayTime;
        this.tvPersonAddress = tvPersonAddress;
        this.tvPersonMobile = tvPersonMobile;
        this.tvPersonName = tvPersonName;
        this.tvShipmentsTime = tvShipmentsTime;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTotalPrice = tvTotalPrice;
        this.viewBg = viewBg;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the same root view that was passed to bind, so it can be attached or set as content
     * while the fields keep pointing at its children.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater cannot resolve the root element's layout_*
     * attributes against a container. Use the three-argument form when those attributes must
     * apply.
     */
    @NonNull
    public static AcIntegralOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view afterwards. When asked to attach,
     * LayoutInflater returns the parent rather than the layout root, and bind needs the layout
     * root. parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException. A non-null parent still supplies layout params even when the view is
     * not attached.
     */
    @NonNull
    public static AcIntegralOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_integral_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcIntegralOrderInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the first view that was
        // not found, which the code after the block reports.
        int id;
        // Labeled block used as an early exit: any failed lookup breaks past the return straight
        // to the throw, so a partially filled binding is never built.
        missingId:
        {
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when nothing matches. Lookups run in declaration order, so
            // only the first missing id is reported. For example, with cl_address present and
            // cl_order absent, the break happens at the second check, id equals R.id.cl_order, and
            // the message ends in "id/cl_order".
            id = R.id.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_order;
            ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
            if (clOrder == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_address_icon;
            ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_back1;
            ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack1 == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            // Ids here mix camelCase (nestedScrollView, rlPayAmount, tvGoodsName, tvTotalPrice)
            // with snake_case, and each R.id constant must match the layout's spelling. A rename
            // in the layout has to be mirrored here. If the old id still exists elsewhere in the
            // app, this compiles, but the lookup returns null at runtime and bind throws.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rl_cancel_time;
            RelativeLayout rlCancelTime = ViewBindings.findChildViewById(rootView, id);
            if (rlCancelTime == null) {
                break missingId;
            }

            id = R.id.rl_complete_time;
            RelativeLayout rlCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (rlCompleteTime == null) {
                break missingId;
            }

            id = R.id.rl_order_no;
            RelativeLayout rlOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderNo == null) {
                break missingId;
            }

            id = R.id.rlPayAmount;
            RelativeLayout rlPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlPayAmount == null) {
                break missingId;
            }

            id = R.id.rl_pay_time;
            RelativeLayout rlPayTime = ViewBindings.findChildViewById(rootView, id);
            if (rlPayTime == null) {
                break missingId;
            }

            id = R.id.rl_shipments_time;
            RelativeLayout rlShipmentsTime = ViewBindings.findChildViewById(rootView, id);
            if (rlShipmentsTime == null) {
                break missingId;
            }

            id = R.id.rl_title1;
            RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle1 == null) {
                break missingId;
            }

            id = R.id.rl_white_title;
            RelativeLayout rlWhiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlWhiteTitle == null) {
                break missingId;
            }

            id = R.id.shape_image;
            ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeImage == null) {
                break missingId;
            }

            // Required like every other id here: deleting this Space from the layout makes every
            // bind of this layout throw, even though a Space draws nothing.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNum == null) {
                break missingId;
            }

            id = R.id.tv_cancel_time;
            TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTime == null) {
                break missingId;
            }

            id = R.id.tv_complete_time;
            TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteTime == null) {
                break missingId;
            }

            id = R.id.tv_contact_service;
            CenterTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
            if (tvContactService == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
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

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_sku;
            TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSku == null) {
                break missingId;
            }

            // tv_order_no and view_divider are also looked up by AcIntegralOrderPayBinding. R ids
            // are app-wide, but each bind searches only under its own root, so the same id in two
            // layouts does not clash.
            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_state;
            TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tv_order_tip;
            TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTip == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_person_address;
            TextView tvPersonAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonAddress == null) {
                break missingId;
            }

            id = R.id.tv_person_mobile;
            TextView tvPersonMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonMobile == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }

            id = R.id.tv_shipments_time;
            TextView tvShipmentsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShipmentsTime == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TypeFaceTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all 44 lookups returned non-null. The root cast to RelativeLayout
            // happens here, so a wrong root type surfaces as ClassCastException rather than as the
            // missing-id message.
            return new AcIntegralOrderInfoBinding((RelativeLayout) rootView, clAddress, clOrder,
                    clTitle, ivAddressIcon, ivArrowRight, ivBack1, ivBack2, llBottom, llOrderInfo,
                    nestedScrollView, rlCancelTime, rlCompleteTime, rlOrderNo, rlPayAmount,
                    rlPayTime, rlShipmentsTime, rlTitle1, rlWhiteTitle, shapeImage, space, tvBuyNum,
                    tvCancelTime, tvCompleteTime, tvContactService, tvCopy, tvCreateTime, tvDeal1,
                    tvDeal2, tvGoodsName, tvGoodsPrice, tvGoodsSku, tvOrderNo, tvOrderState,
                    tvOrderTip, tvPayTime, tvPersonAddress, tvPersonMobile, tvPersonName,
                    tvShipmentsTime, tvTitle1, tvTitle2, tvTotalPrice, viewBg, viewDivider);
        }
        // getResourceName turns the numeric id into a "package:id/entry" string for the message.
        // It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding whose @NonNull
        // fields are null. Reusing the label name as a local is legal because Java keeps labels
        // and variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
