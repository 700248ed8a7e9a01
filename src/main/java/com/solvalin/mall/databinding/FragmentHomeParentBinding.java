/*
 * Holds the views of the fragment_home_parent layout under a RelativeLayout root: a FrameLayout,
 * an ImageView, a RadioGroup, two RadioButtons, two ConstraintLayouts and a TextView. bind is
 * reached directly or through either inflate overload. It looks up all eight views by ID in field
 * order and returns a binding whose fields are all non-null, or throws NullPointerException naming
 * the first ID it did not find. The binding only stores references: it sets no listeners, text or
 * checked state, so callers do all of that after bind returns.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class FragmentHomeParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioSpecial;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvMsgNum;

  /**
   * The constructor only stores references; every null check has already happened in bind.
   */
  private FragmentHomeParentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView iconMessage,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHome,
      @NonNull RadioButton radioSpecial, @NonNull ConstraintLayout rlMessage,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.iconMessage = iconMessage;
    this.radioGroup = radioGroup;
    this.radioHome = radioHome;
    this.radioSpecial = radioSpecial;
    this.rlMessage = rlMessage;
    this.rlTitle = rlTitle;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself
    // and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root; the view is attached, if
    // at all, on the next lines.
    View root = inflater.inflate(R.layout.fragment_home_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeParentBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iconMessage;
      ImageView iconMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconMessage == null) {
        break missingId;
      }

      // The group is looked up before the two buttons, so if the group and a button are both
      // missing, the group's ID is the one reported.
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

      id = R.id.rlMessage;
      ConstraintLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a RelativeLayout, the type getRoot
      // declares.
      return new FragmentHomeParentBinding((RelativeLayout) rootView, flContainer, iconMessage,
          radioGroup, radioHome, radioSpecial, rlMessage, rlTitle, tvMsgNum);
    }
    // For example, if only tvMsgNum is absent, all seven earlier lookups pass, id ends as
    // R.id.tvMsgNum, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
