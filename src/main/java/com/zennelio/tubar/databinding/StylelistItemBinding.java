/*
 * Binds stylelist_item, keeping its LinearLayout root and two image views. inflate creates the
 * view tree and passes it to bind, which finds itemImageView and then preferredBrandsImageView.
 * bind throws on the first one absent, so a returned binding always has both.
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

/**
 * Binding for stylelist_item: a LinearLayout root with the style thumbnail and the preferred-brands
 * mark.
 */
public final class StylelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageView preferredBrandsImageView;

  /**
   * Private, so instances only come out of bind.
   */
  private StylelistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImageView,
      @NonNull ImageView preferredBrandsImageView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.preferredBrandsImageView = preferredBrandsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StylelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StylelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.stylelist_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StylelistItemBinding bind(@NonNull View rootView) {
    // The first view not found ends the block, and its id names the error.
    int id;
    missingId: {
      id = R.id.itemImageView;
      // If the thumbnail is missing, preferredBrandsImageView is never looked up.
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.preferredBrandsImageView;
      ImageView preferredBrandsImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferredBrandsImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so another root type throws
      // ClassCastException.
      return new StylelistItemBinding((LinearLayout) rootView, itemImageView,
          preferredBrandsImageView);
    }
    // For instance, a missing thumbnail gives a name ending in id/itemImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
