/*
 * Wraps the item_sales_rank layout in an object holding typed references to its ConstraintLayout
 * root, a ShapeableImageView, a TypeFaceTextView for the goods price and two TextViews. Both
 * inflate overloads create the tree without attaching it through the inflater and then call bind.
 * bind finds the four children by id in order and throws before any binding exists, naming the
 * first child that is missing.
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

public final class ItemSalesRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSales;

  private ItemSalesRankBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ShapeableImageView shapeImage,
                               @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvName,
                               @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvName = tvName;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflated root; addView attaches it only when
   * attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ItemSalesRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run shape_image, tv_goods_price, tv_name, tv_sales; a view found under the right id
   * but of another class fails the typed assignment with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static ItemSalesRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out leaves id on the failed lookup. For example, if only shape_image and
    // tv_goods_price were found, id is R.id.tv_name, and that is the name in the message.
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ItemSalesRankBinding((ConstraintLayout) rootView, shapeImage, tvGoodsPrice, tvName,
          tvSales);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
