/*
 * Gives typed access to the twenty-one views of the layout that confirms an integral order. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and hands
 * the root to bind. bind checks each id in a fixed order and builds the instance through the
 * private constructor only when all are present, so no public field is ever null. Some views are
 * TypeFaceTextView or ShapeableImageView rather than plain widgets, and the declared field types
 * decide what class the layout must use for them.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class AcConfirmIntegralOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final ConstraintLayout rlAddress;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvAddressAll;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * This field is typed TypeFaceTextView, so the view with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvNoneAddress;

  @NonNull
  public final TypeFaceTextView tvPayPrice;

  @NonNull
  public final TextView tvPersonMobile;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The parameter order must match the order of the constructor call at the end of bind. Swapping
   * two TextView arguments would still compile but would bind the wrong views to the fields.
   */
  private AcConfirmIntegralOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSelectAddress, @NonNull ConstraintLayout rlAddress,
      @NonNull RelativeLayout rlRemark, @NonNull RelativeLayout rlTitle,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvAddressAll,
      @NonNull TextView tvBuyNum, @NonNull TextView tvGoodsName,
      @NonNull TypeFaceTextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvNoneAddress, @NonNull TypeFaceTextView tvPayPrice,
      @NonNull TextView tvPersonMobile, @NonNull TextView tvPersonName,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvSubmitOrder, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSelectAddress = llSelectAddress;
    this.rlAddress = rlAddress;
    this.rlRemark = rlRemark;
    this.rlTitle = rlTitle;
    this.shapeImage = shapeImage;
    this.tvAddressAll = tvAddressAll;
    this.tvBuyNum = tvBuyNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvNoneAddress = tvNoneAddress;
    this.tvPayPrice = tvPayPrice;
    this.tvPersonMobile = tvPersonMobile;
    this.tvPersonName = tvPersonName;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcConfirmIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcConfirmIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below instead of to the inflater, so parent acts only as the
    // source of layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.ac_confirm_integral_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcConfirmIntegralOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control reaches the end of this labelled block only through a break, and the throw after it
    // reads id to find out which lookup failed. The return inside the block is the only success
    // path.
    missingId: {
      // Resource ids mix snake_case and camelCase, as with iv_back here and rl_remark below, while
      // the fields are all camelCase. A rename in the layout has to be matched against these id
      // spellings, not against the field names.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvAddressAll;
      TextView tvAddressAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAll == null) {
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

      // findChildViewById returns whatever type the variable declares. If the layout puts a
      // different class under this id, the assignment throws ClassCastException instead of taking
      // the null branch.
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

      id = R.id.tvNoneAddress;
      TextView tvNoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneAddress == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TypeFaceTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPersonMobile;
      TextView tvPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonMobile == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The id is tv_remark but the field is tvRemark, unlike the tvRemarkTitle lookup a few lines
      // below, which uses a camelCase id.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's top-level element to another
      // type makes every bind call fail here.
      return new AcConfirmIntegralOrderBinding((LinearLayout) rootView, ivBack, llSelectAddress,
          rlAddress, rlRemark, rlTitle, shapeImage, tvAddressAll, tvBuyNum, tvGoodsName,
          tvGoodsPrice, tvGoodsSku, tvNoneAddress, tvPayPrice, tvPersonMobile, tvPersonName,
          tvPriceTitle, tvRemark, tvRemarkTitle, tvSubmitOrder, tvTitle, tvTotalPrice);
    }
    // Example: if all views up to tvGoodsSku are found but tvNoneAddress is not, id holds
    // R.id.tvNoneAddress. The message then gives that id's full resource name, and later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
