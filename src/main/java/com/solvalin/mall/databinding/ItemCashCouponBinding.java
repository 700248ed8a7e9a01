/*
 * Binds the four text views of the item_cash_coupon layout, whose root is a ConstraintLayout, into
 * final fields. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * each child by ID in turn and throws on the first one missing, so a returned binding always has
 * all four views.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemCashCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvState;

  private ItemCashCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moneyText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root, while a non-null
    // parent still supplies its LayoutParams. Attaching is done by addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashCouponBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the current id to the exception below. For example, a
    // missing tv_state leaves id at R.id.tv_state after the three earlier lookups succeeded.
    missingId: {
      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, and this
      // check comes only after all lookups have passed.
      return new ItemCashCouponBinding((ConstraintLayout) rootView, moneyText, nameText, timeText,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
