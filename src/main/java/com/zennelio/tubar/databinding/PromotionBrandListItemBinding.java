/*
 * Binds promotion_brand_list_item, whose LinearLayout root holds a logo container and an image
 * view, and offers them as final fields. inflate builds the tree and delegates to bind, which
 * finds both children, casts the root and constructs the binding, or reports the first absent id.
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

public final class PromotionBrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain LinearLayout, while the product row binding declares the same id as
   * BrandLogoLinearLayout. Each binding checks only against its own layout, so here any
   * LinearLayout under this id is accepted.
   */
  @NonNull
  public final LinearLayout brandLogoContainerLinearLayout;

  @NonNull
  public final ImageView promotionBrandListItemIvItem;

  private PromotionBrandListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandLogoContainerLinearLayout,
      @NonNull ImageView promotionBrandListItemIvItem) {
    this.rootView = rootView;
    this.brandLogoContainerLinearLayout = brandLogoContainerLinearLayout;
    this.promotionBrandListItemIvItem = promotionBrandListItemIvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBrandListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout brandLogoContainerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.brandLogoContainerLinearLayout);
      if (brandLogoContainerLinearLayout == null) {
        id = R.id.brandLogoContainerLinearLayout;
        break missingId;
      }

      // Runs only if the container was found; if the container is absent, the code breaks out
      // before this lookup, and only the container's id is reported.
      ImageView promotionBrandListItemIvItem = ViewBindings.findChildViewById(rootView, R.id.promotion_brand_list_item_iv_item);
      if (promotionBrandListItemIvItem == null) {
        id = R.id.promotion_brand_list_item_iv_item;
        break missingId;
      }

      return new PromotionBrandListItemBinding((LinearLayout) rootView,
          brandLogoContainerLinearLayout, promotionBrandListItemIvItem);
    }
    // The labeled block is left only through a break, so id is always assigned here. The message
    // names the resource, for example a name ending in id/promotion_brand_list_item_iv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
