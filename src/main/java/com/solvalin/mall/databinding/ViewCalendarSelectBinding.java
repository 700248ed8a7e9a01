/*
 * Binds the calendar-select layout, which is inflated straight into a caller-given parent instead
 * of having a root of its own. The parent then serves as the binding's root, and bind searches it
 * for the start button container and the start time text. If either is missing, bind fails with
 * that view's resource name.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

import java.util.Objects;

public final class ViewCalendarSelectBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout llStartBtn;
    @NonNull
    public final TextView tvStartTime;

    private ViewCalendarSelectBinding(@NonNull View rootView, @NonNull LinearLayout llStartBtn, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.llStartBtn = llStartBtn;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent. Its return value is
        // unused because bind scans parent itself.
        inflater.inflate(R.layout.view_calendar_select, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCalendarSelectBinding bind(@NonNull View rootView) {
        int missingId;

        LinearLayout llStartBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_start_btn);
        if (llStartBtn != null) {
            TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_start_time);
            if (tvStartTime != null) {
                return new ViewCalendarSelectBinding(rootView, llStartBtn, tvStartTime);
            }

            missingId = R.id.tv_start_time;
        } else {
            // If the button is missing, the text view is never looked up, so the error names only
            // the button.
            missingId = R.id.ll_start_btn;
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
