/*
 * Declares the data-binding view for the personal_layout_common_service layout, exposing a
 * RecyclerView and a TextView as final fields set once in the constructor. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins call ViewDataBinding.inflateInternal or bind with this layout's
 * id, which produce the concrete subclass. Callers get that result typed as this abstract class.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.mall.R;

public abstract class PersonalLayoutCommonServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final TextView tvCommonService;

  /**
   * _localFieldCount is passed up unchanged; the subclass in this package passes 0.
   */
  protected PersonalLayoutCommonServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommonService, TextView tvCommonService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommonService = rvCommonService;
    this.tvCommonService = tvCommonService;
  }

  @NonNull
  public static PersonalLayoutCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLayoutCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With root non-null and attachToRoot false, the new view takes root's layout params but is
    // not added to it; attachToRoot true also adds it.
    return ViewDataBinding.<PersonalLayoutCommonServiceBinding>inflateInternal(inflater, R.layout.personal_layout_common_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalLayoutCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLayoutCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false attach returns a detached view, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<PersonalLayoutCommonServiceBinding>inflateInternal(inflater, R.layout.personal_layout_common_service, null, false, bindingComponent);
  }

  public static PersonalLayoutCommonServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLayoutCommonServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets ViewDataBinding pick the binding class for it; the result is cast
    // back to this type.
    return (PersonalLayoutCommonServiceBinding)bind(bindingComponent, view, R.layout.personal_layout_common_service);
  }
}
