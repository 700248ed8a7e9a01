/*
 * Gives typed access to the sixteen child views of the ac_store_info layout under its LinearLayout
 * root. Both inflate overloads end in bind, which is also callable on an already inflated view.
 * bind resolves the ids in declaration order and only then calls the private constructor, so a
 * binding never holds a null field. When a lookup fails, bind throws a NullPointerException naming
 * that id and does not try the lookups after it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class AcStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeableImageView shapeStoreAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreGoodsCate;

  @NonNull
  public final TextView tvStoreHot;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreName1;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives only views that bind has already resolved. The root arrives already cast by bind, so
   * the layout's top element must be a LinearLayout.
   */
  private AcStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQrCode, @NonNull RelativeLayout rlTitle,
      @NonNull ShapeableImageView shapeStoreAvatar, @NonNull TextView tvFollow,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvScore3,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreGoodsCate,
      @NonNull TextView tvStoreHot, @NonNull TextView tvStoreName, @NonNull TextView tvStoreName1,
      @NonNull TextView tvStoreTime, @NonNull TextView tvStoreType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.rlTitle = rlTitle;
    this.shapeStoreAvatar = shapeStoreAvatar;
    this.tvFollow = tvFollow;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreGoodsCate = tvStoreGoodsCate;
    this.tvStoreHot = tvStoreHot;
    this.tvStoreName = tvStoreName;
    this.tvStoreName1 = tvStoreName1;
    this.tvStoreTime = tvStoreTime;
    this.tvStoreType = tvStoreType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unattached, and its layout_ attributes are not
    // resolved against any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of the
    // parent, so bind always searches the right tree.
    View root = inflater.inflate(R.layout.ac_store_info, parent, false);
    // Attaching is done by hand after inflation; a true flag is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break always leaves the id that was not
    // found. A full pass returns from inside the block, so the lines after it are reached only on
    // failure.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shapeStoreAvatar;
      ShapeableImageView shapeStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeStoreAvatar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvScore3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreGoodsCate;
      TextView tvStoreGoodsCate = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGoodsCate == null) {
        break missingId;
      }

      id = R.id.tvStoreHot;
      TextView tvStoreHot = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHot == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreName1;
      TextView tvStoreName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName1 == null) {
        break missingId;
      }

      id = R.id.tvStoreTime;
      TextView tvStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTime == null) {
        break missingId;
      }

      id = R.id.tvStoreType;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; the root cast throws
      // ClassCastException if the layout's top element is another type.
      return new AcStoreInfoBinding((LinearLayout) rootView, ivBack, ivQrCode, rlTitle,
          shapeStoreAvatar, tvFollow, tvScore1, tvScore2, tvScore3, tvStoreAddress,
          tvStoreGoodsCate, tvStoreHot, tvStoreName, tvStoreName1, tvStoreTime, tvStoreType,
          tvTitle);
    }
    // Example: if only tvStoreTime is missing, the thirteen earlier lookups pass and id equals
    // R.id.tvStoreTime. getResourceName turns it into a name ending in id/tvStoreTime for the
    // message, and tvStoreType and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, so it is caught by any handler for
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
