/*
 * Binds the dialog_store_join_rule layout, a LinearLayout root with two TextViews, to typed final
 * fields. Both inflate overloads inflate the view tree and pass it to bind, which looks up
 * tvContent and then tvRead and builds the instance only when both are found.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class DialogStoreJoinRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRead;

  private DialogStoreJoinRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreJoinRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreJoinRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must be non-null whenever attachToParent
    // is true; the root is added before bind can fail.
    View root = inflater.inflate(R.layout.dialog_store_join_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreJoinRuleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup to return null leaves the block with id still naming that view, so the
      // message reports tvContent ahead of tvRead when both are missing.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogStoreJoinRuleBinding((LinearLayout) rootView, tvContent, tvRead);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvRead is reported by a
    // name ending in :id/tvRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
