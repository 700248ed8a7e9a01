/*
 * Holds typed references to the views of the ac_account_balance layout: a LinearLayout root plus
 * one EditText, one ImageView, one RelativeLayout and eleven TextViews. Both inflate overloads
 * inflate the layout and pass it to bind, which looks up every required child by ID and builds the
 * instance only when all are found. The fields are final and set once by the private constructor,
 * so an instance can only come from bind. A missing view makes bind throw rather than return a
 * partial binding.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcAccountBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCashAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvCashAccount;

  @NonNull
  public final TextView tvCashAll;

  @NonNull
  public final TextView tvCashDeduct;

  @NonNull
  public final TextView tvCashDeductTitle;

  @NonNull
  public final TextView tvCashDesc;

  @NonNull
  public final TextView tvCashLog;

  @NonNull
  public final TextView tvCashRequest;

  @NonNull
  public final TextView tvCashResult;

  @NonNull
  public final TextView tvCashResultTitle;

  private AcAccountBalanceBinding(@NonNull LinearLayout rootView, @NonNull EditText etCashAmount,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvCashAccount, @NonNull TextView tvCashAll,
      @NonNull TextView tvCashDeduct, @NonNull TextView tvCashDeductTitle,
      @NonNull TextView tvCashDesc, @NonNull TextView tvCashLog, @NonNull TextView tvCashRequest,
      @NonNull TextView tvCashResult, @NonNull TextView tvCashResultTitle) {
    this.rootView = rootView;
    this.etCashAmount = etCashAmount;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAmount = tvAmount;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvCashAccount = tvCashAccount;
    this.tvCashAll = tvCashAll;
    this.tvCashDeduct = tvCashDeduct;
    this.tvCashDeductTitle = tvCashDeductTitle;
    this.tvCashDesc = tvCashDesc;
    this.tvCashLog = tvCashLog;
    this.tvCashRequest = tvCashRequest;
    this.tvCashResult = tvCashResult;
    this.tvCashResultTitle = tvCashResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself,
    // which bind needs; the parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.ac_account_balance, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAccountBalanceBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break the message names the first view that was not
    // found.
    int id;
    // Any break leaves this labelled block and skips the return, landing on the throw below;
    // lookups run in field order.
    missingId: {
      id = R.id.etCashAmount;
      EditText etCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCashAmount == null) {
        break missingId;
      }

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

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceInfo;
      TextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tvCashAccount;
      TextView tvCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAccount == null) {
        break missingId;
      }

      id = R.id.tvCashAll;
      TextView tvCashAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAll == null) {
        break missingId;
      }

      id = R.id.tvCashDeduct;
      TextView tvCashDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeduct == null) {
        break missingId;
      }

      id = R.id.tvCashDeductTitle;
      TextView tvCashDeductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeductTitle == null) {
        break missingId;
      }

      id = R.id.tvCashDesc;
      TextView tvCashDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDesc == null) {
        break missingId;
      }

      id = R.id.tvCashLog;
      TextView tvCashLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLog == null) {
        break missingId;
      }

      id = R.id.tvCashRequest;
      TextView tvCashRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRequest == null) {
        break missingId;
      }

      id = R.id.tvCashResult;
      TextView tvCashResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCashResult == null) {
        break missingId;
      }

      id = R.id.tvCashResultTitle;
      TextView tvCashResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashResultTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; if bind is passed a different root
      // view, it fails here with ClassCastException.
      return new AcAccountBalanceBinding((LinearLayout) rootView, etCashAmount, ivBack, rlTitle,
          tvAmount, tvBalanceInfo, tvCashAccount, tvCashAll, tvCashDeduct, tvCashDeductTitle,
          tvCashDesc, tvCashLog, tvCashRequest, tvCashResult, tvCashResultTitle);
    }
    // Example: if etCashAmount through tvCashDesc are found but tvCashLog is not, id still holds
    // R.id.tvCashLog and the message ends with its resource name, one ending in id/tvCashLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
