/*
 * Gives typed, final references to the tvTextQ TextView and the viewDivider view of the
 * item_msg_qa_tip layout and to its LinearLayout root. The inflate overloads create the layout and
 * pass its root to bind. bind finds both children in field order and throws a NullPointerException
 * naming the first missing id.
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

public final class ItemMsgQaTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQ;

  /**
   * Typed as a plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View viewDivider;

  private ItemMsgQaTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextQ,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvTextQ = tvTextQ;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgQaTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgQaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the result equal to the layout root. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_msg_qa_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgQaTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvTextQ;
      TextView tvTextQ = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQ == null) {
        break missingId;
      }

      // Searched only after tvTextQ was found, so if both are missing the message names tvTextQ.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type throws ClassCastException
      // only after both children are found.
      return new ItemMsgQaTipBinding((LinearLayout) rootView, tvTextQ, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
