/*
 * Binds brand_qr_horizontal_carousel_item_configuration. It uses the same child IDs and field
 * types as the plain QR carousel item binding, but inflates a separate layout resource. inflate
 * builds the tree and passes it to bind. bind resolves the QR image and text by ID and throws
 * naming the first missing one. The two classes share no code, so a change to one layout or
 * binding does not carry over to the other.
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

public final class BrandQrHorizontalCarouselItemConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandQrImageView;

  @NonNull
  public final TextView brandQrTextView;

  /**
   * Private; only bind creates instances, after verifying both children exist.
   */
  private BrandQrHorizontalCarouselItemConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandQrImageView, @NonNull TextView brandQrTextView) {
    this.rootView = rootView;
    this.brandQrImageView = brandQrImageView;
    this.brandQrTextView = brandQrTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandQrHorizontalCarouselItemConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attaching is a separate addView, done when attachToParent
   * is true, so that case needs a non-null parent.
   */
  @NonNull
  public static BrandQrHorizontalCarouselItemConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_qr_horizontal_carousel_item_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandQrHorizontalCarouselItemConfigurationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Lookups run image first, then text. A layout missing both reports R.id.brandQrImageView,
    // because the block exits at the first null.
    missingId: {
      id = R.id.brandQrImageView;
      ImageView brandQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandQrImageView == null) {
        break missingId;
      }

      id = R.id.brandQrTextView;
      TextView brandQrTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandQrTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed in does not have a LinearLayout at its root.
      return new BrandQrHorizontalCarouselItemConfigurationBinding((LinearLayout) rootView,
          brandQrImageView, brandQrTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
