/*
 * Maps the ac_upgrade_channel layout onto fifteen typed view fields: a back image, a title
 * RelativeLayout, three LinearLayouts (llAgentUpgrade, llAgentUpgradeInfo, llCommit) and ten
 * TextViews. Callers get an instance from inflate, which creates the tree, or from bind on an
 * existing tree. The constructor is private, so a binding exists only once all fifteen lookups
 * have succeeded. The fields are public and final, so callers work on the views through them
 * directly, while getRoot exposes the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcUpgradeChannelBinding implements ViewBinding {
  /**
   * The layout's root; the constructor stores it and getRoot returns it unchanged, typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgentUpgrade;

  @NonNull
  public final LinearLayout llAgentUpgradeInfo;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAgentCity;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCompleteState;

  @NonNull
  public final TextView tvRecordList;

  /**
   * tvTitle, tvTitle1 and tvTitle2 are three distinct ids, each looked up separately, so removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUpgradeLevel;

  @NonNull
  public final TextView tvUpgradeTarget;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Private so that bind, which has checked every argument for null, is the only way to build an
   * instance.
   */
  private AcUpgradeChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAgentUpgrade, @NonNull LinearLayout llAgentUpgradeInfo,
      @NonNull LinearLayout llCommit, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAgentCity, @NonNull TextView tvCommit, @NonNull TextView tvCompleteState,
      @NonNull TextView tvRecordList, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvUpgradeLevel,
      @NonNull TextView tvUpgradeTarget, @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAgentUpgrade = llAgentUpgrade;
    this.llAgentUpgradeInfo = llAgentUpgradeInfo;
    this.llCommit = llCommit;
    this.rlTitle = rlTitle;
    this.tvAgentCity = tvAgentCity;
    this.tvCommit = tvCommit;
    this.tvCompleteState = tvCompleteState;
    this.tvRecordList = tvRecordList;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUpgradeLevel = tvUpgradeLevel;
    this.tvUpgradeTarget = tvUpgradeTarget;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUpgradeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUpgradeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflated root detached and makes inflate return it
    // instead of parent; parent, when given, is used only to resolve the root's layout params
    // until the addView below.
    View root = inflater.inflate(R.layout.ac_upgrade_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUpgradeChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight past the constructor call; id is
    // updated before each search, so it names the view that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAgentUpgrade;
      LinearLayout llAgentUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llAgentUpgrade == null) {
        break missingId;
      }

      id = R.id.llAgentUpgradeInfo;
      LinearLayout llAgentUpgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAgentUpgradeInfo == null) {
        break missingId;
      }

      id = R.id.llCommit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAgentCity;
      TextView tvAgentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCity == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCompleteState;
      TextView tvCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteState == null) {
        break missingId;
      }

      id = R.id.tvRecordList;
      TextView tvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUpgradeLevel;
      TextView tvUpgradeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeLevel == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTarget;
      TextView tvUpgradeTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTarget == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTitle;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast requires the root passed
      // to bind to be a LinearLayout.
      return new AcUpgradeChannelBinding((LinearLayout) rootView, ivBack, llAgentUpgrade,
          llAgentUpgradeInfo, llCommit, rlTitle, tvAgentCity, tvCommit, tvCompleteState,
          tvRecordList, tvTitle, tvTitle1, tvTitle2, tvUpgradeLevel, tvUpgradeTarget,
          tvUpgradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking tvTitle2 passes the first eleven checks and fails the twelfth,
    // producing a NullPointerException whose message ends with the resource name of tvTitle2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
