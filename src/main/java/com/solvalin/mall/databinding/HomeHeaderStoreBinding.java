/*
 * Binds the home_header_store layout: a LinearLayout root with seven required children, two
 * RecyclerViews (rcvCouponList, rcvGoods), one ShapeableImageView (shapeStoreAvatar) and four
 * TextViews (tvEnterStore, tvMark, tvStoreInfo, tvStoreName). Both inflate overloads create the
 * tree and pass it to bind. bind resolves each child in order and calls the private constructor
 * only when all are present, so every public field of a built instance is non-null.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class HomeHeaderStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCouponList;

  @NonNull
  public final RecyclerView rcvGoods;

  @NonNull
  public final ShapeableImageView shapeStoreAvatar;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  public final TextView tvStoreName;

  private HomeHeaderStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCouponList, @NonNull RecyclerView rcvGoods,
      @NonNull ShapeableImageView shapeStoreAvatar, @NonNull TextView tvEnterStore,
      @NonNull TextView tvMark, @NonNull TextView tvStoreInfo, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.rcvCouponList = rcvCouponList;
    this.rcvGoods = rcvGoods;
    this.shapeStoreAvatar = shapeStoreAvatar;
    this.tvEnterStore = tvEnterStore;
    this.tvMark = tvMark;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout's LinearLayout root
    // rather than the parent; the optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_header_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent id; if rcvGoods and tvMark are both
      // missing, only rcvGoods is named in the exception.
      id = R.id.rcvCouponList;
      RecyclerView rcvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCouponList == null) {
        break missingId;
      }

      id = R.id.rcvGoods;
      RecyclerView rcvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoods == null) {
        break missingId;
      }

      id = R.id.shapeStoreAvatar;
      ShapeableImageView shapeStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeStoreAvatar == null) {
        break missingId;
      }

      id = R.id.tvEnterStore;
      TextView tvEnterStore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterStore == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvStoreInfo;
      TextView tvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfo == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after all seven lookups pass.
      return new HomeHeaderStoreBinding((LinearLayout) rootView, rcvCouponList, rcvGoods,
          shapeStoreAvatar, tvEnterStore, tvMark, tvStoreInfo, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
