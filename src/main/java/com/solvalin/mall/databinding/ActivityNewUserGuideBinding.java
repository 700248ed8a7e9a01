/*
 * Gives typed access to the activity_new_user_guide layout: three RelativeLayout sections with IDs
 * layout_invite_friend, layout_new_user and layout_real_name, plus a CustomHeaderView title.
 * inflate builds the layout and passes it to bind, and bind can also be called on an existing view
 * holding this layout. bind checks the four children in a fixed order and throws on the first one
 * absent, so an instance never holds a null field. getRoot returns the top view, cast to
 * LinearLayout.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CustomHeaderView;

public final class ActivityNewUserGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutInviteFriend;

    @NonNull
    public final RelativeLayout layoutNewUser;

    @NonNull
    public final RelativeLayout layoutRealName;

    @NonNull
    public final CustomHeaderView newUserGuideTitle;

    private ActivityNewUserGuideBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutInviteFriend, @NonNull RelativeLayout layoutNewUser,
            @NonNull RelativeLayout layoutRealName,
            @NonNull CustomHeaderView newUserGuideTitle) {
        this.rootView = rootView;
        this.layoutInviteFriend = layoutInviteFriend;
        this.layoutNewUser = layoutNewUser;
        this.layoutRealName = layoutRealName;
        this.newUserGuideTitle = newUserGuideTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The sequence is to inflate detached, add to the parent on request, then bind.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_user_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUserGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_invite_friend;
            RelativeLayout layoutInviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (layoutInviteFriend == null) {
                break missingId;
            }

            id = R.id.layout_new_user;
            RelativeLayout layoutNewUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewUser == null) {
                break missingId;
            }

            id = R.id.layout_real_name;
            RelativeLayout layoutRealName = ViewBindings.findChildViewById(rootView, id);
            if (layoutRealName == null) {
                break missingId;
            }

            id = R.id.new_user_guide_title;
            // findChildViewById returns whatever view carries this ID, and the assignment casts
            // it. A different widget type under the ID therefore fails with ClassCastException
            // rather than the missing-view error.
            CustomHeaderView newUserGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (newUserGuideTitle == null) {
                break missingId;
            }

            return new ActivityNewUserGuideBinding((LinearLayout) rootView, layoutInviteFriend,
                    layoutNewUser, layoutRealName, newUserGuideTitle);
        }
        // This line is reached only through a break, so id is the resource ID of the first lookup
        // that came back null; its name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
