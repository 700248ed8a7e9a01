/*
 * Wraps one inflated copy of the ac_grab_red_packet layout and holds a final reference to each of
 * its required child views, so callers reach them as fields instead of looking them up by id.
 * Callers enter through either inflate overload or through bind. Both inflate overloads end in
 * bind. bind finds every child under the root, throws if one is missing, and passes all of them to
 * the private constructor. After that the object only hands the views out and does nothing else
 * with them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.mall.R;

/**
 * <p>
 * 抢红包
 * </p>
 */
public final class AcGrabRedPacketBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. Its static type is RelativeLayout because bind
   * casts the incoming root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, it is assigned once in the constructor and never changes.
   * Once a binding exists, each field is non-null for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Four fields share each numbered suffix from 1 to 4: clRedPacket, ivRedPacketItem and
   * tvRedPacketCount. The binding does not link fields with the same number to each other. It only
   * holds the references, so any pairing by number is up to the calling code.
   */
  @NonNull
  public final ConstraintLayout clRedPacket1;

  @NonNull
  public final ConstraintLayout clRedPacket2;

  @NonNull
  public final ConstraintLayout clRedPacket3;

  @NonNull
  public final ConstraintLayout clRedPacket4;

  @NonNull
  public final ImageView ivAutoRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRedPacketDivider;

  @NonNull
  public final ImageView ivRedPacketItem1;

  @NonNull
  public final ImageView ivRedPacketItem2;

  @NonNull
  public final ImageView ivRedPacketItem3;

  @NonNull
  public final ImageView ivRedPacketItem4;

  @NonNull
  public final ImageView ivRedPacketTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRedPacketCount1;

  @NonNull
  public final TextView tvRedPacketCount2;

  @NonNull
  public final TextView tvRedPacketCount3;

  @NonNull
  public final TextView tvRedPacketCount4;

  /**
   * This view is required like all the others. bind fails for a layout that lacks this id, even if
   * the screen never makes the view visible.
   */
  @NonNull
  public final TextView tvRedPacketEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance. That guarantees
   * every argument has already passed a null check.
   */
  private AcGrabRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clRedPacket1, @NonNull ConstraintLayout clRedPacket2,
      @NonNull ConstraintLayout clRedPacket3, @NonNull ConstraintLayout clRedPacket4,
      @NonNull ImageView ivAutoRefresh, @NonNull ImageView ivBack, @NonNull ImageView ivHistory,
      @NonNull ImageView ivRedPacketDivider, @NonNull ImageView ivRedPacketItem1,
      @NonNull ImageView ivRedPacketItem2, @NonNull ImageView ivRedPacketItem3,
      @NonNull ImageView ivRedPacketItem4, @NonNull ImageView ivRedPacketTop,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRedPacketCount1, @NonNull TextView tvRedPacketCount2,
      @NonNull TextView tvRedPacketCount3, @NonNull TextView tvRedPacketCount4,
      @NonNull TextView tvRedPacketEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clRedPacket1 = clRedPacket1;
    this.clRedPacket2 = clRedPacket2;
    this.clRedPacket3 = clRedPacket3;
    this.clRedPacket4 = clRedPacket4;
    this.ivAutoRefresh = ivAutoRefresh;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivRedPacketDivider = ivRedPacketDivider;
    this.ivRedPacketItem1 = ivRedPacketItem1;
    this.ivRedPacketItem2 = ivRedPacketItem2;
    this.ivRedPacketItem3 = ivRedPacketItem3;
    this.ivRedPacketItem4 = ivRedPacketItem4;
    this.ivRedPacketTop = ivRedPacketTop;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvRedPacketCount1 = tvRedPacketCount1;
    this.tvRedPacketCount2 = tvRedPacketCount2;
    this.tvRedPacketCount3 = tvRedPacketCount3;
    this.tvRedPacketCount4 = tvRedPacketCount4;
    this.tvRedPacketEmpty = tvRedPacketEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received. With the one-argument inflate, that root is not yet
   * attached to any parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent layout params and
   * returned detached. The caller must attach it to a window or container.
   */
  @NonNull
  public static AcGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that parent type.
    // Attaching is always left to the addView call below, so bind works on the root view itself in
    // both cases.
    View root = inflater.inflate(R.layout.ac_grab_red_packet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one inflated elsewhere or
   * reused. The root itself is never matched; only its descendants are searched.
   */
  @NonNull
  public static AcGrabRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. At that point id
    // still holds the id that failed, and every lookup after it has been skipped.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The order of these checks decides which view is reported when several are missing. If both
      // clRedPacket3 and tvTitle are absent, the message names clRedPacket3, because the block is
      // left before tvTitle is searched.
      id = R.id.clRedPacket1;
      ConstraintLayout clRedPacket1 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket1 == null) {
        break missingId;
      }

      id = R.id.clRedPacket2;
      ConstraintLayout clRedPacket2 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket2 == null) {
        break missingId;
      }

      id = R.id.clRedPacket3;
      ConstraintLayout clRedPacket3 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket3 == null) {
        break missingId;
      }

      id = R.id.clRedPacket4;
      ConstraintLayout clRedPacket4 = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket4 == null) {
        break missingId;
      }

      id = R.id.ivAutoRefresh;
      ImageView ivAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRefresh == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivRedPacketDivider;
      ImageView ivRedPacketDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketDivider == null) {
        break missingId;
      }

      id = R.id.ivRedPacketItem1;
      ImageView ivRedPacketItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketItem1 == null) {
        break missingId;
      }

      id = R.id.ivRedPacketItem2;
      ImageView ivRedPacketItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketItem2 == null) {
        break missingId;
      }

      id = R.id.ivRedPacketItem3;
      ImageView ivRedPacketItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketItem3 == null) {
        break missingId;
      }

      id = R.id.ivRedPacketItem4;
      ImageView ivRedPacketItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketItem4 == null) {
        break missingId;
      }

      id = R.id.ivRedPacketTop;
      ImageView ivRedPacketTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvRedPacketCount1;
      TextView tvRedPacketCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketCount1 == null) {
        break missingId;
      }

      id = R.id.tvRedPacketCount2;
      TextView tvRedPacketCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketCount2 == null) {
        break missingId;
      }

      id = R.id.tvRedPacketCount3;
      TextView tvRedPacketCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketCount3 == null) {
        break missingId;
      }

      id = R.id.tvRedPacketCount4;
      TextView tvRedPacketCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketCount4 == null) {
        break missingId;
      }

      id = R.id.tvRedPacketEmpty;
      TextView tvRedPacketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all 22 child lookups succeed. The root must really be a RelativeLayout;
      // otherwise this cast throws ClassCastException even though every child was found.
      return new AcGrabRedPacketBinding((RelativeLayout) rootView, clMain, clRedPacket1,
          clRedPacket2, clRedPacket3, clRedPacket4, ivAutoRefresh, ivBack, ivHistory,
          ivRedPacketDivider, ivRedPacketItem1, ivRedPacketItem2, ivRedPacketItem3, ivRedPacketItem4,
          ivRedPacketTop, llBottom, rlTitle, tvRedPacketCount1, tvRedPacketCount2, tvRedPacketCount3,
          tvRedPacketCount4, tvRedPacketEmpty, tvTitle);
    }
    // Converts the failing numeric id into its full resource name, in package:type/entry form, so
    // the error message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown instead of returning null, so a caller never receives a binding with
    // some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
