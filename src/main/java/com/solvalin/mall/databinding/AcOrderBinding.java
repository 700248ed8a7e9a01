/*
 * Binds the six child views of the ac_order layout to final fields on a LinearLayout root: a
 * FrameLayout container, a back ImageView, a RadioGroup with two RadioButtons, and a
 * ConstraintLayout title. inflate builds the tree and forwards it to bind. bind returns an
 * instance only when all six views are present and otherwise throws.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * VIEW_BINDING 生成代码
 * 用于订单主页面布局绑定
 *
 * @see R.layout.ac_order 订单主页面
 */
public final class AcOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioSpecial;

  @NonNull
  public final ConstraintLayout rlTitle;

  private AcOrderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHome,
      @NonNull RadioButton radioSpecial, @NonNull ConstraintLayout rlTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.radioHome = radioHome;
    this.radioSpecial = radioSpecial;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If parent is given, it only shapes the root's layout params here. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. Example: if flContainer, ivBack, radioGroup and radioHome are
    // present but radioSpecial is absent, id is left as R.id.radioSpecial and the block exits.
    // rlTitle is never searched, and the error names radioSpecial.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioHome;
      RadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      id = R.id.radioSpecial;
      RadioButton radioSpecial = ViewBindings.findChildViewById(rootView, id);
      if (radioSpecial == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The six found views are passed
      // in the order of the constructor's parameters.
      return new AcOrderBinding((LinearLayout) rootView, flContainer, ivBack, radioGroup, radioHome,
          radioSpecial, rlTitle);
    }
    // Only a break reaches this point, so id always names the one view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
