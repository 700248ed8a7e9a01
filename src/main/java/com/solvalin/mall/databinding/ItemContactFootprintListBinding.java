/*
 * Binds the item_contact_footprint_list layout and exposes its RecyclerView and time label to the
 * caller. inflate creates the tree and passes its root to bind. bind finds both children by ID and
 * fails with a NullPointerException naming the missing ID if either is absent.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemContactFootprintListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  private ItemContactFootprintListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFootprintListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters cannot be turned into real layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFootprintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through inflate keeps the returned view as the layout root,
    // which bind expects. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_footprint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFootprintListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recyclerView is checked first, so if both views are missing the error names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemContactFootprintListBinding((ConstraintLayout) rootView, recyclerView,
          timeText);
    }
    // The resource name is fully qualified, so a missing timeText gives a message ending in
    // id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
