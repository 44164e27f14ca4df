/*
 * Binds brand_image_horizontal_carousel_item, keeping typed references to its product image and
 * product text view. inflate builds the tree from the layout and passes it to bind. bind finds
 * both children by ID and throws a NullPointerException naming the first one it could not find. A
 * binding that exists therefore has non-null fields.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class BrandImageHorizontalCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productTextView;

  /**
   * Private; instances come only from bind after both lookups succeeded.
   */
  private BrandImageHorizontalCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImageView, @NonNull TextView productTextView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productTextView = productTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandImageHorizontalCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is added to it afterwards just
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static BrandImageHorizontalCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_image_horizontal_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandImageHorizontalCarouselItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // productImageView is checked before productTextView. If both are missing, the exception names
    // only R.id.productImageView, because the block is left at the first failure.
    missingId: {
      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productTextView;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new BrandImageHorizontalCarouselItemBinding((LinearLayout) rootView, productImageView,
          productTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
