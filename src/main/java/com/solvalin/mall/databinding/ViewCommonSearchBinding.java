/*
 * Binds the common search box layout, inflated into a caller-supplied parent that becomes the
 * binding's root, and exposes its single EditText. bind looks up that one child and throws with
 * its resource name when it is absent.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

import java.util.Objects;

public final class ViewCommonSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final EditText etSearch;

    private ViewCommonSearchBinding(@NonNull View rootView, @NonNull EditText etSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null parent attaches the content to it, which is why parent, not
        // the inflated view, is passed on to bind.
        inflater.inflate(R.layout.view_common_search, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCommonSearchBinding bind(@NonNull View rootView) {
        EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (etSearch == null) {
            String id = rootView.getResources().getResourceName(R.id.et_search);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        } else {
            return new ViewCommonSearchBinding(rootView, etSearch);
        }
    }
}
