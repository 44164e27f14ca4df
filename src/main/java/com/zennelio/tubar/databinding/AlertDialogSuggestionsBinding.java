/*
 * Binds the alert_dialog_suggestions layout and exposes its seven children as public final fields:
 * a CustomNumberPicker, a message EditText, a send Button, a close image and three text views.
 * inflate turns the layout resource into a view tree and passes it to bind. Callers with an
 * existing tree can call bind directly. bind finds the children by ID in a fixed order. It then
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. Callers then wire listeners and values onto the fields; nothing here sets any view state.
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
import com.zennelio.tubar.views.CustomNumberPicker;

public final class AlertDialogSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own picker class, so bind casts whatever view carries this ID to it. A
   * view of another class under categoryNumberPicker fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final CustomNumberPicker categoryNumberPicker;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final Button sendSuggestionButton;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the seven references can only come from a bind call that has checked each of them.
   */
  private AlertDialogSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker categoryNumberPicker, @NonNull ImageView closeImageView,
      @NonNull EditText messageEditText, @NonNull Button sendSuggestionButton,
      @NonNull TextView textView43, @NonNull TextView textView46, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.categoryNumberPicker = categoryNumberPicker;
    this.closeImageView = closeImageView;
    this.messageEditText = messageEditText;
    this.sendSuggestionButton = sendSuggestionButton;
    this.textView43 = textView43;
    this.textView46 = textView46;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching. The root therefore gets no layout params
   * from a container until something adds it to one.
   */
  @NonNull
  public static AlertDialogSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout params for the root. Attaching happens
   * afterwards through addView, and only when attachToParent is true, which then requires parent
   * to be non-null.
   */
  @NonNull
  public static AlertDialogSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSuggestionsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // The checks stop at the first missing view, and later IDs are never looked up. For example,
    // if the picker and close image are found but messageEditText is absent, id holds
    // R.id.messageEditText and the exception names it.
    missingId: {
      id = R.id.categoryNumberPicker;
      CustomNumberPicker categoryNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumberPicker == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.sendSuggestionButton;
      Button sendSuggestionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSuggestionButton == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new AlertDialogSuggestionsBinding((LinearLayout) rootView, categoryNumberPicker,
          closeImageView, messageEditText, sendSuggestionButton, textView43, textView46,
          titleTextView);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // points at the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
