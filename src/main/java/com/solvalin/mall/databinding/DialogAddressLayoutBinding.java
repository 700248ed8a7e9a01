/*
 * Binds the dialog_address_layout views, an ImageView, a PageRecyclerView, two TextViews and a
 * plain View, to typed fields under a ConstraintLayout root. inflate delegates to bind, which
 * finds the five children by id and throws a NullPointerException naming the first one missing.
 * Otherwise bind builds the binding through the private constructor, and getRoot returns the root
 * ConstraintLayout.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.library.core.ui.paging.PageRecyclerView;
import com.solvalin.mall.R;

public final class DialogAddressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * Typed as PageRecyclerView from the core library. The lookup result is cast to it, so the
     * view with id rcv_address_list must be that class or a subclass.
     */
    @NonNull
    public final PageRecyclerView rcvAddressList;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held as a plain View, so any view class may carry the view_divider id without failing the
     * cast.
     */
    @NonNull
    public final View viewDivider;

    private DialogAddressLayoutBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivClose,
            @NonNull final PageRecyclerView rcvAddressList, @NonNull final TextView tvAddAddress,
            @NonNull final TextView tvTitle, @NonNull final View viewDivider) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rcvAddressList = rcvAddressList;
        this.tvAddAddress = tvAddAddress;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddressLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddressLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is left to the addView below, which needs a non-null parent when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.dialog_address_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddressLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a missing view can be named in the exception.
        int id;
        // For example, with tv_add_address absent, iv_close and rcv_address_list pass, id is set
        // to R.id.tv_add_address, and that name ends up in the message.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rcv_address_list;
            PageRecyclerView rcvAddressList = ViewBindings.findChildViewById(rootView, id);
            if (rcvAddressList == null) {
                break missingId;
            }

            id = R.id.tv_add_address;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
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

            return new DialogAddressLayoutBinding((ConstraintLayout) rootView, ivClose,
                    rcvAddressList, tvAddAddress, tvTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
