/*
 * Maps layout ids and root view tags to the generated binding classes of the three personal-page
 * layouts. getLayoutId turns a tag such as "layout/personal_layout_order_0" into its layout id.
 * getDataBinder then builds the binding that matches that id for a single root view. Any unknown
 * id gives null, and any unknown tag gives 0. The view-array overload and convertBrIdToString
 * always return null.
 */
package androidx.databinding;

import android.view.View;

import com.solvalin.mall.R;
import com.solvalin.mall.databinding.PersonalLayoutCommonServiceBindingImpl;
import com.solvalin.mall.databinding.PersonalLayoutItemCommonServiceBindingImpl;
import com.solvalin.mall.databinding.PersonalLayoutOrderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.personal_layout_common_service) {
      return new PersonalLayoutCommonServiceBindingImpl(component, view);
    }
    if (layoutId == R.layout.personal_layout_item_common_service) {
      return new PersonalLayoutItemCommonServiceBindingImpl(component, view);
    }
    if (layoutId == R.layout.personal_layout_order) {
      return new PersonalLayoutOrderBindingImpl(component, view);
    }
    // Any layout id other than these three falls through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/personal_layout_common_service_0":
        return R.layout.personal_layout_common_service;
      case "layout/personal_layout_item_common_service_0":
        return R.layout.personal_layout_item_common_service;
      case "layout/personal_layout_order_0":
        return R.layout.personal_layout_order;
      default:
        // 0 marks a tag that names no layout known here.
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
