/*
 * Gives typed, final references to the five child views of the item_ladder_group_level layout and
 * to its ConstraintLayout root. Inflating through either overload ends in bind, which searches for
 * each child in field order. bind builds the instance only when all five are present. A missing
 * one ends in a NullPointerException whose message carries that view's resource name.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemLadderGroupLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupCount;

  /**
   * Declared as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View tvLadderDivider;

  @NonNull
  public final TextView tvLadderLevel;

  @NonNull
  public final TextView tvLadderLevelTitle;

  @NonNull
  public final TextView tvPrice;

  private ItemLadderGroupLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGroupCount, @NonNull View tvLadderDivider,
      @NonNull TextView tvLadderLevel, @NonNull TextView tvLadderLevelTitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvGroupCount = tvGroupCount;
    this.tvLadderDivider = tvLadderDivider;
    this.tvLadderLevel = tvLadderLevel;
    this.tvLadderLevelTitle = tvLadderLevelTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderGroupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderGroupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which keeps the returned view equal to the layout
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ladder_group_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderGroupLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If tvLadderLevel and tvPrice are both absent,
      // the break happens at tvLadderLevel and tvPrice is never searched.
      id = R.id.tvGroupCount;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tvLadderDivider;
      View tvLadderDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderDivider == null) {
        break missingId;
      }

      id = R.id.tvLadderLevel;
      TextView tvLadderLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderLevel == null) {
        break missingId;
      }

      id = R.id.tvLadderLevelTitle;
      TextView tvLadderLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A ClassCastException for a root that is not a ConstraintLayout can only happen here, after
      // every child was found.
      return new ItemLadderGroupLevelBinding((ConstraintLayout) rootView, tvGroupCount,
          tvLadderDivider, tvLadderLevel, tvLadderLevelTitle, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
