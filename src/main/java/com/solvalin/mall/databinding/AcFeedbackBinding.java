/*
 * Binds the ac_feedback layout, whose LinearLayout root contains two ConstraintLayouts
 * (clContactService, clFeedback), ivBack and rlTitle. inflate creates the tree, and bind looks up
 * those four views by ID. bind returns a holder of final references only if all four are present;
 * otherwise it throws, naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContactService;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private AcFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContactService, @NonNull ConstraintLayout clFeedback,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.clContactService = clContactService;
    this.clFeedback = clFeedback;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked, so attachToParent true must
    // come with a non-null parent.
    View root = inflater.inflate(R.layout.ac_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Searches start with clContactService. If only clFeedback is absent, the break leaves id at
    // R.id.clFeedback, and ivBack and rlTitle are not searched.
    missingId: {
      id = R.id.clContactService;
      ConstraintLayout clContactService = ViewBindings.findChildViewById(rootView, id);
      if (clContactService == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new AcFeedbackBinding((LinearLayout) rootView, clContactService, clFeedback, ivBack,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
