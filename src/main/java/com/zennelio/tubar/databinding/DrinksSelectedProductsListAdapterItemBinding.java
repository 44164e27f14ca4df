/*
 * Binds the drinks_selected_products_list_adapter_item layout to typed fields for ten required
 * child views, among them a nested RecyclerView and an EditText. inflate creates the views and
 * passes the root to bind, the single place that builds an instance. bind resolves each id in a
 * fixed order and throws on the first one it cannot find. getRoot hands back the top
 * ConstraintLayout.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class DrinksSelectedProductsListAdapterItemBinding implements ViewBinding {
  /**
   * Private reference to the root passed to bind; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutProduct;

  @NonNull
  public final EditText editTextTextToDisplay;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageViewRemoveProduct;

  @NonNull
  public final RecyclerView recyclerViewFormats;

  @NonNull
  public final Space spacePVP1;

  @NonNull
  public final Space spacePVP2;

  @NonNull
  public final TextView textViewProduct;

  @NonNull
  public final View viewProductSeparatorBottom;

  @NonNull
  public final View viewProductSeparatorTop;

  /**
   * Only stores references, leaving all checks to bind.
   */
  private DrinksSelectedProductsListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutProduct, @NonNull EditText editTextTextToDisplay,
      @NonNull Guideline guideline4, @NonNull ImageView imageViewRemoveProduct,
      @NonNull RecyclerView recyclerViewFormats, @NonNull Space spacePVP1, @NonNull Space spacePVP2,
      @NonNull TextView textViewProduct, @NonNull View viewProductSeparatorBottom,
      @NonNull View viewProductSeparatorTop) {
    this.rootView = rootView;
    this.constraintLayoutProduct = constraintLayoutProduct;
    this.editTextTextToDisplay = editTextTextToDisplay;
    this.guideline4 = guideline4;
    this.imageViewRemoveProduct = imageViewRemoveProduct;
    this.recyclerViewFormats = recyclerViewFormats;
    this.spacePVP1 = spacePVP1;
    this.spacePVP2 = spacePVP2;
    this.textViewProduct = textViewProduct;
    this.viewProductSeparatorBottom = viewProductSeparatorBottom;
    this.viewProductSeparatorTop = viewProductSeparatorTop;
  }

  /**
   * The same object as rootView, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrinksSelectedProductsListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrinksSelectedProductsListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root as the return value; attaching happens
    // separately below when asked.
    View root = inflater.inflate(R.layout.drinks_selected_products_list_adapter_item, parent, false);
    // addView is called on parent here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrinksSelectedProductsListAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, reporting its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // with id still set. If recyclerViewFormats were absent, the first four lookups would pass and
    // the message would name R.id.recyclerViewFormats.
    missingId: {
      id = R.id.constraintLayoutProduct;
      ConstraintLayout constraintLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProduct == null) {
        break missingId;
      }

      id = R.id.editTextTextToDisplay;
      EditText editTextTextToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextToDisplay == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageViewRemoveProduct;
      ImageView imageViewRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveProduct == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      id = R.id.recyclerViewFormats;
      RecyclerView recyclerViewFormats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormats == null) {
        break missingId;
      }

      id = R.id.spacePVP1;
      Space spacePVP1 = ViewBindings.findChildViewById(rootView, id);
      if (spacePVP1 == null) {
        break missingId;
      }

      id = R.id.spacePVP2;
      Space spacePVP2 = ViewBindings.findChildViewById(rootView, id);
      if (spacePVP2 == null) {
        break missingId;
      }

      id = R.id.textViewProduct;
      TextView textViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewProduct == null) {
        break missingId;
      }

      id = R.id.viewProductSeparatorBottom;
      View viewProductSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.viewProductSeparatorTop;
      View viewProductSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSeparatorTop == null) {
        break missingId;
      }

      // All ten lookups succeeded; casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new DrinksSelectedProductsListAdapterItemBinding((ConstraintLayout) rootView,
          constraintLayoutProduct, editTextTextToDisplay, guideline4, imageViewRemoveProduct,
          recyclerViewFormats, spacePVP1, spacePVP2, textViewProduct,
          viewProductSeparatorBottom, viewProductSeparatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name of the missing view, so the
    // failure occurs at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
