/*
 * Gives callers typed, final references to every view of the share dialog layout, so no id lookups
 * are needed after construction. The constructor is private, so an instance comes only from bind
 * or from one of the two inflate methods, and both inflate methods end in bind. bind looks up
 * fifteen child ids in a fixed order and stops at the first one it cannot find. It builds the
 * object only after every lookup succeeds, so an instance it returns never has a null field. The
 * instance holds nothing but these view references.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class DialogIntegralGoodsShareBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout; it is
   * the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so clRoot and getRoot()
   * return one and the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Declared as the custom TypeFaceTextView, as are tvAdd1, tvPrice and tvShareIntegral; the typed
   * assignment in bind throws ClassCastException if the layout puts another view class under that
   * id.
   */
  @NonNull
  public final TypeFaceTextView tvAdd;

  @NonNull
  public final TypeFaceTextView tvAdd1;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TypeFaceTextView tvPrice;

  @NonNull
  public final TextView tvShareCreate;

  @NonNull
  public final TypeFaceTextView tvShareIntegral;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxCircle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private DialogIntegralGoodsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull ImageView ivQrCode, @NonNull TypeFaceTextView tvAdd,
      @NonNull TypeFaceTextView tvAdd1, @NonNull TextView tvOrgPrice,
      @NonNull TypeFaceTextView tvPrice, @NonNull TextView tvShareCreate,
      @NonNull TypeFaceTextView tvShareIntegral, @NonNull TextView tvShareTitle,
      @NonNull TextView tvShareWx, @NonNull TextView tvShareWxCircle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivQrCode = ivQrCode;
    this.tvAdd = tvAdd;
    this.tvAdd1 = tvAdd1;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPrice = tvPrice;
    this.tvShareCreate = tvShareCreate;
    this.tvShareIntegral = tvShareIntegral;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWx = tvShareWx;
    this.tvShareWxCircle = tvShareWxCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout
   * attributes have no parent to be turned into layout params.
   */
  @NonNull
  public static DialogIntegralGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so parent, when given, only supplies the layout
   * params; attaching is done by hand afterwards, and bind runs on the new root either way.
   */
  @NonNull
  public static DialogIntegralGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_integral_goods_share, parent, false);
    // Passing true with a null parent inflates the layout and then throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when the root is a ConstraintLayout and all fifteen ids resolve, within it, to
   * views of the declared types; otherwise it throws rather than returning a partial object.
   */
  @NonNull
  public static DialogIntegralGoodsShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // This cast runs only after cl_bottom and cl_main are found, so a root of another class
      // fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tv_add;
      TypeFaceTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add1;
      TypeFaceTextView tvAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TypeFaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share_create;
      TextView tvShareCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCreate == null) {
        break missingId;
      }

      id = R.id.tvShareIntegral;
      TypeFaceTextView tvShareIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIntegral == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_circle;
      TextView tvShareWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogIntegralGoodsShareBinding((ConstraintLayout) rootView, clBottom, clMain,
          clRoot, ivClose, ivImg, ivQrCode, tvAdd, tvAdd1, tvOrgPrice, tvPrice, tvShareCreate,
          tvShareIntegral, tvShareTitle, tvShareWx, tvShareWxCircle, tvTitle);
    }
    // The order of the checks decides which id is reported: if iv_img and tv_title are both
    // absent, id still holds iv_img at the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
