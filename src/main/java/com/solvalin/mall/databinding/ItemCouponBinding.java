/*
 * Binds the coupon card layout, a ConstraintLayout root with ten typed children including two
 * LinearLayouts, an ImageView and a project TextView type, to final fields. inflate builds the
 * tree from the layout resource, attaches it only on request, and passes the root to bind. bind
 * resolves the ten ids in a fixed order and either constructs the binding or throws naming the
 * first missing one. The binding exposes views only and sets no text, images or visibility on
 * them.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The camelCase field names match the layout ids exactly, because the ids here are already
   * camelCase.
   */
  @NonNull
  public final TextView couponContentText;

  @NonNull
  public final LinearLayout couponLL;

  @NonNull
  public final TextView couponNameText;

  @NonNull
  public final TextView couponTimeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout llCouponBg;

  /**
   * Typed as TypeFaceTextView, so the element under publishValueText must be that class or a
   * subclass, or the assignment in bind throws.
   */
  @NonNull
  public final TypeFaceTextView publishValueText;

  @NonNull
  public final TextView showDescription;

  @NonNull
  public final TextView toUseText;

  @NonNull
  public final ImageView usedImage;

  /**
   * Called only from bind, after each of the ten lookups returned a view.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponContentText, @NonNull LinearLayout couponLL,
      @NonNull TextView couponNameText, @NonNull TextView couponTimeText,
      @NonNull TextView descriptionText, @NonNull LinearLayout llCouponBg,
      @NonNull TypeFaceTextView publishValueText, @NonNull TextView showDescription,
      @NonNull TextView toUseText, @NonNull ImageView usedImage) {
    this.rootView = rootView;
    this.couponContentText = couponContentText;
    this.couponLL = couponLL;
    this.couponNameText = couponNameText;
    this.couponTimeText = couponTimeText;
    this.descriptionText = descriptionText;
    this.llCouponBg = llCouponBg;
    this.publishValueText = publishValueText;
    this.showDescription = showDescription;
    this.toUseText = toUseText;
    this.usedImage = usedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no parent LayoutParams, so the root's layout_ sizes are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is couponContentText, couponLL, couponNameText, couponTimeText, descriptionText,
    // llCouponBg, publishValueText, showDescription, toUseText, usedImage. If llCouponBg and
    // usedImage are both absent, llCouponBg is reported.
    missingId: {
      id = R.id.couponContentText;
      TextView couponContentText = ViewBindings.findChildViewById(rootView, id);
      if (couponContentText == null) {
        break missingId;
      }

      id = R.id.couponLL;
      LinearLayout couponLL = ViewBindings.findChildViewById(rootView, id);
      if (couponLL == null) {
        break missingId;
      }

      id = R.id.couponNameText;
      TextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.couponTimeText;
      TextView couponTimeText = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.llCouponBg;
      LinearLayout llCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (llCouponBg == null) {
        break missingId;
      }

      id = R.id.publishValueText;
      // The inferred generic type makes this lookup throw ClassCastException when the element is a
      // plain TextView instead of returning null.
      TypeFaceTextView publishValueText = ViewBindings.findChildViewById(rootView, id);
      if (publishValueText == null) {
        break missingId;
      }

      id = R.id.showDescription;
      TextView showDescription = ViewBindings.findChildViewById(rootView, id);
      if (showDescription == null) {
        break missingId;
      }

      id = R.id.toUseText;
      TextView toUseText = ViewBindings.findChildViewById(rootView, id);
      if (toUseText == null) {
        break missingId;
      }

      id = R.id.usedImage;
      // Declared as ImageView, so any ImageView subclass in the layout is accepted.
      ImageView usedImage = ViewBindings.findChildViewById(rootView, id);
      if (usedImage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. With any other root it throws after all ten
      // children were found.
      return new ItemCouponBinding((ConstraintLayout) rootView, couponContentText, couponLL,
          couponNameText, couponTimeText, descriptionText, llCouponBg, publishValueText,
          showDescription, toUseText, usedImage);
    }
    // Turns the failing id into its full package:type/entry name, such as one ending in
    // id/usedImage, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
