/*
 * Wraps the feedback dialog layout: a root ConstraintLayout with a remark EditText, a close image,
 * a five-button score RadioGroup, and title, count and commit texts. Callers either inflate the
 * layout through one of the two inflate methods, or hand an already inflated root to bind. Both
 * paths end in bind, which resolves every child view once and stores it in a final field. The
 * caller then reads those fields for the life of the binding. A layout that lacks any of the
 * eleven children fails fast with an exception instead of yielding a partly filled binding.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class DialogFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rbScore;

  @NonNull
  public final RadioButton rbScore1;

  @NonNull
  public final RadioButton rbScore2;

  @NonNull
  public final RadioButton rbScore3;

  @NonNull
  public final RadioButton rbScore4;

  @NonNull
  public final RadioButton rbScore5;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. Each field is assigned exactly once
   * here and never changes, so the views stay tied to the one root they were found under.
   */
  private DialogFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView ivClose, @NonNull RadioGroup rbScore,
      @NonNull RadioButton rbScore1, @NonNull RadioButton rbScore2, @NonNull RadioButton rbScore3,
      @NonNull RadioButton rbScore4, @NonNull RadioButton rbScore5, @NonNull TextView tvCommit,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.rbScore = rbScore;
    this.rbScore1 = rbScore1;
    this.rbScore2 = rbScore2;
    this.rbScore3 = rbScore3;
    this.rbScore4 = rbScore4;
    this.rbScore5 = rbScore5;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not turned into params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. That way inflate
    // returns the inflated view itself rather than the parent, and bind gets the dialog root it
    // expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_feedback_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block can only finish normally through a break. Every break skips the return and
    // falls to the throw below, so a binding is never built with a null field.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RadioGroup and each of its five buttons are checked separately. A group that holds
      // only four of the buttons still fails, at the missing button's id.
      id = R.id.rbScore;
      RadioGroup rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rbScore1;
      RadioButton rbScore1 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore1 == null) {
        break missingId;
      }

      id = R.id.rbScore2;
      RadioButton rbScore2 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore2 == null) {
        break missingId;
      }

      id = R.id.rbScore3;
      RadioButton rbScore3 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore3 == null) {
        break missingId;
      }

      id = R.id.rbScore4;
      RadioButton rbScore4 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore4 == null) {
        break missingId;
      }

      id = R.id.rbScore5;
      RadioButton rbScore5 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore5 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here, even when all eleven children were found.
      return new DialogFeedbackLayoutBinding((ConstraintLayout) rootView, etRemark, ivClose,
          rbScore, rbScore1, rbScore2, rbScore3, rbScore4, rbScore5, tvCommit, tvCount, tvTitle);
    }
    // id still holds the failed lookup. A missing tvCount is reported as
    // "com.solvalin.mall:id/tvCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
