/*
 * Binds the header_comment_layout layout, a LinearLayout root with one required RecyclerView under
 * the rcv_header id. inflate creates the layout and passes it to bind. bind looks up the list and
 * wraps it with the root, or throws a NullPointerException naming rcv_header when the list is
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

public final class HeaderCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding exposes, and it is never null in a built instance.
   */
  @NonNull
  public final RecyclerView rcvHeader;

  private HeaderCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvHeader) {
    this.rootView = rootView;
    this.rcvHeader = rcvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is not attached here.
    View root = inflater.inflate(R.layout.header_comment_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_header;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException.
      RecyclerView rcvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeader == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws.
      return new HeaderCommentLayoutBinding((LinearLayout) rootView, rcvHeader);
    }
    // With a single lookup, this can only name the rcv_header resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
