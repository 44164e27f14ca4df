/*
 * Wraps the pennant_styles_carousel_image_item layout: a LinearLayout root holding one ImageView
 * that callers reach through carouselItemImageView. Both inflate overloads end in bind, which does
 * the lookup and builds the instance, so a binding either holds a non-null image view or is not
 * created at all.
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

public final class PennantStylesCarouselImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carouselItemImageView;

  private PennantStylesCarouselImageItemBinding(@NonNull LinearLayout rootView,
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
  public static PennantStylesCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PennantStylesCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout parameters. addView
    // does the attaching, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pennant_styles_carousel_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PennantStylesCarouselImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When the image view is absent, its id is kept and control breaks out of the block, skipping
    // the return. The lines after the block then turn that id into a resource name for the
    // exception.
    missingId: {
      ImageView carouselItemImageView = ViewBindings.findChildViewById(rootView, R.id.carouselItemImageView);
      if (carouselItemImageView == null) {
        id = R.id.carouselItemImageView;
        break missingId;
      }

      return new PennantStylesCarouselImageItemBinding((LinearLayout) rootView, carouselItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
