/*
 * Declares the data-binding view for the personal_layout_item_common_service layout, holding three
 * child views as final fields fixed at construction. Overloads without a component argument fill
 * in DataBindingUtil's default component and defer to the deprecated ones. Those reach
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the concrete subclass comes
 * from there.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvalin.mall.R;

public abstract class PersonalLayoutItemCommonServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsgNum;

  /**
   * Parameter order must match the subclass's call, which passes slots 1, 2 and 3 in that order.
   */
  protected PersonalLayoutItemCommonServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView tv, TextView tvMsgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tv = tv;
    this.tvMsgNum = tvMsgNum;
  }

  @NonNull
  public static PersonalLayoutItemCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLayoutItemCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonalLayoutItemCommonServiceBinding>inflateInternal(inflater, R.layout.personal_layout_item_common_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalLayoutItemCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLayoutItemCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach give a detached view with no layout params taken from a
    // parent; the caller adds it itself.
    return ViewDataBinding.<PersonalLayoutItemCommonServiceBinding>inflateInternal(inflater, R.layout.personal_layout_item_common_service, null, false, bindingComponent);
  }

  public static PersonalLayoutItemCommonServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLayoutItemCommonServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class.
    return (PersonalLayoutItemCommonServiceBinding)bind(bindingComponent, view, R.layout.personal_layout_item_common_service);
  }
}
