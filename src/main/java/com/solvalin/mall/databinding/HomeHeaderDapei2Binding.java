/*
 * Binds the home_header_dapei2 layout: a LinearLayout root with a HorizontalRecyclerview and two
 * TextViews. inflate creates the tree and bind resolves rcv_list, tvShowMore and tvTitle in that
 * order, returning an instance only when all three exist. Fields are final and public, so callers
 * read the views directly and no lookup repeats after binding.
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
import com.solvalin.mall.compose.widget.HorizontalRecyclerview;

public final class HomeHeaderDapei2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerview rcvList;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTitle;

  private HomeHeaderDapei2Binding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerview rcvList, @NonNull TextView tvShowMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderDapei2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderDapei2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the layout's root take layout params suited to
    // parent; the returned view is still this layout's root.
    View root = inflater.inflate(R.layout.home_header_dapei2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderDapei2Binding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.rcv_list;
      // The expected type comes from the variable's declared type; a view with this id of another
      // class throws ClassCastException here instead of yielding null.
      HorizontalRecyclerview rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeaderDapei2Binding((LinearLayout) rootView, rcvList, tvShowMore, tvTitle);
    }
    // Reached only through a break, with id naming the first absent view; for example, when
    // tvShowMore is missing, tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
