/*
 * Binds the views of the drinks_selected_categories_list_adapter_item layout to typed fields.
 * inflate creates the view tree and hands it to bind, which finds ten required child views by id
 * and builds the holder. getRoot returns the top ConstraintLayout. Instances come only through
 * bind, since the constructor is private, and every field is final, so a binding always refers to
 * one fixed view tree. A layout lacking any listed id makes bind throw instead of returning a
 * partly filled binding.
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

public final class DrinksSelectedCategoriesListAdapterItemBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCategory;

  @NonNull
  public final EditText editTextTextToDisplay;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageViewRemoveCategory;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final Space spacePVP1;

  @NonNull
  public final Space spacePVP2;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final View viewCategorySeparatorBottom;

  @NonNull
  public final View viewCategorySeparatorTop;

  /**
   * Private so that only bind can build an instance, and only after every view has been found
   * non-null.
   */
  private DrinksSelectedCategoriesListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCategory, @NonNull EditText editTextTextToDisplay,
      @NonNull Guideline guideline4, @NonNull ImageView imageViewRemoveCategory,
      @NonNull RecyclerView recyclerViewProducts, @NonNull Space spacePVP1, @NonNull Space spacePVP2,
      @NonNull TextView textViewCategory, @NonNull View viewCategorySeparatorBottom,
      @NonNull View viewCategorySeparatorTop) {
    this.rootView = rootView;
    this.constraintLayoutCategory = constraintLayoutCategory;
    this.editTextTextToDisplay = editTextTextToDisplay;
    this.guideline4 = guideline4;
    this.imageViewRemoveCategory = imageViewRemoveCategory;
    this.recyclerViewProducts = recyclerViewProducts;
    this.spacePVP1 = spacePVP1;
    this.spacePVP2 = spacePVP2;
    this.textViewCategory = textViewCategory;
    this.viewCategorySeparatorBottom = viewCategorySeparatorBottom;
    this.viewCategorySeparatorTop = viewCategorySeparatorTop;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrinksSelectedCategoriesListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and its own layout parameters from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrinksSelectedCategoriesListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the returned root is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.drinks_selected_categories_list_adapter_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrinksSelectedCategoriesListAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, reporting its id.
    int id;
    // Lookups run in field order, and id is set before each one, so when a lookup returns null, id
    // still names that view. For example, if only guideline4 is absent, the first two lookups
    // succeed, id is R.id.guideline4, and the exception names it.
    missingId: {
      id = R.id.constraintLayoutCategory;
      ConstraintLayout constraintLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCategory == null) {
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

      id = R.id.imageViewRemoveCategory;
      ImageView imageViewRemoveCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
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

      id = R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.viewCategorySeparatorBottom;
      View viewCategorySeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySeparatorBottom == null) {
        break missingId;
      }

      id = R.id.viewCategorySeparatorTop;
      View viewCategorySeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySeparatorTop == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DrinksSelectedCategoriesListAdapterItemBinding((ConstraintLayout) rootView,
          constraintLayoutCategory, editTextTextToDisplay, guideline4, imageViewRemoveCategory,
          recyclerViewProducts, spacePVP1, spacePVP2, textViewCategory,
          viewCategorySeparatorBottom, viewCategorySeparatorTop);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a checked exception, so a layout mismatch
    // surfaces as a runtime crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
