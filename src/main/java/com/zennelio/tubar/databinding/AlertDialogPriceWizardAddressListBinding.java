/*
 * Binds the three required child views of the alert_dialog_price_wizard_address_list layout to
 * typed final fields. The inflate overloads create the layout and hand its top view to bind. bind
 * looks up each child in a fixed order, throws NullPointerException naming the first id that is
 * absent, and otherwise builds the binding. getRoot returns the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class AlertDialogPriceWizardAddressListBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to LinearLayout, so no other root type works.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewAddressList;

  @NonNull
  public final TextView textView13;

  private AlertDialogPriceWizardAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull RecyclerView recyclerViewAddressList,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.recyclerViewAddressList = recyclerViewAddressList;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPriceWizardAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPriceWizardAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs. If
    // attachToParent is true, the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.alert_dialog_price_wizard_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPriceWizardAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A missing recyclerViewAddressList stops the block after cancelButton is found, with id left
    // at R.id.recyclerViewAddressList for the message.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddressList;
      RecyclerView recyclerViewAddressList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddressList == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new AlertDialogPriceWizardAddressListBinding((LinearLayout) rootView, cancelButton,
          recyclerViewAddressList, textView13);
    }
    // The id left by the break is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
