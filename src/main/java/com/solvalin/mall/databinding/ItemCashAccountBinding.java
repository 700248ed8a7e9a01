/*
 * Binds the views of the item_cash_account layout, whose root is an ASwipeLayout, into one object
 * of final fields so callers reach each child without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or hand an already
 * inflated root straight to bind. bind looks up eleven child IDs in a fixed order. The first one
 * not found stops the lookups and raises an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.ASwipeLayout;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so a built
 * instance always holds every view this layout needs.
 */
public final class ItemCashAccountBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public ASwipeLayout field, because bind passes
   * the one root view in for both.
   */
  @NonNull
  private final ASwipeLayout rootView;

  @NonNull
  public final ASwipeLayout ASwipeLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView ivCashSelect;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rightMenuContent;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvCashName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIdCard;

  private ItemCashAccountBinding(@NonNull ASwipeLayout rootView,
      @NonNull ASwipeLayout ASwipeLayout, @NonNull ConstraintLayout clContent,
      @NonNull TextView deleteText, @NonNull ImageView ivCashSelect, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout rightMenuContent,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNo, @NonNull TextView tvCashName,
      @NonNull TextView tvEdit, @NonNull TextView tvIdCard) {
    this.rootView = rootView;
    this.ASwipeLayout = ASwipeLayout;
    this.clContent = clContent;
    this.deleteText = deleteText;
    this.ivCashSelect = ivCashSelect;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.rightMenuContent = rightMenuContent;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvCashName = tvCashName;
    this.tvEdit = tvEdit;
    this.tvIdCard = tvIdCard;
  }

  @Override
  @NonNull
  public ASwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no LayoutParams from a parent, so the
    // caller attaches it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for. A given parent then
    // only supplies LayoutParams for the root, and the call returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_cash_account, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // ahead of the missing-view check.
    ASwipeLayout ASwipeLayout = (ASwipeLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, with id still
    // set to the ID that was not found. The label shares its name with the String further down,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Setting id before every lookup keeps the reported ID accurate. The lookup order decides
      // which ID is reported when several are missing: with both clContent and tvEdit absent, the
      // message names clContent.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.ivCashSelect;
      ImageView ivCashSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCashSelect == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.right_menu_content;
      LinearLayout rightMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuContent == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvCashName;
      TextView tvCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so every field passed to the
      // constructor is filled.
      return new ItemCashAccountBinding((ASwipeLayout) rootView, ASwipeLayout, clContent,
          deleteText, ivCashSelect, ivLogo, llContent, rightMenuContent, tvAccountName, tvAccountNo,
          tvCashName, tvEdit, tvIdCard);
    }
    // getResourceName gives the package-qualified name, such as "com.solvalin.mall:id/tv_edit", which
    // names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception rather than returned as null, so callers get either
    // a full binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
