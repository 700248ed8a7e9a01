/*
 * Binds the goods-share dialog layout, whose root is a RelativeLayout. It holds two
 * ConstraintLayout sections, three images, prices, titles and three share texts. Callers reach
 * bind directly or through the inflate overloads. bind resolves twelve children by id in a fixed
 * order, takes the thirteenth view from the root itself, and stores all of them in final fields.
 * This layout mixes snake_case and camelCase ids. bind maps each to a camelCase field, so field
 * names and id names do not always match.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class DialogGoodsShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * clRoot and the private rootView end up referencing the same RelativeLayout object, so
   * getRoot() and clRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareCreate;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxCircle;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMain,
      @NonNull RelativeLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull ImageView ivQrCode, @NonNull TextView tvOrgPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvShareCreate, @NonNull TextView tvShareTitle, @NonNull TextView tvShareWx,
      @NonNull TextView tvShareWxCircle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivQrCode = ivQrCode;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPrice = tvPrice;
    this.tvShareCreate = tvShareCreate;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWx = tvShareWx;
    this.tvShareWxCircle = tvShareWxCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is always the layout's
    // RelativeLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id and field names differ here: the field clBottom comes from id cl_bottom. Searching
      // the code for the field name will not find the id.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // No lookup and no null check here, since clRoot is the root itself. If the root is not a
      // RelativeLayout, this cast throws ClassCastException after clBottom and clMain were found
      // and before any later child is checked.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // From here on several ids are snake_case (iv_img, iv_qr_code, tv_org_price, tv_price,
      // tv_share_title, tv_title), while tvShareCreate, tvShareWx and tvShareWxCircle keep
      // camelCase. Renaming one id in the layout means changing only its own line here.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShareCreate;
      TextView tvShareCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCreate == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvShareWx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tvShareWxCircle;
      TextView tvShareWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxCircle == null) {
        break missingId;
      }

      // The field tvTitle in this binding comes from R.id.tv_title, not R.id.tvTitle. A layout
      // that provides only tvTitle fails at this step.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point the root has already passed the RelativeLayout cast at clRoot, so this
      // second cast of the same object cannot fail.
      return new DialogGoodsShareBinding((RelativeLayout) rootView, clBottom, clMain, clRoot,
          ivClose, ivImg, ivQrCode, tvOrgPrice, tvPrice, tvShareCreate, tvShareTitle, tvShareWx,
          tvShareWxCircle, tvTitle);
    }
    // For example, a missing iv_qr_code is reported as "com.solvalin.mall:id/iv_qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
