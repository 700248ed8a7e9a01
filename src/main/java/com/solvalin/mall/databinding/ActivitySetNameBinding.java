/*
 * Wraps the activity_set_name layout in typed, final view references. inflate creates the view
 * tree and passes its root to bind. bind finds six required children by id, in field order, and
 * builds the binding only when all six exist. If any is absent, it throws a NullPointerException
 * naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class ActivitySetNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with a different top
   * element fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance is built by bind, which has already checked each view for null.
   */
  private ActivitySetNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView ivBack, @NonNull EditText nameEdit, @NonNull RelativeLayout rlTitle,
      @NonNull TextView saveText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.ivBack = ivBack;
    this.nameEdit = nameEdit;
    this.rlTitle = rlTitle;
    this.saveText = saveText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because then it would return the parent and bind would
    // search the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_set_name, parent, false);
    // A null parent together with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes id first, so a break leaves the id of the view that was absent; if
    // deleteImage and ivBack exist but nameEdit does not, id ends as R.id.nameEdit.
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivitySetNameBinding((LinearLayout) rootView, deleteImage, ivBack, nameEdit,
          rlTitle, saveText, tvTitle);
    }
    // Converts the id to its package:type/entry name for the message, which for the example above
    // ends in id/nameEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
