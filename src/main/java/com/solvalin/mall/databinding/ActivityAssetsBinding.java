/*
 * Binds the assets page layout to typed fields: a LinearLayout root with a back icon, a title bar,
 * title text, a TabLayout and a ViewPager2. inflate creates the root and passes it to bind, which
 * looks up the five views in field order. Each ID is stored in id before its lookup, so a failed
 * one can be named in the thrown exception. Only a full set of views reaches the private
 * constructor. Linking the tabs to the pager is left to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.mall.R;

/**
 * ViewBinding 绑定类，用于访问 activity_assets.xml 布局中的控件
 * 避免使用 findViewById 手动查找
 */
public final class ActivityAssetsBinding implements ViewBinding {
    /**
     * 根布局
     */
    private final LinearLayout rootView;

    /**
     * 标题返回按钮
     */
    public final ImageView ivBack;

    /**
     * 标题布局
     */
    public final RelativeLayout rlTitle;

    /**
     * 用于显示 TabLayout，配合 ViewPager2 使用
     */
    public final TabLayout tablayout;

    /**
     * 显示页面标题文本
     */
    public final TextView tvTitle;

    /**
     * 页面滑动容器
     */
    public final ViewPager2 viewPager;

    /**
     * 构造函数私有化，避免外部直接构造对象
     */
    private ActivityAssetsBinding(
            LinearLayout rootView,
            ImageView ivBack,
            RelativeLayout rlTitle,
            TabLayout tablayout,
            TextView tvTitle,
            ViewPager2 viewPager){
        // Fields are copied as given, because bind has already null-checked each one.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tablayout = tablayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * 获取根布局
     */
    @Override
    public @NonNull LinearLayout getRoot(){
        return rootView;
    }

    /**
     * 静态方法创建绑定对象，适用于 Activity 或 LayoutInflater
     */
    public static @NonNull ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater){
        // Same as inflate(inflater, null, false): there is no parent to supply layout params, and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * 支持传入父布局和 attach 参数，适用于 Fragment 或动态布局
     */
    public static @NonNull ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // attachToRoot stays false here and the add happens below, so the parent only contributes
        // layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_assets, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);// 执行真正的绑定操作
    }


    /**
     * 根据 rootView 找到各个控件，绑定到字段中
     * 找不到控件时会抛出异常提示哪一个缺失
     */
    public static @NonNull ActivityAssetsBinding bind(@NonNull View rootView) {
        // 当前查找的控件 id，缺失时用于报错
        int id;
        // Each break leaves the block with id set to the failing lookup's ID, which is why id is
        // declared outside the block.
        missingId :{
            // 获取返回按钮
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;

            // 获取标题布局
            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if(rlTitle ==null) break missingId;

            // 获取 TabLayout
            id = R.id.tablayout;
            TabLayout tablayout =ViewBindings.findChildViewById(rootView,id);
            if (tablayout==null)break missingId;

            // 获取标题文本
            id = R.id.tvTitle;
            TextView tvTitle =ViewBindings.findChildViewById(rootView, id);
            if(tvTitle==null)break missingId;

            // 获取 ViewPager2
            id = R.id.view_pager;
            // The ID is view_pager while the field is viewPager. The local is named viewPage and
            // is passed as the viewPager argument.
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            // A root that is not a LinearLayout would throw ClassCastException in the return
            // below, not the missing-view exception.
            if (viewPage == null) break missingId;

            // 返回绑定对象
            return new ActivityAssetsBinding((LinearLayout) rootView, ivBack, rlTitle, tablayout, tvTitle, viewPage);
    }
    // 抛出异常，明确指出哪个控件缺失
    String missingId1 = rootView.getResources().getResourceName(id);
    // Reached only through break, e.g. with "com.solvalin.mall:id/view_pager" when the pager is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
