/*
 * Binds the rules dialog layout to typed fields: a ConstraintLayout root holding a close icon, a
 * RecyclerView, a title and a divider. Both inflate methods delegate to bind. bind looks up the
 * four child ids in a fixed order and creates the object only when all four are present, so no
 * field of a returned instance is null.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class DialogIntegralRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvRules;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View viewDivider;

  private DialogIntegralRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcvRules, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvRules = rcvRules;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false even when attaching is requested, so parent only shapes the layout
   * params; a true attachToParent with a null parent throws NullPointerException when addView is
   * reached.
   */
  @NonNull
  public static DialogIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_integral_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On the first missing id the block exits with that id kept. For example, if ivClose is found
   * but rcvRules is not, id holds rcvRules and the method throws NullPointerException carrying
   * that resource name.
   */
  @NonNull
  public static DialogIntegralRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvRules;
      RecyclerView rcvRules = ViewBindings.findChildViewById(rootView, id);
      if (rcvRules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new DialogIntegralRulesBinding((ConstraintLayout) rootView, ivClose, rcvRules, tvTitle,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
