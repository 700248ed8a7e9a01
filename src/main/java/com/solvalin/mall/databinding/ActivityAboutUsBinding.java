/*
 * Maps the activity_about_us layout onto a holder of seven required views under a LinearLayout
 * root: four EditItemView rows named EIV, EIVCache, EIVUserAgreement and EIVVersion, plus an
 * ImageView, a RelativeLayout and a TextView. inflate creates the tree and hands it to bind. bind
 * finds each view by ID and either builds the holder or throws, naming the absent view. The holder
 * is then read through its public final fields and getRoot.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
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
import com.sysavan.library.core.widget.EditItemView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup returns whatever view carries R.id.EIV, cast to EditItemView by assignment. A view
   * of another class under that ID therefore fails with ClassCastException in bind.
   */
  @NonNull
  public final EditItemView EIV;

  @NonNull
  public final EditItemView EIVCache;

  @NonNull
  public final EditItemView EIVUserAgreement;

  @NonNull
  public final EditItemView EIVVersion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCurrentVersion;

  /**
   * Only stores the references; all null checks happen in bind before this is reached.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull EditItemView EIV,
      @NonNull EditItemView EIVCache, @NonNull EditItemView EIVUserAgreement,
      @NonNull EditItemView EIVVersion, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCurrentVersion) {
    this.rootView = rootView;
    this.EIV = EIV;
    this.EIVCache = EIVCache;
    this.EIVUserAgreement = EIVUserAgreement;
    this.EIVVersion = EIVVersion;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. Use the three-argument form to size the
    // root against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned view is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Attaching by hand keeps one path into bind in both cases. parent must be non-null when this
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, so the labeled block lets a single throw site at the
    // end serve all of them. For example, if EIVVersion is absent, the first three lookups succeed
    // and id stays R.id.EIVVersion.
    missingId: {
      id = R.id.EIV;
      EditItemView EIV = ViewBindings.findChildViewById(rootView, id);
      if (EIV == null) {
        break missingId;
      }

      id = R.id.EIVCache;
      EditItemView EIVCache = ViewBindings.findChildViewById(rootView, id);
      if (EIVCache == null) {
        break missingId;
      }

      id = R.id.EIVUserAgreement;
      EditItemView EIVUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (EIVUserAgreement == null) {
        break missingId;
      }

      id = R.id.EIVVersion;
      EditItemView EIVVersion = ViewBindings.findChildViewById(rootView, id);
      if (EIVVersion == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityAboutUsBinding((LinearLayout) rootView, EIV, EIVCache, EIVUserAgreement,
          EIVVersion, ivBack, rlTitle, tvCurrentVersion);
    }
    // Resources resolve the failing ID to a readable name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
