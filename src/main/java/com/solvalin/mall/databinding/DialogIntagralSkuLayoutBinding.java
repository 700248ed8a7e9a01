/*
 * Wraps the R.layout.dialog_intagral_sku_layout view tree and exposes thirteen of its descendants
 * as typed public fields, among them a RecyclerView, a ShapeableImageView and two TypeFaceTextView
 * instances. inflate builds the tree and delegates to bind. bind resolves each id below the root
 * in field order and throws at the first one that is absent. Otherwise it passes every view and
 * the root to the private constructor, so no field of a returned binding is null.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class DialogIntagralSkuLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the passed view to ConstraintLayout before it
   * lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView rcvSkuList;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNumTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TypeFaceTextView tvMarkPrice;

  @NonNull
  public final TypeFaceTextView tvSkuPrice;

  @NonNull
  public final TextView tvSkuSelected;

  /**
   * Private; bind is the only caller and has already rejected every null among the thirteen views.
   */
  private DialogIntagralSkuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivReduce,
      @NonNull LinearLayout llBuy, @NonNull RecyclerView rcvSkuList,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyNumTitle, @NonNull TextView tvCount, @NonNull TextView tvExchange,
      @NonNull TypeFaceTextView tvMarkPrice, @NonNull TypeFaceTextView tvSkuPrice,
      @NonNull TextView tvSkuSelected) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.llBuy = llBuy;
    this.rcvSkuList = rcvSkuList;
    this.shapeImage = shapeImage;
    this.tvBuy = tvBuy;
    this.tvBuyNumTitle = tvBuyNumTitle;
    this.tvCount = tvCount;
    this.tvExchange = tvExchange;
    this.tvMarkPrice = tvMarkPrice;
    this.tvSkuPrice = tvSkuPrice;
    this.tvSkuSelected = tvSkuSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntagralSkuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntagralSkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot stays false so the view is
    // added, if at all, by the next step.
    View root = inflater.inflate(R.layout.dialog_intagral_sku_layout, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntagralSkuLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each lookup assigns the generic result to a typed local, so a view of the wrong class
      // under an id throws ClassCastException rather than breaking out.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // Ids here mix naming styles: llBuy comes from R.id.ll_buy and tvBuyNumTitle from
      // R.id.tv_buy_num_title, while the rest match their field names.
      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rcvSkuList;
      RecyclerView rcvSkuList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSkuList == null) {
        break missingId;
      }

      id = R.id.shapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_num_title;
      TextView tvBuyNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      // tvMarkPrice and tvSkuPrice must be TypeFaceTextView in the layout; a plain TextView under
      // these ids fails the cast.
      TypeFaceTextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvSkuPrice;
      TypeFaceTextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      id = R.id.tvSkuSelected;
      TextView tvSkuSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSelected == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root of another type throws
      // ClassCastException.
      return new DialogIntagralSkuLayoutBinding((ConstraintLayout) rootView, ivAdd, ivClose,
          ivReduce, llBuy, rcvSkuList, shapeImage, tvBuy, tvBuyNumTitle, tvCount, tvExchange,
          tvMarkPrice, tvSkuPrice, tvSkuSelected);
    }
    // id holds the missing one. For example, if tvCount is absent, the eight views found before it
    // are dropped and the message ends in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
