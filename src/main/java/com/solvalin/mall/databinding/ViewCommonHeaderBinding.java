/*
 * Binds the shared page header by inflating its layout into a caller-supplied parent, which then
 * acts as the root. Five children are resolved once into final fields: the divider, the action
 * icon, the back icon, the action text and the title. bind checks them in a fixed order and throws
 * with the first ID it cannot find, so a layout used with this binding must contain all five.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

import java.util.Objects;

public final class ViewCommonHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Kept as a plain View, so the divider element may be any view type in the layout.
     */
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView headerIvAction;
    @NonNull
    public final ImageView headerIvBack;
    @NonNull
    public final TextView headerTvAction;
    @NonNull
    public final TextView headerTvTitle;

    private ViewCommonHeaderBinding(@NonNull View rootView, @NonNull View headerDivider, @NonNull ImageView headerIvAction, @NonNull ImageView headerIvBack, @NonNull TextView headerTvAction, @NonNull TextView headerTvTitle) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.headerIvAction = headerIvAction;
        this.headerIvBack = headerIvBack;
        this.headerTvAction = headerTvAction;
        this.headerTvTitle = headerTvTitle;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaching into parent is needed because bind is then given parent, not the inflated
        // view.
        inflater.inflate(R.layout.view_common_header, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCommonHeaderBinding bind(@NonNull View rootView) {
        int missingId;

        // Lookup order is divider, action icon, back icon, action text, title. For example, a
        // layout lacking both the back icon and the title reports only the back icon.
        View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);
        if (headerDivider != null) {
            ImageView headerIvAction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.header_iv_action);
            if (headerIvAction != null) {
                ImageView headerIvBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.header_iv_back);
                if (headerIvBack != null) {
                    TextView headerTvAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_tv_action);
                    if (headerTvAction != null) {
                        TextView headerTvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_tv_title);
                        if (headerTvTitle != null) {
                            return new ViewCommonHeaderBinding(rootView, headerDivider, headerIvAction, headerIvBack, headerTvAction, headerTvTitle);
                        }

                        missingId = R.id.header_tv_title;
                    } else {
                        missingId = R.id.header_tv_action;
                    }
                } else {
                    missingId = R.id.header_iv_back;
                }
            } else {
                missingId = R.id.header_iv_action;
            }
        } else {
            missingId = R.id.header_divider;
        }

        // getResourceName gives the full package:type/name form of the ID, which is appended to
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
