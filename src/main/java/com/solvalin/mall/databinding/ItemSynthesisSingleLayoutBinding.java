/*
 * Gives typed access to the ten views of item_synthesis_single_layout under a ConstraintLayout
 * root: the activity icon, the label RecyclerView, the product image, the name, two
 * TypeFaceTextView prices and the texts tvInStore, tvPayNum, tvStoreName and tvTag. inflate
 * creates the view tree and delegates to bind. bind resolves every child by id in field order and
 * either returns a binding with all ten fields set or throws a NullPointerException naming the
 * first unresolved id. The ids mix camelCase and snake_case, so a lookup must use the exact R.id
 * name that appears in bind.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

/**
 * 这个界面是综合详情单栏的布局
 * This class was tool generate by ViewBinding for com.solvalin.mall.
 */
public final class ItemSynthesisSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityIcon;

  /**
   * The binding exposes this RecyclerView as found, with no adapter or layout manager attached by
   * this class.
   */
  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvInStore;

  @NonNull
  public final TypeFaceTextView tvMarketPrice;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  /**
   * The constructor is private and reached only from bind, so every stored view has already passed
   * its null check.
   */
  private ItemSynthesisSingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityIcon, @NonNull RecyclerView rcvLabel,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvInStore,
      @NonNull TypeFaceTextView tvMarketPrice, @NonNull TextView tvPayNum,
      @NonNull TextView tvStoreName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.rcvLabel = rcvLabel;
    this.shapeImage = shapeImage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInStore = tvInStore;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPayNum = tvPayNum;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynthesisSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so attaching is decided only by attachToParent. A
   * true value with a null parent throws at addView.
   */
  @NonNull
  public static ItemSynthesisSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_synthesis_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynthesisSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the code after this block can report exactly
    // which view was absent. With ivActivityIcon and rcvLabel present but shape_image absent, the
    // third step breaks and the message names shape_image.
    missingId: {
      id = R.id.ivActivityIcon;
      ImageView ivActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = R.id.rcvLabel;
      RecyclerView rcvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLabel == null) {
        break missingId;
      }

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
      // A view found under tv_goods_price that is not a TypeFaceTextView throws ClassCastException
      // at this assignment rather than yielding null.
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_store;
      TextView tvInStore = ViewBindings.findChildViewById(rootView, id);
      if (tvInStore == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TypeFaceTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemSynthesisSingleLayoutBinding((ConstraintLayout) rootView, ivActivityIcon,
          rcvLabel, shapeImage, tvGoodsName, tvGoodsPrice, tvInStore, tvMarketPrice, tvPayNum,
          tvStoreName, tvTag);
    }
    // This code runs only after a break; getResourceName converts the id held at that moment into
    // the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
