/*
 * Binds activity_logistics_company, holding an EditText, a SmartRefreshLayout, a RecyclerView and
 * the app's CustomHeaderView in final fields. Both inflate overloads pass the freshly inflated
 * root to bind. bind resolves the four IDs in order and builds the binding only when all of them
 * are present. Otherwise it throws an exception that names the first missing ID.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.CustomHeaderView;

public final class ActivityLogisticsCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShopList;

  /**
   * Declared with the app's own CustomHeaderView type, so the view with this ID must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CustomHeaderView storeTitle;

  /**
   * Only bind calls this, passing views that were already checked for null.
   */
  private ActivityLogisticsCompanyBinding(@NonNull LinearLayout rootView, @NonNull EditText etv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShopList,
      @NonNull CustomHeaderView storeTitle) {
    this.rootView = rootView;
    this.etv = etv;
    this.refreshLayout = refreshLayout;
    this.rvShopList = rvShopList;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_logistics_company, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress; leaving this block early lets the code after it
    // report that ID.
    missingId: {
      id = R.id.etv;
      EditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The library type SmartRefreshLayout is inferred here, so a view with this ID of any other
      // class throws ClassCastException instead of breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvShopList;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      CustomHeaderView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      return new ActivityLogisticsCompanyBinding((LinearLayout) rootView, etv, refreshLayout,
          rvShopList, storeTitle);
    }
    // Example: with no rvShopList, etv and refreshLayout resolve, id is R.id.rvShopList, and the
    // exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
