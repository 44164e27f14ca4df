/*
 * Ties the tutorial_grid_item layout to typed fields. inflate builds the view tree and always
 * hands its root to bind, which finds the one ImageView and wraps it with the root. After that,
 * callers reach the image through tutorialsGridItemIvItem rather than looking it up themselves.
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
 * Binding for tutorial_grid_item: a LinearLayout root with one required ImageView.
 */
public final class TutorialGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutorialsGridItemIvItem;

  private TutorialGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tutorialsGridItemIvItem) {
    this.rootView = rootView;
    this.tutorialsGridItemIvItem = tutorialsGridItemIvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout width and height become parameters for it.
    // Attaching here would make inflate return the parent instead of the LinearLayout that bind
    // casts, so the root is added separately and only on request.
    View root = inflater.inflate(R.layout.tutorial_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialGridItemBinding bind(@NonNull View rootView) {
    // The first view not found ends the block, and its id names the error.
    int id;
    missingId: {
      id = R.id.tutorials_grid_item_iv_item;
      ImageView tutorialsGridItemIvItem = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsGridItemIvItem == null) {
        break missingId;
      }

      // The cast holds for this layout's root. A view of any other type passed to bind throws
      // ClassCastException here, once the image has been found.
      return new TutorialGridItemBinding((LinearLayout) rootView, tutorialsGridItemIvItem);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
