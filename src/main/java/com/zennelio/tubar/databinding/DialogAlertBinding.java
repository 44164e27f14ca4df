/*
 * Binds dialog_alert, giving typed access to accept and cancel buttons, an EditText, two text
 * views and view4. inflate builds the tree from the layout and passes it to bind. bind resolves
 * the six children by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. Which of the text field or message view is shown, and what the buttons do, is left to
 * the caller through the public fields.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText textEditText;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any view class under R.id.view4 is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View view4;

  /**
   * Private; only bind constructs instances, after all six lookups succeeded.
   */
  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull Button cancelButton, @NonNull EditText textEditText, @NonNull TextView textTextView,
      @NonNull TextView titleTextView, @NonNull View view4) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.textEditText = textEditText;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only shapes layout params. The root is added by hand
   * when attachToParent is true, and a null parent then fails at addView.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Lookups go acceptButton, cancelButton, textEditText, textTextView, titleTextView, view4, and
    // stop at the first null. For example, a layout without textEditText reports
    // R.id.textEditText, and the three later IDs are not checked.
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

      id = R.id.textEditText;
      EditText textEditText = ViewBindings.findChildViewById(rootView, id);
      if (textEditText == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new DialogAlertBinding((LinearLayout) rootView, acceptButton, cancelButton,
          textEditText, textTextView, titleTextView, view4);
    }
    // getResourceName turns the failing int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
