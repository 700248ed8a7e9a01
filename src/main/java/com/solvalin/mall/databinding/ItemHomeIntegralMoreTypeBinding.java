/*
 * Binds the item_home_integral_more_type layout, a LinearLayout root with shapeImage, tvMarkPrice,
 * tvName, tvPrice and tvSku. The inflate overloads build the tree and hand it to bind, which
 * checks these five ids in that order. It either returns a holder of final references or throws,
 * naming the first id that is missing. Callers can also bind a view tree they inflated themselves,
 * provided its root is a LinearLayout.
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
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemHomeIntegralMoreTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypeFaceTextView tvPrice;

  @NonNull
  public final TextView tvSku;

  /**
   * Parameter order matches the order in which bind finds the views; swapping two arguments of the
   * same type, such as tvMarkPrice and tvName, would still compile but bind the wrong views.
   */
  private ItemHomeIntegralMoreTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvMarkPrice,
      @NonNull TextView tvName, @NonNull TypeFaceTextView tvPrice, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvMarkPrice = tvMarkPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIntegralMoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIntegralMoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate matching layout parameters for the root, while
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.item_home_integral_more_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIntegralMoreTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_mark_price;
      TextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypeFaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last of the five lookups; if only tvSku is absent, the message names R.id.tv_sku even
      // though the other four were found.
      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      return new ItemHomeIntegralMoreTypeBinding((LinearLayout) rootView, shapeImage, tvMarkPrice,
          tvName, tvPrice, tvSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
