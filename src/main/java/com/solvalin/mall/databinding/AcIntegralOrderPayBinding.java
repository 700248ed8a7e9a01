/*
 * Binds the ac_integral_order_pay layout: a LinearLayout root holding an ImageView, a
 * RecyclerView, a RelativeLayout, three TextViews, a TypeFaceTextView and a plain View. Both
 * inflate overloads create the tree and pass it to bind, which resolves eight ids in order. bind
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. Fields are final and set once, so every reference points
 * into the root returned by getRoot.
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

public final class AcIntegralOrderPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvOrderNo;

    /**
     * Declared as the app's TypeFaceTextView, so the element with id tv_order_price must be that
     * class or a subclass, or bind's assignment throws ClassCastException.
     */
    @NonNull
    public final TypeFaceTextView tvOrderPrice;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Private; only bind calls it. tvOrderNo, tvPay and tvTitle share the TextView type, so
     * swapping them in bind's call would compile but wire the wrong views.
     */
    private AcIntegralOrderPayBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivBack,
                                      @NonNull RecyclerView rcvList,
                                      @NonNull RelativeLayout rlTitle,
                                      @NonNull TextView tvOrderNo,
                                      @NonNull TypeFaceTextView tvOrderPrice,
                                      @NonNull TextView tvPay,
                                      @NonNull TextView tvTitle,
                                      @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcvList = rcvList;
        this.rlTitle = rlTitle;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcIntegralOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcIntegralOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that bind gets the layout root rather than the parent.
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ac_integral_order_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcIntegralOrderPayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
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

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // tv_order_no and view_divider are also ids in the order-info binding. Each bind
            // searches only under its own root, so the shared ids resolve to this layout's views.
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

            // Reached only when all eight lookups succeeded. The root is cast to LinearLayout
            // here, so a root of another class fails with ClassCastException.
            return new AcIntegralOrderPayBinding((LinearLayout) rootView, ivBack, rcvList, rlTitle,
                    tvOrderNo, tvOrderPrice, tvPay, tvTitle, viewDivider);
        }
        // Example: with iv_back present but rcv_list absent, the break happens at the second
        // lookup, id still holds R.id.rcv_list, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
