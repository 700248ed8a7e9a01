/*
 * Wraps the item_store_goods layout, a LinearLayout root with two included sub-layouts,
 * layout_double and layout_single. Each sub-layout is exposed as its own binding object. bind
 * finds each include's root and passes it to that sub-binding's bind, so one call resolves the
 * whole tree. A missing child inside either include fails in the sub-binding's bind, with that
 * binding's own message.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ItemStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the layout_double include, built from the view found under that id.
   */
  @NonNull
  public final ItemStoreGoodsDoubleBinding layoutDouble;

  @NonNull
  public final ItemStoreGoodsSingleBinding layoutSingle;

  private ItemStoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemStoreGoodsDoubleBinding layoutDouble,
      @NonNull ItemStoreGoodsSingleBinding layoutSingle) {
    this.rootView = rootView;
    this.layoutDouble = layoutDouble;
    this.layoutSingle = layoutSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layout_double;
      // The include's root is looked up as a plain View because ItemStoreGoodsDoubleBinding.bind
      // checks its concrete type.
      View layoutDouble = ViewBindings.findChildViewById(rootView, id);
      if (layoutDouble == null) {
        break missingId;
      }
      // The nested bind runs before layout_single is looked up, so a problem inside the double
      // include is reported before a missing layout_single. Such a failure throws from the nested
      // bind, not from the code at the bottom.
      ItemStoreGoodsDoubleBinding binding_layoutDouble = ItemStoreGoodsDoubleBinding.bind(layoutDouble);

      id = R.id.layout_single;
      View layoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }
      ItemStoreGoodsSingleBinding binding_layoutSingle = ItemStoreGoodsSingleBinding.bind(layoutSingle);

      return new ItemStoreGoodsBinding((LinearLayout) rootView, binding_layoutDouble,
          binding_layoutSingle);
    }
    // Only layout_double or layout_single can be named here, because missing views inside the
    // includes are reported by the nested binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
