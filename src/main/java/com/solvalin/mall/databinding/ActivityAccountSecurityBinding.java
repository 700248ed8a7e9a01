/*
 * Binds the activity_account_security layout: a LinearLayout root holding a CustomHeaderView, a
 * TextView and two EditItemView rows. inflate produces the tree, and bind resolves all four
 * children by ID and returns them in a holder, or throws if any is absent. The holder exposes the
 * children as public final fields and the root through getRoot.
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
import com.solvalin.mall.compose.widget.CustomHeaderView;
import com.sysavan.library.core.widget.EditItemView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomHeaderView; the lookup under R.id.headerView is cast to it when bind
   * assigns the result.
   */
  @NonNull
  public final CustomHeaderView headerView;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final EditItemView reviseLoginPwd;

  @NonNull
  public final EditItemView revisePayPwd;

  /**
   * References arrive already checked for null by bind; the constructor does no checks of its own.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHeaderView headerView, @NonNull TextView logOutText,
      @NonNull EditItemView reviseLoginPwd, @NonNull EditItemView revisePayPwd) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.logOutText = logOutText;
    this.reviseLoginPwd = reviseLoginPwd;
    this.revisePayPwd = revisePayPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only informs layout params, and attaching
    // happens on the next lines if requested.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run headerView, logOutText, reviseLoginPwd, revisePayPwd. If logOutText is missing,
    // headerView was found and id holds R.id.logOutText when the block is left.
    missingId: {
      id = R.id.headerView;
      CustomHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.logOutText;
      TextView logOutText = ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      id = R.id.reviseLoginPwd;
      EditItemView reviseLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (reviseLoginPwd == null) {
        break missingId;
      }

      id = R.id.revisePayPwd;
      EditItemView revisePayPwd = ViewBindings.findChildViewById(rootView, id);
      if (revisePayPwd == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, which the layout's top element must be.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, headerView, logOutText,
          reviseLoginPwd, revisePayPwd);
    }
    // The thrown message carries the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
