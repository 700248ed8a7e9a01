/*
 * Holds typed references to the views of item_appeal_store_goods_list and exposes the
 * ConstraintLayout root twice: privately for getRoot and publicly as clOrder. inflate builds the
 * tree and hands it to bind. bind takes clOrder from the root itself, then looks up six child
 * views by id. It stops at the first one missing and throws with its resource name.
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

public final class ItemAppealStoreGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root here instead of searching for a child.
   * Changes made through clOrder therefore apply to the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvOrderTag;

  private ItemAppealStoreGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ShapeableImageView shapeImage,
      @NonNull TextView tvBuyNum, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvOrderTag) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.shapeImage = shapeImage;
    this.tvBuyNum = tvBuyNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrderTag = tvOrderTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attachment happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_appeal_store_goods_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealStoreGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken by casting the root, not by id search, so this step never breaks out. A root of
      // another type throws ClassCastException here, before any child is searched.
      ConstraintLayout clOrder = (ConstraintLayout) rootView;

      id = R.id.shapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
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

      id = R.id.tvGoodsSku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tvOrderTag;
      TextView tvOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTag == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts give the object already held in
      // clOrder.
      return new ItemAppealStoreGoodsListBinding((ConstraintLayout) rootView, clOrder, shapeImage,
          tvBuyNum, tvGoodsName, tvGoodsPrice, tvGoodsSku, tvOrderTag);
    }
    // Reached only through a break, with id set to the first child not found. For example, id is
    // R.id.tvGoodsSku when the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
