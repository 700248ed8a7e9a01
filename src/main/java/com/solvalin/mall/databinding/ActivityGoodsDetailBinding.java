/*
 * Gives typed access to the child views of the activity_goods_detail layout, so callers use fields
 * instead of repeated id lookups. An instance comes from one of the two inflate methods or from
 * bind on a view that is already inflated, and both inflate methods end in bind. bind looks up 24
 * required children by id in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first missing id. The fields are final, so each binding keeps
 * the same view references for its whole life.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.SizeTextView;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot; every
 * other view is exposed as a public final field holding the exact widget class used in the layout.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's top view, stored as a RelativeLayout because bind casts the passed view to that
   * type; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to a view found under rootView by bind; none is null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivBackBorder;

  @NonNull
  public final ImageView ivBackShape;

  @NonNull
  public final ImageView ivMoreBlack;

  @NonNull
  public final ImageView ivMoreShape;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final LinearLayout llSingleBuy;

  @NonNull
  public final RadioButton rbComment;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RadioGroup rbTab;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RelativeLayout rlTitle1;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final SizeTextView tvContactService2;

  @NonNull
  public final TextView tvGroupBuy;

  @NonNull
  public final TypeFaceTextView tvGroupBuyAmount;

  @NonNull
  public final SizeTextView tvInStore2;

  @NonNull
  public final TextView tvLadderGroupBuy;

  @NonNull
  public final SizeTextView tvShare;

  @NonNull
  public final TextView tvSingleBuy;

  @NonNull
  public final TypeFaceTextView tvSingleBuyAmount;

  /**
   * Private, so the only way to obtain an instance is bind; that keeps the no-null guarantee on
   * every field, since bind checks each view first.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBorder, @NonNull ImageView ivBackShape,
      @NonNull ImageView ivMoreBlack, @NonNull ImageView ivMoreShape,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGroupBuy,
      @NonNull LinearLayout llSingleBuy, @NonNull RadioButton rbComment,
      @NonNull RadioButton rbDetail, @NonNull RadioButton rbGoods,
      @NonNull RadioButton rbRecommend, @NonNull RadioGroup rbTab, @NonNull RecyclerView rcvImg,
      @NonNull RelativeLayout rlTitle1, @NonNull TextView tvAddCart, @NonNull TextView tvBuy,
      @NonNull SizeTextView tvContactService2, @NonNull TextView tvGroupBuy,
      @NonNull TypeFaceTextView tvGroupBuyAmount, @NonNull SizeTextView tvInStore2,
      @NonNull TextView tvLadderGroupBuy, @NonNull SizeTextView tvShare,
      @NonNull TextView tvSingleBuy, @NonNull TypeFaceTextView tvSingleBuyAmount) {
    // Plain assignments of the references bind already checked; the binding refers to the views
    // themselves, so changes made through a field show on screen.
    this.rootView = rootView;
    this.ivBackBorder = ivBackBorder;
    this.ivBackShape = ivBackShape;
    this.ivMoreBlack = ivMoreBlack;
    this.ivMoreShape = ivMoreShape;
    this.llBottom = llBottom;
    this.llGroupBuy = llGroupBuy;
    this.llSingleBuy = llSingleBuy;
    this.rbComment = rbComment;
    this.rbDetail = rbDetail;
    this.rbGoods = rbGoods;
    this.rbRecommend = rbRecommend;
    this.rbTab = rbTab;
    this.rcvImg = rcvImg;
    this.rlTitle1 = rlTitle1;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvContactService2 = tvContactService2;
    this.tvGroupBuy = tvGroupBuy;
    this.tvGroupBuyAmount = tvGroupBuyAmount;
    this.tvInStore2 = tvInStore2;
    this.tvLadderGroupBuy = tvLadderGroupBuy;
    this.tvShare = tvShare;
    this.tvSingleBuy = tvSingleBuy;
    this.tvSingleBuyAmount = tvSingleBuyAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but
    // attachToRoot is false so the root is added below only when asked and the method always gets
    // the inflated root itself back.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code below with a single
    // break, while success returns from inside the block.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found.
      id = R.id.iv_back_border;
      // findChildViewById looks the id up below rootView and returns null when absent; the
      // assignment to a typed local casts the result, so a view of a different class under this id
      // throws ClassCastException instead.
      ImageView ivBackBorder = ViewBindings.findChildViewById(rootView, id);
      // Example: if iv_back_border and iv_back_shape are found but iv_more_black is not, the break
      // happens at that lookup with id equal to R.id.iv_more_black, and later views are never
      // searched.
      if (ivBackBorder == null) {
        break missingId;
      }

      id = R.id.iv_back_shape;
      ImageView ivBackShape = ViewBindings.findChildViewById(rootView, id);
      if (ivBackShape == null) {
        break missingId;
      }

      id = R.id.iv_more_black;
      ImageView ivMoreBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBlack == null) {
        break missingId;
      }

      id = R.id.iv_more_shape;
      ImageView ivMoreShape = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreShape == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGroupBuy;
      LinearLayout llGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.llSingleBuy;
      LinearLayout llSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (llSingleBuy == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      RadioButton rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.rb_detail;
      RadioButton rbDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbDetail == null) {
        break missingId;
      }

      id = R.id.rb_goods;
      RadioButton rbGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbGoods == null) {
        break missingId;
      }

      id = R.id.rb_recommend;
      RadioButton rbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.rb_tab;
      RadioGroup rbTab = ViewBindings.findChildViewById(rootView, id);
      if (rbTab == null) {
        break missingId;
      }

      id = R.id.rcvImg;
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.rlTitle1;
      RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle1 == null) {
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

      id = R.id.tv_contact_service2;
      SizeTextView tvContactService2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService2 == null) {
        break missingId;
      }

      id = R.id.tvGroupBuy;
      TextView tvGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuy == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyAmount;
      TypeFaceTextView tvGroupBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_in_store2;
      SizeTextView tvInStore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInStore2 == null) {
        break missingId;
      }

      id = R.id.tvLadderGroupBuy;
      TextView tvLadderGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderGroupBuy == null) {
        break missingId;
      }

      id = R.id.tvShare;
      SizeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSingleBuy;
      TextView tvSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleBuy == null) {
        break missingId;
      }

      id = R.id.tvSingleBuyAmount;
      TypeFaceTextView tvSingleBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleBuyAmount == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded, so every argument is non-null.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, ivBackBorder, ivBackShape,
          ivMoreBlack, ivMoreShape, llBottom, llGroupBuy, llSingleBuy, rbComment, rbDetail, rbGoods,
          rbRecommend, rbTab, rcvImg, rlTitle1, tvAddCart, tvBuy, tvContactService2, tvGroupBuy,
          tvGroupBuyAmount, tvInStore2, tvLadderGroupBuy, tvShare, tvSingleBuy, tvSingleBuyAmount);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any missing child, which fails the caller's inflate or
    // bind immediately rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
