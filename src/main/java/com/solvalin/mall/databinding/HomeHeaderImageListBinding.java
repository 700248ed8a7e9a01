/*
 * Binds the home_header_image_list layout, a LinearLayout root holding a RecyclerView and a plain
 * View. inflate creates the tree and bind looks up rcv_list then viewDivider, building the binding
 * only when both exist.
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

public final class HomeHeaderImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * Typed as plain View, so any view class with id viewDivider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private HomeHeaderImageListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's own root; when attachToParent is true
    // it is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.home_header_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderImageListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; both children have already been found at this
      // point.
      return new HomeHeaderImageListBinding((LinearLayout) rootView, rcvList, viewDivider);
    }
    // id holds rcv_list or viewDivider, whichever lookup failed first, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
