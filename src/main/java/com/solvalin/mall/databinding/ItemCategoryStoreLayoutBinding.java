/*
 * Binds the item_category_store_layout layout, with a ConstraintLayout root, to a RecyclerView, a
 * ShapeableImageView and three TextViews held in final fields. Both inflate overloads end in bind,
 * which checks the five child IDs in field order and throws an exception naming the first one
 * absent. When all five are found, bind builds the binding through the private constructor.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemCategoryStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound here. Nothing in this class sets its adapter or layout
   * manager, so callers must do that.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvStoreDetail;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  private ItemCategoryStoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvItem, @NonNull ShapeableImageView shapeImage,
      @NonNull TextView tvStoreDetail, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreType) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.shapeImage = shapeImage;
    this.tvStoreDetail = tvStoreDetail;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs, while a non-null
    // parent still lends its LayoutParams.
    View root = inflater.inflate(R.layout.item_category_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryStoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's ID. For example, a missing
    // tv_store_name means rcv_item, shape_image and tv_store_detail were found, and the message
    // names tv_store_name.
    missingId: {
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_store_detail;
      TextView tvStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCategoryStoreLayoutBinding((ConstraintLayout) rootView, rcvItem, shapeImage,
          tvStoreDetail, tvStoreName, tvStoreType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
