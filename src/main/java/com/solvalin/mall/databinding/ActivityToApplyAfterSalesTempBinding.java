/*
 * Binds the views of the activity_to_apply_after_sales_temp layout to typed fields. The inflate
 * overloads build the tree and delegate to bind, which finds seven child views by id in field
 * order. bind throws a NullPointerException naming the first one missing, and only a complete set
 * reaches the private constructor. getRoot returns the top LinearLayout, the same object bind
 * received.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ActivityToApplyAfterSalesTempBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    /**
     * Looked up by R.id.rcvList, a camelCase id, unlike the snake_case ids of most other views
     * here. The layout must keep this exact spelling for R.id.rcvList to resolve.
     */
    @NonNull
    public final RecyclerView rcvList;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * A ShapeableImageView from the Material Components library. The lookup's generic result is
     * cast to this type, so a view with id shape_image of another class fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsSku;
    @NonNull
    public final TextView tvTitle;

    private ActivityToApplyAfterSalesTempBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView ivBack, @NonNull final RecyclerView rcvList,
            @NonNull final RelativeLayout rlTitle, @NonNull final ShapeableImageView shapeImage,
            @NonNull final TextView tvGoodsName, @NonNull final TextView tvGoodsSku,
            @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcvList = rcvList;
        this.rlTitle = rlTitle;
        this.shapeImage = shapeImage;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSku = tvGoodsSku;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToApplyAfterSalesTempBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToApplyAfterSalesTempBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates against parent but never attaches through the inflater. The explicit addView
        // below is the only attach, and it requires a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_to_apply_after_sales_temp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToApplyAfterSalesTempBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a missing view can be named in the exception.
        int id;
        // Each null lookup breaks to the throw after this block, leaving id on the view that was
        // missing. For example, with rl_title absent, iv_back and rcvList pass, and the message
        // names rl_title.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rcvList;
            RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.shape_image;
            ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeImage == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_sku;
            TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSku == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The LinearLayout cast can still fail
            // if the layout's top element is another type.
            return new ActivityToApplyAfterSalesTempBinding((LinearLayout) rootView, ivBack,
                    rcvList, rlTitle, shapeImage, tvGoodsName, tvGoodsSku, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
