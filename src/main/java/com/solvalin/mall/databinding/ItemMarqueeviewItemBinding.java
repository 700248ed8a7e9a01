/*
 * Gives typed, final access to the single TextView of the item_marqueeview_item layout and to its
 * LinearLayout root. Either inflate overload ends in bind, which looks up that TextView by id and
 * throws a NullPointerException naming it when it is absent.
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

public final class ItemMarqueeviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marqueeTvOne;

  private ItemMarqueeviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView marqueeTvOne) {
    this.rootView = rootView;
    this.marqueeTvOne = marqueeTvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own view; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_marqueeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so a break always leaves id as R.id.marquee_tv_one.
      id = R.id.marquee_tv_one;
      TextView marqueeTvOne = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTvOne == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemMarqueeviewItemBinding((LinearLayout) rootView, marqueeTvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
