/*
 * Binds the footer_order_evaluate layout into one object: a LinearLayout root with three
 * AndRatingBar widgets, their three title TextViews and a store-name TextView. inflate creates the
 * tree and calls bind. bind fetches the seven children by id in declaration order, rating bars
 * first, and builds the binding only when all are found. A missing child ends bind with a
 * NullPointerException naming that child's id, and no partial binding is returned.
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

import per.wsj.library.AndRatingBar;

public final class FooterOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id rb_attitude_score; field names follow the ids with underscores
   * dropped and the next letter capitalised.
   */
  @NonNull
  public final AndRatingBar rbAttitudeScore;

  @NonNull
  public final AndRatingBar rbDescriptionScore;

  @NonNull
  public final AndRatingBar rbExpressScore;

  @NonNull
  public final TextView tvAttitudeTitle;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvStoreName;

  private FooterOrderEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar rbAttitudeScore, @NonNull AndRatingBar rbDescriptionScore,
      @NonNull AndRatingBar rbExpressScore, @NonNull TextView tvAttitudeTitle,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvExpressTitle,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.rbAttitudeScore = rbAttitudeScore;
    this.rbDescriptionScore = rbDescriptionScore;
    this.rbExpressScore = rbExpressScore;
    this.tvAttitudeTitle = tvAttitudeTitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvExpressTitle = tvExpressTitle;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static FooterOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOrderEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rb_attitude_score;
      // findChildViewById returns null rather than throwing when no child carries the id, which
      // lets the null check below choose the error path.
      AndRatingBar rbAttitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (rbAttitudeScore == null) {
        break missingId;
      }

      id = R.id.rb_description_score;
      AndRatingBar rbDescriptionScore = ViewBindings.findChildViewById(rootView, id);
      if (rbDescriptionScore == null) {
        break missingId;
      }

      id = R.id.rb_express_score;
      AndRatingBar rbExpressScore = ViewBindings.findChildViewById(rootView, id);
      if (rbExpressScore == null) {
        break missingId;
      }

      id = R.id.tv_attitude_title;
      TextView tvAttitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_express_title;
      TextView tvExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the cast of rootView to
      // LinearLayout comes last, so a wrong root type is reported only once every child has been
      // found.
      return new FooterOrderEvaluateBinding((LinearLayout) rootView, rbAttitudeScore,
          rbDescriptionScore, rbExpressScore, tvAttitudeTitle, tvDescriptionTitle, tvExpressTitle,
          tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
