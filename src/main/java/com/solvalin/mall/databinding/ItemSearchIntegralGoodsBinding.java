/*
 * Gives typed access to the item_search_integral_goods layout: a ConstraintLayout root, an
 * ImageView, a ShapeableImageView, two TextViews and three TypeFaceTextViews (tv_add, tv_integral,
 * tv_price). inflate creates the tree unattached, optionally adds it to the parent, then delegates
 * to bind. bind resolves the seven children by id in a fixed order. It either returns a binding
 * whose public final fields are all non-null or throws, naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

/**
 * Implements ViewBinding, whose getRoot this class narrows to ConstraintLayout.
 */
public final class ItemSearchIntegralGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntegralGoods;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TypeFaceTextView tvAdd;

  @NonNull
  public final TypeFaceTextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypeFaceTextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private; bind is the only path that creates instances, so the non-null rule for each field is
   * enforced there, not here.
   */
  private ItemSearchIntegralGoodsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView ivIntegralGoods,
                                         @NonNull ShapeableImageView shapeImage,
                                         @NonNull TypeFaceTextView tvAdd,
                                         @NonNull TypeFaceTextView tvIntegral,
                                         @NonNull TextView tvName,
                                         @NonNull TypeFaceTextView tvPrice,
                                         @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivIntegralGoods = ivIntegralGoods;
    this.shapeImage = shapeImage;
    this.tvAdd = tvAdd;
    this.tvIntegral = tvIntegral;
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
  public static ItemSearchIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens afterwards
   * through addView, only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemSearchIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_integral_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing: if both tv_add and
   * tv_price are absent, only tv_add is named because it is checked first.
   */
  @NonNull
  public static ItemSearchIntegralGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves the block with id still set to the lookup that failed, and the code after
    // the block turns that id into the error message.
    missingId: {
      id = R.id.iv_integral_goods;
      ImageView ivIntegralGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralGoods == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      // tvAdd is typed as TypeFaceTextView, so a plain TextView under tv_add fails this assignment
      // with ClassCastException instead of reaching the null check.
      id = R.id.tv_add;
      TypeFaceTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TypeFaceTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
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

      // All seven lookups succeeded here; the root cast requires the top view to be a
      // ConstraintLayout.
      return new ItemSearchIntegralGoodsBinding((ConstraintLayout) rootView, ivIntegralGoods,
          shapeImage, tvAdd, tvIntegral, tvName, tvPrice, tvStoreName);
    }
    // Converts the numeric id to its package:id/entry name so the message identifies the missing
    // view. For example, it ends in id/tv_store_name when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
