/*
 * Keeps references to the four text views of the header_express_info layout, which sit under a
 * LinearLayout root. inflate creates the view tree and passes it to bind, and bind can also be
 * called alone on a view already inflated from that layout. bind looks up each child by id in
 * order and throws on the first it cannot find, so a returned instance has every field set.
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

public final class HeaderExpressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvStoreRemark;

  private HeaderExpressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpressInfo, @NonNull TextView tvPostNum, @NonNull TextView tvPostTime,
      @NonNull TextView tvStoreRemark) {
    this.rootView = rootView;
    this.tvExpressInfo = tvExpressInfo;
    this.tvPostNum = tvPostNum;
    this.tvPostTime = tvPostTime;
    this.tvStoreRemark = tvStoreRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; passing false keeps the inflater from
    // attaching, so the addView below decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.header_express_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderExpressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so after a break it names the missing view.
    missingId: {
      id = R.id.tvExpressInfo;
      TextView tvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressInfo == null) {
        break missingId;
      }

      id = R.id.tvPostNum;
      TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tvPostTime;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tvStoreRemark;
      TextView tvStoreRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRemark == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HeaderExpressInfoBinding((LinearLayout) rootView, tvExpressInfo, tvPostNum,
          tvPostTime, tvStoreRemark);
    }
    // Example: if tvPostNum is absent, tvExpressInfo is found first, then the block breaks with id
    // equal to R.id.tvPostNum, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
