/*
 * Wraps the brand logo layout: inflate builds the view tree without attaching it, optionally adds
 * it to a parent, then hands the root to bind, which looks up the image and text children by ID
 * and stores them in final fields. Callers reach the widgets through the public fields and the
 * container through getRoot, so no later lookups are needed.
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

public final class LinearLayoutBrandLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandLogoImageView;

  @NonNull
  public final TextView brandLogoTextView;

  private LinearLayoutBrandLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandLogoImageView, @NonNull TextView brandLogoTextView) {
    this.rootView = rootView;
    this.brandLogoImageView = brandLogoImageView;
    this.brandLogoTextView = brandLogoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutBrandLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the parent still supply layout params
    // during inflation; with attachToParent true, a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.linear_layout_brand_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutBrandLogoBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so on a break the exception names the exact child that
    // was absent; the image is checked before the text.
    int id;
    missingId: {
      id = R.id.brandLogoImageView;
      ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.brandLogoTextView;
      TextView brandLogoTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoTextView == null) {
        break missingId;
      }

      return new LinearLayoutBrandLogoBinding((LinearLayout) rootView, brandLogoImageView,
          brandLogoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
