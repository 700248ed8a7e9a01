/*
 * Binds item_redpacket_group: a ConstraintLayout root with a RecyclerView, four TextViews and a
 * divider View. inflate produces the tree, and bind resolves the six children in the order
 * rcvItem, tvInfo, tvNo, tvState, tvTime, viewDivider. bind stops at the first missing child and
 * throws NullPointerException with its resource name. Only a complete set yields a binding.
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

public final class ItemRedpacketGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class under viewDivider passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemRedpacketGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvItem, @NonNull TextView tvInfo, @NonNull TextView tvNo,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.tvInfo = tvInfo;
    this.tvNo = tvNo;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpacketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpacketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so layout params come from parent while the add below
    // stays under the flag's control.
    View root = inflater.inflate(R.layout.item_redpacket_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpacketGroupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // These ids use camelCase names. A rename of an id in the layout must be matched here, or
      // the R.id reference no longer compiles.
      id = R.id.rcvItem;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Checked last, so when both tvTime and viewDivider are absent the error names tvTime.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemRedpacketGroupBinding((ConstraintLayout) rootView, rcvItem, tvInfo, tvNo,
          tvState, tvTime, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
