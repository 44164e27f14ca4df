/*
 * Binds the item_notificacion layout: a LinearLayout root and five children, namely an ImageView,
 * a nested LinearLayout and three TextViews. inflate creates the tree and passes its root to bind.
 * bind resolves the ids in a fixed order and stops at the first one absent. Only when all five are
 * found does it call the private constructor, so every public field of an instance is non-null.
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

public final class ItemNotificacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNotificacion;

  @NonNull
  public final LinearLayout notificationVideoLinearLayout;

  @NonNull
  public final TextView notificationVideoTextView;

  @NonNull
  public final TextView textViewDescripcion;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Three parameters are TextViews, so their order must match the argument list in bind; a swap
   * would compile but bind text to the wrong field.
   */
  private ItemNotificacionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNotificacion,
      @NonNull LinearLayout notificationVideoLinearLayout,
      @NonNull TextView notificationVideoTextView, @NonNull TextView textViewDescripcion,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewNotificacion = imageViewNotificacion;
    this.notificationVideoLinearLayout = notificationVideoLinearLayout;
    this.notificationVideoTextView = notificationVideoTextView;
    this.textViewDescripcion = textViewDescripcion;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificacionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Example: if imageViewNotificacion and notificationVideoLinearLayout are found but
    // notificationVideoTextView is not, id ends as R.id.notificationVideoTextView and the two
    // remaining lookups are skipped. Only that first absent id appears in the message.
    missingId: {
      id = R.id.imageViewNotificacion;
      ImageView imageViewNotificacion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificacion == null) {
        break missingId;
      }

      id = R.id.notificationVideoLinearLayout;
      LinearLayout notificationVideoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationVideoLinearLayout == null) {
        break missingId;
      }

      id = R.id.notificationVideoTextView;
      TextView notificationVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationVideoTextView == null) {
        break missingId;
      }

      id = R.id.textViewDescripcion;
      TextView textViewDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescripcion == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is checked after the five children, so a wrong
      // root class surfaces as ClassCastException rather than a missing-view error.
      return new ItemNotificacionBinding((LinearLayout) rootView, imageViewNotificacion,
          notificationVideoLinearLayout, notificationVideoTextView, textViewDescripcion,
          textViewTitle);
    }
    // getResourceName gives the package:type/entry form of id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
