/*
 * Exposes the views of the ac_appeal_store_detail layout as final fields: under a LinearLayout
 * root sit an ImageView, a RecyclerView, a RelativeLayout and five TextViews. Each inflate
 * overload builds the tree and returns bind(root). bind resolves the eight IDs in order and either
 * constructs the binding or throws with the missing ID's name. Nothing can be reassigned after
 * construction, so each field keeps pointing at the view that bind found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

public final class AcAppealStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The only list view in this layout; the binding holds the RecyclerView but sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvAppealReply;

  @NonNull
  public final TextView tvAppealResultTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadProof;

  private AcAppealStoreDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvImg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAppealReason, @NonNull TextView tvAppealReply,
      @NonNull TextView tvAppealResultTitle, @NonNull TextView tvType,
      @NonNull TextView tvUploadProof) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcvImg = rcvImg;
    this.rlTitle = rlTitle;
    this.tvAppealReason = tvAppealReason;
    this.tvAppealReply = tvAppealReply;
    this.tvAppealResultTitle = tvAppealResultTitle;
    this.tvType = tvType;
    this.tvUploadProof = tvUploadProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static AcAppealStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppealStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root; with true it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.ac_appeal_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppealStoreDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; the throw at the end reads it to report which lookup failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: in a layout whose rcvImg is missing, ivBack passes, then the search breaks here
      // with id equal to R.id.rcvImg, so rlTitle and the later views are never looked up.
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

      id = R.id.tvAppealReason;
      TextView tvAppealReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealReason == null) {
        break missingId;
      }

      id = R.id.tvAppealReply;
      TextView tvAppealReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealReply == null) {
        break missingId;
      }

      id = R.id.tvAppealResultTitle;
      TextView tvAppealResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealResultTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUploadProof;
      TextView tvUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProof == null) {
        break missingId;
      }

      return new AcAppealStoreDetailBinding((LinearLayout) rootView, ivBack, rcvImg, rlTitle,
          tvAppealReason, tvAppealReply, tvAppealResultTitle, tvType, tvUploadProof);
    }
    // Only reached through a break; the exception names the missing view but not the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
