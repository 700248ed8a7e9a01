/*
 * Holds typed references to the views of the fragment_equity_value layout, whose root is a
 * LinearLayout containing a SmartRefreshLayout with a classic header and footer, a RecyclerView,
 * an ImageView, two TextViews and a TypeFaceTextView. Both inflate overloads end in bind, and
 * callers can also hand an existing view straight to bind. bind resolves every child by ID and
 * either returns a fully populated instance or throws. All fields are final and set once in the
 * private constructor, so each stays non-null for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEquityValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivEquityValueLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TypeFaceTextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentEquityValueBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull ImageView ivEquityValueLogo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDonate,
      @NonNull TextView tvTitle, @NonNull TypeFaceTextView tvTotal) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivEquityValueLogo = ivEquityValueLogo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDonate = tvDonate;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquityValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Attachment, when requested, happens on the next lines,
    // before the views are bound.
    View root = inflater.inflate(R.layout.fragment_equity_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquityValueBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block so the missing ID can be reported.
    int id;
    // Lookups run in field order, so when several views are missing the first one in this sequence
    // is reported. For example, if both header and tvTotal are absent, the message names header.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivEquityValueLogo;
      ImageView ivEquityValueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEquityValueLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDonate;
      TextView tvDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TypeFaceTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException even when every child was found.
      return new FragmentEquityValueBinding((LinearLayout) rootView, footer, header, ivEquityValueLogo,
          recyclerView, refreshLayout, tvDonate, tvTitle, tvTotal);
    }
    // id still holds the last ID tried, and getResourceName turns it into the full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
