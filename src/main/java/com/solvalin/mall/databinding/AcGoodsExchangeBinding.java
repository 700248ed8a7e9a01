/*
 * Collects the views of the ac_goods_exchange layout: ivBack, rlTitle and the TextViews tvCommit
 * and tvSelectBankCard under a LinearLayout root. inflate turns the resource into a tree and
 * passes its root to bind. bind finds each view by ID and builds the holder once all four are
 * present, or throws for the first one missing.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcGoodsExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectBankCard;

  /**
   * Called only from bind, with views it has found.
   */
  private AcGoodsExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvSelectBankCard) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvSelectBankCard = tvSelectBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching is the addView step below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ac_goods_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodsExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of the block always carries the ID just
    // searched for. A layout missing tvCommit reports tvCommit and never searches for
    // tvSelectBankCard.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvSelectBankCard;
      TextView tvSelectBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBankCard == null) {
        break missingId;
      }

      return new AcGoodsExchangeBinding((LinearLayout) rootView, ivBack, rlTitle, tvCommit,
          tvSelectBankCard);
    }
    // Reached only by a break; turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
