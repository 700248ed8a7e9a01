/*
 * Binds the views of the header_sxb_goods_detail layout to typed fields, so callers can reach them
 * without looking them up. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, wraps the four included sub-layouts in their own
 * binding objects, and only then builds an instance through the private constructor. If any view
 * is missing, bind throws an exception that names that view's resource, so every instance that
 * exists has all its fields set. The root must be a LinearLayout, and getRoot returns it.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

/**
 * Instances come only from bind, the one caller of the private constructor. An instance holds view
 * references and nothing else, so it stays valid exactly as long as the view tree it was bound to.
 */
public final class HeaderSxbGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is typed LinearLayout
   * because bind casts its argument to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clGoodsTile;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clGroupTop;

  @NonNull
  public final ConstraintLayout clLadderGroupTop;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSnapUpTop;

  /**
   * Bound from the id ic_snap_up, not from a camel-case id. Several fields here are camel-case
   * forms of snake-case ids, so when editing the layout, search for the id used in bind rather
   * than the field name.
   */
  @NonNull
  public final ImageView icSnapUp;

  /**
   * The four include fields hold binding objects, not views. bind finds each included root view by
   * id and wraps it with that layout's own bind, so callers reach the included children as
   * includeGoodsActivity.someField rather than through this class.
   */
  @NonNull
  public final LayoutGoodsDetailActivityBinding includeGoodsActivity;

  @NonNull
  public final LayoutGoodsDetailCommentBinding includeGoodsComment;

  /**
   * Its layout id is include_goods_info_detail, while the neighbouring includeGoodsActivity and
   * includeGoodsComment use camel-case ids.
   */
  @NonNull
  public final LayoutSxbGoodsInfoDetailBinding includeGoodsInfoDetail;

  @NonNull
  public final LayoutGoodsStoreInfoBinding includeGoodsStoreInfo;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCupBg;

  @NonNull
  public final ImageView ivServiceArrowRight;

  @NonNull
  public final ProgressBar ladderTopProgressBar;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rcvCouponList;

  @NonNull
  public final RecyclerView rcvGroupList;

  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final RecyclerView rcvLadderLevel;

  @NonNull
  public final RecyclerView rcvRecommendList;

  @NonNull
  public final RecyclerView rcvServiceList;

  @NonNull
  public final RelativeLayout rlLadderLevel;

  @NonNull
  public final RelativeLayout rlSalesRank;

  @NonNull
  public final ViewPager2 topImgViewpager;

  @NonNull
  public final TextView tvActivityStarting;

  @NonNull
  public final TextView tvActivityTitle;

  /**
   * Despite its tv prefix, this field is declared, looked up and cast as an ImageView, so text
   * setters are not available on it.
   */
  @NonNull
  public final ImageView tvCupIcon;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvExpressPrice;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * The three price fields typed TypeFaceTextView must match the element class in the layout. If
   * that class changes, the field type and the local in bind must change together, or the
   * assignment from findChildViewById throws ClassCastException at runtime.
   */
  @NonNull
  public final TypeFaceTextView tvGoodsPrice;

  @NonNull
  public final TypeFaceTextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvGroupLeaderOffset;

  @NonNull
  public final TextView tvGroupLimitTime;

  @NonNull
  public final TextView tvGroupSalesNum;

  @NonNull
  public final TextView tvGroupScale;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvLadderEndTime;

  @NonNull
  public final TextView tvLadderOrgPrice;

  @NonNull
  public final TextView tvLadderPrice;

  @NonNull
  public final TextView tvMoreGroup;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvPageCount;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvSalesRank;

  @NonNull
  public final TextView tvSalesRankTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSnapUpLimitTime;

  @NonNull
  public final TextView tvSnapUpMarkPrice;

  @NonNull
  public final TypeFaceTextView tvSnapUpPrice;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Parameters follow the field order, and bind passes its locals positionally. Adding a view
   * therefore means adding a field, a parameter, an assignment, a lookup and an argument, all in
   * matching order. Many parameters share the TextView type, so a swapped position still compiles
   * but wires the wrong view to a field.
   */
  private HeaderSxbGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clGoodsTile,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clGroupTop,
      @NonNull ConstraintLayout clLadderGroupTop, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clSnapUpTop, @NonNull ImageView icSnapUp,
      @NonNull LayoutGoodsDetailActivityBinding includeGoodsActivity,
      @NonNull LayoutGoodsDetailCommentBinding includeGoodsComment,
      @NonNull LayoutSxbGoodsInfoDetailBinding includeGoodsInfoDetail,
      @NonNull LayoutGoodsStoreInfoBinding includeGoodsStoreInfo, @NonNull ImageView ivArrowIcon,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivCupBg,
      @NonNull ImageView ivServiceArrowRight, @NonNull ProgressBar ladderTopProgressBar,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rcvCouponList,
      @NonNull RecyclerView rcvGroupList, @NonNull RecyclerView rcvLabel,
      @NonNull RecyclerView rcvLadderLevel, @NonNull RecyclerView rcvRecommendList,
      @NonNull RecyclerView rcvServiceList, @NonNull RelativeLayout rlLadderLevel,
      @NonNull RelativeLayout rlSalesRank, @NonNull ViewPager2 topImgViewpager,
      @NonNull TextView tvActivityStarting, @NonNull TextView tvActivityTitle,
      @NonNull ImageView tvCupIcon, @NonNull TextView tvDeposit, @NonNull TextView tvExpressPrice,
      @NonNull TextView tvFollow, @NonNull TextView tvGetCoupon, @NonNull TextView tvGoodsDetail,
      @NonNull TextView tvGoodsName, @NonNull TypeFaceTextView tvGoodsPrice,
      @NonNull TypeFaceTextView tvGroupBuyPrice, @NonNull TextView tvGroupCount,
      @NonNull TextView tvGroupLeaderOffset, @NonNull TextView tvGroupLimitTime,
      @NonNull TextView tvGroupSalesNum, @NonNull TextView tvGroupScale,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvLadderEndTime,
      @NonNull TextView tvLadderOrgPrice, @NonNull TextView tvLadderPrice,
      @NonNull TextView tvMoreGroup, @NonNull TextView tvOrgPrice, @NonNull TextView tvPageCount,
      @NonNull TextView tvSalesNum, @NonNull TextView tvSalesRank,
      @NonNull TextView tvSalesRankTitle, @NonNull TextView tvService,
      @NonNull TextView tvSnapUpLimitTime, @NonNull TextView tvSnapUpMarkPrice,
      @NonNull TypeFaceTextView tvSnapUpPrice, @NonNull TextView tvViewNum) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind's lookups.
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clGoodsTile = clGoodsTile;
    this.clGroup = clGroup;
    this.clGroupTop = clGroupTop;
    this.clLadderGroupTop = clLadderGroupTop;
    this.clService = clService;
    this.clSnapUpTop = clSnapUpTop;
    this.icSnapUp = icSnapUp;
    this.includeGoodsActivity = includeGoodsActivity;
    this.includeGoodsComment = includeGoodsComment;
    this.includeGoodsInfoDetail = includeGoodsInfoDetail;
    this.includeGoodsStoreInfo = includeGoodsStoreInfo;
    this.ivArrowIcon = ivArrowIcon;
    this.ivArrowRight = ivArrowRight;
    this.ivCupBg = ivCupBg;
    this.ivServiceArrowRight = ivServiceArrowRight;
    this.ladderTopProgressBar = ladderTopProgressBar;
    this.llRecommend = llRecommend;
    this.rcvCouponList = rcvCouponList;
    this.rcvGroupList = rcvGroupList;
    this.rcvLabel = rcvLabel;
    this.rcvLadderLevel = rcvLadderLevel;
    this.rcvRecommendList = rcvRecommendList;
    this.rcvServiceList = rcvServiceList;
    this.rlLadderLevel = rlLadderLevel;
    this.rlSalesRank = rlSalesRank;
    this.topImgViewpager = topImgViewpager;
    this.tvActivityStarting = tvActivityStarting;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCupIcon = tvCupIcon;
    this.tvDeposit = tvDeposit;
    this.tvExpressPrice = tvExpressPrice;
    this.tvFollow = tvFollow;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupLeaderOffset = tvGroupLeaderOffset;
    this.tvGroupLimitTime = tvGroupLimitTime;
    this.tvGroupSalesNum = tvGroupSalesNum;
    this.tvGroupScale = tvGroupScale;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLadderEndTime = tvLadderEndTime;
    this.tvLadderOrgPrice = tvLadderOrgPrice;
    this.tvLadderPrice = tvLadderPrice;
    this.tvMoreGroup = tvMoreGroup;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPageCount = tvPageCount;
    this.tvSalesNum = tvSalesNum;
    this.tvSalesRank = tvSalesRank;
    this.tvSalesRankTitle = tvSalesRankTitle;
    this.tvService = tvService;
    this.tvSnapUpLimitTime = tvSnapUpLimitTime;
    this.tvSnapUpMarkPrice = tvSnapUpMarkPrice;
    this.tvSnapUpPrice = tvSnapUpPrice;
    this.tvViewNum = tvViewNum;
  }

  /**
   * Returns the same LinearLayout that bind received. When created through inflate, this is the
   * newly inflated view, which the caller places or has already been attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With a null parent, LayoutInflater cannot resolve the root
   * element's layout_ attributes, so the caller must supply layout params when adding the view.
   */
  @NonNull
  public static HeaderSxbGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload rather than inflating separately, so both paths
    // share the same bind step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSxbGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted. With false, LayoutInflater
    // returns the new layout root instead of the parent, while still using the parent to create
    // matching layout params. Attaching by hand below keeps root pointing at the inflated view
    // that bind needs.
    View root = inflater.inflate(R.layout.header_sxb_goods_detail, parent, false);
    // When attachToParent is true, the code calls addView on parent directly, so a caller who asks
    // for attachment has to pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding refers to views that are already in the
    // parent's hierarchy when attachment was requested.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants contain every required id. The view itself must be a
   * LinearLayout because of the cast at construction. Each call repeats every lookup, so holding
   * on to the returned instance avoids searching the tree again.
   */
  @NonNull
  public static HeaderSxbGoodsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id holds
    // exactly the lookup that failed. Success returns from inside the block, so the lines after it
    // run only on failure.
    missingId: {
      id = R.id.clCoupon;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. Its generic result is assigned to the declared local type, which fixes the
      // expected view class.
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clGoodsTile;
      ConstraintLayout clGoodsTile = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsTile == null) {
        break missingId;
      }

      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clGroupTop;
      ConstraintLayout clGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (clGroupTop == null) {
        break missingId;
      }

      id = R.id.clLadderGroupTop;
      ConstraintLayout clLadderGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (clLadderGroupTop == null) {
        break missingId;
      }

      id = R.id.clService;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clSnapUpTop;
      ConstraintLayout clSnapUpTop = ViewBindings.findChildViewById(rootView, id);
      if (clSnapUpTop == null) {
        break missingId;
      }

      id = R.id.ic_snap_up;
      ImageView icSnapUp = ViewBindings.findChildViewById(rootView, id);
      if (icSnapUp == null) {
        break missingId;
      }

      id = R.id.includeGoodsActivity;
      // An include is fetched as a plain View because only its root id is known at this level. The
      // typed children inside it are resolved by the nested binding class's bind on the next step.
      View includeGoodsActivity = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsActivity == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a missing include
      // root.
      LayoutGoodsDetailActivityBinding binding_includeGoodsActivity = LayoutGoodsDetailActivityBinding.bind(includeGoodsActivity);

      id = R.id.includeGoodsComment;
      View includeGoodsComment = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsComment == null) {
        break missingId;
      }
      LayoutGoodsDetailCommentBinding binding_includeGoodsComment = LayoutGoodsDetailCommentBinding.bind(includeGoodsComment);

      // This lookup uses the snake-case id include_goods_info_detail, while the two include
      // lookups above use camel-case ids. Renaming either side breaks the match.
      id = R.id.include_goods_info_detail;
      View includeGoodsInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsInfoDetail == null) {
        break missingId;
      }
      LayoutSxbGoodsInfoDetailBinding binding_includeGoodsInfoDetail = LayoutSxbGoodsInfoDetailBinding.bind(includeGoodsInfoDetail);

      id = R.id.include_goods_store_info;
      View includeGoodsStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsStoreInfo == null) {
        break missingId;
      }
      LayoutGoodsStoreInfoBinding binding_includeGoodsStoreInfo = LayoutGoodsStoreInfoBinding.bind(includeGoodsStoreInfo);

      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_cup_bg;
      ImageView ivCupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCupBg == null) {
        break missingId;
      }

      id = R.id.iv_service_arrow_right;
      ImageView ivServiceArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceArrowRight == null) {
        break missingId;
      }

      id = R.id.ladderTopProgressBar;
      ProgressBar ladderTopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ladderTopProgressBar == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rcvCouponList;
      RecyclerView rcvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCouponList == null) {
        break missingId;
      }

      // The six RecyclerView lookups only find the lists. Adapters and layout managers are not set
      // here, so whoever uses the binding must attach them before the lists show anything.
      id = R.id.rcvGroupList;
      RecyclerView rcvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupList == null) {
        break missingId;
      }

      id = R.id.rcvLabel;
      RecyclerView rcvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLabel == null) {
        break missingId;
      }

      id = R.id.rcvLadderLevel;
      RecyclerView rcvLadderLevel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLadderLevel == null) {
        break missingId;
      }

      id = R.id.rcvRecommendList;
      RecyclerView rcvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendList == null) {
        break missingId;
      }

      id = R.id.rcvServiceList;
      RecyclerView rcvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rcvServiceList == null) {
        break missingId;
      }

      id = R.id.rlLadderLevel;
      RelativeLayout rlLadderLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlLadderLevel == null) {
        break missingId;
      }

      id = R.id.rlSalesRank;
      RelativeLayout rlSalesRank = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesRank == null) {
        break missingId;
      }

      // The ViewPager2 is likewise found but not given an adapter here.
      id = R.id.topImgViewpager;
      ViewPager2 topImgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (topImgViewpager == null) {
        break missingId;
      }

      id = R.id.tvActivityStarting;
      TextView tvActivityStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStarting == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // The id tv_cup_icon is looked up as an ImageView, matching the field type. The layout
      // element must be an ImageView or a subclass for the assignment to succeed.
      id = R.id.tv_cup_icon;
      ImageView tvCupIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCupIcon == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvExpressPrice;
      TextView tvExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The lookup is typed TypeFaceTextView, so a plain TextView under this id would fail the
      // cast here rather than at the null check.
      id = R.id.tvGoodsPrice;
      TypeFaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyPrice;
      TypeFaceTextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvGroupCount;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tvGroupLeaderOffset;
      TextView tvGroupLeaderOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLeaderOffset == null) {
        break missingId;
      }

      id = R.id.tvGroupLimitTime;
      TextView tvGroupLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLimitTime == null) {
        break missingId;
      }

      id = R.id.tvGroupSalesNum;
      TextView tvGroupSalesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSalesNum == null) {
        break missingId;
      }

      id = R.id.tvGroupScale;
      TextView tvGroupScale = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupScale == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvLadderEndTime;
      TextView tvLadderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderEndTime == null) {
        break missingId;
      }

      id = R.id.tvLadderOrgPrice;
      TextView tvLadderOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderOrgPrice == null) {
        break missingId;
      }

      id = R.id.tvLadderPrice;
      TextView tvLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderPrice == null) {
        break missingId;
      }

      id = R.id.tvMoreGroup;
      TextView tvMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGroup == null) {
        break missingId;
      }

      id = R.id.tvOrgPrice;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.tvSalesNum;
      TextView tvSalesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesNum == null) {
        break missingId;
      }

      id = R.id.tvSalesRank;
      TextView tvSalesRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesRank == null) {
        break missingId;
      }

      id = R.id.tvSalesRankTitle;
      TextView tvSalesRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesRankTitle == null) {
        break missingId;
      }

      // The id is tv_service in snake case, although the field is tvService and most nearby ids
      // are camel case.
      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSnapUpLimitTime;
      TextView tvSnapUpLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapUpLimitTime == null) {
        break missingId;
      }

      id = R.id.tvSnapUpMarkPrice;
      TextView tvSnapUpMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapUpMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvSnapUpPrice;
      TypeFaceTextView tvSnapUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapUpPrice == null) {
        break missingId;
      }

      // This is the last required view. Reaching the construction below means every lookup above
      // returned a non-null view.
      id = R.id.tvViewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is some other
      // ViewGroup, even when every child was found. The include arguments are the nested binding
      // objects, not the raw views found above.
      return new HeaderSxbGoodsDetailBinding((LinearLayout) rootView, clCoupon, clGoodsTile,
          clGroup, clGroupTop, clLadderGroupTop, clService, clSnapUpTop, icSnapUp,
          binding_includeGoodsActivity, binding_includeGoodsComment, binding_includeGoodsInfoDetail,
          binding_includeGoodsStoreInfo, ivArrowIcon, ivArrowRight, ivCupBg, ivServiceArrowRight,
          ladderTopProgressBar, llRecommend, rcvCouponList, rcvGroupList, rcvLabel, rcvLadderLevel,
          rcvRecommendList, rcvServiceList, rlLadderLevel, rlSalesRank, topImgViewpager,
          tvActivityStarting, tvActivityTitle, tvCupIcon, tvDeposit, tvExpressPrice, tvFollow,
          tvGetCoupon, tvGoodsDetail, tvGoodsName, tvGoodsPrice, tvGroupBuyPrice, tvGroupCount,
          tvGroupLeaderOffset, tvGroupLimitTime, tvGroupSalesNum, tvGroupScale, tvGroupTitle,
          tvLadderEndTime, tvLadderOrgPrice, tvLadderPrice, tvMoreGroup, tvOrgPrice, tvPageCount,
          tvSalesNum, tvSalesRank, tvSalesRankTitle, tvService, tvSnapUpLimitTime,
          tvSnapUpMarkPrice, tvSnapUpPrice, tvViewNum);
    }
    // Worked case: if clCoupon is found but clGoodsTile is not, the block breaks with id set to
    // R.id.clGoodsTile. getResourceName then turns that integer into the full name in
    // package:id/entry form, ending in id/clGoodsTile.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps bind's @NonNull return contract.
    // The message names only the first missing view, so later missing ids surface one at a time as
    // each is added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
