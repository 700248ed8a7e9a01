/*
 * Holds typed references to the scan screen's RelativeLayout root, its flashlight image and its
 * ZXing scanner view, all found by id in the activity_zxing_scan layout. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each required child and throws when
 * one is missing, so a returned binding always has non-null views.
 */
package com.sysavan.library.zxing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.sysavan.library.zxing.R;

public final class ActivityZxingScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ZXingView zxingView;

  private ActivityZxingScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlashlight, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind always receives the layout root
    // itself. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_zxing_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingScanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view while id still holds that view's id, so
    // the exception message names the resource that was not found.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.zxingView;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a RelativeLayout.
      return new ActivityZxingScanBinding((RelativeLayout) rootView, ivFlashlight, zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
