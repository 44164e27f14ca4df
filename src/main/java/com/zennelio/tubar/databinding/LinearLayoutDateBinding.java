/*
 * Binds the date layout's two children, an image and a text view, to final fields so callers skip
 * repeated lookups. Both inflate overloads end in bind; the one-argument form inflates with no
 * parent and no attachment, so the root gets no parent-derived layout params.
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

public final class LinearLayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanDateImageView;

  @NonNull
  public final TextView dateTextView;

  private LinearLayoutDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cleanDateImageView, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.cleanDateImageView = cleanDateImageView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; a null result breaks out of the labelled block,
    // skipping the constructor, and the code after it turns id into its resource name for the
    // exception message, for example reporting dateTextView when only the image is found.
    missingId: {
      id = R.id.cleanDateImageView;
      ImageView cleanDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (cleanDateImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even if both children exist.
      return new LinearLayoutDateBinding((LinearLayout) rootView, cleanDateImageView, dateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
