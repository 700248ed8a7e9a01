/*
 * Binds the item_home_header_store_goods layout, a LinearLayout root with shapeImg and
 * tvGoodsPrice. inflate creates the tree from that layout and passes it to bind, which finds
 * shapeImg and then tvGoodsPrice and wraps both with the root. If either is missing, bind throws a
 * NullPointerException naming the first absent id instead of returning a holder.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemHomeHeaderStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImg;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  private ItemHomeHeaderStoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImg, @NonNull TypeFaceTextView tvGoodsPrice) {
    this.rootView = rootView;
    this.shapeImg = shapeImg;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true and is then added to parent
    // explicitly; a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.item_home_header_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderStoreGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shapeImg;
      ShapeableImageView shapeImg = ViewBindings.findChildViewById(rootView, id);
      if (shapeImg == null) {
        break missingId;
      }

      // Reached only when shapeImg was found; id is overwritten here, so a failure now reports
      // tvGoodsPrice rather than shapeImg.
      id = R.id.tvGoodsPrice;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new ItemHomeHeaderStoreGoodsBinding((LinearLayout) rootView, shapeImg, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
