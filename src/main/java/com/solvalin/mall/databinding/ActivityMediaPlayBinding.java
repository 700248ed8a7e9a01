/*
 * Binds activity_media_play and holds five required child views in typed final fields, including a
 * SurfaceView. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each ID in turn and calls the private constructor only after every view has been found. A
 * missing ID ends the lookups with an exception that names it.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ActivityMediaPlayBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareArticle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as SurfaceView, so the view with this ID must be a SurfaceView or a subclass of it.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with non-null arguments.
   */
  private ActivityMediaPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShareArticle, @NonNull RelativeLayout rlTitle,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShareArticle = ivShareArticle;
    this.rlTitle = rlTitle;
    this.surfaceView = surfaceView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_media_play, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so after a break, id names the view that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShareArticle;
      ImageView ivShareArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareArticle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMediaPlayBinding((LinearLayout) rootView, ivBack, ivShareArticle, rlTitle,
          surfaceView, tvTitle);
    }
    // Example: without surfaceView, the first three lookups succeed, id equals R.id.surfaceView,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
