/*
 * Binds the ac_real_name layout to typed view references. inflate turns the layout into a view
 * tree and hands its root to bind, which looks up sixteen child views by ID and passes them with
 * the root to the private constructor. Callers either inflate a fresh tree or call bind on a tree
 * they already hold. They then reach each child through the public final fields and the root
 * through getRoot. A missing child makes bind throw a NullPointerException naming the absent ID,
 * so an instance exists only when every view was found.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * Holds one reference per bound view; instances come only from bind, so every field is set and
 * non-null for the life of the object.
 */
public final class AcRealNameBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts it to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final FrameLayout flIdCardBehind;

  @NonNull
  public final FrameLayout flIdCardFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardBehind;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCardBehind;

  @NonNull
  public final TextView tvCardFront;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMobileTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference as given, with no checks of its own; the non-null guarantee comes from
   * bind, which tests each view before calling this.
   */
  private AcRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etIdCard, @NonNull EditText etRealName,
      @NonNull FrameLayout flIdCardBehind, @NonNull FrameLayout flIdCardFront,
      @NonNull ImageView ivBack, @NonNull ImageView ivCardBehind, @NonNull ImageView ivCardFront,
      @NonNull LinearLayout llCode, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCardBehind, @NonNull TextView tvCardFront, @NonNull TextView tvCommit,
      @NonNull TextView tvGetCode, @NonNull TextView tvMobileTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.flIdCardBehind = flIdCardBehind;
    this.flIdCardFront = flIdCardFront;
    this.ivBack = ivBack;
    this.ivCardBehind = ivCardBehind;
    this.ivCardFront = ivCardFront;
    this.llCode = llCode;
    this.rlTitle = rlTitle;
    this.tvCardBehind = tvCardBehind;
    this.tvCardFront = tvCardFront;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvMobileTel = tvMobileTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static AcRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the root.
   */
  @NonNull
  public static AcRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, letting parent supply layout params, then attaches by
    // hand so the value passed to bind is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.ac_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree and resolves each required child in a fixed order; the first ID
   * not found stops the search and is reported.
   */
  @NonNull
  public static AcRealNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, while id
    // keeps the last ID tried; if etCode and etIdCard are found but etRealName is not, id holds
    // R.id.etRealName when the break runs and the message names that ID.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.fl_id_card_behind;
      FrameLayout flIdCardBehind = ViewBindings.findChildViewById(rootView, id);
      if (flIdCardBehind == null) {
        break missingId;
      }

      id = R.id.fl_id_card_front;
      FrameLayout flIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (flIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card_behind;
      ImageView ivCardBehind = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBehind == null) {
        break missingId;
      }

      id = R.id.iv_card_front;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_behind;
      TextView tvCardBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBehind == null) {
        break missingId;
      }

      id = R.id.tv_card_front;
      TextView tvCardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFront == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvMobileTel;
      TextView tvMobileTel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so no argument passed here is null.
      return new AcRealNameBinding((LinearLayout) rootView, etCode, etIdCard, etRealName,
          flIdCardBehind, flIdCardFront, ivBack, ivCardBehind, ivCardFront, llCode, rlTitle,
          tvCardBehind, tvCardFront, tvCommit, tvGetCode, tvMobileTel, tvTitle);
    }
    // Turns the integer ID into its full resource name so the exception message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
