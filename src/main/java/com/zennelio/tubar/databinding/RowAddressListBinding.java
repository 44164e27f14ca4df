/*
 * Binds row_address_list, a LinearLayout row with a text view for the address and a second view
 * held only as a plain View. inflate creates the row and passes it to bind, which looks up both
 * ids in order and either builds the binding or throws for the first absent one.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class RowAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAddress;

  /**
   * Typed as View, so any widget class placed under this id satisfies bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view;

  private RowAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAddress, @NonNull View view) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, R.id.textViewAddress);
      if (textViewAddress == null) {
        id = R.id.textViewAddress;
        break missingId;
      }

      // Checked only after textViewAddress was found. When both ids are absent, the exception
      // names textViewAddress.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // The root cast requires a LinearLayout. A row with another container type passes both
      // lookups and then fails here with ClassCastException.
      return new RowAddressListBinding((LinearLayout) rootView, textViewAddress, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
