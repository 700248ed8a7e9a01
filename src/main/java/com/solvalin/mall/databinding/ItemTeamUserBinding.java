/*
 * Gives callers typed references to the root ConstraintLayout of the item_team_user layout and to
 * the 19 views inside it, each looked up once when the binding is built. Both inflate overloads
 * inflate that layout and hand the root to bind. bind searches for the views in a fixed order and
 * either builds the object with all of them or throws a NullPointerException naming the first id
 * it could not find. Every field is final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CenterRightTextView;

public final class ItemTeamUserBinding implements ViewBinding {
  /**
   * Set once in the constructor; getRoot returns it typed as the ConstraintLayout that bind cast
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root and distinct from rootView; it is found by id like
   * the other child views.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final TextView tvAllEquityValue;

  @NonNull
  public final TextView tvAllEquityValueTitle;

  @NonNull
  public final TextView tvAllIntegral;

  @NonNull
  public final TextView tvAllIntegralTitle;

  @NonNull
  public final TextView tvAllTeamCount;

  @NonNull
  public final TextView tvAllTeamCountTitle;

  @NonNull
  public final CenterRightTextView tvDetail;

  @NonNull
  public final TextView tvSingInTime;

  @NonNull
  public final TextView tvTeamInfo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvUserID;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTel;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind (directly or through inflate), which passes only
   * views it has already found non-null.
   */
  private ItemTeamUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ImageView ivShow, @NonNull ImageView ivUserLevel,
      @NonNull ShapeableImageView shapeAvatar, @NonNull TextView tvAllEquityValue,
      @NonNull TextView tvAllEquityValueTitle, @NonNull TextView tvAllIntegral,
      @NonNull TextView tvAllIntegralTitle, @NonNull TextView tvAllTeamCount,
      @NonNull TextView tvAllTeamCountTitle, @NonNull CenterRightTextView tvDetail,
      @NonNull TextView tvSingInTime, @NonNull TextView tvTeamInfo, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle, @NonNull TextView tvUserID,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.ivShow = ivShow;
    this.ivUserLevel = ivUserLevel;
    this.shapeAvatar = shapeAvatar;
    this.tvAllEquityValue = tvAllEquityValue;
    this.tvAllEquityValueTitle = tvAllEquityValueTitle;
    this.tvAllIntegral = tvAllIntegral;
    this.tvAllIntegralTitle = tvAllIntegralTitle;
    this.tvAllTeamCount = tvAllTeamCount;
    this.tvAllTeamCountTitle = tvAllTeamCountTitle;
    this.tvDetail = tvDetail;
    this.tvSingInTime = tvSingInTime;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvUserID = tvUserID;
    this.tvUserName = tvUserName;
    this.tvUserTel = tvUserTel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout parameters and is left unattached;
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflation only borrows parent's layout parameters;
    // the attach itself is done by hand in the next step.
    View root = inflater.inflate(R.layout.item_team_user, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error code below;
    // a full pass leaves through the return inside it.
    missingId: {
      // Lookups run in this order, so if both clDetail and tvUserTel are absent, the search stops
      // at clDetail and the message names clDetail.
      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.shapeAvatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tvAllEquityValue;
      TextView tvAllEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEquityValue == null) {
        break missingId;
      }

      id = R.id.tvAllEquityValueTitle;
      TextView tvAllEquityValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEquityValueTitle == null) {
        break missingId;
      }

      id = R.id.tvAllIntegral;
      TextView tvAllIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIntegral == null) {
        break missingId;
      }

      id = R.id.tvAllIntegralTitle;
      TextView tvAllIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tvAllTeamCount;
      TextView tvAllTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTeamCount == null) {
        break missingId;
      }

      id = R.id.tvAllTeamCountTitle;
      TextView tvAllTeamCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTeamCountTitle == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      // The generic lookup result is checked against CenterRightTextView on assignment, so a view
      // with this id of another type throws ClassCastException rather than breaking to the
      // missing-id path.
      CenterRightTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvSingInTime;
      TextView tvSingInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingInTime == null) {
        break missingId;
      }

      id = R.id.tvTeamInfo;
      TextView tvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserTel;
      TextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's outer view is a ConstraintLayout; another root type throws
      // ClassCastException here, after all 19 lookups have succeeded.
      return new ItemTeamUserBinding((ConstraintLayout) rootView, clDetail, ivShow, ivUserLevel,
          shapeAvatar, tvAllEquityValue, tvAllEquityValueTitle, tvAllIntegral, tvAllIntegralTitle,
          tvAllTeamCount, tvAllTeamCountTitle, tvDetail, tvSingInTime, tvTeamInfo, tvTotalAmount,
          tvTotalAmountTitle, tvUserID, tvUserName, tvUserTel, viewDivider);
    }
    // Reached only through a break, with id holding the resource id whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
