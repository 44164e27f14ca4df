/*
 * Holds the debug layout's two text views and its LinearLayout root, found once by bind. inflate
 * and bind are the only ways in, since the constructor is private, so every instance has passed
 * the ID checks.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class LinearLayoutDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewRomper;

  @NonNull
  public final TextView textViewTestApplication;

  private LinearLayoutDebugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewRomper, @NonNull TextView textViewTestApplication) {
    this.rootView = rootView;
    this.textViewRomper = textViewRomper;
    this.textViewTestApplication = textViewTestApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching; adding it is left to the branch below
    // so that attachToParent alone controls whether the view joins the hierarchy.
    View root = inflater.inflate(R.layout.linear_layout_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutDebugBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent child: if textViewRomper is missing,
    // textViewTestApplication is never searched and the message names textViewRomper.
    missingId: {
      id = R.id.textViewRomper;
      TextView textViewRomper = ViewBindings.findChildViewById(rootView, id);
      if (textViewRomper == null) {
        break missingId;
      }

      id = R.id.textViewTestApplication;
      TextView textViewTestApplication = ViewBindings.findChildViewById(rootView, id);
      if (textViewTestApplication == null) {
        break missingId;
      }

      return new LinearLayoutDebugBinding((LinearLayout) rootView, textViewRomper,
          textViewTestApplication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
