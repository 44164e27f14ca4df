/*
 * Binds the six required child views of the alert_dialog_price_wizard layout to typed final
 * fields. inflate reads the layout and passes its top view to bind. bind checks the views one by
 * one in a set order and throws NullPointerException as soon as one id has no view. When all six
 * are found, it builds the binding, whose getRoot returns the LinearLayout root holding them.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class AlertDialogPriceWizardBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button specifyButton;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after all six views have been found, so no field is null.
   */
  private AlertDialogPriceWizardBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull Button cancelButton, @NonNull Button noButton,
      @NonNull Button specifyButton, @NonNull TextView textTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.noButton = noButton;
    this.specifyButton = specifyButton;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPriceWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPriceWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false returns the layout's own root instead of the parent, as bind requires.
    // The parent still supplies layout params. attachToParent true then calls addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.alert_dialog_price_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPriceWizardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The four buttons are checked before the two text views. If both specifyButton and
    // titleTextView are missing, the break happens at specifyButton, and that id is what gets
    // reported.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.specifyButton;
      Button specifyButton = ViewBindings.findChildViewById(rootView, id);
      if (specifyButton == null) {
        break missingId;
      }

      id = R.id.textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has succeeded.
      return new AlertDialogPriceWizardBinding((LinearLayout) rootView, acceptButton, cancelButton,
          noButton, specifyButton, textTextView, titleTextView);
    }
    // The full resource name, for example com.zennelio.tubar:id/noButton, appears in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
