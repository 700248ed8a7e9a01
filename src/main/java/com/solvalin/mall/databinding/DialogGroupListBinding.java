/*
 * Wraps the R.layout.dialog_group_list view tree and exposes seven of its descendants as typed
 * public fields, among them a SmartRefreshLayout with its ClassicsHeader and ClassicsFooter and a
 * RecyclerView. inflate creates the tree and defers to bind. bind resolves each id below the root
 * in field order and throws at the first one that is absent. Otherwise the private constructor
 * stores every view once.
 */
package com.solvalin.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvDialogGroupList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private DialogGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcvDialogGroupList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivClose = ivClose;
    this.rcvDialogGroupList = rcvDialogGroupList;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, when requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.dialog_group_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    // bind is also public for callers that already hold an inflated tree, so both paths run the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static DialogGroupListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // footer is checked first, so if both footer and header are missing the exception names
      // footer.
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvDialogGroupList;
      RecyclerView rcvDialogGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogGroupList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every lookup has passed by this point; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new DialogGroupListBinding((ConstraintLayout) rootView, footer, header, ivClose,
          rcvDialogGroupList, refreshLayout, tvTitle, viewDivider);
    }
    // For example, a layout lacking rcvDialogGroupList gives a message ending in
    // id/rcvDialogGroupList, after footer, header and ivClose were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
