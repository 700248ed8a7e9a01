/*
 * Gives typed access to the activity_real_name_pay layout: a CustomHeaderView title, three
 * TextViews and an included pay-type section exposed as its own LayoutChoosePayTypeBinding.
 * inflate builds the layout and passes it to bind, or callers bind an existing view. bind finds
 * each child in order and creates the object only after every one is present; otherwise it throws
 * with the first missing ID. getRoot returns the top view cast to LinearLayout.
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
import com.solvalin.mall.compose.widget.CustomHeaderView;

public final class ActivityRealNamePayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field holds a nested binding rather than a view, so the included section's views are
     * reached through that object's fields rather than looked up from here.
     */
    @NonNull
    public final LayoutChoosePayTypeBinding layoutChoosePayType;

    @NonNull
    public final CustomHeaderView realNamePayTitle;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayNum;

    private ActivityRealNamePayBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutChoosePayTypeBinding layoutChoosePayType,
            @NonNull CustomHeaderView realNamePayTitle, @NonNull TextView tvPay,
            @NonNull TextView tvPayMoney, @NonNull TextView tvPayNum) {
        this.rootView = rootView;
        this.layoutChoosePayType = layoutChoosePayType;
        this.realNamePayTitle = realNamePayTitle;
        this.tvPay = tvPay;
        this.tvPayMoney = tvPayMoney;
        this.tvPayNum = tvPayNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNamePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNamePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because attaching happens only through the
        // addView below.
        View root = inflater.inflate(R.layout.activity_real_name_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNamePayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_choose_pay_type;
            // The included section is found as a plain View because only its ID is needed here.
            // Its inner lookups belong to LayoutChoosePayTypeBinding.bind, which runs before the
            // remaining lookups in this block.
            View layoutChoosePayType = ViewBindings.findChildViewById(rootView, id);
            if (layoutChoosePayType == null) {
                break missingId;
            }
            LayoutChoosePayTypeBinding binding_layoutChoosePayType = LayoutChoosePayTypeBinding.bind(layoutChoosePayType);

            id = R.id.real_name_pay_title;
            CustomHeaderView realNamePayTitle = ViewBindings.findChildViewById(rootView, id);
            if (realNamePayTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_num;
            TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNum == null) {
                break missingId;
            }

            return new ActivityRealNamePayBinding((LinearLayout) rootView,
                    binding_layoutChoosePayType, realNamePayTitle, tvPay, tvPayMoney, tvPayNum);
        }
        // If layout_choose_pay_type is present but real_name_pay_title is not, id was last set to
        // R.id.real_name_pay_title, so that is the name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
