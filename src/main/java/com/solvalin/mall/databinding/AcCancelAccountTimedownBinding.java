/*
 * Binds the ac_cancel_account_timedown layout's back image, title bar and three text views to
 * final fields. Instances come from inflate, which inflates the layout and forwards the root to
 * bind, or from bind on an existing root. bind searches for each view in turn and throws on the
 * first that is absent instead of returning a partial binding.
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

public final class AcCancelAccountTimedownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancelCancelAccount;

  @NonNull
  public final TextView tvCancelTimeDown;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; only bind calls it, after checking each view.
   */
  private AcCancelAccountTimedownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancelCancelAccount,
      @NonNull TextView tvCancelTimeDown, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCancelCancelAccount = tvCancelCancelAccount;
    this.tvCancelTimeDown = tvCancelTimeDown;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCancelAccountTimedownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCancelAccountTimedownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is done below so the returned
    // view stays the inflated root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.ac_cancel_account_timedown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCancelAccountTimedownBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the error path reports the first missing view in
    // this order. For example, with ivBack and rlTitle found but tvCancelCancelAccount absent,
    // that id is reported.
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

      id = R.id.tvCancelCancelAccount;
      TextView tvCancelCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvCancelTimeDown;
      TextView tvCancelTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTimeDown == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new AcCancelAccountTimedownBinding((LinearLayout) rootView, ivBack, rlTitle,
          tvCancelCancelAccount, tvCancelTimeDown, tvContent);
    }
    // The message is built from the resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
