/*
 * Exposes the item_select_cash_account layout as a LinearLayout root with two TextViews, two
 * ImageViews and an inner LinearLayout; it adds the ivCashAccount TextView to the set bound for
 * the add-account row. inflate creates the tree, optionally attaches it, then calls bind. bind
 * finds the five children by id in a fixed order and returns a binding only when all exist.
 * Otherwise it throws with the name of the first missing id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemSelectCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCashAccount;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final TextView ivCashName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Private; the only caller is bind, which passes five non-null children and the cast root.
   */
  private ItemSelectCashAccountBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView ivCashAccount, @NonNull ImageView ivCashIcon,
                                       @NonNull TextView ivCashName, @NonNull ImageView ivSelect,
                                       @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.ivCashAccount = ivCashAccount;
    this.ivCashIcon = ivCashIcon;
    this.ivCashName = ivCashName;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params; attaching is left to addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemSelectCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order (ivCashAccount, ivCashIcon, ivCashName, ivSelect, llContent) decides which id
   * is reported if several are absent. A view of the wrong class under one of these ids ends in
   * ClassCastException at the typed assignment.
   */
  @NonNull
  public static ItemSelectCashAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out keeps id on the failed lookup. For example, with ivCashAccount missing, the
    // message names it even if the other four are absent too.
    missingId: {
      id = R.id.ivCashAccount;
      TextView ivCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCashAccount == null) {
        break missingId;
      }

      id = R.id.ivCashIcon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.ivCashName;
      TextView ivCashName = ViewBindings.findChildViewById(rootView, id);
      if (ivCashName == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemSelectCashAccountBinding((LinearLayout) rootView, ivCashAccount, ivCashIcon,
          ivCashName, ivSelect, llContent);
    }
    // Builds the message from the id's package:id/entry resource name so the missing view can be
    // traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
