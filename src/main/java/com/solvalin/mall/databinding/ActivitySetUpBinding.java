/*
 * Provides typed, final references to the views of the activity_set_up layout. inflate builds the
 * view tree and passes the root to bind. bind looks up sixteen required children in a fixed order,
 * twelve of them EditItemView widgets from the com.sysavan.library.core.widget package. It builds
 * the binding only if every lookup finds a view. The first absent id stops the lookups and is
 * reported in a NullPointerException, so a caller never receives a partly filled binding.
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

import com.sysavan.library.core.widget.EditItemView;
import com.solvalin.mall.R;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so the layout's top element
   * must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve EditItemView fields are all bound the same way and differ only by id; the type
   * comes from the library package, so its behavior is not set here.
   */
  @NonNull
  public final EditItemView EIVAboutUs;

  @NonNull
  public final EditItemView EIVAddress;

  @NonNull
  public final EditItemView EIVBindAliAccount;

  @NonNull
  public final EditItemView EIVCache;

  @NonNull
  public final EditItemView EIVCheckHistory;

  @NonNull
  public final EditItemView EIVFeedback;

  @NonNull
  public final EditItemView EIVPerson;

  @NonNull
  public final EditItemView EIVPrivacySettings;

  @NonNull
  public final EditItemView EIVUpgrades;

  @NonNull
  public final EditItemView EIVUpgradesHistory;

  /**
   * Field and id are both spelled EIVUsreAgreement, and the lookup depends on that exact id, so
   * correcting the spelling means changing the layout and this class together.
   */
  @NonNull
  public final EditItemView EIVUsreAgreement;

  @NonNull
  public final EditItemView EIVVersion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and it passes a view for every parameter only
   * after checking each for null.
   */
  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull EditItemView EIVAboutUs,
      @NonNull EditItemView EIVAddress, @NonNull EditItemView EIVBindAliAccount,
      @NonNull EditItemView EIVCache, @NonNull EditItemView EIVCheckHistory,
      @NonNull EditItemView EIVFeedback, @NonNull EditItemView EIVPerson,
      @NonNull EditItemView EIVPrivacySettings, @NonNull EditItemView EIVUpgrades,
      @NonNull EditItemView EIVUpgradesHistory, @NonNull EditItemView EIVUsreAgreement,
      @NonNull EditItemView EIVVersion, @NonNull ImageView ivBack, @NonNull TextView logOutText,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EIVAboutUs = EIVAboutUs;
    this.EIVAddress = EIVAddress;
    this.EIVBindAliAccount = EIVBindAliAccount;
    this.EIVCache = EIVCache;
    this.EIVCheckHistory = EIVCheckHistory;
    this.EIVFeedback = EIVFeedback;
    this.EIVPerson = EIVPerson;
    this.EIVPrivacySettings = EIVPrivacySettings;
    this.EIVUpgrades = EIVUpgrades;
    this.EIVUpgradesHistory = EIVUpgradesHistory;
    this.EIVUsreAgreement = EIVUsreAgreement;
    this.EIVVersion = EIVVersion;
    this.ivBack = ivBack;
    this.logOutText = logOutText;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because with true the inflater returns the parent, and bind
    // would then look for the views under the wrong root; the parent is still passed so the root
    // gets its layout params.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step assigns id before searching, so a break keeps the id that failed; for example, if
    // EIVAboutUs and EIVAddress are found but EIVBindAliAccount is not, id ends as
    // R.id.EIVBindAliAccount and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.EIVAboutUs;
      // The lookup's result type follows the variable, so a view with this id that is not an
      // EditItemView throws a ClassCastException here instead of taking the null branch.
      EditItemView EIVAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (EIVAboutUs == null) {
        break missingId;
      }

      id = R.id.EIVAddress;
      EditItemView EIVAddress = ViewBindings.findChildViewById(rootView, id);
      if (EIVAddress == null) {
        break missingId;
      }

      id = R.id.EIVBindAliAccount;
      EditItemView EIVBindAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (EIVBindAliAccount == null) {
        break missingId;
      }

      id = R.id.EIVCache;
      EditItemView EIVCache = ViewBindings.findChildViewById(rootView, id);
      if (EIVCache == null) {
        break missingId;
      }

      id = R.id.EIVCheckHistory;
      EditItemView EIVCheckHistory = ViewBindings.findChildViewById(rootView, id);
      if (EIVCheckHistory == null) {
        break missingId;
      }

      id = R.id.EIVFeedback;
      EditItemView EIVFeedback = ViewBindings.findChildViewById(rootView, id);
      if (EIVFeedback == null) {
        break missingId;
      }

      id = R.id.EIVPerson;
      EditItemView EIVPerson = ViewBindings.findChildViewById(rootView, id);
      if (EIVPerson == null) {
        break missingId;
      }

      id = R.id.EIVPrivacySettings;
      EditItemView EIVPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (EIVPrivacySettings == null) {
        break missingId;
      }

      id = R.id.EIVUpgrades;
      EditItemView EIVUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (EIVUpgrades == null) {
        break missingId;
      }

      id = R.id.EIVUpgradesHistory;
      EditItemView EIVUpgradesHistory = ViewBindings.findChildViewById(rootView, id);
      if (EIVUpgradesHistory == null) {
        break missingId;
      }

      id = R.id.EIVUsreAgreement;
      EditItemView EIVUsreAgreement = ViewBindings.findChildViewById(rootView, id);
      if (EIVUsreAgreement == null) {
        break missingId;
      }

      id = R.id.EIVVersion;
      EditItemView EIVVersion = ViewBindings.findChildViewById(rootView, id);
      if (EIVVersion == null) {
        break missingId;
      }

      // From here the ids, such as ivBack, logOutText, rlTitle and tvTitle, match the field names
      // exactly, so renaming one in the layout needs the same change here.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logOutText;
      TextView logOutText = ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivitySetUpBinding((LinearLayout) rootView, EIVAboutUs, EIVAddress,
          EIVBindAliAccount, EIVCache, EIVCheckHistory, EIVFeedback, EIVPerson, EIVPrivacySettings,
          EIVUpgrades, EIVUpgradesHistory, EIVUsreAgreement, EIVVersion, ivBack, logOutText,
          rlTitle, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so for the example above the message ends
    // in id/EIVBindAliAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
