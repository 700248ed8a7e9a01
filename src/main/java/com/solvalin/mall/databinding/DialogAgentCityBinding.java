/*
 * Wraps the root of the dialog_agent_city layout in a binding with no child fields. inflate builds
 * the tree and calls bind, which only checks that the root is non-null before casting it to
 * LinearLayout.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.mall.R;

import java.util.Objects;

public final class DialogAgentCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogAgentCityBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgentCityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgentCityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.dialog_agent_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgentCityBinding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root fails here with a
        // NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a LinearLayout throws ClassCastException.
        return new DialogAgentCityBinding((LinearLayout) rootView);
    }
}
