/*
 * Binds the ft_members_area layout, holding its ImageView ivLogo and RelativeLayout rlTitle under
 * a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves ivLogo, then
 * rlTitle, and throws a NullPointerException naming whichever is missing first.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class FtMembersAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlTitle;

  private FtMembersAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is stored exactly as it was given to bind and returned unchanged.
    return rootView;
  }

  @NonNull
  public static FtMembersAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtMembersAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ft_members_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtMembersAreaBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. If ivLogo resolves but rlTitle does not, id
    // is R.id.rlTitle when the exception is built.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FtMembersAreaBinding((LinearLayout) rootView, ivLogo, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
