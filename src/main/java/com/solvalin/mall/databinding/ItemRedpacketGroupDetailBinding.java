/*
 * Binds item_redpacket_group_detail: a LinearLayout root with a level ImageView, an avatar
 * ShapeableImageView, and name and state TextViews. bind looks up ivLevel, shapeAvatar, tvName and
 * tvState in that order and throws NullPointerException with the resource name of the first one
 * missing. Only when all four exist is the root cast and the binding built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

public final class ItemRedpacketGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Declared with the Material ShapeableImageView type, so the shapeAvatar view in the layout must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemRedpacketGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ShapeableImageView shapeAvatar, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.shapeAvatar = shapeAvatar;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpacketGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is neither attached nor given layout params by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpacketGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redpacket_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpacketGroupDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // Reached only after ivLevel was found. A missing shapeAvatar leaves this id in place for
      // the error message.
      id = R.id.shapeAvatar;
      ShapeableImageView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemRedpacketGroupDetailBinding((LinearLayout) rootView, ivLevel, shapeAvatar,
          tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
