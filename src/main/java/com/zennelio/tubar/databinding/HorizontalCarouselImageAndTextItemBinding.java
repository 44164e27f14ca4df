/*
 * Binds the horizontal_carousel_image_and_text_item layout: a LinearLayout root plus one ImageView
 * and one TextView found by id. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up the two children in order and constructs the binding only when both exist.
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

public final class HorizontalCarouselImageAndTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carouselItemImageView;

  @NonNull
  public final TextView carouselItemTextView;

  private HorizontalCarouselImageAndTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carouselItemImageView, @NonNull TextView carouselItemTextView) {
    this.rootView = rootView;
    this.carouselItemImageView = carouselItemImageView;
    this.carouselItemTextView = carouselItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCarouselImageAndTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCarouselImageAndTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by the inflater, so the returned root is the item
    // itself, with layout params taken from parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.horizontal_carousel_image_and_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCarouselImageAndTextItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The image view is checked first, so when both children are absent the message names
    // carouselItemImageView.
    missingId: {
      id = R.id.carouselItemImageView;
      ImageView carouselItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImageView == null) {
        break missingId;
      }

      id = R.id.carouselItemTextView;
      TextView carouselItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class fails this cast with ClassCastException,
      // even after both children are found.
      return new HorizontalCarouselImageAndTextItemBinding((LinearLayout) rootView,
          carouselItemImageView, carouselItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
