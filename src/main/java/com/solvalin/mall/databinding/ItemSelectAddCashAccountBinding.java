/*
 * Exposes the item_select_add_cash_account layout as a LinearLayout root plus two ImageViews, a
 * TextView and an inner LinearLayout, all held in final fields. inflate builds the tree
 * unattached, adds it to the parent when asked, then hands it to bind. bind looks up the four
 * children by id in order and throws before any binding is made, naming the first one missing.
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

public final class ItemSelectAddCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final TextView ivCashName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Private, so instances come only from bind after all four children were checked for null.
   */
  private ItemSelectAddCashAccountBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView ivCashIcon, @NonNull TextView ivCashName,
                                          @NonNull ImageView ivSelect,
                                          @NonNull LinearLayout llContent) {
    this.rootView = rootView;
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
  public static ItemSelectAddCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's LinearLayout root
    // for bind's cast; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_add_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddCashAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id on the failed lookup. For example, if ivCashIcon is found but ivCashName
    // is missing, the message names ivCashName, and ivSelect and llContent are never searched.
    missingId: {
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

      // All four children were found; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemSelectAddCashAccountBinding((LinearLayout) rootView, ivCashIcon, ivCashName,
          ivSelect, llContent);
    }
    // getResourceName turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
