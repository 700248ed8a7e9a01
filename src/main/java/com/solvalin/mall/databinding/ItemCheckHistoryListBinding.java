/*
 * Binds the item_check_history_list layout, a LinearLayout root holding one ShapeableImageView and
 * eight TextViews, into final fields so callers can fill them without lookups. Both inflate
 * overloads route through bind, which can also take a root inflated elsewhere. bind resolves nine
 * child IDs one after another. On the first one missing, it leaves the block with that ID and
 * throws an exception built from its resource name; otherwise it hands all nine views to the
 * private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

/**
 * The constructor is private and is called only from bind after every lookup succeeds, which is
 * what backs the NonNull marks on the fields.
 */
public final class ItemCheckHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvCashFee;

  @NonNull
  public final TextView tvCheckReply;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRequestTime;

  private ItemCheckHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvCashAmount,
      @NonNull TextView tvCashFee, @NonNull TextView tvCheckReply, @NonNull TextView tvCheckState,
      @NonNull TextView tvCheckTime, @NonNull TextView tvDetail, @NonNull TextView tvGoodsName,
      @NonNull TextView tvRequestTime) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvCashAmount = tvCashAmount;
    this.tvCashFee = tvCashFee;
    this.tvCheckReply = tvCheckReply;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvDetail = tvDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvRequestTime = tvRequestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams from a parent, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself, while a parent, when
    // given, still supplies LayoutParams. Attaching afterwards by addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_check_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks up the view, so the order below fixes which ID is reported
    // when several are missing. With tvCashFee and tvRequestTime both absent, the exception names
    // tvCashFee.
    missingId: {
      id = R.id.shapeImage;
      // If a view under this ID is of another class, the typed assignment throws
      // ClassCastException instead of the missing-view error.
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvCashFee;
      TextView tvCashFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFee == null) {
        break missingId;
      }

      id = R.id.tvCheckReply;
      TextView tvCheckReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckReply == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvRequestTime;
      TextView tvRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemCheckHistoryListBinding((LinearLayout) rootView, shapeImage, tvCashAmount,
          tvCashFee, tvCheckReply, tvCheckState, tvCheckTime, tvDetail, tvGoodsName, tvRequestTime);
    }
    // The resulting message reads like "Missing required view with ID:
    // com.solvalin.mall:id/tvDetail".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partly filled binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
