/*
 * Binds the views of the after-sales progress layout to typed public fields so callers need no
 * findViewById calls. Callers start at inflate, which turns the layout into a LinearLayout root
 * and, when asked, adds it to a parent. inflate then hands that root to bind, which looks up the
 * 25 child views by resource ID in field order. bind calls the private constructor only when every
 * lookup succeeds, so each field of a returned instance is non-null. The first missing view stops
 * the search with an exception that names its ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

/**
 * 售后处理进度页布局绑定类。
 * 对应布局文件 activity_after_sales_process_detail1.xml。
 */
public final class ActivityAfterSalesProcessDetail1Binding implements ViewBinding {
    /**
     * 根布局：线性布局
     */
    private final LinearLayout rootView;

    /**
     * Image view bound from R.id.imgAvatar; like every public field here, it is final and is
     * assigned once by the constructor.
     */
    public final ShapeableImageView imgAvatar;

    /**
     * Bound from R.id.imgStore; bind throws rather than return an instance with this left null.
     */
    public final ShapeableImageView imgStore;

    /**
     * 返回按钮图标
     */
    public final ImageView ivBack;

    /**
     * 主内容滚动容器（NestedScrollView）
     */
    public final NestedScrollView layout;

    /**
     * LinearLayout bound from R.id.layoutPlatform. It has the same type as the root but is a
     * separate child found inside it.
     */
    public final LinearLayout layoutPlatform;

    /**
     * LinearLayout bound from R.id.layoutStore; bind checks it for null like every other view.
     */
    public final LinearLayout layoutStore;

    /**
     * RecyclerView bound from R.id.rcvList. The binding only supplies the view, so the caller has
     * to set any adapter or layout manager.
     */
    public final RecyclerView rcvList;

    /**
     * 顶部标题区域容器
     */
    public final RelativeLayout rlTitle;

    /**
     * A third ShapeableImageView, bound from R.id.shapeImage. It is a separate view from imgAvatar
     * and imgStore even though they share a type.
     */
    public final ShapeableImageView shapeImage;

    /**
     * 多处信息文本：描述、金额、商品名、数量等
     */
    public final TextView tvDesc, tvGoodsState, tvMoney, tvName, tvNum, tvPlatformDesc,
            tvPlatformName, tvPlatformTime, tvReason, tvSelfDesc, tvSelfTime, tvStoreDesc,
            tvStoreName, tvStoreTime, tvTitle, tvVoucher;


    /**
     * 构造方法为 private，只能通过静态方法创建实例
     */
    private ActivityAfterSalesProcessDetail1Binding(
            LinearLayout rootView,
            ShapeableImageView imgAvatar,
            ShapeableImageView imgStore,
            ImageView ivBack,
            NestedScrollView layout,
            LinearLayout layoutPlatform,
            LinearLayout layoutStore,
            RecyclerView rcvList,
            RelativeLayout rlTitle,
            ShapeableImageView shapeImage,
            TextView tvDesc,
            TextView tvGoodsState,
            TextView tvMoney,
            TextView tvName,
            TextView tvNum,
            TextView tvPlatformDesc,
            TextView tvPlatformName,
            TextView tvPlatformTime,
            TextView tvReason,
            TextView tvSelfDesc,
            TextView tvSelfTime,
            TextView tvStoreDesc,
            TextView tvStoreName,
            TextView tvStoreTime,
            TextView tvTitle,
            TextView tvVoucher){
        // Plain field copies with no checks. The null checks already happened in bind, the only
        // caller, which passes the arguments in this parameter order.
        this.rootView = rootView;
        this.imgAvatar=imgAvatar;
        this.imgStore = imgStore;
        this.ivBack = ivBack;
        this.layout = layout;
        this.layoutPlatform = layoutPlatform;
        this.layoutStore = layoutStore;
        this.rcvList = rcvList;
        this.rlTitle = rlTitle;
        this.shapeImage = shapeImage;
        this.tvDesc = tvDesc;
        this.tvGoodsState = tvGoodsState;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPlatformDesc = tvPlatformDesc;
        this.tvPlatformName = tvPlatformName;
        this.tvPlatformTime = tvPlatformTime;
        this.tvReason = tvReason;
        this.tvSelfDesc = tvSelfDesc;
        this.tvSelfTime = tvSelfTime;
        this.tvStoreDesc = tvStoreDesc;
        this.tvStoreName = tvStoreName;
        this.tvStoreTime = tvStoreTime;
        this.tvTitle = tvTitle;
        this.tvVoucher = tvVoucher;
    }

    /**
     * 返回根布局，即当前布局的顶层 View。
     * 实现 ViewBinding 接口所必须的方法。
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView; // 返回根布局
    }

    /**
     * 实例化布局的第一个重载方法，不带父容器和附加选项。
     */
    public static @NonNull ActivityAfterSalesProcessDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater nothing to take layout params from, and false keeps
        // the root detached.
        return inflate(inflater, null, false); // 不附加父容器
    }

    /**
     * 实例化布局的第二个重载方法，可选附加到父容器中。
     */
    public static @NonNull ActivityAfterSalesProcessDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 加载布局 XML 文件，得到根视图 View
        View root = inflater.inflate(R.layout.activity_after_sales_process_detail1, parent, false);
        // attachToRoot is passed as false above and the view is added here instead, so parent can
        // still supply layout params. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root); // 如果需要附加，就 add 到 parent 中
        }
        // bind throws NullPointerException if the inflated layout lacks any of the required IDs,
        // so a layout edit that drops an ID surfaces here.
        return bind(root); // 绑定视图
    }

    /**
     * 根据传入的 View 对象，把布局中的各个 View 绑定到 Binding 类的字段中。
     */
    public static @NonNull ActivityAfterSalesProcessDetail1Binding bind(@NonNull View rootView) {
        // 声明所有的控件变量
        int id; // 控件 ID，用于异常时输出
        // These locals are declared ahead of the labeled block but read only inside it after
        // assignment, so an early break never leads to an unassigned read.
        ShapeableImageView imgAvatar;
        ShapeableImageView imgStore;
        ImageView ivBack;
        NestedScrollView layout;
        LinearLayout layoutPlatform;
        LinearLayout layoutStore;
        RecyclerView rcvList;
        RelativeLayout rlTitle;
        ShapeableImageView shapeImage;
        TextView tvDesc;
        TextView tvGoodsState;
        TextView tvMoney;
        TextView tvName;
        TextView tvNum;
        TextView tvPlatformDesc;
        TextView tvPlatformName;
        TextView tvPlatformTime;
        TextView tvReason;
        TextView tvSelfDesc;
        TextView tvSelfTime;
        TextView tvStoreDesc;
        TextView tvStoreName;
        TextView tvStoreTime;
        TextView tvTitle;
        TextView tvVoucher;

        // The labeled block works as a forward jump. Any failed lookup breaks out to the throw
        // after the block, and the return inside is the only way to skip that throw.
        missingId: {
        // 查找每一个控件，通过 ViewBindings 安全查找子 View
        id = R.id.imgAvatar;
        // Searches rootView's descendants for the ID, and the generic return is cast to the target
        // type. A null means no view has that ID; a view of another type would fail here with
        // ClassCastException instead.
        imgAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imgAvatar == null) {
            break missingId;

        }

        // Lookups run in field order. For example, if both imgAvatar and tvTitle are absent, the
        // message names imgAvatar because the search stops at the first break.
        id = R.id.imgStore;
        imgStore = ViewBindings.findChildViewById(rootView, id);
        if(imgStore==null)break missingId;

        id = R.id.ivBack;
        ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) break missingId;

        id = R.id.layout;
        layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) break missingId;

        id = R.id.layoutPlatform;
        layoutPlatform = ViewBindings.findChildViewById(rootView, id);
        if (layoutPlatform == null) break missingId;

        id = R.id.layoutStore;
        layoutStore = ViewBindings.findChildViewById(rootView, id);
        if(layoutStore==null)break missingId;

        id = R.id.rcvList;
        rcvList = ViewBindings.findChildViewById(rootView, id);
        if (rcvList == null) break missingId;

        id = R.id.rlTitle;
        rlTitle = ViewBindings.findChildViewById(rootView, id);
        if(rlTitle == null) break missingId;

        id = R.id.shapeImage;
        shapeImage = ViewBindings.findChildViewById(rootView, id);
        if (shapeImage == null) break missingId;

        id = R.id.tvDesc;
        tvDesc = ViewBindings.findChildViewById(rootView, id);
        if(tvDesc==null)
            break missingId;

        id =R.id.tvGoodsState;
        tvGoodsState = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsState == null) break missingId;

        id =R.id.tvMoney;
        tvMoney = ViewBindings.findChildViewById(rootView, id);
        if(tvMoney==null) break missingId;

        id = R.id.tvName;
        tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) break missingId;

        id = R.id.tvNum;
        tvNum = ViewBindings.findChildViewById(rootView, id);
        if(tvNum == null) break missingId;

        id = R.id.tvPlatformDesc;
        tvPlatformDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvPlatformDesc == null) break missingId;

        id = R.id.tvPlatformName;
        tvPlatformName = ViewBindings.findChildViewById(rootView, id);
        if(tvPlatformName == null) break missingId;

        id = R.id.tvPlatformTime;
        tvPlatformTime = ViewBindings.findChildViewById(rootView, id);
        if (tvPlatformTime == null) break missingId;

        id = R.id.tvReason;
        tvReason = ViewBindings.findChildViewById(rootView, id);
        if(tvReason ==null) break missingId;

        id = R.id.tvSelfDesc;
        tvSelfDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvSelfDesc == null) break missingId;

        id = R.id.tvSelfTime;
        tvSelfTime = ViewBindings.findChildViewById(rootView, id);
        if(tvSelfTime==null) break missingId;

        id = R.id.tvStoreDesc;
        tvStoreDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvStoreDesc == null) break missingId;

        id = R.id.tvStoreName;
        tvStoreName = ViewBindings.findChildViewById(rootView, id);
        if(tvStoreName == null) break missingId;

        id = R.id.tvStoreTime;
        tvStoreTime = ViewBindings.findChildViewById(rootView, id);
        if (tvStoreTime == null) break missingId;

        id = R.id.tvTitle;
        tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) break missingId;

        // The XML ID is tv_voucher while the field is tvVoucher. The field name need not match the
        // ID's spelling, but this line must change if the ID is renamed.
        id = R.id.tv_voucher;
        tvVoucher = ViewBindings.findChildViewById(rootView, id);
        // After this last check, the root is cast to LinearLayout for the constructor. A root of
        // another type would fail with ClassCastException rather than with the missing-view
        // message.
        if (tvVoucher == null) break missingId;

        // 返回构造好的绑定类实例
        return new ActivityAfterSalesProcessDetail1Binding(
                (LinearLayout) rootView,
                imgAvatar,
                imgStore,
                ivBack,
                layout,
                layoutPlatform,
                layoutStore,
                rcvList,
                rlTitle,
                shapeImage,
                tvDesc,
                tvGoodsState,
                tvMoney,
                tvName,
                tvNum,
                tvPlatformDesc,
                tvPlatformName,
                tvPlatformTime,
                tvReason,
                tvSelfDesc,
                tvSelfTime,
                tvStoreDesc,
                tvStoreName,
                tvStoreTime,
                tvTitle,
                tvVoucher
        );
        }
        // 找不到控件时抛出异常，指出缺失的控件
        String missingId1 = rootView.getResources().getResourceName(id);
        // Reached only through break. getResourceName gives the full name, e.g.
        // "com.solvalin.mall:id/tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
