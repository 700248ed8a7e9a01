/*
 * Gives typed access to the ten views of item_synthesis_double_layout, whose root is a
 * ConstraintLayout: an ImageView, a RecyclerView, a ShapeableImageView, two TypeFaceTextView
 * prices and five TextViews. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up all ten children by id and constructs the binding only if none is missing;
 * otherwise it throws and names the first absent id. The views are handed out as they come from
 * the layout, and this class sets no text, image or adapter on them.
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
 * 这个界面是综合详情双栏的布局
 * This class was tool generate by ViewBinding for com.solvalin.mall.
 */
public final class ItemSynthesisDoubleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityIconDouble;

  /**
   * This class sets no adapter and no layout manager on the RecyclerView, so the code using the
   * binding has to supply both before it can show any rows.
   */
  @NonNull
  public final RecyclerView rcvLabelDouble;

  @NonNull
  public final ShapeableImageView shapeImageDouble;

  @NonNull
  public final TextView tvGoodsNameDouble;

  /**
   * tvGoodsPriceDouble and tvMarketPriceDouble are the only TypeFaceTextView fields; every other
   * text field here is a plain TextView.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPriceDouble;

  @NonNull
  public final TextView tvInStoreDouble;

  @NonNull
  public final TypeFaceTextView tvMarketPriceDouble;

  @NonNull
  public final TextView tvPayNumDouble;

  @NonNull
  public final TextView tvStoreNameDouble;

  @NonNull
  public final TextView tvTagDouble;

  /**
   * The eleven arguments are stored exactly as passed, and bind supplies them in the same order as
   * the field declarations.
   */
  private ItemSynthesisDoubleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityIconDouble, @NonNull RecyclerView rcvLabelDouble,
      @NonNull ShapeableImageView shapeImageDouble, @NonNull TextView tvGoodsNameDouble,
      @NonNull TypeFaceTextView tvGoodsPriceDouble, @NonNull TextView tvInStoreDouble,
      @NonNull TypeFaceTextView tvMarketPriceDouble, @NonNull TextView tvPayNumDouble,
      @NonNull TextView tvStoreNameDouble, @NonNull TextView tvTagDouble) {
    this.rootView = rootView;
    this.ivActivityIconDouble = ivActivityIconDouble;
    this.rcvLabelDouble = rcvLabelDouble;
    this.shapeImageDouble = shapeImageDouble;
    this.tvGoodsNameDouble = tvGoodsNameDouble;
    this.tvGoodsPriceDouble = tvGoodsPriceDouble;
    this.tvInStoreDouble = tvInStoreDouble;
    this.tvMarketPriceDouble = tvMarketPriceDouble;
    this.tvPayNumDouble = tvPayNumDouble;
    this.tvStoreNameDouble = tvStoreNameDouble;
    this.tvTagDouble = tvTagDouble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynthesisDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation, because attachToRoot is false.
   * When attachToParent is true the root is then added with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemSynthesisDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_synthesis_double_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynthesisDoubleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the fields. For example, if ivActivityIconDouble is found
    // but rcv_label_double is absent, the break leaves id equal to R.id.rcv_label_double, and the
    // exception names that id even if later views are also missing.
    missingId: {
      id = R.id.ivActivityIconDouble;
      ImageView ivActivityIconDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityIconDouble == null) {
        break missingId;
      }

      id = R.id.rcv_label_double;
      // findChildViewById is generic, so the result is cast to the local variable's type at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // producing null.
      RecyclerView rcvLabelDouble = ViewBindings.findChildViewById(rootView, id);
      if (rcvLabelDouble == null) {
        break missingId;
      }

      id = R.id.shape_image_double;
      ShapeableImageView shapeImageDouble = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageDouble == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_double;
      TextView tvGoodsNameDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameDouble == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_double;
      TypeFaceTextView tvGoodsPriceDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceDouble == null) {
        break missingId;
      }

      id = R.id.tv_in_store_double;
      TextView tvInStoreDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvInStoreDouble == null) {
        break missingId;
      }

      id = R.id.tv_market_price_double;
      TypeFaceTextView tvMarketPriceDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceDouble == null) {
        break missingId;
      }

      id = R.id.tv_pay_num_double;
      TextView tvPayNumDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumDouble == null) {
        break missingId;
      }

      id = R.id.tv_store_name_double;
      TextView tvStoreNameDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameDouble == null) {
        break missingId;
      }

      id = R.id.tv_tag_double;
      TextView tvTagDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDouble == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, and a root of another type throws
      // ClassCastException before any binding is built.
      return new ItemSynthesisDoubleLayoutBinding((ConstraintLayout) rootView,
          ivActivityIconDouble, rcvLabelDouble, shapeImageDouble, tvGoodsNameDouble,
          tvGoodsPriceDouble, tvInStoreDouble, tvMarketPriceDouble, tvPayNumDouble,
          tvStoreNameDouble, tvTagDouble);
    }
    // On failure the numeric id is turned into its resource name, so the exception message reads
    // as an id name from the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
