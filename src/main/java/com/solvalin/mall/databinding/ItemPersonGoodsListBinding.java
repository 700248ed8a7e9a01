/*
 * Wraps the item_person_goods_list layout, exposing its two icons, its group and label containers,
 * the product image, and the name and price texts as typed fields. inflate creates the tree and
 * hands it to bind, which looks up nine children in a fixed order and returns a binding only when
 * each lookup succeeds. The first failed lookup throws a NullPointerException carrying that view's
 * resource name. Lookups stay inside the given root, so IDs such as tv_name that other layouts
 * also use do not clash.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvalin.mall.R;
import com.solvalin.mall.compose.widget.TypeFaceTextView;

public final class ItemPersonGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityIcon;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class gives it an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final RelativeLayout rlShapeImage;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Declared as TypeFaceTextView, so bind's typed lookup fails with ClassCastException if the
   * layout puts a plain TextView under tv_market_price.
   */
  @NonNull
  public final TypeFaceTextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypeFaceTextView tvPrice;

  private ItemPersonGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityIcon, @NonNull ImageView ivAddCart,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rcvLabel,
      @NonNull RelativeLayout rlShapeImage, @NonNull ShapeableImageView shapeImage,
      @NonNull TypeFaceTextView tvMarketPrice, @NonNull TextView tvName,
      @NonNull TypeFaceTextView tvPrice) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.ivAddCart = ivAddCart;
    this.llGroup = llGroup;
    this.rcvLabel = rcvLabel;
    this.rlShapeImage = rlShapeImage;
    this.shapeImage = shapeImage;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here and the inflater never attaches the root, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.item_person_goods_list, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Field names are camel case whatever ID style the XML uses: ivActivityIcon keeps its ID as
      // is, while iv_add_cart below becomes ivAddCart.
      id = R.id.ivActivityIcon;
      ImageView ivActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rcvLabel;
      RecyclerView rcvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLabel == null) {
        break missingId;
      }

      id = R.id.rlShapeImage;
      RelativeLayout rlShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlShapeImage == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TypeFaceTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      // R.id.tv_name is one shared integer across layouts, but findChildViewById searches only
      // below this root, so a tv_name in another item cannot be picked up.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypeFaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPersonGoodsListBinding((ConstraintLayout) rootView, ivActivityIcon, ivAddCart,
          llGroup, rcvLabel, rlShapeImage, shapeImage, tvMarketPrice, tvName, tvPrice);
    }
    // id still holds the lookup that failed, for example R.id.rcvLabel if that view were absent,
    // and getResourceName turns it into a name of the form package:id/rcvLabel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
