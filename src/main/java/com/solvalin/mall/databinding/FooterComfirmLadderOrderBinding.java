/*
 * Binds the views of the footer_comfirm_ladder_order layout into one object with typed fields: a
 * LinearLayout root holding a LargeTouchCheckBox and a TextView. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each child by id and either builds the
 * object or throws a NullPointerException naming the first id it could not find. No state is kept
 * between calls, so each successful bind returns a new binding.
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
import com.solvalin.mall.compose.widget.LargeTouchCheckBox;

public final class FooterComfirmLadderOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, so a root of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargeTouchCheckBox checkBox;

  @NonNull
  public final TextView tvLadderProtocolProtocol;

  private FooterComfirmLadderOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LargeTouchCheckBox checkBox, @NonNull TextView tvLadderProtocolProtocol) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvLadderProtocolProtocol = tvLadderProtocolProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterComfirmLadderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterComfirmLadderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent, while a given parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.footer_comfirm_ladder_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterComfirmLadderOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.checkBox;
      LargeTouchCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvLadderProtocolProtocol;
      TextView tvLadderProtocolProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderProtocolProtocol == null) {
        break missingId;
      }

      return new FooterComfirmLadderOrderBinding((LinearLayout) rootView, checkBox,
          tvLadderProtocolProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
