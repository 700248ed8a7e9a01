/*
 * Wraps the item_reason_image layout, whose root is itself a ShapeableImageView, so one view
 * serves as both the root and img. Both inflate overloads end in bind, which only checks for null
 * and casts.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemReasonImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * This is the same object as rootView, because bind does no child lookup.
   */
  @NonNull
  public final ShapeableImageView img;

  private ItemReasonImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason_image, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach the view, so it is added here by hand. A true flag
      // with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other view type fails this cast with ClassCastException.
    ShapeableImageView img = (ShapeableImageView) rootView;

    return new ItemReasonImageBinding((ShapeableImageView) rootView, img);
  }
}
