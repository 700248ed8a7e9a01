/*
 * Binds item_refund_goods_more, a ConstraintLayout root with one ShapeableImageView under
 * shape_image. inflate creates and optionally attaches the tree. bind then finds the image by id
 * and returns the binding, or throws NullPointerException naming shape_image when it is absent.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemRefundGoodsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same R.id.shape_image constant is used by other bindings here. The lookup is scoped to
   * this root, so views in other layouts do not interfere.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  private ItemRefundGoodsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_goods_more, parent, false);
    if (attachToParent) {
      // The view is attached only when asked, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundGoodsMoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      // The cast happens only after the image is found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemRefundGoodsMoreBinding((ConstraintLayout) rootView, shapeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
