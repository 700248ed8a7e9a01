/*
 * Binds the ft_menu layout, exposing its single RecyclerView rcvList under a LinearLayout root.
 * Both inflate overloads delegate to bind, which either returns a fully set binding or throws a
 * NullPointerException naming the id.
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

public final class FtMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  private FtMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvList) {
    this.rootView = rootView;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ft_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtMenuBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id that can appear in the exception is R.id.rcvList.
    missingId: {
      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the bound view must be.
      return new FtMenuBinding((LinearLayout) rootView, rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
