/*
 * Binds a read-task dialog layout with a LinearLayout root to three typed text views, for dismiss,
 * finish and a time tip. Both inflate methods delegate to bind. bind resolves tvDismiss, tvFinish
 * and tvTimeTip in that order and builds the object only when all three exist, so no field of a
 * returned instance is null.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class DialogReadTaskLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTimeTip;

  private DialogReadTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDismiss, @NonNull TextView tvFinish, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvFinish = tvFinish;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params; attaching happens afterwards when
   * attachToParent is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static DialogReadTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTaskLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When a lookup fails, id still holds that step's id; for example, a missing tvFinish breaks
    // out with id equal to tvFinish, and the next two lookups never run.
    missingId: {
      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class fails with ClassCastException rather
      // than the missing-view message.
      return new DialogReadTaskLayoutBinding((LinearLayout) rootView, tvDismiss, tvFinish,
          tvTimeTip);
    }
    // Resolves the leftover id into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
