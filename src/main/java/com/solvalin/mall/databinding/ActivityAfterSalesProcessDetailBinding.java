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

import com.solvalin.mall.R;

/**
 * ViewBinding 类
 *
 * 作用：
 * ----------------
 * 售后处理进度页面布局绑定类
 */
public final class ActivityAfterSalesProcessDetailBinding implements ViewBinding {
    /**
     * 根布局（LinearLayout）
     */
    private final LinearLayout rootView;

    /**
     * 以下这些字段是布局中具有 id 的控件，对应于布局 XML 中的控件 ID
     */
    public final ImageView ivBack;
    public final RecyclerView rcvList;
    public final RelativeLayout rlTitle;
    public final TextView tvTitle;


    /**
     * Fields are final and set only here; bind passes only non-null views.
     */
    private ActivityAfterSalesProcessDetailBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rcvList, RelativeLayout rlTitle, TextView tvTitle){
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcvList = rcvList;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * 返回根布局（实现 ViewBinding 接口所必须的方法）
     */
    @Override
    public @NonNull LinearLayout getRoot(){
        return rootView;
    }

    /**
     * 工厂方法 1：只接收 LayoutInflater，内部自动调 inflate(inflater, null, false)
     */
    public static @NonNull ActivityAfterSalesProcessDetailBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    /**
     * 工厂方法 2：接收 LayoutInflater、父 ViewGroup 和是否附加的标志
     *  1. 利用 inflater.inflate(...) 把 XML 转换成真正的 View（即 root）
     *  2. 如果 attachToParent==true，就把 root 添加到 parent 中
     *  3. 返回 bind(root)，完成把各控件绑定到字段里
     */

    public static @NonNull ActivityAfterSalesProcessDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ){
        // 步骤 1：将布局 XML 转成真实可用的 View 对象（根布局），此时还没绑到 Activity 的界面上
        View root = inflater.inflate(R.layout.activity_after_sales_process_detail, parent, false);
        // 步骤 2：如果 attachToParent == true，把 root 添加到 parent 中
        if(attachToParent){
            // parent must be non-null when attachToParent is true. Inflating with false above
            // makes root the layout's own root, not parent, which is what bind expects.
            parent.addView(root);
        }
        // 步骤 3：调用 bind(...) 来遍历所有要绑定的控件，并且把它们赋值给本类的成员字段
        return bind(root);
    }


    /**
     * 核心绑定逻辑：把根布局 rootView 中带 id 的控件找出来并赋给相应变量
     */
    public static @NonNull ActivityAfterSalesProcessDetailBinding bind(@NonNull View rootView){
        // 当前查找的控件 id，缺失时用于报错
        int id;
        // Lookups run in the order ivBack, rcvList, rlTitle, tvTitle and stop at the first null,
        // so only that view is named in the exception.
        missingId : {
            // 控件：ImageView，id 为 ivBack，返回按钮
            id=R.id.ivBack;
            ImageView ivBack=ViewBindings.findChildViewById(rootView, id);
            if(ivBack==null) break missingId; // 找不到任一控件，就跳入 missingId 逻辑

            // 控件：RecyclerView，id 为 rcvList
            id=R.id.rcvList;
            RecyclerView rcvList=ViewBindings.findChildViewById(rootView, id);
            if(rcvList==null) break missingId;

            // 控件：RelativeLayout，id 为 rlTitle，用来包裹整个顶部标题栏
            id=R.id.rlTitle;
            RelativeLayout rlTitle=ViewBindings.findChildViewById(rootView, id);
            if(rlTitle==null) break missingId;

            // 控件：TextView，id 为 tvTitle，用来展示页面标题
            id=R.id.tvTitle;
            TextView tvTitle=ViewBindings.findChildViewById(rootView, id);
            // The return below casts the root to LinearLayout; a different root type fails there
            // even when all four views exist.
            if(tvTitle==null) break missingId;

            // 绑定用的变量全部找到后，通过 new 构造并返回这个 Binding 对象
            return new ActivityAfterSalesProcessDetailBinding((LinearLayout) rootView, ivBack, rcvList, rlTitle, tvTitle);
        }
        // 如果任一个 findChildViewById(...) 返回 null，就进入下面这段
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the ID of the failed lookup, e.g. "com.solvalin.mall:id/rcvList" in the
        // message.
        throw new NullPointerException("Missing required view with ID: " +missingId);
    }
}
