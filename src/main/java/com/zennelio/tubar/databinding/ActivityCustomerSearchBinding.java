/*
 * Holds typed references to the views of the customer search screen, so callers reach them without
 * repeated lookups. inflate builds R.layout.activity_customer_search and passes its root to bind;
 * bind can also be called directly on an existing tree. bind resolves all eleven children by id in
 * a fixed order and calls the private constructor only when every one is present. The first
 * missing id stops the search with an exception naming it.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

@SuppressWarnings("all")
public final class ActivityCustomerSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customerFiltersLinearLayout;

  @NonNull
  public final RecyclerView customersRecyclerView;

  @NonNull
  public final TextView filterLabelTextView;

  @NonNull
  public final Spinner filterProvinceSpinner;

  @NonNull
  public final LinearLayout filterProvinceSpinnerContainer;

  @NonNull
  public final LinearLayout filtersContainerLinearLayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind; widget-specific calls
   * need a cast by the caller.
   */
  @NonNull
  public final View headerInvitedCheck;

  @NonNull
  public final ImageView imageViewCerrar;

  @NonNull
  public final LinearLayout linearLayoutTableHeader;

  @NonNull
  public final FrameLayout noItemsCustomersSearchFrameLayout;

  @NonNull
  public final TextView textViewTitle;

  private ActivityCustomerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customerFiltersLinearLayout, @NonNull RecyclerView customersRecyclerView,
      @NonNull TextView filterLabelTextView, @NonNull Spinner filterProvinceSpinner,
      @NonNull LinearLayout filterProvinceSpinnerContainer,
      @NonNull LinearLayout filtersContainerLinearLayout, @NonNull View headerInvitedCheck,
      @NonNull ImageView imageViewCerrar, @NonNull LinearLayout linearLayoutTableHeader,
      @NonNull FrameLayout noItemsCustomersSearchFrameLayout, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.customerFiltersLinearLayout = customerFiltersLinearLayout;
    this.customersRecyclerView = customersRecyclerView;
    this.filterLabelTextView = filterLabelTextView;
    this.filterProvinceSpinner = filterProvinceSpinner;
    this.filterProvinceSpinnerContainer = filterProvinceSpinnerContainer;
    this.filtersContainerLinearLayout = filtersContainerLinearLayout;
    this.headerInvitedCheck = headerInvitedCheck;
    this.imageViewCerrar = imageViewCerrar;
    this.linearLayoutTableHeader = linearLayoutTableHeader;
    this.noItemsCustomersSearchFrameLayout = noItemsCustomersSearchFrameLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * resolved against a container and nothing is attached.
   */
  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and attached only by the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labelled block it still names the view
    // that came back null.
    int id;
    missingId: {
      id = R.id.customerFiltersLinearLayout;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, and returns null when nothing matches. The assignment casts the result, so a view
      // of another class with this id throws ClassCastException.
      LinearLayout customerFiltersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerFiltersLinearLayout == null) {
        break missingId;
      }

      id = R.id.customersRecyclerView;
      RecyclerView customersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customersRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterLabelTextView;
      TextView filterLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelTextView == null) {
        break missingId;
      }

      id = R.id.filterProvinceSpinner;
      Spinner filterProvinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterProvinceSpinner == null) {
        break missingId;
      }

      id = R.id.filterProvinceSpinnerContainer;
      LinearLayout filterProvinceSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterProvinceSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.filtersContainerLinearLayout;
      LinearLayout filtersContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerInvitedCheck;
      View headerInvitedCheck = ViewBindings.findChildViewById(rootView, id);
      if (headerInvitedCheck == null) {
        break missingId;
      }

      id = R.id.imageViewCerrar;
      ImageView imageViewCerrar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCerrar == null) {
        break missingId;
      }

      id = R.id.linearLayoutTableHeader;
      LinearLayout linearLayoutTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTableHeader == null) {
        break missingId;
      }

      id = R.id.noItemsCustomersSearchFrameLayout;
      FrameLayout noItemsCustomersSearchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsCustomersSearchFrameLayout == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException instead of the missing-id error.
      return new ActivityCustomerSearchBinding((RelativeLayout) rootView,
          customerFiltersLinearLayout, customersRecyclerView, filterLabelTextView,
          filterProvinceSpinner, filterProvinceSpinnerContainer, filtersContainerLinearLayout,
          headerInvitedCheck, imageViewCerrar, linearLayoutTableHeader,
          noItemsCustomersSearchFrameLayout, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // title view is reported with a name ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
