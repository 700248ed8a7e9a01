/*
 * Gives typed access to a LinearLayout root and five required text children of the
 * item_equity_value_accounts layout. The inflate overloads build the layout and pass its root to
 * bind. bind resolves the children in a fixed order and creates the binding only if all five are
 * present. The first missing child ends binding with a NullPointerException carrying that child's
 * resource name.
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

public final class ItemEquityValueAccountsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class fails with ClassCastException
   * before a binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so only bind creates instances, after checking every child for null.
   */
  private ItemEquityValueAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvProgress, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquityValueAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityValueAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create suitable layout params; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equity_value_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquityValueAccountsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups go from tvCreateTime to tvUpdateTime; if tvProgress and tvTitle are both absent, the
    // message names tvProgress.
    missingId: {
      id = R.id.tvCreateTime;
      // The found view is cast to TextView, so a matching id on a view of another class throws
      // ClassCastException instead of breaking out.
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ItemEquityValueAccountsBinding((LinearLayout) rootView, tvCreateTime, tvProgress,
          tvState, tvTitle, tvUpdateTime);
    }
    // getResourceName turns the failed id into its package:type/entry name, such as one ending in
    // id/tvState, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
