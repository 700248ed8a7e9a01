/*
 * Wraps the empty-list placeholder layout, whose root is a ConstraintLayout and which exposes no
 * child views. Both inflate paths end in bind, which only null-checks and casts the root.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvalin.mall.R;

import java.util.Objects;

public final class ViewCommonEmptyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ViewCommonEmptyListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCommonEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ViewCommonEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root pick up the parent's layout params. It is added
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_common_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ViewCommonEmptyListBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup happens here, so any non-null View passes until the cast, which throws
        // ClassCastException unless it is a ConstraintLayout.
        return new ViewCommonEmptyListBinding((ConstraintLayout) rootView);
    }
}
