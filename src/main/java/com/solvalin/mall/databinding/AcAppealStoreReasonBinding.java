/*
 * Keeps typed, final references to the ac_appeal_store_reason views: two EditTexts, an ImageView,
 * two RecyclerViews, a RelativeLayout and a TextView under a LinearLayout root. Inflation goes
 * through the three-parameter inflate, which always ends in bind. bind resolves the seven IDs in
 * declaration order and constructs the binding only if none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcAppealStoreReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivBack;

  /**
   * One of two RecyclerViews here, told apart from rcvType only by its own ID.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAppeal;

  private AcAppealStoreReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactPhone, @NonNull EditText etReason, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvImg, @NonNull RecyclerView rcvType, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAppeal) {
    this.rootView = rootView;
    this.etContactPhone = etContactPhone;
    this.etReason = etReason;
    this.ivBack = ivBack;
    this.rcvImg = rcvImg;
    this.rcvType = rcvType;
    this.rlTitle = rlTitle;
    this.tvAppeal = tvAppeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppealStoreReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppealStoreReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the root of ac_appeal_store_reason, which is what
    // bind expects; the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.ac_appeal_store_reason, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppealStoreReasonBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the final message can resolve it through getResourceName.
    int id;
    missingId: {
      // Example: with both EditTexts found but rcvType missing, lookups stop after rcvImg and the
      // exception names rcvType; rlTitle and tvAppeal are not searched.
      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvImg;
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.rcvType;
      RecyclerView rcvType = ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      // Only reached when all seven views are non-null, which is why every field can be marked
      // NonNull.
      return new AcAppealStoreReasonBinding((LinearLayout) rootView, etContactPhone, etReason,
          ivBack, rcvImg, rcvType, rlTitle, tvAppeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
