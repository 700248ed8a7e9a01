/*
 * Wraps the item_select_goods layout and keeps direct references to eleven of its child views, so
 * callers reach them without repeated lookups. Callers either inflate the layout with one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * finds every child id before the private constructor runs. An instance therefore exists only once
 * all eleven views were found, and its root must be a ConstraintLayout.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemSelectGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type while still
   * meeting the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsCheck;

  @NonNull
  public final TextView ivGoodsName;

  @NonNull
  public final TextView ivGoodsSku;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ItemSelectGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoodsCheck, @NonNull TextView ivGoodsName,
      @NonNull TextView ivGoodsSku, @NonNull ImageView ivReduce, @NonNull LinearLayout llNum,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsNum, @NonNull TypeFaceTextView tvGoodsPrice,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoodsCheck = ivGoodsCheck;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsSku = ivGoodsSku;
    this.ivReduce = ivReduce;
    this.llNum = llNum;
    this.shapeImage = shapeImage;
    this.tvCount = tvCount;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params for any container.
   */
  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.item_select_goods, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error code
    // below, with id holding the id of the lookup that failed.
    missingId: {
      id = R.id.iv_add;
      // Each lookup is checked before the next starts: if iv_add is found but iv_goods_check is
      // not, id still equals R.id.iv_goods_check at the break, and that id's name goes into the
      // message.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_check;
      ImageView ivGoodsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods_name;
      TextView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_sku;
      TextView ivGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSku == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemSelectGoodsBinding((ConstraintLayout) rootView, ivAdd, ivGoodsCheck,
          ivGoodsName, ivGoodsSku, ivReduce, llNum, shapeImage, tvCount, tvGoodsNum, tvGoodsPrice,
          viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
