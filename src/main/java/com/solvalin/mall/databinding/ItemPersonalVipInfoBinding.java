/*
 * Binds the item_personal_vip_info layout, a LinearLayout root holding three level texts and a
 * divider. inflate produces the tree and defers to bind, which checks four IDs in order. bind
 * builds the binding only if all four are present; otherwise it throws a NullPointerException
 * naming the first one absent.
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

public final class ItemPersonalVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevelReduce;

  @NonNull
  public final TextView tvLevelRemark;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final View viewDivider;

  private ItemPersonalVipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLevelReduce, @NonNull TextView tvLevelRemark,
      @NonNull TextView tvLevelTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvLevelReduce = tvLevelReduce;
    this.tvLevelRemark = tvLevelRemark;
    this.tvLevelTitle = tvLevelTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only, and attaching is left to the next step, so
    // the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.item_personal_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalVipInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // If tvLevelReduce and tvLevelTitle were both absent, the error would name tvLevelReduce,
      // since it is checked first.
      id = R.id.tvLevelReduce;
      TextView tvLevelReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelReduce == null) {
        break missingId;
      }

      id = R.id.tvLevelRemark;
      TextView tvLevelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRemark == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // Uses R.id.viewDivider, a different ID from the view_divider that ItemPersonAddressBinding
      // looks up.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemPersonalVipInfoBinding((LinearLayout) rootView, tvLevelReduce, tvLevelRemark,
          tvLevelTitle, viewDivider);
    }
    // Runs only after a break, so id holds the failed lookup's ID when it is turned into a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
