/*
 * Binds the dialog_adress_selector layout's views under a ConstraintLayout root: an ImageView, a
 * LinearLayout, a RecyclerView, three numbered address TextViews, a title TextView and a plain
 * View. inflate builds the tree and defers to bind, which looks up the eight children by id in
 * field order. bind throws a NullPointerException naming the first missing one. Otherwise the
 * private constructor stores the views, and getRoot returns the root.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class DialogAdressSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llAddressTitle;
    /**
     * A plain RecyclerView, unlike the PageRecyclerView that holds rcv_address_list in the
     * address-list dialog, although both layouts use the same id name.
     */
    @NonNull
    public final RecyclerView rcvAddressList;
    /**
     * tvAddress1 to tvAddress3 are three separate TextViews of one type. The constructor and bind
     * must keep their order aligned, or the wrong view lands in each field.
     */
    @NonNull
    public final TextView tvAddress1;
    @NonNull
    public final TextView tvAddress2;
    @NonNull
    public final TextView tvAddress3;
    /**
     * Looked up by R.id.tvTitle in camelCase, whereas the address-list dialog uses R.id.tv_title.
     * The two are distinct ids.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;

    private DialogAdressSelectorBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivClose,
            @NonNull final LinearLayout llAddressTitle,
            @NonNull final RecyclerView rcvAddressList, @NonNull final TextView tvAddress1,
            @NonNull final TextView tvAddress2, @NonNull final TextView tvAddress3,
            @NonNull final TextView tvTitle, @NonNull final View viewDivider) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llAddressTitle = llAddressTitle;
        this.rcvAddressList = rcvAddressList;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvAddress3 = tvAddress3;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdressSelectorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdressSelectorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is done only by the addView below, which requires a non-null parent when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.dialog_adress_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdressSelectorBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a missing view can be named in the exception.
        int id;
        // Each lookup sets id first, so the first null breaks out with id naming that view. For
        // example, if ll_address_title is absent, iv_close passes and the message names
        // ll_address_title, while rcv_address_list and later ids are never looked up.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_address_title;
            LinearLayout llAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAddressTitle == null) {
                break missingId;
            }

            id = R.id.rcv_address_list;
            RecyclerView rcvAddressList = ViewBindings.findChildViewById(rootView, id);
            if (rcvAddressList == null) {
                break missingId;
            }

            id = R.id.tv_address1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tv_address2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            id = R.id.tv_address3;
            TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens after all eight lookups succeed, so a root of
            // another type throws ClassCastException here.
            return new DialogAdressSelectorBinding((ConstraintLayout) rootView, ivClose, llAddressTitle, rcvAddressList, tvAddress1, tvAddress2, tvAddress3, tvTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
