/*
 * Binds the alert_dialog_text_info layout and gives typed access to its close image, a
 * RecyclerView and a title text view. inflate builds the tree from the layout and passes it to
 * bind. bind finds the three children by ID and throws if any is absent. Nothing here gives the
 * RecyclerView an adapter or layout manager, so whoever uses the binding must set them before the
 * list can show content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class AlertDialogTextInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView textInfoRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind constructs instances, and only after all three lookups returned non-null
   * views.
   */
  private AlertDialogTextInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView textInfoRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.textInfoRecyclerView = textInfoRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent can still supply layout params. When attachToParent
   * is true the root is added explicitly, and a null parent then fails with a
   * NullPointerException.
   */
  @NonNull
  public static AlertDialogTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_text_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTextInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Checked in order closeImageView, textInfoRecyclerView, titleTextView. If the RecyclerView is
    // missing, id is R.id.textInfoRecyclerView and titleTextView is never looked up.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.textInfoRecyclerView;
      RecyclerView textInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the tree passed to bind has
      // a different root class.
      return new AlertDialogTextInfoBinding((LinearLayout) rootView, closeImageView,
          textInfoRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
