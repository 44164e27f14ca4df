/*
 * Binds a carousel item held in a ConstraintLayout: a brand text, an image and a format text are
 * looked up as children, and the root itself is exposed a second time as linearLayout8. bind
 * checks the three children in that order, then casts the root for both rootView and
 * linearLayout8, so the two fields always refer to one object.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class PennantProductFormatsCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandItemTextView;

  @NonNull
  public final ImageView carouselItemImageView;

  @NonNull
  public final TextView formatItemTextView;

  /**
   * A ConstraintLayout that is the root view itself, not a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  private PennantProductFormatsCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandItemTextView, @NonNull ImageView carouselItemImageView,
      @NonNull TextView formatItemTextView, @NonNull ConstraintLayout linearLayout8) {
    this.rootView = rootView;
    this.brandItemTextView = brandItemTextView;
    this.carouselItemImageView = carouselItemImageView;
    this.formatItemTextView = formatItemTextView;
    this.linearLayout8 = linearLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PennantProductFormatsCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PennantProductFormatsCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pennant_product_formats_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other type passes the three lookups and then fails
   * with ClassCastException at the root cast.
   */
  @NonNull
  public static PennantProductFormatsCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandItemTextView;
      TextView brandItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandItemTextView == null) {
        break missingId;
      }

      id = R.id.carouselItemImageView;
      ImageView carouselItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImageView == null) {
        break missingId;
      }

      id = R.id.formatItemTextView;
      TextView formatItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (formatItemTextView == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a wrong root
      // type is noticed.
      ConstraintLayout linearLayout8 = (ConstraintLayout) rootView;

      return new PennantProductFormatsCarouselItemBinding((ConstraintLayout) rootView,
          brandItemTextView, carouselItemImageView, formatItemTextView, linearLayout8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking formatItemTextView, id equals R.id.formatItemTextView at the break and
    // the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
