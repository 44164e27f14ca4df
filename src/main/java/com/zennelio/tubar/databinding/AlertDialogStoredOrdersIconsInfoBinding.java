/*
 * Wraps the alert_dialog_stored_orders_icons_info layout and keeps typed references to its close
 * image and one text view, so callers do not have to look them up again. inflate builds the view
 * tree from the layout and hands it to bind. Callers that already hold an inflated tree can call
 * bind directly. bind resolves each child by ID and throws if one is absent, so a binding that
 * exists has both fields non-null.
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

public final class AlertDialogStoredOrdersIconsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView textView40;

  /**
   * Private, so instances come only from bind, which has already checked that both children exist.
   */
  private AlertDialogStoredOrdersIconsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogStoredOrdersIconsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params; the root is then
   * added by hand when asked. Passing attachToParent true with a null parent fails at addView with
   * a NullPointerException.
   */
  @NonNull
  public static AlertDialogStoredOrdersIconsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_stored_orders_icons_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogStoredOrdersIconsInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Lookups run in a fixed order, closeImageView then textView40, and the first null leaves the
    // block. For example, if only textView40 is absent, id is R.id.textView40 when the message is
    // built.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed in does not have a LinearLayout at
      // its root.
      return new AlertDialogStoredOrdersIconsInfoBinding((LinearLayout) rootView, closeImageView,
          textView40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
