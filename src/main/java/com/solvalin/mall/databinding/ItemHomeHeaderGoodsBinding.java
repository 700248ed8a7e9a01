/*
 * Binds the item_home_header_goods layout, whose ConstraintLayout root holds rcvCouponList,
 * shapeGoodsImg, tvGoodsName, tvGoodsPrice and tvMarkPrice. Both inflate overloads produce the
 * view tree and end in bind, which resolves those five views in that order and returns a holder of
 * final references. The RecyclerView is only exposed here; this class sets no adapter or layout
 * manager on it.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemHomeHeaderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCouponList;

  @NonNull
  public final ShapeableImageView shapeGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvMarkPrice;

  private ItemHomeHeaderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCouponList, @NonNull ShapeableImageView shapeGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TypeFaceTextView tvGoodsPrice,
      @NonNull TextView tvMarkPrice) {
    this.rootView = rootView;
    this.rcvCouponList = rcvCouponList;
    this.shapeGoodsImg = shapeGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMarkPrice = tvMarkPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached, with no parent
    // to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_header_goods, parent, false);
    // A true flag needs a non-null parent, since the root is added by calling addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvCouponList;
      // The RecyclerView is located by id like any other child; a layout without it makes bind
      // throw rather than return a holder with a null list.
      RecyclerView rcvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCouponList == null) {
        break missingId;
      }

      id = R.id.shapeGoodsImg;
      ShapeableImageView shapeGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (shapeGoodsImg == null) {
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

      id = R.id.tvMarkPrice;
      TextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      // All five lookups returned non-null views here; the cast throws if the layout's root
      // element is not a ConstraintLayout.
      return new ItemHomeHeaderGoodsBinding((ConstraintLayout) rootView, rcvCouponList,
          shapeGoodsImg, tvGoodsName, tvGoodsPrice, tvMarkPrice);
    }
    // id still holds the value set just before the failed lookup; for example, if tvGoodsName is
    // absent, R.id.tvGoodsName is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
