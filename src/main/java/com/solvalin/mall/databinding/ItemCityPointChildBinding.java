/*
 * Connects the item_city_point_child layout to typed fields for its five named child views. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * each child by id and either returns a binding holding all of them or throws. The fields are
 * final and set once in the private constructor, so a binding always refers to the one tree it was
 * built from.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * Holds an arrow image, a check box, the name row, and two text views. getRoot returns the root
 * the binding was built on.
 */
public final class ItemCityPointChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CheckBox itemAreaCb;

  @NonNull
  public final RelativeLayout itemLayoutAreaName;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvStatus;

  private ItemCityPointChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull CheckBox itemAreaCb, @NonNull RelativeLayout itemLayoutAreaName,
      @NonNull TextView tvAreaName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemAreaCb = itemAreaCb;
    this.itemLayoutAreaName = itemLayoutAreaName;
    this.tvAreaName = tvAreaName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPointChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPointChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so it can supply layout params
    // without the root being added. The root is added just below only when asked, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_point_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPointChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.item_area_cb;
      CheckBox itemAreaCb = ViewBindings.findChildViewById(rootView, id);
      if (itemAreaCb == null) {
        break missingId;
      }

      id = R.id.item_layout_area_name;
      RelativeLayout itemLayoutAreaName = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutAreaName == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; otherwise it throws ClassCastException instead of the missing-view error.
      return new ItemCityPointChildBinding((LinearLayout) rootView, imgArrow, itemAreaCb,
          itemLayoutAreaName, tvAreaName, tvStatus);
    }
    // id still holds the failed lookup, so only the first absent view in check order is reported.
    // For example, if tv_area_name and tv_status are both absent, the message names tv_area_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
