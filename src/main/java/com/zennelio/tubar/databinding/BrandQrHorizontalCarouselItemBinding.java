/*
 * Binds brand_qr_horizontal_carousel_item, keeping typed references to a QR image view and its
 * text view. inflate builds the tree from the layout and passes it to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one it could not find. Callers
 * set the image and text themselves through the public fields.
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

public final class BrandQrHorizontalCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandQrImageView;

  @NonNull
  public final TextView brandQrTextView;

  /**
   * Private; instances come only from bind once both children have been found.
   */
  private BrandQrHorizontalCarouselItemBinding(@NonNull LinearLayout rootView,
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
  public static BrandQrHorizontalCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the root, so parent only shapes its layout params. The root is
   * added explicitly when attachToParent is true, and a null parent then throws at addView.
   */
  @NonNull
  public static BrandQrHorizontalCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_qr_horizontal_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandQrHorizontalCarouselItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // brandQrImageView is looked up before brandQrTextView, and the first null stops the search.
    // For example, with the image present and the text missing, id ends as R.id.brandQrTextView.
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

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new BrandQrHorizontalCarouselItemBinding((LinearLayout) rootView, brandQrImageView,
          brandQrTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
