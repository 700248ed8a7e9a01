/*
 * Gives typed, final references to the six child views of the item_ladder_buy_goods layout and to
 * its ConstraintLayout root. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all six are found. bind can also be called directly on a root inflated elsewhere. A missing
 * child stops binding with a NullPointerException naming that id, so a built instance never holds
 * a null view.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemLadderBuyGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvSales;

  private ItemLadderBuyGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBuy,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvOrgPrice,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.shapeImage = shapeImage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrgPrice = tvOrgPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.item_ladder_buy_goods, parent, false);
    if (attachToParent) {
      // If the flag is true and parent is null, this call throws a NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderBuyGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves it naming the view that failed.
      // For example, if llBuy and shapeImage are found but tvGoodsName is not, id holds
      // R.id.tvGoodsName and the remaining three are never searched.
      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.shapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvOrgPrice;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemLadderBuyGoodsBinding((ConstraintLayout) rootView, llBuy, shapeImage,
          tvGoodsName, tvGoodsPrice, tvOrgPrice, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, e.g. "com.solvalin.mall:id/tvSales".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
