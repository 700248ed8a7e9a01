/*
 * Binds the item_store_goods_single layout, whose root is a ConstraintLayout, to four views: an
 * image, a name, a price and a sales text. The shape_image and tv_goods_price ids are shared with
 * the item_store_goods_item layout. bind still casts the root to ConstraintLayout and also needs
 * tvGoodsName and tv_sales, so a root from that other layout fails in bind. inflate builds the
 * tree and delegates to bind, which is the only path to an instance.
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

/**
 * This class was tool generate by ViewBinding for com.solvalin.mall.
 */
public final class ItemStoreGoodsSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvSales;

  private ItemStoreGoodsSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding wraps the freshly inflated root. When attachToParent is true, that same
   * root is also added as a child of parent, and a null parent in that case throws at addView.
   */
  @NonNull
  public static ItemStoreGoodsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_goods_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsSingleBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order: image, name, price, sales. The first missing one ends
    // the search and is the only one reported.
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemStoreGoodsSingleBinding((ConstraintLayout) rootView, shapeImage, tvGoodsName,
          tvGoodsPrice, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing view's resource name is thrown here, so no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
