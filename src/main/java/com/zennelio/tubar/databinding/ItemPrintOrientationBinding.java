/*
 * Binds the item_print_orientation layout: a LinearLayout root holding an ImageView and two
 * TextViews found by id. The inflate overloads create the tree, optionally add it to a parent, and
 * call bind. bind checks the three ids in order and throws NullPointerException naming the first
 * absent one before any binding is built.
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

public final class ItemPrintOrientationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBackBoard;

  /**
   * Uses the same R.id.textViewDescripcion constant as ItemNotificacionBinding. Each bind searches
   * only the tree it is given, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final TextView textViewDescripcion;

  @NonNull
  public final TextView textViewName;

  private ItemPrintOrientationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBackBoard, @NonNull TextView textViewDescripcion,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewBackBoard = imageViewBackBoard;
    this.textViewDescripcion = textViewDescripcion;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_print_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintOrientationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Order of checks is imageViewBackBoard, textViewDescripcion, then textViewName. With both
    // text views absent, only textViewDescripcion is named.
    missingId: {
      id = R.id.imageViewBackBoard;
      ImageView imageViewBackBoard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackBoard == null) {
        break missingId;
      }

      id = R.id.textViewDescripcion;
      TextView textViewDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescripcion == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The LinearLayout cast on the root is the
      // final check.
      return new ItemPrintOrientationBinding((LinearLayout) rootView, imageViewBackBoard,
          textViewDescripcion, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
