/*
 * Binds the category child layout, whose root is a ConstraintLayout, to fourteen public child
 * views. These are two FrameLayouts, back and sort icons, two LinearLayouts, a RadioGroup, four
 * CenterRadioButton views, a RecyclerView, a Toolbar and a search TextView. inflate turns the
 * layout into a root view and passes it to bind. bind looks up each view by ID in field order and
 * throws, naming the ID, at the first one that is missing. A returned instance therefore has every
 * field set, and behaviour such as filling the list or reacting to selection is left to the
 * caller.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CenterRadioButton;

/**
 * The root type is ConstraintLayout, so getRoot and the cast in bind both use that type.
 */
public final class ActivityCategoryChildLayoutBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout flContainer;

    public final FrameLayout flFilter;

    public final ImageView ivBack;

    public final ImageView ivSort;

    public final LinearLayout llSynthesisSort;

    public final LinearLayout llTitle;

    public final RadioGroup radioGroup;

    /**
     * Four views of the custom CenterRadioButton type, each looked up on its own. bind does not
     * check that they sit inside radioGroup.
     */
    public final CenterRadioButton rbFilter, rbSales, rbStore, rbSynthesis;

    public final RecyclerView rcvSynthesisSort;

    public final Toolbar toolBar;

    public final TextView tvSearch;


    /**
     * Private, and bind is the only caller. bind passes fourteen non-null views in declaration
     * order, so any change to this parameter list must be matched at the call in bind.
     */
    private ActivityCategoryChildLayoutBinding(ConstraintLayout rootView, FrameLayout flContainer, FrameLayout flFilter, ImageView ivBack, ImageView ivSort, LinearLayout llSynthesisSort, LinearLayout llTitle, RadioGroup radioGroup, CenterRadioButton rbFilter, CenterRadioButton rbSales, CenterRadioButton rbStore, CenterRadioButton rbSynthesis, RecyclerView rcvSynthesisSort, Toolbar toolBar, TextView tvSearch){
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flFilter = flFilter;
        this.ivBack = ivBack;
        this.ivSort = ivSort;
        this.llSynthesisSort = llSynthesisSort;
        this.llTitle = llTitle;
        this.radioGroup = radioGroup;
        this.rbFilter = rbFilter;
        this.rbSales = rbSales;
        this.rbStore = rbStore;
        this.rbSynthesis = rbSynthesis;
        this.rcvSynthesisSort = rcvSynthesisSort;
        this.toolBar = toolBar;
        this.tvSearch = tvSearch;
    }
    @Override
    public @NonNull ConstraintLayout getRoot(){
        return rootView;
    }
    /**
     * Delegates with a null parent and false, which leaves the root detached.
     */
    public static @NonNull ActivityCategoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
    public static @NonNull ActivityCategoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // attachToRoot is false here, and the manual addView below lets parent supply layout
        // params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_category_child_layout, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
    // 该方法通过 rootView 查找所有控件
    public static @NonNull ActivityCategoryChildLayoutBinding bind(@NonNull View rootView){
        // 保存当前查找的控件 ID，缺失时用于报错
        int id;
        // Labeled block: each failed lookup breaks out with id still set to that lookup's ID, and
        // only the return at the end skips the throw.
        missingId: {
            // XML IDs are mostly snake case, such as fl_container for flContainer, while
            // radioGroup and tvSearch have the same spelling in both. A renamed ID must be updated
            // in its lookup here.
            id=R.id.fl_container;
            FrameLayout flContainer=ViewBindings.findChildViewById(rootView, id);
            if(flContainer==null) break missingId;
            id = R.id.fl_filter;
            FrameLayout flFilter=ViewBindings.findChildViewById(rootView, id);
            if(flFilter==null) break missingId;

            id=R.id.iv_back;
            ImageView ivBack=ViewBindings.findChildViewById(rootView, id);
            if(ivBack==null) break missingId;

            id=R.id.iv_sort;
            ImageView ivSort=ViewBindings.findChildViewById(rootView, id);
            if(ivSort==null) break missingId;

            id=R.id.ll_synthesis_sort;
            LinearLayout llSynthesisSort=ViewBindings.findChildViewById(rootView, id);
            if(llSynthesisSort==null) break missingId;

            id=R.id.ll_title;
            LinearLayout llTitle=ViewBindings.findChildViewById(rootView, id);
            if(llTitle==null) break missingId;

            id=R.id.radioGroup;
            RadioGroup radioGroup=ViewBindings.findChildViewById(rootView, id);
            if(radioGroup==null) break missingId;

            // The four radio buttons are found by rb_filter, rb_sales, rb_store and rb_synthesis
            // in turn, so the first absent one is the one reported.
            id=R.id.rb_filter;
            CenterRadioButton rbFilter=ViewBindings.findChildViewById(rootView, id);
            if(rbFilter==null) break missingId;

            id=R.id.rb_sales;
            CenterRadioButton rbSales=ViewBindings.findChildViewById(rootView, id);
            if(rbSales==null) break missingId;

            id=R.id.rb_store;
            CenterRadioButton rbStore=ViewBindings.findChildViewById(rootView, id);
            if(rbStore==null) break missingId;

            id=R.id.rb_synthesis;
            CenterRadioButton rbSynthesis=ViewBindings.findChildViewById(rootView, id);
            if(rbSynthesis==null) break missingId;

            id=R.id.rcv_synthesis_sort;
            RecyclerView rcvSynthesisSort=ViewBindings.findChildViewById(rootView, id);
            if(rcvSynthesisSort==null) break missingId;

            id=R.id.tool_bar;
            Toolbar toolBar=ViewBindings.findChildViewById(rootView, id);
            if(toolBar==null) break missingId;

            id=R.id.tvSearch;
            TextView tvSearch=ViewBindings.findChildViewById(rootView, id);
            if(tvSearch==null) break missingId;
            // The cast requires a ConstraintLayout root. Any other root type throws
            // ClassCastException here rather than the missing-view message.
            return new ActivityCategoryChildLayoutBinding((ConstraintLayout) rootView, flContainer, flFilter, ivBack, ivSort, llSynthesisSort, llTitle, radioGroup, rbFilter, rbSales, rbStore, rbSynthesis, rcvSynthesisSort, toolBar, tvSearch);
        }
        // getResourceName throws Resources.NotFoundException if id is not a resource known to
        // rootView's Resources, and that exception would replace the NullPointerException below.
        String missingId1=rootView.getResources().getResourceName(id);
        // Reached only through break, e.g. with "com.solvalin.mall:id/tool_bar" when the toolbar is
        // missing.
        throw new NullPointerException("Missing required view with ID: " + missingId1);
    }
}
