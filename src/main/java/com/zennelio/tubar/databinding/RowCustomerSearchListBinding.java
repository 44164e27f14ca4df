/*
 * Holds the views of one inflated row_customer_search_list layout as nine non-null public fields,
 * so a caller can fill a customer row without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. bind either finds every required
 * child or throws, so a returned instance never carries a null reference. getRoot hands back the
 * top LinearLayout for the caller to place in a list or parent.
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

public final class RowCustomerSearchListBinding implements ViewBinding {
  /**
   * Private because ViewBinding exposes the root through getRoot; bind sets it from the view it
   * was given rather than from a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpTextView;

  @NonNull
  public final TextView customerCodeTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final ImageView imageViewInvited;

  @NonNull
  public final LinearLayout invitedLinearLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView myCustomerTextView;

  @NonNull
  public final TextView provinceTextView;

  @NonNull
  public final View view;

  /**
   * Reached only from bind after every lookup succeeded; each argument is stored as given, one per
   * field.
   */
  private RowCustomerSearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView cpTextView,
      @NonNull TextView customerCodeTextView, @NonNull TextView customerNameTextView,
      @NonNull ImageView imageViewInvited, @NonNull LinearLayout invitedLinearLayout,
      @NonNull TextView locationTextView, @NonNull TextView myCustomerTextView,
      @NonNull TextView provinceTextView, @NonNull View view) {
    this.rootView = rootView;
    this.cpTextView = cpTextView;
    this.customerCodeTextView = customerCodeTextView;
    this.customerNameTextView = customerNameTextView;
    this.imageViewInvited = imageViewInvited;
    this.invitedLinearLayout = invitedLinearLayout;
    this.locationTextView = locationTextView;
    this.myCustomerTextView = myCustomerTextView;
    this.provinceTextView = provinceTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent is used only to build layout params and attaching
    // happens on the next line; attachToParent true with a null parent reaches parent.addView and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.row_customer_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerSearchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null; for example, if cpTextView is
    // found but customerCodeTextView is not, id still holds R.id.customerCodeTextView when the
    // break runs, and the seven later views are never searched.
    missingId: {
      id = R.id.cpTextView;
      TextView cpTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpTextView == null) {
        break missingId;
      }

      id = R.id.customerCodeTextView;
      TextView customerCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerCodeTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.imageViewInvited;
      ImageView imageViewInvited = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvited == null) {
        break missingId;
      }

      id = R.id.invitedLinearLayout;
      LinearLayout invitedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitedLinearLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.myCustomerTextView;
      TextView myCustomerTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCustomerTextView == null) {
        break missingId;
      }

      id = R.id.provinceTextView;
      TextView provinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (provinceTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast needs the layout's top
      // element to be a LinearLayout, or it throws ClassCastException.
      return new RowCustomerSearchListBinding((LinearLayout) rootView, cpTextView,
          customerCodeTextView, customerNameTextView, imageViewInvited, invitedLinearLayout,
          locationTextView, myCustomerTextView, provinceTextView, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
