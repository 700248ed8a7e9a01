/*
 * Gives typed access to the fifteen views of the activity_personal_info layout that this binding
 * exposes. These are seven EditItemView rows from a library package, a ConstraintLayout head-image
 * row, back and arrow icons, a user level icon, a title bar with its title text, a cancel-account
 * text and a ShapeableImageView for the head image. inflate builds the layout and passes it to
 * bind, or callers bind an existing view. bind looks up all fifteen in the order the fields are
 * declared, stopping at the first absent one, and only then calls the private constructor, so no
 * field is ever null. getRoot returns the top view cast to LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.library.core.widget.EditItemView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditItemView EIVBirthday;

    /**
     * Unlike the other EIV fields this one is a ConstraintLayout, so EditItemView methods are not
     * available on it.
     */
    @NonNull
    public final ConstraintLayout EIVHeadImage;

    @NonNull
    public final EditItemView EIVMemId;

    @NonNull
    public final EditItemView EIVNickName;

    @NonNull
    public final EditItemView EIVSex;

    @NonNull
    public final EditItemView EIVTrueName;

    @NonNull
    public final ImageView ivArrowRight;

    /**
     * This is bound from the ID iv_back, so the field name does not match the resource name
     * exactly; the same holds for rlTitle (rl_title) and tvTitle (tv_title). Searching for the
     * field name will not find the layout ID.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivUserLevelIcon;

    @NonNull
    public final EditItemView reviseLoginPwd;

    @NonNull
    public final EditItemView revisePayPwd;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvCancelAccount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeableImageView userHead;

    /**
     * Seven parameters share the EditItemView type and three share ImageView, so swapping two of
     * them in a call would still compile. The call in bind must keep this exact order.
     */
    private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
            @NonNull EditItemView EIVBirthday, @NonNull ConstraintLayout EIVHeadImage,
            @NonNull EditItemView EIVMemId, @NonNull EditItemView EIVNickName,
            @NonNull EditItemView EIVSex, @NonNull EditItemView EIVTrueName,
            @NonNull ImageView ivArrowRight, @NonNull ImageView ivBack,
            @NonNull ImageView ivUserLevelIcon, @NonNull EditItemView reviseLoginPwd,
            @NonNull EditItemView revisePayPwd, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvCancelAccount, @NonNull TextView tvTitle,
            @NonNull ShapeableImageView userHead) {
        this.rootView = rootView;
        this.EIVBirthday = EIVBirthday;
        this.EIVHeadImage = EIVHeadImage;
        this.EIVMemId = EIVMemId;
        this.EIVNickName = EIVNickName;
        this.EIVSex = EIVSex;
        this.EIVTrueName = EIVTrueName;
        this.ivArrowRight = ivArrowRight;
        this.ivBack = ivBack;
        this.ivUserLevelIcon = ivUserLevelIcon;
        this.reviseLoginPwd = reviseLoginPwd;
        this.revisePayPwd = revisePayPwd;
        this.rlTitle = rlTitle;
        this.tvCancelAccount = tvCancelAccount;
        this.tvTitle = tvTitle;
        this.userHead = userHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the addView below is the only step
        // that attaches the view; the inflater itself is told never to attach.
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first so that a break leaves id on the failing view. For example,
        // if the first six views are found and ivArrowRight is not, id is R.id.ivArrowRight and
        // the message names that resource.
        missingId: {
            id = R.id.EIVBirthday;
            EditItemView EIVBirthday = ViewBindings.findChildViewById(rootView, id);
            if (EIVBirthday == null) {
                break missingId;
            }

            id = R.id.EIVHeadImage;
            ConstraintLayout EIVHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (EIVHeadImage == null) {
                break missingId;
            }

            id = R.id.EIVMemId;
            EditItemView EIVMemId = ViewBindings.findChildViewById(rootView, id);
            if (EIVMemId == null) {
                break missingId;
            }

            id = R.id.EIVNickName;
            EditItemView EIVNickName = ViewBindings.findChildViewById(rootView, id);
            if (EIVNickName == null) {
                break missingId;
            }

            id = R.id.EIVSex;
            EditItemView EIVSex = ViewBindings.findChildViewById(rootView, id);
            if (EIVSex == null) {
                break missingId;
            }

            id = R.id.EIVTrueName;
            EditItemView EIVTrueName = ViewBindings.findChildViewById(rootView, id);
            if (EIVTrueName == null) {
                break missingId;
            }

            id = R.id.ivArrowRight;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivUserLevelIcon;
            ImageView ivUserLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLevelIcon == null) {
                break missingId;
            }

            id = R.id.reviseLoginPwd;
            EditItemView reviseLoginPwd = ViewBindings.findChildViewById(rootView, id);
            if (reviseLoginPwd == null) {
                break missingId;
            }

            id = R.id.revisePayPwd;
            EditItemView revisePayPwd = ViewBindings.findChildViewById(rootView, id);
            if (revisePayPwd == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvCancelAccount;
            TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAccount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.userHead;
            // ShapeableImageView is the Material image view. A view of another type under this ID
            // fails the assignment with ClassCastException, not with the missing-view message.
            ShapeableImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; a different root type
            // throws ClassCastException here after all lookups succeed.
            return new ActivityPersonalInfoBinding((LinearLayout) rootView, EIVBirthday,
                    EIVHeadImage, EIVMemId, EIVNickName, EIVSex, EIVTrueName, ivArrowRight, ivBack,
                    ivUserLevelIcon, reviseLoginPwd, revisePayPwd, rlTitle, tvCancelAccount,
                    tvTitle, userHead);
        }
        // getResourceName converts the numeric ID to its full package:type/name form for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
