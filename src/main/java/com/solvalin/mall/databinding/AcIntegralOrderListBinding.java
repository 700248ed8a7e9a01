/*
 * Binds the ac_integral_order_list layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate builds the tree and calls bind, which looks up both ids under the root. bind
 * then either constructs the binding or throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.mall.R;

public final class AcIntegralOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 viewpager2;

    private AcIntegralOrderListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabLayout,
                                       @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.mTabLayout = mTabLayout;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind receives the layout's own root
        // rather than the parent. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.ac_integral_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcIntegralOrderListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // mTabLayout is checked first, so if both views are absent the error names
            // R.id.mTabLayout. The root is cast to LinearLayout only after both lookups succeed.
            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            return new AcIntegralOrderListBinding((LinearLayout) rootView, mTabLayout, viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
