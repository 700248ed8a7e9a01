/*
 * Holds typed references to the views of the ac_store_main_page layout: a FrameLayout container, a
 * RadioGroup, three SizeRadioButton views and a SizeTextView under a LinearLayout root. The
 * inflate overloads inflate the layout and hand it to bind. bind resolves the six ids in order and
 * returns a binding only when every one exists; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.SizeRadioButton;
import com.solvalin.mall.compose.widget.SizeTextView;

public final class AcStoreMainPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SizeRadioButton rbCategory;

  @NonNull
  public final SizeRadioButton rbGoods;

  @NonNull
  public final SizeRadioButton rbHome;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final SizeTextView tvService;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private AcStoreMainPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull SizeRadioButton rbCategory, @NonNull SizeRadioButton rbGoods,
      @NonNull SizeRadioButton rbHome, @NonNull RadioGroup rgGroup,
      @NonNull SizeTextView tvService) {
    this.rootView = rootView;
    this.container = container;
    this.rbCategory = rbCategory;
    this.rbGoods = rbGoods;
    this.rbHome = rbHome;
    this.rgGroup = rgGroup;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the returned view is always the layout
    // root. A true flag then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.ac_store_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreMainPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup breaks out of this block; when all six views are found, the method
    // returns from inside it, so the code after the block handles failure only.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rb_category;
      SizeRadioButton rbCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory == null) {
        break missingId;
      }

      id = R.id.rb_goods;
      SizeRadioButton rbGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbGoods == null) {
        break missingId;
      }

      id = R.id.rb_home;
      SizeRadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_service;
      SizeTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The root is not looked up by id; it is only cast, so its type must be LinearLayout or a
      // ClassCastException follows.
      return new AcStoreMainPageBinding((LinearLayout) rootView, container, rbCategory, rbGoods,
          rbHome, rgGroup, tvService);
    }
    // Example: in a layout lacking both rb_goods and rg_group, container and rb_category are
    // found, the break happens at rb_goods, and only rb_goods is named; rg_group is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
