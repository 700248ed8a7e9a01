/*
 * Holds typed references into the item_search_red_packet layout: its ConstraintLayout root, a
 * ShapeableImageView, a TypeFaceTextView for tv_price and two TextViews. inflate builds the tree
 * without attaching it through the inflater, adds it to the parent only on request, and passes it
 * to bind. bind locates the four children by id in order and throws on the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemSearchRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypeFaceTextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  private ItemSearchRedPacketBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ShapeableImageView shapeImage, @NonNull TextView tvName,
                                     @NonNull TypeFaceTextView tvPrice, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the layout root,
    // so inflation always passes false and addView does the attach. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_search_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all four lookups succeed; nothing is stored between calls, so each
   * call searches the given tree anew.
   */
  @NonNull
  public static ItemSearchRedPacketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: with shape_image present and tv_name absent, the block exits with id equal to
    // R.id.tv_name, and tv_price and tv_store_name are never looked up.
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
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

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemSearchRedPacketBinding((ConstraintLayout) rootView, shapeImage, tvName,
          tvPrice, tvStoreName);
    }
    // getResourceName yields the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
