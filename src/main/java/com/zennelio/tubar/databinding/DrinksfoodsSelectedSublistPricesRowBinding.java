/*
 * Binds the drinksfoods_selected_sublist_prices_row layout to typed fields for eleven required
 * child views. These are two EditTexts, a Group and a Guideline from ConstraintLayout, two Space
 * views, three TextViews, a separator View and an inner ConstraintLayout. inflate builds the view
 * tree and always finishes in bind, which resolves each id in turn and builds the binding only
 * when all are found. getRoot returns the top ConstraintLayout.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class DrinksfoodsSelectedSublistPricesRowBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutProductPrice;

  @NonNull
  public final EditText editTextPVP1;

  @NonNull
  public final EditText editTextPVP2;

  @NonNull
  public final Group groupPVP2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Space spaceRemoveProduct;

  @NonNull
  public final Space spaceTextToDisplay;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewProductPrice;

  @NonNull
  public final View viewProductPriceSeparator;

  /**
   * Reachable only from bind, which guarantees that no argument is null.
   */
  private DrinksfoodsSelectedSublistPricesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutProductPrice, @NonNull EditText editTextPVP1,
      @NonNull EditText editTextPVP2, @NonNull Group groupPVP2, @NonNull Guideline guideline,
      @NonNull Space spaceRemoveProduct, @NonNull Space spaceTextToDisplay,
      @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textViewProductPrice, @NonNull View viewProductPriceSeparator) {
    this.rootView = rootView;
    this.constraintLayoutProductPrice = constraintLayoutProductPrice;
    this.editTextPVP1 = editTextPVP1;
    this.editTextPVP2 = editTextPVP2;
    this.groupPVP2 = groupPVP2;
    this.guideline = guideline;
    this.spaceRemoveProduct = spaceRemoveProduct;
    this.spaceTextToDisplay = spaceTextToDisplay;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textViewProductPrice = textViewProductPrice;
    this.viewProductPriceSeparator = viewProductPriceSeparator;
  }

  /**
   * Gives the root with its concrete ConstraintLayout type instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrinksfoodsSelectedSublistPricesRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrinksfoodsSelectedSublistPricesRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; passing parent still lets the inflater derive the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.drinksfoods_selected_sublist_prices_row, parent, false);
    // A true flag with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrinksfoodsSelectedSublistPricesRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, reporting its id.
    int id;
    // id tracks the current lookup, so breaking out leaves the failing id in place. For example, a
    // layout holding only the first four views gets past groupPVP2 and stops at guideline, which
    // the message then names.
    missingId: {
      id = R.id.constraintLayoutProductPrice;
      ConstraintLayout constraintLayoutProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductPrice == null) {
        break missingId;
      }

      id = R.id.editTextPVP1;
      EditText editTextPVP1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPVP1 == null) {
        break missingId;
      }

      id = R.id.editTextPVP2;
      EditText editTextPVP2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPVP2 == null) {
        break missingId;
      }

      // The Group is a View subclass, so the same child lookup finds it by id.
      id = R.id.groupPVP2;
      Group groupPVP2 = ViewBindings.findChildViewById(rootView, id);
      if (groupPVP2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.spaceRemoveProduct;
      Space spaceRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (spaceRemoveProduct == null) {
        break missingId;
      }

      id = R.id.spaceTextToDisplay;
      Space spaceTextToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextToDisplay == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textViewProductPrice;
      TextView textViewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductPrice == null) {
        break missingId;
      }

      id = R.id.viewProductPriceSeparator;
      View viewProductPriceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewProductPriceSeparator == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new DrinksfoodsSelectedSublistPricesRowBinding((ConstraintLayout) rootView,
          constraintLayoutProductPrice, editTextPVP1, editTextPVP2, groupPVP2, guideline,
          spaceRemoveProduct, spaceTextToDisplay, textView20, textView21, textViewProductPrice,
          viewProductPriceSeparator);
    }
    // The numeric id becomes a readable resource name, and the failure is raised as a
    // NullPointerException at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
