/*
 * Turns the item_sales_info layout into an object that holds fixed, typed references to its
 * ConstraintLayout root and twelve named children: a RecyclerView, an ImageView, a LinearLayout,
 * two divider Views and seven TextViews. Either inflate overload creates the view tree and hands
 * it to bind. bind can also be called on its own with a tree inflated elsewhere. It looks up every
 * child by id and either returns a binding whose public fields are all non-null or throws, naming
 * the first child it could not find.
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

import com.solvalin.mall.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this layout.
 */
public final class ItemSalesInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout tvLLAddress;

  @NonNull
  public final TextView tvReturnAddress;

  @NonNull
  public final TextView tvReturnAddressTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself only stores them.
   */
  private ItemSalesInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMark,
                               @NonNull RecyclerView rcvItem, @NonNull TextView tvDate,
                               @NonNull LinearLayout tvLLAddress, @NonNull TextView tvReturnAddress,
                               @NonNull TextView tvReturnAddressTitle, @NonNull TextView tvSubTitle,
                               @NonNull TextView tvTime, @NonNull TextView tvTitle,
                               @NonNull TextView tvVoucher, @NonNull View viewDivider1,
                               @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.rcvItem = rcvItem;
    this.tvDate = tvDate;
    this.tvLLAddress = tvLLAddress;
    this.tvReturnAddress = tvReturnAddress;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor; the narrower return type lets
   * callers use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it;
   * attaching is done separately by addView, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which is what bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_sales_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve children in a fixed order and builds the binding only when all are found; if
   * rootView is not a ConstraintLayout, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemSalesInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed.
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.rcvItem;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLLAddress;
      LinearLayout tvLLAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLLAddress == null) {
        break missingId;
      }

      id = R.id.tvReturnAddress;
      TextView tvReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddress == null) {
        break missingId;
      }

      id = R.id.tvReturnAddressTitle;
      TextView tvReturnAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every argument here is non-null.
      return new ItemSalesInfoBinding((ConstraintLayout) rootView, ivMark, rcvItem, tvDate,
          tvLLAddress, tvReturnAddress, tvReturnAddressTitle, tvSubTitle, tvTime, tvTitle, tvVoucher,
          viewDivider1, viewDivider2);
    }
    // Example: if ivMark and rcvItem are found but tvDate is not, the block exits with id set to
    // R.id.tvDate, and the message ends with that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required child always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
