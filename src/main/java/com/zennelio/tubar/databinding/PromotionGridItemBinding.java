/*
 * Binds promotion_grid_item, a LinearLayout root with one ImageView exposed as
 * promotionGridItemIvItem. Both inflate overloads end in bind, so inflating a new view and
 * wrapping an existing one go through the same lookup and the same failure.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class PromotionGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionGridItemIvItem;

  private PromotionGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionGridItemIvItem) {
    this.rootView = rootView;
    this.promotionGridItemIvItem = promotionGridItemIvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no layout parameters from a
    // container. The caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the image view is absent, its id is stored and control breaks out, skipping the return.
    // The code after the block is reached only that way and throws a NullPointerException naming
    // the resource.
    missingId: {
      ImageView promotionGridItemIvItem = ViewBindings.findChildViewById(rootView, R.id.promotion_grid_item_iv_item);
      if (promotionGridItemIvItem == null) {
        id = R.id.promotion_grid_item_iv_item;
        break missingId;
      }

      return new PromotionGridItemBinding((LinearLayout) rootView, promotionGridItemIvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
