/*
 * Binds the alert_dialog_edit_capacity layout's seven required child views to typed final fields.
 * Both inflate overloads read the layout and pass its top view to bind. bind looks up the children
 * by id in a fixed order and calls the private constructor only when all of them are found;
 * otherwise it throws NullPointerException naming the first id that is missing. The resulting
 * object does not change, and getRoot returns the LinearLayout that holds every bound view.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.CustomNumberPicker;

public final class AlertDialogEditCapacityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView brandAndFormatTextView;

  @NonNull
  public final CustomNumberPicker capacitiesNumberPicker;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView maxCapacityTextView;

  @NonNull
  public final TextView minCapacityTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field holds a
   * non-null view from the same hierarchy.
   */
  private AlertDialogEditCapacityBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull TextView brandAndFormatTextView, @NonNull CustomNumberPicker capacitiesNumberPicker,
      @NonNull ImageView closeImageView, @NonNull TextView maxCapacityTextView,
      @NonNull TextView minCapacityTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.brandAndFormatTextView = brandAndFormatTextView;
    this.capacitiesNumberPicker = capacitiesNumberPicker;
    this.closeImageView = closeImageView;
    this.maxCapacityTextView = maxCapacityTextView;
    this.minCapacityTextView = minCapacityTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogEditCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogEditCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets the inflater use the
    // parent's layout params. It also keeps root as the layout's own top view rather than the
    // parent, which bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_edit_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogEditCapacityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so the first absent view decides the message. If only
    // closeImageView is missing, the first three are found, id then holds R.id.closeImageView, and
    // the break skips the return.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.brandAndFormatTextView;
      TextView brandAndFormatTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandAndFormatTextView == null) {
        break missingId;
      }

      id = R.id.capacitiesNumberPicker;
      // The assignment casts the found view, so a view with this id that is not a
      // CustomNumberPicker fails with ClassCastException rather than a null result.
      CustomNumberPicker capacitiesNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (capacitiesNumberPicker == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.maxCapacityTextView;
      TextView maxCapacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxCapacityTextView == null) {
        break missingId;
      }

      id = R.id.minCapacityTextView;
      TextView minCapacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (minCapacityTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AlertDialogEditCapacityBinding((LinearLayout) rootView, acceptButton,
          brandAndFormatTextView, capacitiesNumberPicker, closeImageView, maxCapacityTextView,
          minCapacityTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
