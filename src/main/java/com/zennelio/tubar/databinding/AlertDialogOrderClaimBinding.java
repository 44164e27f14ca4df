/*
 * Binds the five required child views of the alert_dialog_order_claim layout to public final
 * fields. inflate reads the layout and hands its top view to bind. bind searches for each child by
 * id in a fixed order and builds the binding only if every view exists; the first missing id
 * aborts with a NullPointerException that names it. getRoot returns that same LinearLayout top
 * view.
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

public final class AlertDialogOrderClaimBinding implements ViewBinding {
  /**
   * The top view passed to bind is cast to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Button sendOrderClaimButton;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only by bind after every view is found, which keeps all fields non-null.
   */
  private AlertDialogOrderClaimBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull EditText commentEditText,
      @NonNull Button sendOrderClaimButton, @NonNull TextView textView43,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.commentEditText = commentEditText;
    this.sendOrderClaimButton = sendOrderClaimButton;
    this.textView43 = textView43;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogOrderClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOrderClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout's own view. When attachToParent is
    // true, the view is added to parent manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.alert_dialog_order_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOrderClaimBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error. With commentEditText missing, closeImageView is found first, id
    // becomes R.id.commentEditText, and the block exits before any later lookup runs.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.sendOrderClaimButton;
      Button sendOrderClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderClaimButton == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AlertDialogOrderClaimBinding((LinearLayout) rootView, closeImageView,
          commentEditText, sendOrderClaimButton, textView43, titleTextView);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
