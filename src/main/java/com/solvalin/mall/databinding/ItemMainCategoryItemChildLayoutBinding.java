/*
 * Gives typed, final references to the sp_image and tv_title views of the
 * item_main_category_item_child_layout layout and to its LinearLayout root. Both inflate overloads
 * create the layout and pass the root to bind. bind searches for sp_image first and tv_title
 * second, and builds the instance only when both exist. The first one missing is named in a
 * NullPointerException.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemMainCategoryItemChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView spImage;

  @NonNull
  public final TextView tvTitle;

  private ItemMainCategoryItemChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView spImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spImage = spImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategoryItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategoryItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, so the result is always the layout's root; parent
    // must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_main_category_item_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategoryItemChildLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sp_image;
      ShapeableImageView spImage = ViewBindings.findChildViewById(rootView, id);
      if (spImage == null) {
        break missingId;
      }

      // Reached only when sp_image was found, so if both views are absent the error names
      // sp_image, not tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after both lookups
      // succeed.
      return new ItemMainCategoryItemChildLayoutBinding((LinearLayout) rootView, spImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
