/*
 * Binds the two TextViews of item_balance_type to final fields under a LinearLayoutCompat root.
 * inflate builds the tree, and bind resolves tv_type_money and then tv_type_title, throwing if
 * either is missing.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemBalanceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTypeMoney;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemBalanceTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTypeMoney, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.tvTypeMoney = tvTypeMoney;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, leaving it detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching follows and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_balance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_type_money is missing, the break leaves id at R.id.tv_type_money and tv_type_title is
    // never searched.
    missingId: {
      id = R.id.tv_type_money;
      TextView tvTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMoney == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemBalanceTypeBinding((LinearLayoutCompat) rootView, tvTypeMoney, tvTypeTitle);
    }
    // The failing id is converted to its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
