/*
 * Exposes the four views of one row under a RelativeLayout root: two ImageViews, one plain
 * TextView and one TypeFaceTextView. Every inflate path ends in bind, which finds the children in
 * a fixed order and throws on the first absent one, so a returned binding has no null views.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final TypeFaceTextView tvBalance;

  /**
   * Declared as an ImageView despite its tv prefix. The lookup below casts the found view to this
   * type, so a non-image view under tv_icon fails there with a ClassCastException.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvName;

  private ItemPayMethodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCheck,
      @NonNull TypeFaceTextView tvBalance, @NonNull ImageView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.tvBalance = tvBalance;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams, and attaching happens by hand next. attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // The lookup result is cast to the declared type, so the view under tv_balance must be a
      // TypeFaceTextView or a subclass of it.
      TypeFaceTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPayMethodBinding((RelativeLayout) rootView, icCheck, tvBalance, tvIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
