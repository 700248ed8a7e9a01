/*
 * Binds the ft_real_name_step layout, whose LinearLayout root holds an llStep2 container, five
 * TextViews and three included layouts. bind looks up all nine IDs in a fixed order. For an
 * include it hands the found view straight to that layout's own bind, so the included layout is
 * handled before the next ID here is even searched. The binding is built only after every lookup
 * succeeds; otherwise the first missing ID is reported.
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

/**
 * Binding for R.layout.ft_real_name_step. The two step-2 forms and the refund offer are nested
 * bindings over included layouts.
 */
public final class FtRealNameStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutRealNameReturnMoneyBinding layoutReturnMoney;

    @NonNull
    public final LayoutRealNameStep2NoBinding layoutStep2No;

    @NonNull
    public final LayoutRealNameStep2YesBinding layoutStep2Yes;

    @NonNull
    public final LinearLayout llStep2;

    @NonNull
    public final TextView tvRealNamePay;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSelfNo;

    @NonNull
    public final TextView tvSelfYes;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so the only way to get an instance is through bind, after every argument has been
     * checked for null.
     */
    private FtRealNameStepBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRealNameReturnMoneyBinding layoutReturnMoney,
            @NonNull LayoutRealNameStep2NoBinding layoutStep2No,
            @NonNull LayoutRealNameStep2YesBinding layoutStep2Yes, @NonNull LinearLayout llStep2,
            @NonNull TextView tvRealNamePay, @NonNull TextView tvResult, @NonNull TextView tvSelfNo,
            @NonNull TextView tvSelfYes, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.layoutReturnMoney = layoutReturnMoney;
        this.layoutStep2No = layoutStep2No;
        this.layoutStep2Yes = layoutStep2Yes;
        this.llStep2 = llStep2;
        this.tvRealNamePay = tvRealNamePay;
        this.tvResult = tvResult;
        this.tvSelfNo = tvSelfNo;
        this.tvSelfYes = tvSelfYes;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FtRealNameStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FtRealNameStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is a separate addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ft_real_name_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FtRealNameStepBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this labeled block by break, skipping the constructor, with id
        // naming the view that was absent.
        missingId: {
            id = R.id.layout_return_money;
            // The include is fetched as a plain View; the type its root must have is left to the
            // nested binding's bind.
            View layoutReturnMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutReturnMoney == null) {
                break missingId;
            }
            // An exception thrown by the nested bind propagates out of this method as is, before
            // layout_step2_no and the later IDs are checked.
            LayoutRealNameReturnMoneyBinding binding_layoutReturnMoney = LayoutRealNameReturnMoneyBinding.bind(layoutReturnMoney);

            id = R.id.layout_step2_no;
            View layoutStep2No = ViewBindings.findChildViewById(rootView, id);
            if (layoutStep2No == null) {
                break missingId;
            }
            LayoutRealNameStep2NoBinding binding_layoutStep2No = LayoutRealNameStep2NoBinding.bind(layoutStep2No);

            id = R.id.layout_step2_yes;
            View layoutStep2Yes = ViewBindings.findChildViewById(rootView, id);
            if (layoutStep2Yes == null) {
                break missingId;
            }
            LayoutRealNameStep2YesBinding binding_layoutStep2Yes = LayoutRealNameStep2YesBinding.bind(layoutStep2Yes);

            id = R.id.ll_step2;
            // From llStep2 onward the views belong directly to this layout and are stored as
            // found, with no nested binding.
            LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
            if (llStep2 == null) {
                break missingId;
            }

            id = R.id.tv_real_name_pay;
            TextView tvRealNamePay = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNamePay == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_self_no;
            TextView tvSelfNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfNo == null) {
                break missingId;
            }

            id = R.id.tv_self_yes;
            TextView tvSelfYes = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfYes == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // rootView must be the LinearLayout this layout inflates to; a view of any other type
            // fails the cast with ClassCastException.
            return new FtRealNameStepBinding((LinearLayout) rootView, binding_layoutReturnMoney,
                    binding_layoutStep2No, binding_layoutStep2Yes, llStep2, tvRealNamePay, tvResult,
                    tvSelfNo, tvSelfYes, tvSubmit);
        }
        // Because id is reassigned before every lookup, it holds the ID that failed, which is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
