/*
 * Keeps references to the views of the header_person_layout layout, whose root is a RelativeLayout
 * rather than the LinearLayout of the other header bindings. Most fields are views found directly
 * by id, but four are included layouts: bind finds each include's root as a plain View and passes
 * it to that layout's own binding class, storing the nested binding instead of the view. bind
 * checks fifteen ids in a fixed order and stops at the first missing one; nested bindings found
 * before that point have already been built when the exception is thrown.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.youth.banner.Banner;

public final class HeaderPersonLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so binding a view of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView headImage;

  /**
   * A binding of an included layout rather than a plain view; it wraps the view found under
   * includeAssets, and its fields come from PersonalLayoutAssets1Binding.bind.
   */
  @NonNull
  public final PersonalLayoutAssets1Binding includeAssets;

  @NonNull
  public final PersonalRecordHistoryLayoutBinding includeFollow;

  @NonNull
  public final PersonalLayoutOrderBinding includeOrder;

  @NonNull
  public final PersonalLayoutCommonServiceBinding includeService;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivUpgrades;

  @NonNull
  public final ImageView ivUserLevelIcon;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final Banner personalBanner;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvUserAccountName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so only bind creates instances, after all fifteen lookups have passed.
   */
  private HeaderPersonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView headImage, @NonNull PersonalLayoutAssets1Binding includeAssets,
      @NonNull PersonalRecordHistoryLayoutBinding includeFollow,
      @NonNull PersonalLayoutOrderBinding includeOrder,
      @NonNull PersonalLayoutCommonServiceBinding includeService, @NonNull ImageView ivParallax,
      @NonNull ImageView ivRank, @NonNull ImageView ivUpgrades, @NonNull ImageView ivUserLevelIcon,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull Banner personalBanner,
      @NonNull TextView tvCity, @NonNull TextView tvLoginText, @NonNull TextView tvUserAccountName,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.includeAssets = includeAssets;
    this.includeFollow = includeFollow;
    this.includeOrder = includeOrder;
    this.includeService = includeService;
    this.ivParallax = ivParallax;
    this.ivRank = ivRank;
    this.ivUpgrades = ivUpgrades;
    this.ivUserLevelIcon = ivUserLevelIcon;
    this.layoutUserInfo = layoutUserInfo;
    this.personalBanner = personalBanner;
    this.tvCity = tvCity;
    this.tvLoginText = tvLoginText;
    this.tvUserAccountName = tvUserAccountName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater returns the unattached root, and the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.header_person_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPersonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view found missing; later
    // ids are not searched.
    missingId: {
      id = R.id.headImage;
      ShapeableImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.includeAssets;
      // The include's root is looked up as a plain View, because only the nested binding class
      // knows its children's types.
      View includeAssets = ViewBindings.findChildViewById(rootView, id);
      if (includeAssets == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a non-null view; anything that
      // call throws leaves this method directly instead of going through the break below.
      PersonalLayoutAssets1Binding binding_includeAssets = PersonalLayoutAssets1Binding.bind(includeAssets);

      id = R.id.includeFollow;
      View includeFollow = ViewBindings.findChildViewById(rootView, id);
      if (includeFollow == null) {
        break missingId;
      }
      // Same pattern as includeAssets: find the include's root, then let its binding class resolve
      // its children.
      PersonalRecordHistoryLayoutBinding binding_includeFollow = PersonalRecordHistoryLayoutBinding.bind(includeFollow);

      id = R.id.includeOrder;
      View includeOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeOrder == null) {
        break missingId;
      }
      // Nested binding for includeOrder, built only once includeAssets and includeFollow have been
      // bound.
      PersonalLayoutOrderBinding binding_includeOrder = PersonalLayoutOrderBinding.bind(includeOrder);

      id = R.id.includeService;
      View includeService = ViewBindings.findChildViewById(rootView, id);
      if (includeService == null) {
        break missingId;
      }
      // The last include; the lookups after it are plain views again.
      PersonalLayoutCommonServiceBinding binding_includeService = PersonalLayoutCommonServiceBinding.bind(includeService);

      id = R.id.ivParallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivUpgrades;
      ImageView ivUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrades == null) {
        break missingId;
      }

      id = R.id.ivUserLevelIcon;
      ImageView ivUserLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevelIcon == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.personalBanner;
      // Banner comes from the com.youth.banner library and is found by id like any other view.
      Banner personalBanner = ViewBindings.findChildViewById(rootView, id);
      if (personalBanner == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLoginText;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tvUserAccountName;
      TextView tvUserAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every field, including the four nested
      // bindings, is non-null.
      return new HeaderPersonLayoutBinding((RelativeLayout) rootView, headImage,
          binding_includeAssets, binding_includeFollow, binding_includeOrder, binding_includeService,
          ivParallax, ivRank, ivUpgrades, ivUserLevelIcon, layoutUserInfo, personalBanner, tvCity,
          tvLoginText, tvUserAccountName, tvUserId);
    }
    // Example: if includeOrder is absent, headImage is found, the includeAssets and includeFollow
    // bindings are built, and the block then breaks with id equal to R.id.includeOrder, so the
    // message names that include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
