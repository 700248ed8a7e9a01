/*
 * Binds the personal_layout_assets1 layout: a LinearLayout root holding two ConstraintLayout
 * groups, each with a title TextView and a value TypeFaceTextView. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent, and pass the root to bind. bind resolves
 * six children by id and returns them as final fields. The lookup stops at the first absent view
 * and throws a NullPointerException naming that id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class PersonalLayoutAssets1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout RLAssets;

  @NonNull
  public final ConstraintLayout clEquityValue;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final TypeFaceTextView tvEquityValue;

  @NonNull
  public final TextView tvEquityValueTitle;

  @NonNull
  public final TypeFaceTextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTitle;

  private PersonalLayoutAssets1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RLAssets, @NonNull ConstraintLayout clEquityValue,
      @NonNull ConstraintLayout clIntegral, @NonNull TypeFaceTextView tvEquityValue,
      @NonNull TextView tvEquityValueTitle, @NonNull TypeFaceTextView tvIntegral,
      @NonNull TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.RLAssets = RLAssets;
    this.clEquityValue = clEquityValue;
    this.clIntegral = clIntegral;
    this.tvEquityValue = tvEquityValue;
    this.tvEquityValueTitle = tvEquityValueTitle;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLayoutAssets1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLayoutAssets1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_layout_assets1, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLayoutAssets1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means that a root which is not a LinearLayout fails with a
      // ClassCastException before any child lookup.
      LinearLayout RLAssets = (LinearLayout) rootView;
      // id is updated before each lookup, so on a break it holds exactly the one that failed. For
      // example, if clEquityValue and clIntegral are found but tvEquityValue is not, the error
      // reports tvEquityValue and the last three lookups never run.
      id = R.id.clEquityValue;
      ConstraintLayout clEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (clEquityValue == null) {
        break missingId;
      }

      id = R.id.clIntegral;
      ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.tvEquityValue;
      TypeFaceTextView tvEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityValue == null) {
        break missingId;
      }

      id = R.id.tvEquityValueTitle;
      TextView tvEquityValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityValueTitle == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TypeFaceTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralTitle;
      TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      return new PersonalLayoutAssets1Binding((LinearLayout) rootView, RLAssets, clEquityValue,
          clIntegral, tvEquityValue, tvEquityValueTitle, tvIntegral, tvIntegralTitle);
    }
    // Runs only after a break out of missingId; getResourceName turns the int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
