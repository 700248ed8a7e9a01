/*
 * Binds the item_order_evaluate layout to typed fields: a LinearLayout root holding an EditText,
 * an AndRatingBar, a RecyclerView, a ShapeableImageView and three TextViews. inflate creates the
 * tree and passes it to bind. bind resolves the seven children one at a time and calls the private
 * constructor only after all are found, so no field is null on a returned instance.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;

import per.wsj.library.AndRatingBar;

public final class ItemOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as AndRatingBar so its own members are usable without a cast.
   */
  @NonNull
  public final AndRatingBar rbOverallScore;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverallTitle;

  @NonNull
  public final TextView tvSku;

  private ItemOrderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull AndRatingBar rbOverallScore, @NonNull RecyclerView rcvItem,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvName,
      @NonNull TextView tvOverallTitle, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rbOverallScore = rbOverallScore;
    this.rcvItem = rcvItem;
    this.shapeImage = shapeImage;
    this.tvName = tvName;
    this.tvOverallTitle = tvOverallTitle;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below through addView, and a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The seven lookups stop at the first null. For example, if et_content, rb_overall_score and
    // rcv_item are found but shape_image is not, id holds shape_image when the block is left, the
    // remaining three views are skipped and the message names shape_image.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rb_overall_score;
      AndRatingBar rbOverallScore = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallScore == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overall_title;
      TextView tvOverallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several are TextViews, so
      // swapping two of them would still compile but bind the wrong views.
      return new ItemOrderEvaluateBinding((LinearLayout) rootView, etContent, rbOverallScore,
          rcvItem, shapeImage, tvName, tvOverallTitle, tvSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
