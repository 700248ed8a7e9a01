/*
 * Holds typed references to the views of the header_goods_detail layout, whose root is a
 * LinearLayout, so callers read fields instead of searching the view tree. The two inflate
 * overloads build the view tree from the layout resource and pass it to bind, and bind can also be
 * called directly on a tree that already exists. bind looks up each required id in a fixed order
 * and wraps the four included sub-layouts in their own binding classes. It calls the private
 * constructor only after every lookup has succeeded, so a binding object never has a gap. If a
 * view is missing, the walk stops at the first gap and throws a NullPointerException that names
 * that id.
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
 * A view binding class for the layout file <code>header_goods_detail.xml</code> <br/>
 * 这个类可以为你省去write out findViewById的麻烦, 它允许安全的类型转换, Null检测, 并且在结构改变后抛出异常
 */
public final class HeaderGoodsDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned by getRoot. bind casts that view to LinearLayout
   * only after all child lookups succeed, so a tree with a different root type passes every lookup
   * and then fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 优惠券
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clGoodsTile;

  /**
   * 拼团列表
   */
  @NonNull
  public final ConstraintLayout clGroup;

  /**
   * 拼团顶部信息
   */
  @NonNull
  public final ConstraintLayout clGroupTop;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clLadderGroupTop;

  @NonNull
  public final ConstraintLayout clService;

  /**
   * 秒杀顶部信息
   */
  @NonNull
  public final ConstraintLayout clSnapUpTop;

  /**
   * The layout id is ic_snap_up, not the field's camelCase form. ivArrowIcon, ivArrowRight,
   * ivCupBg, ivServiceArrowRight, tvActivityTitle, tvCupIcon, tvGetCoupon and tvService likewise
   * map to snake_case ids, so search the XML for that spelling when renaming.
   */
  @NonNull
  public final ImageView icSnapUp;

  /**
   * Holds a nested binding object, not a view. Its own fields reach the views inside the included
   * layout, and its getRoot gives the view found under the include's id in this header.
   */
  @NonNull
  public final LayoutGoodsDetailActivityBinding includeGoodsActivity;

  @NonNull
  public final LayoutGoodsDetailCommentBinding includeGoodsComment;

  /**
   * Found under the snake_case id include_goods_info_detail. The same holds for
   * includeGoodsStoreInfo with include_goods_store_info, while the other two includes use
   * camelCase ids.
   */
  @NonNull
  public final LayoutGoodsInfoDetailBinding includeGoodsInfoDetail;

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

  /**
   * bind only finds this list and the other five RecyclerViews. No adapter or layout manager is
   * set in this class, so the caller must attach them before the lists can show items.
   */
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

  /**
   * As with the lists, no adapter is attached here. The pager stays empty until the caller gives
   * it one.
   */
  @NonNull
  public final ViewPager2 topImgViewpager;

  @NonNull
  public final TextView tvActivityStarting;

  @NonNull
  public final TextView tvActivityTitle;

  /**
   * Declared as ImageView despite the tv prefix and is looked up as an ImageView under
   * tv_cup_icon. TextView methods such as setText are not available on it.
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
   * Uses the project's TypeFaceTextView rather than a plain TextView. tvGroupBuyPrice,
   * tvIntegralTitle and tvSnapUpPrice do too. The layout tag for each of these ids must keep that
   * class, or the typed assignment in bind fails with ClassCastException.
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
  public final TypeFaceTextView tvIntegralTitle;

  @NonNull
  public final TextView tvLadderEndTime;

  @NonNull
  public final TextView tvLadderOrgPrice;

  @NonNull
  public final TextView tvLadderPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMoreGroup;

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

  private HeaderGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clGoodsTile, @NonNull ConstraintLayout clGroup,
      @NonNull ConstraintLayout clGroupTop, @NonNull ConstraintLayout clImage,
      @NonNull ConstraintLayout clLadderGroupTop, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clSnapUpTop, @NonNull ImageView icSnapUp,
      @NonNull LayoutGoodsDetailActivityBinding includeGoodsActivity,
      @NonNull LayoutGoodsDetailCommentBinding includeGoodsComment,
      @NonNull LayoutGoodsInfoDetailBinding includeGoodsInfoDetail,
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
      @NonNull TextView tvGroupTitle, @NonNull TypeFaceTextView tvIntegralTitle,
      @NonNull TextView tvLadderEndTime, @NonNull TextView tvLadderOrgPrice,
      @NonNull TextView tvLadderPrice, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvMoreGroup, @NonNull TextView tvPageCount, @NonNull TextView tvSalesNum,
      @NonNull TextView tvSalesRank, @NonNull TextView tvSalesRankTitle,
      @NonNull TextView tvService, @NonNull TextView tvSnapUpLimitTime,
      @NonNull TextView tvSnapUpMarkPrice, @NonNull TypeFaceTextView tvSnapUpPrice,
      @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clGoodsTile = clGoodsTile;
    this.clGroup = clGroup;
    this.clGroupTop = clGroupTop;
    this.clImage = clImage;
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
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvLadderEndTime = tvLadderEndTime;
    this.tvLadderOrgPrice = tvLadderOrgPrice;
    this.tvLadderPrice = tvLadderPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMoreGroup = tvMoreGroup;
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
   * Meets the ViewBinding contract. It returns the same stored root on every call, typed as
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the layout_* attributes on the
   * XML root are not resolved against any container. Use the three-argument form when the target
   * container is known.
   */
  @NonNull
  public static HeaderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static HeaderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true,
    // LayoutInflater would return parent instead of the layout root, and bind would then search
    // and cast the wrong view. The parent is still passed so the root's layout params are built
    // for that container type.
    View root = inflater.inflate(R.layout.header_goods_detail, parent, false);
    // Attaching is done by hand so that root stays the value handed to bind. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception propagates and the
    // inflated tree is already attached to parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, not only one built by inflate. The only requirements are that
   * rootView is a LinearLayout and that every id below exists in the tree with the declared view
   * type.
   */
  @NonNull
  public static HeaderGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A labelled block, not a loop. Any failed lookup breaks to the throw after the block, and
    // reaching the end of the block means success through the return. Checks run in the order
    // written and stop at the first failure. For example, if clCoupon is found but clGoodsTile is
    // not, id holds R.id.clGoodsTile when the break runs, the message names clGoodsTile, and no
    // later id is examined.
    missingId: {
      id = R.id.clCoupon;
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

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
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

      // For an include, the lookup returns the included layout's root as a plain View, found under
      // the id written on the include tag.
      id = R.id.includeGoodsActivity;
      View includeGoodsActivity = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsActivity == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own ids right away. If one of those is
      // missing, that class throws its own exception before any later id in this header is
      // checked, so the error names a view inside the include.
      LayoutGoodsDetailActivityBinding binding_includeGoodsActivity = LayoutGoodsDetailActivityBinding.bind(includeGoodsActivity);

      id = R.id.includeGoodsComment;
      View includeGoodsComment = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsComment == null) {
        break missingId;
      }
      LayoutGoodsDetailCommentBinding binding_includeGoodsComment = LayoutGoodsDetailCommentBinding.bind(includeGoodsComment);

      // The id here is include_goods_info_detail, snake_case unlike the field name.
      id = R.id.include_goods_info_detail;
      View includeGoodsInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsInfoDetail == null) {
        break missingId;
      }
      LayoutGoodsInfoDetailBinding binding_includeGoodsInfoDetail = LayoutGoodsInfoDetailBinding.bind(includeGoodsInfoDetail);

      // Same pattern as the other includes: find the include's root, then let
      // LayoutGoodsStoreInfoBinding validate the views inside it.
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

      // A plain ProgressBar reference. bind does not set its range or progress, so its starting
      // state comes from the layout XML.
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

      // ViewPager2 from androidx; the layout tag for this id must be that class for the typed
      // assignment to succeed.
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

      // Looked up as ImageView under tv_cup_icon, matching the field's declared type rather than
      // its prefix.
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

      id = R.id.tvGoodsPrice;
      // findChildViewById is generic, so the cast to TypeFaceTextView happens at this assignment.
      // A layout that changes this tag throws ClassCastException here instead of hitting the null
      // check below.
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

      id = R.id.tvIntegralTitle;
      TypeFaceTextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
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

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMoreGroup;
      TextView tvMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGroup == null) {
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

      // This is the last lookup. Any view added to the layout that should be bound needs its own
      // find-and-check step in this block, plus a matching field and constructor parameter.
      id = R.id.tvViewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Reached only if all lookups above succeeded. The argument order must line up exactly with
      // the constructor's parameter list.
      return new HeaderGoodsDetailBinding((LinearLayout) rootView, clCoupon, clGoodsTile, clGroup,
          clGroupTop, clImage, clLadderGroupTop, clService, clSnapUpTop, icSnapUp,
          binding_includeGoodsActivity, binding_includeGoodsComment, binding_includeGoodsInfoDetail,
          binding_includeGoodsStoreInfo, ivArrowIcon, ivArrowRight, ivCupBg, ivServiceArrowRight,
          ladderTopProgressBar, llRecommend, rcvCouponList, rcvGroupList, rcvLabel, rcvLadderLevel,
          rcvRecommendList, rcvServiceList, rlLadderLevel, rlSalesRank, topImgViewpager,
          tvActivityStarting, tvActivityTitle, tvCupIcon, tvDeposit, tvExpressPrice, tvFollow,
          tvGetCoupon, tvGoodsDetail, tvGoodsName, tvGoodsPrice, tvGroupBuyPrice, tvGroupCount,
          tvGroupLeaderOffset, tvGroupLimitTime, tvGroupSalesNum, tvGroupScale, tvGroupTitle,
          tvIntegralTitle, tvLadderEndTime, tvLadderOrgPrice, tvLadderPrice, tvMarketPrice,
          tvMoreGroup, tvPageCount, tvSalesNum, tvSalesRank, tvSalesRankTitle, tvService,
          tvSnapUpLimitTime, tvSnapUpMarkPrice, tvSnapUpPrice, tvViewNum);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null (or the
    // include whose view was absent). getResourceName turns it into the full package:type/entry
    // form; if tvViewNum were missing, the name would end in :id/tvViewNum.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Any missing required view surfaces as this unchecked exception, and
    // the message carries the resolved resource name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
