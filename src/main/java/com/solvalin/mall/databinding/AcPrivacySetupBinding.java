/*
 * Gives typed access to the views of the ac_privacy_setup layout: a back icon, a title bar, three
 * LinearLayout rows and two SwitchCompat toggles. Both inflate overloads build the tree from that
 * layout and pass it to bind. bind finds each child by ID and only then calls the private
 * constructor, so any returned instance holds all seven views. getRoot returns the outer
 * LinearLayout for the caller to show or attach.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcPrivacySetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwitchCompat scRecommendSwitch;

  @NonNull
  public final SwitchCompat scShearPlateSwitch;

  /**
   * Private, so instances come only from bind, after bind has checked every argument for null.
   */
  private AcPrivacySetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llAudio, @NonNull LinearLayout llCamera,
      @NonNull RelativeLayout rlTitle, @NonNull SwitchCompat scRecommendSwitch,
      @NonNull SwitchCompat scShearPlateSwitch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAlbum = llAlbum;
    this.llAudio = llAudio;
    this.llCamera = llCamera;
    this.rlTitle = rlTitle;
    this.scRecommendSwitch = scRecommendSwitch;
    this.scShearPlateSwitch = scShearPlateSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPrivacySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPrivacySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself. A non-null parent still
    // supplies layout params during inflation, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.ac_privacy_setup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPrivacySetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found. Lookups run in field order and stop at the first miss: with llAudio and
    // llCamera both absent, only llAudio is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAlbum;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scRecommendSwitch;
      SwitchCompat scRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.scShearPlateSwitch;
      SwitchCompat scShearPlateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scShearPlateSwitch == null) {
        break missingId;
      }

      return new AcPrivacySetupBinding((LinearLayout) rootView, ivBack, llAlbum, llAudio, llCamera,
          rlTitle, scRecommendSwitch, scShearPlateSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
