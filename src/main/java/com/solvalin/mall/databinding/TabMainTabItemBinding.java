/*
 * Wraps the tab item layout by inflating it and looking up its icon image and title text once, so
 * callers reach them through the final fields. Both inflate overloads end in bind, which checks
 * each required child in turn and throws with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class TabMainTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView mainIvIcon;
    @NonNull
    public final TextView mainTvTitle;

    private TabMainTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainIvIcon, @NonNull TextView mainTvTitle) {
        this.rootView = rootView;
        this.mainIvIcon = mainIvIcon;
        this.mainTvTitle = mainTvTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static TabMainTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the view gets the parent's layout params
        // without being added. Adding happens just below when asked, and bind always receives the
        // inflated root itself.
        View root = inflater.inflate(R.layout.tab_main_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TabMainTabItemBinding bind(@NonNull View rootView) {
        int missingId;

        ImageView mainIvIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.main_iv_icon);
        if (mainIvIcon != null) {
            TextView mainTvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_tv_title);
            if (mainTvTitle != null) {
                // The root is cast to LinearLayout, so binding a view whose top element is another
                // type fails with ClassCastException.
                return new TabMainTabItemBinding((LinearLayout) rootView, mainIvIcon, mainTvTitle);
            }

            missingId = R.id.main_tv_title;
        } else {
            missingId = R.id.main_iv_icon;
        }

        // Lookups stop at the first missing child: if the icon is absent, the title is never
        // searched for.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
