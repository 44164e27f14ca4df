/*
 * Binds carousel_image_item, which holds one image view inside a LinearLayout root. inflate builds
 * the tree from the layout and passes it to bind. bind finds the image by ID and throws a
 * NullPointerException with its resource name if it is absent.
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

public final class CarouselImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carouselItemImageView;

  /**
   * Private, so the image reference is only set by bind after the lookup succeeded.
   */
  private CarouselImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carouselItemImageView) {
    this.rootView = rootView;
    this.carouselItemImageView = carouselItemImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and that case needs a non-null
   * parent. Otherwise parent only supplies layout params.
   */
  @NonNull
  public static CarouselImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselImageItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // With a single child, the only ID that can be reported is R.id.carouselItemImageView.
    missingId: {
      id = R.id.carouselItemImageView;
      ImageView carouselItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new CarouselImageItemBinding((LinearLayout) rootView, carouselItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
