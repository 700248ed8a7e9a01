/*
 * Binds the item_cart_activity layout, whose ConstraintLayout root holds a LinearLayout, a
 * RecyclerView and a text view, all exposed as final fields. inflate creates the tree and
 * delegates to bind. bind looks up the three children in turn and either returns a complete holder
 * or throws, naming the first id it could not find.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemCartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView rcvGoods;

  @NonNull
  public final TextView tvActivityName;

  private ItemCartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llActivity, @NonNull RecyclerView rcvGoods,
      @NonNull TextView tvActivityName) {
    this.rootView = rootView;
    this.llActivity = llActivity;
    this.rcvGoods = rcvGoods;
    this.tvActivityName = tvActivityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_activity, parent, false);
    // When attachToParent is true the parent must be non-null; the root is added after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure path can report exactly which id was missing.
    int id;
    missingId: {
      id = R.id.llActivity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.rcvGoods;
      RecyclerView rcvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoods == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ItemCartActivityBinding((ConstraintLayout) rootView, llActivity, rcvGoods,
          tvActivityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
