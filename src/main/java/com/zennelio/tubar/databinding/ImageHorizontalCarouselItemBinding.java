/*
 * Binds the image_horizontal_carousel_item layout to typed fields: a LinearLayout root,
 * productImageView and productTextView. The inflate overloads produce the view tree and pass its
 * root to bind. bind returns a binding only if both ids resolve below the root; otherwise it
 * throws naming the first absent one.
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

public final class ImageHorizontalCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productTextView;

  private ImageHorizontalCarouselItemBinding(@NonNull LinearLayout rootView,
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
  public static ImageHorizontalCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes, leaving layout
    // params to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageHorizontalCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_horizontal_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageHorizontalCarouselItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // productImageView is looked up before productTextView, and the first absent one ends the
    // search.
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

      return new ImageHorizontalCarouselItemBinding((LinearLayout) rootView, productImageView,
          productTextView);
    }
    // Reached only through a break. id then holds the failed lookup, whose resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
