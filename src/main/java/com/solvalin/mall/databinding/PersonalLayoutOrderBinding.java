/*
 * Declares the data-binding view for the personal_layout_order layout: five ConstraintLayout
 * containers and twelve TextViews, held as final fields set once in the protected constructor. The
 * public inflate and bind overloads supply DataBindingUtil's default component and call the
 * deprecated variants that take a component. Those hand this layout's id to
 * ViewDataBinding.inflateInternal or bind, and the object returned is the concrete subclass typed
 * as this class.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvalin.mall.R;

public abstract class PersonalLayoutOrderBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the constructor's parameter order;
   * the subclass must pass views in this sequence, not in their layout position.
   */
  @NonNull
  public final ConstraintLayout rlAfterSales;

  @NonNull
  public final ConstraintLayout rlWaitDeliver;

  @NonNull
  public final ConstraintLayout rlWaitEvaluate;

  @NonNull
  public final ConstraintLayout rlWaitPay;

  @NonNull
  public final ConstraintLayout rlWaitReceipt;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvAfterSalesNum;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvOrderList;

  @NonNull
  public final TextView tvWaitDeliver;

  @NonNull
  public final TextView tvWaitDeliverNum;

  @NonNull
  public final TextView tvWaitEvaluate;

  @NonNull
  public final TextView tvWaitEvaluateNum;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitPayNum;

  @NonNull
  public final TextView tvWaitReceipt;

  @NonNull
  public final TextView tvWaitReceiptNum;

  /**
   * Seventeen view parameters arrive positionally, all of only two types, so a swapped pair would
   * still compile. Each is assigned to the field of the same name.
   */
  protected PersonalLayoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlAfterSales, ConstraintLayout rlWaitDeliver,
      ConstraintLayout rlWaitEvaluate, ConstraintLayout rlWaitPay, ConstraintLayout rlWaitReceipt,
      TextView tvAfterSales, TextView tvAfterSalesNum, TextView tvMyOrder, TextView tvOrderList,
      TextView tvWaitDeliver, TextView tvWaitDeliverNum, TextView tvWaitEvaluate,
      TextView tvWaitEvaluateNum, TextView tvWaitPay, TextView tvWaitPayNum, TextView tvWaitReceipt,
      TextView tvWaitReceiptNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAfterSales = rlAfterSales;
    this.rlWaitDeliver = rlWaitDeliver;
    this.rlWaitEvaluate = rlWaitEvaluate;
    this.rlWaitPay = rlWaitPay;
    this.rlWaitReceipt = rlWaitReceipt;
    this.tvAfterSales = tvAfterSales;
    this.tvAfterSalesNum = tvAfterSalesNum;
    this.tvMyOrder = tvMyOrder;
    this.tvOrderList = tvOrderList;
    this.tvWaitDeliver = tvWaitDeliver;
    this.tvWaitDeliverNum = tvWaitDeliverNum;
    this.tvWaitEvaluate = tvWaitEvaluate;
    this.tvWaitEvaluateNum = tvWaitEvaluateNum;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitPayNum = tvWaitPayNum;
    this.tvWaitReceipt = tvWaitReceipt;
    this.tvWaitReceiptNum = tvWaitReceiptNum;
  }

  @NonNull
  public static PersonalLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root just
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as a plain Object and forwards it unchanged with this layout's id.
    return ViewDataBinding.<PersonalLayoutOrderBinding>inflateInternal(inflater, R.layout.personal_layout_order, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<PersonalLayoutOrderBinding>inflateInternal(inflater, R.layout.personal_layout_order, null, false, component);
  }

  public static PersonalLayoutOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLayoutOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this class.
    return (PersonalLayoutOrderBinding)bind(component, view, R.layout.personal_layout_order);
  }
}
