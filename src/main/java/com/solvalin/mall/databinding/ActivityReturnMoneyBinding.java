/*
 * Binds the return-money screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_return_money, and bind looks up twenty-six required children by id and passes
 * them with the root to the private constructor. bind is the only way to create an instance, so a
 * binding either holds every view or is never created, and the exception names the first id that
 * was not found. The fields include two lists, rcvGoods and rcvList, of different classes, and a
 * Material ShapeableImageView, each of which must match its declared type in the layout.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.HorizontalRecyclerview;

public final class ActivityReturnMoneyBinding implements ViewBinding {
  /**
   * This holds the view passed to bind after the LinearLayout cast; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSingleGoods;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final LinearLayout llBuyNum;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * rcvGoods is the project class HorizontalRecyclerview, while rcvList below is a plain
   * RecyclerView. The view with id rcv_goods must therefore be that project class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerview rcvGoods;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The field is a Material component ShapeableImageView, so the layout must declare that class or
   * a subclass for id shape_image.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMoneyDesc;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after checking all twenty-six views for null. Many
   * parameters share TextView or LinearLayout, so the argument order in bind is the only thing
   * keeping each field on the right view.
   */
  private ActivityReturnMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSingleGoods, @NonNull EditText etDesc, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivReduce, @NonNull LinearLayout layoutPic,
      @NonNull LinearLayout llBuyNum, @NonNull LinearLayout llCommit,
      @NonNull LinearLayout llOrderState, @NonNull LinearLayout llRefund,
      @NonNull HorizontalRecyclerview rcvGoods, @NonNull RecyclerView rcvList,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeableImageView shapeImage,
      @NonNull TextView tvCommit, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvOrderState, @NonNull TextView tvReason, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvRefundMoneyDesc, @NonNull TextView tvSelectGoods,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSingleGoods = clSingleGoods;
    this.etDesc = etDesc;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivReduce = ivReduce;
    this.layoutPic = layoutPic;
    this.llBuyNum = llBuyNum;
    this.llCommit = llCommit;
    this.llOrderState = llOrderState;
    this.llRefund = llRefund;
    this.rcvGoods = rcvGoods;
    this.rcvList = rcvList;
    this.rlTitle = rlTitle;
    this.shapeImage = shapeImage;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrderState = tvOrderState;
    this.tvReason = tvReason;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyDesc = tvRefundMoneyDesc;
    this.tvSelectGoods = tvSelectGoods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calling with no parent leaves the root without container layout params and unattached; add
   * getRoot to a parent or pass it to the activity.
   */
  @NonNull
  public static ActivityReturnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityReturnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs.
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_return_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout missing a required id throws after the root has
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all the required descendants; the children are checked
   * first and the root cast happens last.
   */
  @NonNull
  public static ActivityReturnMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each check assigns id before looking the view up, so breaking out on a null result leaves id
    // naming exactly the view that was missing. For example, if only rcv_list is absent, the
    // eleven earlier checks pass and id holds R.id.rcv_list when the block exits.
    missingId: {
      id = R.id.cl_single_goods;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view with this
      // id of another class throws ClassCastException instead of returning null.
      ConstraintLayout clSingleGoods = ViewBindings.findChildViewById(rootView, id);
      if (clSingleGoods == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      LinearLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.ll_buy_num;
      LinearLayout llBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNum == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      // The ids here mix snake_case and camelCase, such as ll_buy_num beside llOrderState, while
      // every field uses camelCase. Use the R.id constant as written when matching a field to its
      // layout id.
      id = R.id.llOrderState;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.rcv_goods;
      HorizontalRecyclerview rcvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoods == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_desc;
      TextView tvRefundMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The return is reached only when all checks passed. The cast of rootView can still throw
      // ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityReturnMoneyBinding((LinearLayout) rootView, clSingleGoods, etDesc, ivAdd,
          ivBack, ivReduce, layoutPic, llBuyNum, llCommit, llOrderState, llRefund, rcvGoods,
          rcvList, rlTitle, shapeImage, tvCommit, tvCount, tvDesc, tvGoodsName, tvGoodsNum,
          tvGoodsSku, tvOrderState, tvReason, tvRefundMoney, tvRefundMoneyDesc, tvSelectGoods,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message ends with that resource name.
    // Callers that catch it see only the first absent id, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
