/*
 * Binds the home_header_goods_list layout, a LinearLayout root holding a RecyclerView with id
 * rcvGoodsList; inflate builds the tree and bind returns the binding or throws when the list is
 * missing.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class HomeHeaderGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvGoodsList;

  private HomeHeaderGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvGoodsList) {
    this.rootView = rootView;
    this.rcvGoodsList = rcvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root receives no parent-based layout
   * params.
   */
  @NonNull
  public static HomeHeaderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderGoodsListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.rcvGoodsList;
      // Matches only a descendant with this id; the first match in child order is returned.
      RecyclerView rcvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      return new HomeHeaderGoodsListBinding((LinearLayout) rootView, rcvGoodsList);
    }
    // Only rcvGoodsList is checked, so the message always reads Missing required view with ID:
    // followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
