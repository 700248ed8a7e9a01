/*
 * Gives typed access to the store info layout: a ConstraintLayout root, an avatar image, TextViews
 * named for store name, store type and follow count, and two CenterTextViews. It also holds title,
 * value and status TextViews for each of attitude, description and speed, plus three divider
 * Views. inflate builds the tree from layout_goods_store_info, and bind resolves nineteen children
 * by id in a fixed order before building the object. A single id local tracks the current lookup,
 * so the exception names only the first absent child. clInStore is never looked up, because it is
 * the root itself.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CenterTextView;

public final class LayoutGoodsStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the cast root to this field, so clInStore and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clInStore;

  /**
   * This is the only LinearLayout exposed; like every lookup here, it is searched for beneath
   * rootView, so it may sit at any depth of the tree.
   */
  @NonNull
  public final LinearLayout llAttitude;

  @NonNull
  public final ShapeableImageView shapeStoreAvatar;

  @NonNull
  public final TextView tvAttitudeStatus;

  @NonNull
  public final TextView tvAttitudeTitle;

  @NonNull
  public final TextView tvAttitudeValue;

  /**
   * The field is typed to CenterTextView from the app's compose.widget package, so the view with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final CenterTextView tvContactService1;

  @NonNull
  public final TextView tvDescriptionStatus;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDescriptionValue;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final CenterTextView tvInStore1;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  /**
   * The three divider fields are plain Views, so a view of any class carrying these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Takes twenty-one references in a fixed order, and bind's call must list them in exactly this
   * order. Because most share the TextView type, a swapped pair would still compile but bind the
   * wrong widgets.
   */
  private LayoutGoodsStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInStore, @NonNull LinearLayout llAttitude,
      @NonNull ShapeableImageView shapeStoreAvatar, @NonNull TextView tvAttitudeStatus,
      @NonNull TextView tvAttitudeTitle, @NonNull TextView tvAttitudeValue,
      @NonNull CenterTextView tvContactService1, @NonNull TextView tvDescriptionStatus,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvDescriptionValue,
      @NonNull TextView tvFollowNum, @NonNull CenterTextView tvInStore1,
      @NonNull TextView tvSpeedStatus, @NonNull TextView tvSpeedTitle,
      @NonNull TextView tvSpeedValue, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreType, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.clInStore = clInStore;
    this.llAttitude = llAttitude;
    this.shapeStoreAvatar = shapeStoreAvatar;
    this.tvAttitudeStatus = tvAttitudeStatus;
    this.tvAttitudeTitle = tvAttitudeTitle;
    this.tvAttitudeValue = tvAttitudeValue;
    this.tvContactService1 = tvContactService1;
    this.tvDescriptionStatus = tvDescriptionStatus;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvFollowNum = tvFollowNum;
    this.tvInStore1 = tvInStore1;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSpeedValue = tvSpeedValue;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets fitting layout params; attaching
    // is done on the next lines, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsStoreInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here. id is still unassigned at this point, which compiles because no
      // break can occur before the first id is set.
      ConstraintLayout clInStore = (ConstraintLayout) rootView;

      // Lookups follow the fields' alphabetical order, and the first null wins; with both
      // ll_attitude and view_divider3 absent, the message names ll_attitude.
      id = R.id.ll_attitude;
      LinearLayout llAttitude = ViewBindings.findChildViewById(rootView, id);
      if (llAttitude == null) {
        break missingId;
      }

      id = R.id.shapeStoreAvatar;
      ShapeableImageView shapeStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeStoreAvatar == null) {
        break missingId;
      }

      id = R.id.tvAttitudeStatus;
      TextView tvAttitudeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeStatus == null) {
        break missingId;
      }

      id = R.id.tv_attitude_title;
      TextView tvAttitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeTitle == null) {
        break missingId;
      }

      id = R.id.tvAttitudeValue;
      TextView tvAttitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeValue == null) {
        break missingId;
      }

      // If a view with this id exists but is not a CenterTextView, the lookup's unchecked result
      // fails with ClassCastException on assignment instead of reaching the missing-id path.
      id = R.id.tvContactService1;
      CenterTextView tvContactService1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService1 == null) {
        break missingId;
      }

      id = R.id.tvDescriptionStatus;
      TextView tvDescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionValue;
      TextView tvDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvInStore1;
      CenterTextView tvInStore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInStore1 == null) {
        break missingId;
      }

      id = R.id.tvSpeedStatus;
      TextView tvSpeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedStatus == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreType;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      // These divider ids are view_divider1 through view_divider3, which are resource entries
      // separate from the view_divider_1 used by LayoutGoodsInfoDetailBinding.
      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // All nineteen lookups must pass to get here, so no constructor argument is null, matching
      // the @NonNull fields.
      return new LayoutGoodsStoreInfoBinding((ConstraintLayout) rootView, clInStore, llAttitude,
          shapeStoreAvatar, tvAttitudeStatus, tvAttitudeTitle, tvAttitudeValue, tvContactService1,
          tvDescriptionStatus, tvDescriptionTitle, tvDescriptionValue, tvFollowNum, tvInStore1,
          tvSpeedStatus, tvSpeedTitle, tvSpeedValue, tvStoreName, tvStoreType, viewDivider1,
          viewDivider2, viewDivider3);
    }
    // id holds the last id assigned before the break; for example, if only tvSpeedValue is absent,
    // the message ends with its id/tvSpeedValue resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
