/*
 * Binds the item_intagral_order_layout layout, a ConstraintLayout whose thirteen child views carry
 * order-related IDs: an image, goods name, SKU and price, order number and state, counts, totals
 * and two deal labels. Two of the fields are the project's TypeFaceTextView and the rest are plain
 * TextView, plus the ShapeableImageView. Callers either inflate through the inflate overloads or
 * bind an existing root. bind fetches all thirteen children in declaration order and builds the
 * binding only if every one is present, so each public field is non-null once the object exists.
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

public final class ItemIntagralOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvDeal1;

  @NonNull
  public final TextView tvDeal2;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * This field is typed as TypeFaceTextView, so the layout must declare that class for
   * tv_goods_price. An ordinary TextView under that ID would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalCount1;

  @NonNull
  public final TextView tvTotalCount2;

  @NonNull
  public final TypeFaceTextView tvTotalPrice;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private ItemIntagralOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvBuyNum,
      @NonNull TextView tvDeal1, @NonNull TextView tvDeal2, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderState, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalCount1, @NonNull TextView tvTotalCount2,
      @NonNull TypeFaceTextView tvTotalPrice) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvBuyNum = tvBuyNum;
    this.tvDeal1 = tvDeal1;
    this.tvDeal2 = tvDeal2;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderState = tvOrderState;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCount1 = tvTotalCount1;
    this.tvTotalCount2 = tvTotalCount2;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntagralOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntagralOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent produce the root's layout parameters, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_intagral_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntagralOrderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.tv_deal_1;
      TextView tvDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal1 == null) {
        break missingId;
      }

      id = R.id.tv_deal_2;
      TextView tvDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal2 == null) {
        break missingId;
      }

      // IDs in this layout mix naming styles, such as tvGoodsName and tvTotalCount1 beside
      // tv_goods_sku. Each R.id constant must match the layout exactly, so renaming one on either
      // side breaks the lookup.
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

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // tv_total_count, tvTotalCount1 and tvTotalCount2 are three separate IDs. A missing one
      // stops the chain at its own step, so the error names that exact view.
      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount1;
      TextView tvTotalCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount1 == null) {
        break missingId;
      }

      id = R.id.tvTotalCount2;
      TextView tvTotalCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount2 == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TypeFaceTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextView arguments would
      // still compile but would wire the wrong views to the fields.
      return new ItemIntagralOrderLayoutBinding((ConstraintLayout) rootView, shapeImage, tvBuyNum,
          tvDeal1, tvDeal2, tvGoodsName, tvGoodsPrice, tvGoodsSku, tvOrderSn, tvOrderState,
          tvTotalCount, tvTotalCount1, tvTotalCount2, tvTotalPrice);
    }
    // This is reached only by a break, with id set to the first lookup that came back null. For
    // example, id is R.id.tv_order_sn when the first seven children exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
