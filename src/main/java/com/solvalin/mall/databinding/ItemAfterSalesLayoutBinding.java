/*
 * Gives typed, null-checked access to eight views of the item_after_sales_layout resource under a
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * looks each child up by id in a fixed order and stores it in a final field. An instance exists
 * only when every lookup succeeds; otherwise bind throws, naming the first missing id.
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

public final class ItemAfterSalesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvDeal3;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as TypeFaceTextView, so the view that bind finds under R.id.tv_goods_price must be of
   * that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvStoreName;

  private ItemAfterSalesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvBuyNum,
      @NonNull TextView tvDeal3, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvOrderState, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvBuyNum = tvBuyNum;
    this.tvDeal3 = tvDeal3;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrderState = tvOrderState;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from it, while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_after_sales_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found
    // and skips the rest. For example, if shape_image exists but tv_buy_num does not, id holds
    // R.id.tv_buy_num.
    missingId: {
      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_deal_3;
      TextView tvDeal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal3 == null) {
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

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemAfterSalesLayoutBinding((ConstraintLayout) rootView, shapeImage, tvBuyNum,
          tvDeal3, tvGoodsName, tvGoodsPrice, tvGoodsSku, tvOrderState, tvStoreName);
    }
    // Converts the numeric id into its resource name, so the exception message reads as a view id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
