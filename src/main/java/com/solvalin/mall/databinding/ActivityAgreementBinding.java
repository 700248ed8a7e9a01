/*
 * Binds the agreement page layout, a LinearLayout holding a CustomHeaderView and a WebView, to two
 * public fields. inflate produces the root and passes it to bind. bind looks up agree_title, then
 * webview, and builds the instance only when both exist; otherwise it throws with the first
 * missing ID. The binding only exposes the views, so loading anything into the WebView is left to
 * the caller.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CustomHeaderView;

/**
 * ViewBinding 类，用于访问布局中的控件。
 * 对应布局文件 activity_agreement.xml。
 */
public final class ActivityAgreementBinding implements ViewBinding {
    /**
     * 根布局：线性布局 LinearLayout
     */
    private final LinearLayout rootView;

    /**
     * 自定义标题组件
     */
    public final CustomHeaderView agreeTitle;

    /**
     * 网页显示组件
     */
    public final WebView webview;

    /**
     * 私有构造函数，只能通过 bind() 创建实例
     */
    private ActivityAgreementBinding(LinearLayout rootView, CustomHeaderView agreeTitle, WebView webview) {
        // Only bind calls this, after both lookups succeeded, so neither field is null.
        this.rootView = rootView;
        this.agreeTitle = agreeTitle;
        this.webview = webview;
    }

    /**
     * 返回根布局 View，实现 ViewBinding 接口必要方法
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 简化版本的 inflate，不带 ViewGroup 父布局，默认 attachToParent=false
     */
    public static @NonNull ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 标准的 inflate 方法，支持可选的父布局 ViewGroup 和是否 attach 到父布局
     */
    public static @NonNull ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view manually lets parent supply layout
        // params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定逻辑，将 rootView 中的控件查找并赋值给字段
     */
    public static @NonNull ActivityAgreementBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // 绑定页面标题布局
            id = R.id.agree_title;
            // Field agreeTitle comes from the snake-case ID agree_title, so a renamed ID must be
            // changed here.
            CustomHeaderView agreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (agreeTitle == null) {
                break missingId;
            }

            // 绑定 WebView，用于显示网页内容
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException instead of the missing-view message.
            return new ActivityAgreementBinding((LinearLayout) rootView, agreeTitle, webview);
        }

        // 找不到控件时抛出异常，帮助调试
        String missingId1 = rootView.getResources().getResourceName(id);
        // Names the first missing view, e.g. "com.solvalin.mall:id/webview"; webview is never looked
        // up when agree_title is already missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
