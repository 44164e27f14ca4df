/*
 * Holds the five child views of one inflated row_order_information_price_list layout, plus its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which searches for each
 * required id in turn and throws on the first that is absent. A successful bind fills every public
 * field with a non-null reference, and getRoot returns the root for placement in a list.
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

public final class RowOrderInformationPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDividerView;

  /**
   * Typed as TextView, so the layout element with this id only has to be a TextView or subclass,
   * whatever its name suggests.
   */
  @NonNull
  public final TextView descriptionEditText;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * Only bind calls this, after confirming all five views are present.
   */
  private RowOrderInformationPriceListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDividerView, @NonNull TextView descriptionEditText,
      @NonNull TextView quantityTextView, @NonNull TextView totalPriceTextView,
      @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.descriptionEditText = descriptionEditText;
    this.quantityTextView = quantityTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderInformationPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderInformationPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the parent, if any, only supplies layout params;
    // attaching waits for the next check.
    View root = inflater.inflate(R.layout.row_order_information_price_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderInformationPriceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the error only: lookups stop at the first null, so if bottomDividerView
    // and descriptionEditText are both missing, only bottomDividerView is reported.
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      TextView descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new RowOrderInformationPriceListBinding((LinearLayout) rootView, bottomDividerView,
          descriptionEditText, quantityTextView, totalPriceTextView, unitPriceTextView);
    }
    // Translates the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
