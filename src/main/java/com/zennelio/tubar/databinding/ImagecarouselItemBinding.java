/*
 * Binds the imagecarousel_item layout, whose LinearLayout root must contain an ImageView with id
 * imageViewCarousel. inflate produces the tree and bind resolves that single child. If the child
 * is absent, bind throws NullPointerException naming the id.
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

public final class ImagecarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCarousel;

  private ImagecarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCarousel) {
    this.rootView = rootView;
    this.imageViewCarousel = imageViewCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagecarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagecarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than parent.
    // Attaching, when requested, is done by addView on the next line.
    View root = inflater.inflate(R.layout.imagecarousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagecarouselItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageViewCarousel;
      ImageView imageViewCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarousel == null) {
        break missingId;
      }

      // The root cast happens only after the child is found. A root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ImagecarouselItemBinding((LinearLayout) rootView, imageViewCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
