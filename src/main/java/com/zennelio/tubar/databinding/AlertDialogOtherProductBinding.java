/*
 * Binds the eight required child views of the alert_dialog_other_product layout to typed final
 * fields. The two inflate overloads create the layout and pass its top view to bind. bind looks
 * for the children by id in a fixed sequence, stopping at the first one that is absent and
 * throwing NullPointerException with its name. When all eight are present, the private constructor
 * stores them along with the LinearLayout root that getRoot returns.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class AlertDialogOtherProductBinding implements ViewBinding {
  /**
   * Holds the layout's top view; bind's cast means that view must be a LinearLayout or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText otherProductFormatEditText;

  @NonNull
  public final TextView otherProductFormatTextView;

  @NonNull
  public final EditText otherProductNameEditText;

  @NonNull
  public final TextView otherProductNameTextView;

  @NonNull
  public final EditText otherProductPriceEditText;

  @NonNull
  public final Button saveOtherProductButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called from bind only, after every lookup has returned a view, so none of the eight fields is
   * null.
   */
  private AlertDialogOtherProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull EditText otherProductFormatEditText,
      @NonNull TextView otherProductFormatTextView, @NonNull EditText otherProductNameEditText,
      @NonNull TextView otherProductNameTextView, @NonNull EditText otherProductPriceEditText,
      @NonNull Button saveOtherProductButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.otherProductFormatEditText = otherProductFormatEditText;
    this.otherProductFormatTextView = otherProductFormatTextView;
    this.otherProductNameEditText = otherProductNameEditText;
    this.otherProductNameTextView = otherProductNameTextView;
    this.otherProductPriceEditText = otherProductPriceEditText;
    this.saveOtherProductButton = saveOtherProductButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogOtherProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the root is created unattached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOtherProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the layout's own top view as the return value, which bind
    // expects. The parent still lends its layout params. With attachToParent true, parent.addView
    // runs next and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_other_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOtherProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id variable always holds the last id looked up. For example, if
    // otherProductPriceEditText is absent, the five lookups before it succeed, id holds
    // R.id.otherProductPriceEditText, and that name ends up in the exception.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.otherProductFormatEditText;
      EditText otherProductFormatEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherProductFormatEditText == null) {
        break missingId;
      }

      id = R.id.otherProductFormatTextView;
      TextView otherProductFormatTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherProductFormatTextView == null) {
        break missingId;
      }

      id = R.id.otherProductNameEditText;
      EditText otherProductNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherProductNameEditText == null) {
        break missingId;
      }

      id = R.id.otherProductNameTextView;
      TextView otherProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherProductNameTextView == null) {
        break missingId;
      }

      // Like every lookup here, the result is cast to the variable's type; a view of another class
      // under this id throws ClassCastException instead of returning null.
      id = R.id.otherProductPriceEditText;
      EditText otherProductPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherProductPriceEditText == null) {
        break missingId;
      }

      id = R.id.saveOtherProductButton;
      Button saveOtherProductButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOtherProductButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every lookup passed, so all eight views and the cast root go to the constructor.
      return new AlertDialogOtherProductBinding((LinearLayout) rootView, closeImageView,
          otherProductFormatEditText, otherProductFormatTextView, otherProductNameEditText,
          otherProductNameTextView, otherProductPriceEditText, saveOtherProductButton,
          titleTextView);
    }
    // The id that caused the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
