/*
 * Binds the single Button buttonVolver of the activity_prueba2 layout, under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind. bind returns a binding only when the
 * button is found, and otherwise throws naming its id.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityPrueba2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVolver;

  private ActivityPrueba2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVolver) {
    this.rootView = rootView;
    this.buttonVolver = buttonVolver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrueba2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrueba2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prueba2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrueba2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always reports buttonVolver as the missing id.
      id = R.id.buttonVolver;
      Button buttonVolver = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolver == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after the button was found.
      return new ActivityPrueba2Binding((ConstraintLayout) rootView, buttonVolver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
