/*
 * Gives typed access to the nine child views of the ac_personal_vip_info layout under a
 * LinearLayout root, including a nested LinearLayout, a RecyclerView, two ImageViews and four
 * TextViews. inflate turns the layout resource into a view tree and passes it to bind, which is
 * also usable on an existing tree. bind fetches each child by id in the order written and builds
 * the binding only when every lookup succeeds. The first id it cannot find is reported in a
 * NullPointerException, so no partially filled instance is ever returned.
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

import com.solvalin.mall.R;

public final class AcPersonalVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout distinct from the root, found by id below it; getRoot returns the root, not
   * this view.
   */
  @NonNull
  public final LinearLayout llVipPage;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as ImageView, so bind accepts any ImageView subclass under this id and rejects other
   * widget types with ClassCastException.
   */
  @NonNull
  public final ImageView shapeUserAvatar;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind. The arguments are stored without checks, relying on
   * bind to have rejected nulls.
   */
  private AcPersonalVipInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llVipPage, @NonNull RecyclerView rcvList,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView shapeUserAvatar,
      @NonNull TextView tvRules, @NonNull TextView tvUserId, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llVipPage = llVipPage;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
    this.shapeUserAvatar = shapeUserAvatar;
    this.tvRules = tvRules;
    this.tvUserId = tvUserId;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPersonalVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not turned into
    // LayoutParams until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPersonalVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides LayoutParams; the explicit
    // addView next does the attaching and throws a NullPointerException if true is passed with a
    // null parent.
    View root = inflater.inflate(R.layout.ac_personal_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPersonalVipInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id. For
    // example, if tvUserId is absent, the six earlier lookups pass and the message names tvUserId.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llVipPage;
      LinearLayout llVipPage = ViewBindings.findChildViewById(rootView, id);
      if (llVipPage == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shapeUserAvatar;
      ImageView shapeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; otherwise
      // ClassCastException is thrown after all nine children were found.
      return new AcPersonalVipInfoBinding((LinearLayout) rootView, ivBack, llVipPage, rcvList,
          rlTitle, shapeUserAvatar, tvRules, tvUserId, tvUserLevel, tvUserName);
    }
    // getResourceName yields the full package:id/entry form, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
