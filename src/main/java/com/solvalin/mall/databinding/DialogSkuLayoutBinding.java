/*
 * Binds the views of the dialog_sku_layout layout to typed fields so callers can reach them
 * without their own id lookups. Both inflate overloads end in bind, which looks up twenty-three
 * children by id in a fixed order and passes them, with the root, to the private constructor. bind
 * also accepts a view tree inflated elsewhere, as long as its root is a ConstraintLayout and every
 * id is present; otherwise no instance is built and an exception is thrown. Once built, the
 * instance holds the references in final fields and never changes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class DialogSkuLayoutBinding implements ViewBinding {
  /**
   * The inflated root is private and exposed only through getRoot, so the ViewBinding contract
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once through the constructor; a field is non-null
   * only because bind refuses to build the object when any lookup fails.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llSkuBottom;

  @NonNull
  public final LinearLayout llSkuGroupBuy;

  @NonNull
  public final LinearLayout llSkuSingleBuy;

  @NonNull
  public final RecyclerView rcvSkuList;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the layout element with id
   * shape_image must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNumTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsLabel;

  /**
   * The TypeFaceTextView fields need their layout elements to be that widget class; a plain
   * TextView under the same id would fail the cast in bind.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TypeFaceTextView tvLadderGoodsState;

  @NonNull
  public final TypeFaceTextView tvSkuBuyState;

  @NonNull
  public final TextView tvSkuGroupBuy;

  @NonNull
  public final TypeFaceTextView tvSkuGroupBuyAmount;

  @NonNull
  public final TypeFaceTextView tvSkuIntegralTitle;

  @NonNull
  public final TextView tvSkuSelected;

  @NonNull
  public final TextView tvSkuSingleBuy;

  @NonNull
  public final TypeFaceTextView tvSkuSingleBuyAmount;

  /**
   * Private so that bind is the only way in, which ensures every reference passed here was found
   * and checked for null.
   */
  private DialogSkuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivReduce, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llSkuBottom, @NonNull LinearLayout llSkuGroupBuy,
      @NonNull LinearLayout llSkuSingleBuy, @NonNull RecyclerView rcvSkuList,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvAddCart, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyNumTitle, @NonNull TextView tvCount, @NonNull TextView tvGoodsLabel,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TypeFaceTextView tvLadderGoodsState,
      @NonNull TypeFaceTextView tvSkuBuyState, @NonNull TextView tvSkuGroupBuy,
      @NonNull TypeFaceTextView tvSkuGroupBuyAmount, @NonNull TypeFaceTextView tvSkuIntegralTitle,
      @NonNull TextView tvSkuSelected, @NonNull TextView tvSkuSingleBuy,
      @NonNull TypeFaceTextView tvSkuSingleBuyAmount) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.llBuy = llBuy;
    this.llSkuBottom = llSkuBottom;
    this.llSkuGroupBuy = llSkuGroupBuy;
    this.llSkuSingleBuy = llSkuSingleBuy;
    this.rcvSkuList = rcvSkuList;
    this.shapeImage = shapeImage;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvBuyNumTitle = tvBuyNumTitle;
    this.tvCount = tvCount;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLadderGoodsState = tvLadderGoodsState;
    this.tvSkuBuyState = tvSkuBuyState;
    this.tvSkuGroupBuy = tvSkuGroupBuy;
    this.tvSkuGroupBuyAmount = tvSkuGroupBuyAmount;
    this.tvSkuIntegralTitle = tvSkuIntegralTitle;
    this.tvSkuSelected = tvSkuSelected;
    this.tvSkuSingleBuy = tvSkuSingleBuy;
    this.tvSkuSingleBuyAmount = tvSkuSingleBuyAmount;
  }

  /**
   * Returns the same root on every call; this is the view the caller attaches or shows.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false but still passes parent, so the root's layout params are built
    // for that parent while attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_sku_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; the root is added before bind runs, so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout that holds all twenty-three ids. The
   * lookups run in field order and the first miss ends the search, so the error names only that
   * one id even when several are absent.
   */
  @NonNull
  public static DialogSkuLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findChildViewById is generic, so its result is cast to the declared local type here; a
      // child of another class throws ClassCastException instead of breaking out.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llSkuBottom;
      LinearLayout llSkuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSkuBottom == null) {
        break missingId;
      }

      id = R.id.llSkuGroupBuy;
      LinearLayout llSkuGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llSkuGroupBuy == null) {
        break missingId;
      }

      id = R.id.llSkuSingleBuy;
      LinearLayout llSkuSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (llSkuSingleBuy == null) {
        break missingId;
      }

      id = R.id.rcv_sku_list;
      RecyclerView rcvSkuList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSkuList == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_num_title;
      TextView tvBuyNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvLadderGoodsState;
      TypeFaceTextView tvLadderGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderGoodsState == null) {
        break missingId;
      }

      id = R.id.tvSkuBuyState;
      TypeFaceTextView tvSkuBuyState = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuBuyState == null) {
        break missingId;
      }

      id = R.id.tvSkuGroupBuy;
      TextView tvSkuGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuGroupBuy == null) {
        break missingId;
      }

      id = R.id.tvSkuGroupBuyAmount;
      TypeFaceTextView tvSkuGroupBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuGroupBuyAmount == null) {
        break missingId;
      }

      id = R.id.tvSkuIntegralTitle;
      TypeFaceTextView tvSkuIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_selected;
      TextView tvSkuSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSelected == null) {
        break missingId;
      }

      id = R.id.tvSkuSingleBuy;
      TextView tvSkuSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSingleBuy == null) {
        break missingId;
      }

      id = R.id.tvSkuSingleBuyAmount;
      TypeFaceTextView tvSkuSingleBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSingleBuyAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast last, so a root that is not a
      // ConstraintLayout throws ClassCastException only after all children were found.
      return new DialogSkuLayoutBinding((ConstraintLayout) rootView, ivAdd, ivClose, ivReduce,
          llBuy, llSkuBottom, llSkuGroupBuy, llSkuSingleBuy, rcvSkuList, shapeImage, tvAddCart,
          tvBuy, tvBuyNumTitle, tvCount, tvGoodsLabel, tvGoodsPrice, tvLadderGoodsState,
          tvSkuBuyState, tvSkuGroupBuy, tvSkuGroupBuyAmount, tvSkuIntegralTitle, tvSkuSelected,
          tvSkuSingleBuy, tvSkuSingleBuyAmount);
    }
    // Turns the numeric id into its full resource name. For example, if iv_add and iv_close are
    // found but iv_reduce is not, id still holds R.id.iv_reduce and the name ends in
    // :id/iv_reduce.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
