/*
 * Binds the item_msg_setup layout to typed fields: a LinearLayout root holding a SwitchCompat and
 * a TextView. Callers get an instance either from inflate, which creates the views from the
 * layout, or from bind on views that already exist. Either way, bind checks both children before
 * the private constructor runs.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemMsgSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TextView tvName;

  private ItemMsgSetupBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat scSwitch,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.scSwitch = scSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // sc_switch is checked first, so when both children are missing the exception names
      // sc_switch rather than tv_name.
      id = R.id.sc_switch;
      SwitchCompat scSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMsgSetupBinding((LinearLayout) rootView, scSwitch, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
