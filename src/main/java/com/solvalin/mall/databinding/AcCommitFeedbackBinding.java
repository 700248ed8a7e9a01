/*
 * Gives typed access to the views of the feedback form layout. Both inflate overloads end in bind,
 * which looks up nine views by id in a fixed order and passes them, with the root, to the private
 * constructor. Every instance therefore holds a full set of non-null views that stay fixed once
 * created. The root must be a LinearLayout, and the first id that cannot be found stops binding
 * with an exception that names it.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcCommitFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyFeedBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadProof;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded.
   */
  private AcCommitFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etReason, @NonNull ImageView ivBack, @NonNull RecyclerView rcvImg,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCount, @NonNull TextView tvMyFeedBack,
      @NonNull TextView tvSubmit, @NonNull TextView tvUploadProof) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etReason = etReason;
    this.ivBack = ivBack;
    this.rcvImg = rcvImg;
    this.rlTitle = rlTitle;
    this.tvCount = tvCount;
    this.tvMyFeedBack = tvMyFeedBack;
    this.tvSubmit = tvSubmit;
    this.tvUploadProof = tvUploadProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no parent layout params and is attached nowhere, so the
   * caller has to place getRoot() itself.
   */
  @NonNull
  public static AcCommitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent here only supplies layout params and the
    // attach happens once, through addView below. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.ac_commit_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCommitFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, and id still holds the id that was
    // not found. For example, if etMobile is found but etReason is not, id equals R.id.etReason
    // and the message names that resource.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvImg;
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMyFeedBack;
      TextView tvMyFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFeedBack == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUploadProof;
      TextView tvUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProof == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here, even after every lookup has passed.
      return new AcCommitFeedbackBinding((LinearLayout) rootView, etMobile, etReason, ivBack,
          rcvImg, rlTitle, tvCount, tvMyFeedBack, tvSubmit, tvUploadProof);
    }
    // Turns the numeric id into its full resource name. Only the first absent view in lookup order
    // is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
