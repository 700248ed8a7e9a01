/*
 * Binds the views of the activity_switch_domain layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up fourteen child views by id in a fixed order and stops at the first missing
 * one with a NullPointerException naming that resource. Only when all are found does bind call the
 * private constructor, so each instance holds non-null references into one inflated tree, and
 * getRoot hands back its top LinearLayout.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the views it was built with.
 */
public final class ActivitySwitchDomainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etDomainNameContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDomainNameArrow;
    @NonNull
    public final LinearLayout llDomainName;
    @NonNull
    public final CardView ravType;
    @NonNull
    public final RadioButton rbTypeFixed;
    @NonNull
    public final RadioButton rbTypeManualEntry;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvDomainNameTitle;
    @NonNull
    public final AppCompatButton tvSaveBtn;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeTitle;
    @NonNull
    public final View vSelectBtn;

    private ActivitySwitchDomainBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText etDomainNameContent, @NonNull final ImageView ivBack,
            @NonNull final ImageView ivDomainNameArrow, @NonNull final LinearLayout llDomainName,
            @NonNull final CardView ravType, @NonNull final RadioButton rbTypeFixed,
            @NonNull final RadioButton rbTypeManualEntry, @NonNull final RadioGroup rgType,
            @NonNull final RelativeLayout rlTitle, @NonNull final TextView tvDomainNameTitle,
            @NonNull final AppCompatButton tvSaveBtn, @NonNull final TextView tvTitle,
            @NonNull final TextView tvTypeTitle, @NonNull final View vSelectBtn) {
        this.rootView = rootView;
        this.etDomainNameContent = etDomainNameContent;
        this.ivBack = ivBack;
        this.ivDomainNameArrow = ivDomainNameArrow;
        this.llDomainName = llDomainName;
        this.ravType = ravType;
        this.rbTypeFixed = rbTypeFixed;
        this.rbTypeManualEntry = rbTypeManualEntry;
        this.rgType = rgType;
        this.rlTitle = rlTitle;
        this.tvDomainNameTitle = tvDomainNameTitle;
        this.tvSaveBtn = tvSaveBtn;
        this.tvTitle = tvTitle;
        this.tvTypeTitle = tvTypeTitle;
        this.vSelectBtn = vSelectBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the inflater has no container from which to give the root layout
     * parameters, and the root stays detached until the caller places it.
     */
    @NonNull
    public static ActivitySwitchDomainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchDomainBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent is passed only so the root gets layout parameters suited to it. Attaching is
        // never left to the inflater but done below, so the root is added at most once.
        final View root = inflater.inflate(R.layout.activity_switch_domain, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchDomainBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labelled block to the throw below, while the success
        // path returns from inside it. For example, if iv_back is absent, et_domain_name_content
        // is found, id becomes R.id.iv_back, the lookup returns null, and the message names
        // iv_back. Later ids are never checked.
        missingId: {
            id = R.id.et_domain_name_content;
            EditText etDomainNameContent = ViewBindings.findChildViewById(rootView, id);
            if (etDomainNameContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_domain_name_arrow;
            ImageView ivDomainNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDomainNameArrow == null) {
                break missingId;
            }

            id = R.id.ll_domain_name;
            LinearLayout llDomainName = ViewBindings.findChildViewById(rootView, id);
            if (llDomainName == null) {
                break missingId;
            }

            id = R.id.rav_type;
            CardView ravType = ViewBindings.findChildViewById(rootView, id);
            if (ravType == null) {
                break missingId;
            }

            id = R.id.rb_type_fixed;
            RadioButton rbTypeFixed = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeFixed == null) {
                break missingId;
            }

            id = R.id.rb_type_manual_entry;
            RadioButton rbTypeManualEntry = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeManualEntry == null) {
                break missingId;
            }

            id = R.id.rg_type;
            RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
            if (rgType == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_domain_name_title;
            TextView tvDomainNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDomainNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_save_btn;
            AppCompatButton tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            id = R.id.v_select_btn;
            View vSelectBtn = ViewBindings.findChildViewById(rootView, id);
            if (vSelectBtn == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a root of the wrong type whose ids are all
            // present throws ClassCastException here rather than the NullPointerException below.
            return new ActivitySwitchDomainBinding((LinearLayout) rootView, etDomainNameContent,
                    ivBack, ivDomainNameArrow, llDomainName, ravType, rbTypeFixed,
                    rbTypeManualEntry, rgType, rlTitle, tvDomainNameTitle, tvSaveBtn, tvTitle,
                    tvTypeTitle, vSelectBtn);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
