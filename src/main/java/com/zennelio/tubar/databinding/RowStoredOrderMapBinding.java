/*
 * Binds row_stored_order_map, keeping its LinearLayout root and nine child views as public final
 * fields. inflate builds the view tree and hands it to bind, which looks up each view by id in a
 * fixed order. bind either builds the binding with all nine views or throws, naming the first one
 * absent. Callers get a binding only through inflate or bind, since the constructor is private.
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

/**
 * Binding for row_stored_order_map: one stored order row, a LinearLayout root with its status icon,
 * texts and action menu icon.
 */
public final class RowStoredOrderMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionMenuImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView hesaTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView pdvTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final ImageView storedOrderStatusImageView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so every instance comes from bind with all views already found and non-null.
   */
  private RowStoredOrderMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionMenuImageView, @NonNull TextView dateTextView,
      @NonNull TextView hesaTextView, @NonNull TextView nameTextView, @NonNull TextView numTextView,
      @NonNull TextView pdvTextView, @NonNull TextView stateTextView,
      @NonNull ImageView storedOrderStatusImageView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.actionMenuImageView = actionMenuImageView;
    this.dateTextView = dateTextView;
    this.hesaTextView = hesaTextView;
    this.nameTextView = nameTextView;
    this.numTextView = numTextView;
    this.pdvTextView = pdvTextView;
    this.stateTextView = stateTextView;
    this.storedOrderStatusImageView = storedOrderStatusImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoredOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoredOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the flag decides
    // attachment next.
    View root = inflater.inflate(R.layout.row_stored_order_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoredOrderMapBinding bind(@NonNull View rootView) {
    // The first view not found ends the block, and its id names the error.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that was missing.
    missingId: {
      id = R.id.actionMenuImageView;
      // findChildViewById searches under the root for the id and returns null when nothing
      // matches.
      ImageView actionMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.hesaTextView;
      TextView hesaTextView = ViewBindings.findChildViewById(rootView, id);
      if (hesaTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.pdvTextView;
      TextView pdvTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdvTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.storedOrderStatusImageView;
      ImageView storedOrderStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (storedOrderStatusImageView == null) {
        break missingId;
      }

      // typeTextView is the last check; reaching the return means all nine views exist.
      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here.
      return new RowStoredOrderMapBinding((LinearLayout) rootView, actionMenuImageView,
          dateTextView, hesaTextView, nameTextView, numTextView, pdvTextView, stateTextView,
          storedOrderStatusImageView, typeTextView);
    }
    // getResourceName gives the full name, for example com.zennelio.tubar:id/dateTextView when
    // dateTextView is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
