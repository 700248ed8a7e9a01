/*
 * Binds the activity_web layout's header view and web view to typed fields. inflate builds the
 * tree and calls bind, which looks up both views by id and throws a NullPointerException naming
 * the first absent one. Otherwise bind wraps the root LinearLayout and both views in a new
 * instance, whose getRoot yields that root.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.library.core.widget.ProgressWebView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CustomHeaderView;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomHeaderView chvTitle;
    @NonNull
    public final ProgressWebView webView;

    private ActivityWebBinding(@NonNull final LinearLayout rootView,
            @NonNull final CustomHeaderView chvTitle, @NonNull final ProgressWebView webView) {
        this.rootView = rootView;
        this.chvTitle = chvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_web, parent, false);
        // parent must be non-null when attachToParent is true, and bind then runs on the already
        // attached root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.chv_title;
            CustomHeaderView chvTitle = ViewBindings.findChildViewById(rootView, id);
            if (chvTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebBinding((LinearLayout) rootView, chvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
