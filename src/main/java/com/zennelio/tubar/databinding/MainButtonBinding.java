/*
 * Binds the main button layout, whose LinearLayout root also serves as the container field, and an
 * image and text inside it. bind takes the root as the container without any lookup, then requires
 * both children by ID before building the binding.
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

public final class MainButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ImageView mainButtonImageView;

  @NonNull
  public final TextView mainButtonTextView;

  private MainButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutContainer, @NonNull ImageView mainButtonImageView,
      @NonNull TextView mainButtonTextView) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.mainButtonImageView = mainButtonImageView;
    this.mainButtonTextView = mainButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast directly, so it can never be missing and needs no id
      // assignment; a non-LinearLayout root throws ClassCastException here, before any child
      // lookup.
      LinearLayout linearLayoutContainer = (LinearLayout) rootView;

      id = R.id.mainButtonImageView;
      ImageView mainButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonImageView == null) {
        break missingId;
      }

      id = R.id.mainButtonTextView;
      TextView mainButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonTextView == null) {
        break missingId;
      }

      return new MainButtonBinding((LinearLayout) rootView, linearLayoutContainer,
          mainButtonImageView, mainButtonTextView);
    }
    // Only the two child lookups can reach this point, so id is either R.id.mainButtonImageView or
    // R.id.mainButtonTextView, whichever was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
