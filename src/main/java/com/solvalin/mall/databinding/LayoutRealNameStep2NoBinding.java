/*
 * Holds typed references to seven views of the layout_real_name_step2_no layout, rooted in a
 * RelativeLayout. Both inflate overloads lead into bind, which looks up each child by ID in a
 * fixed order. It builds the holder only when every child is found; otherwise it throws, naming
 * the first missing ID. Callers then read the public final fields, which cannot be reassigned
 * after construction.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class LayoutRealNameStep2NoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EditText etAccountCard;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etSelfCard;

  @NonNull
  public final EditText etSelfName;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvPhone;

  private LayoutRealNameStep2NoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull EditText etAccountCard,
      @NonNull EditText etAccountName, @NonNull EditText etSelfCard, @NonNull EditText etSelfName,
      @NonNull LinearLayout topLl, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.etAccountCard = etAccountCard;
    this.etAccountName = etAccountName;
    this.etSelfCard = etSelfCard;
    this.etSelfName = etSelfName;
    this.topLl = topLl;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameStep2NoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so no container turns the root's layout_
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameStep2NoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply the root's layout params. addView then
    // attaches only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_real_name_step2_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameStep2NoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.bottom_ll;
      // findChildViewById searches the descendants of rootView. Lookups run in this order, so when
      // several views are missing, the earliest one in the order is reported.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.et_account_card;
      EditText etAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (etAccountCard == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_self_card;
      EditText etSelfCard = ViewBindings.findChildViewById(rootView, id);
      if (etSelfCard == null) {
        break missingId;
      }

      id = R.id.et_self_name;
      EditText etSelfName = ViewBindings.findChildViewById(rootView, id);
      if (etSelfName == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutRealNameStep2NoBinding((RelativeLayout) rootView, bottomLl, etAccountCard,
          etAccountName, etSelfCard, etSelfName, topLl, tvPhone);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing tv_phone is reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
