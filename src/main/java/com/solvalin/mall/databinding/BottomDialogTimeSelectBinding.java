/*
 * Binds the views of the bottom_dialog_time_select layout, a RelativeLayout and four TextViews, to
 * typed fields. inflate builds the tree and delegates to bind, which finds the five views by id in
 * order. bind throws a NullPointerException naming the first missing one, and only a full set
 * reaches the private constructor. getRoot returns the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class BottomDialogTimeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The field keeps the capitalised name of its id, R.id.RLTime, exactly as bind looks it up.
     */
    @NonNull
    public final RelativeLayout RLTime;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView startTimeText;

    /**
     * Assigns the six arguments in the order bind passes them. Swapping two of the same-typed
     * TextView arguments would still compile yet bind the wrong views.
     */
    private BottomDialogTimeSelectBinding(@NonNull final LinearLayout rootView,
            @NonNull final RelativeLayout RLTime, @NonNull final TextView cancelText,
            @NonNull final TextView confirmText, @NonNull final TextView endTimeText,
            @NonNull final TextView startTimeText) {
        this.rootView = rootView;
        this.RLTime = RLTime;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogTimeSelectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogTimeSelectBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach, so the manual addView below is the only attach. That
        // call needs a non-null parent.
        final View root = inflater.inflate(R.layout.bottom_dialog_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogTimeSelectBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a missing view can be named in the exception.
        int id;
        // Lookup order decides which id is reported. If both cancelText and endTimeText are
        // missing, the block breaks at cancelText, so only cancelText appears in the message.
        missingId: {
            id = R.id.RLTime;
            RelativeLayout RLTime = ViewBindings.findChildViewById(rootView, id);
            if (RLTime == null) {
                break missingId;
            }

            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.confirmText;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.endTimeText;
            TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.startTimeText;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }

            return new BottomDialogTimeSelectBinding((LinearLayout) rootView, RLTime, cancelText,
                    confirmText, endTimeText, startTimeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
