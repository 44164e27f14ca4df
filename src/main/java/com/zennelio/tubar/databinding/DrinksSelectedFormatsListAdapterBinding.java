/*
 * Binds the drinks_selected_formats_list_adapter layout to typed fields for twelve required child
 * views. These include two ConstraintLayout Group helpers and a Guideline, as well as the editable
 * and text views. inflate builds the view tree and always finishes through bind, which checks
 * every id in turn and either returns a complete binding or throws naming the first absent view.
 * The root is kept privately and returned as a ConstraintLayout by getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class DrinksSelectedFormatsListAdapterBinding implements ViewBinding {
  /**
   * The same object bind was given, stored after casting; no other code path sets it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutFormat;

  @NonNull
  public final EditText editTextPVP1;

  @NonNull
  public final EditText editTextPVP2;

  @NonNull
  public final Group groupPVP1;

  @NonNull
  public final Group groupPVP2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewRemoveFormat;

  @NonNull
  public final Space spaceTextToDisplay;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewFormat;

  @NonNull
  public final View viewFormatSeparatorBottom;

  /**
   * Only bind calls this, after confirming all twelve lookups are non-null, so every public field
   * holds a live view.
   */
  private DrinksSelectedFormatsListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutFormat, @NonNull EditText editTextPVP1,
      @NonNull EditText editTextPVP2, @NonNull Group groupPVP1, @NonNull Group groupPVP2,
      @NonNull Guideline guideline, @NonNull ImageView imageViewRemoveFormat,
      @NonNull Space spaceTextToDisplay, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textViewFormat, @NonNull View viewFormatSeparatorBottom) {
    this.rootView = rootView;
    this.constraintLayoutFormat = constraintLayoutFormat;
    this.editTextPVP1 = editTextPVP1;
    this.editTextPVP2 = editTextPVP2;
    this.groupPVP1 = groupPVP1;
    this.groupPVP2 = groupPVP2;
    this.guideline = guideline;
    this.imageViewRemoveFormat = imageViewRemoveFormat;
    this.spaceTextToDisplay = spaceTextToDisplay;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textViewFormat = textViewFormat;
    this.viewFormatSeparatorBottom = viewFormatSeparatorBottom;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrinksSelectedFormatsListAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrinksSelectedFormatsListAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that inflate returns the layout's own root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.drinks_selected_formats_list_adapter, parent, false);
    // Requesting attachment with a null parent fails at addView, so pass a parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrinksSelectedFormatsListAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, reporting its id.
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the view that
    // failed. With twelve steps in field order, a layout missing both editTextPVP2 and textView21
    // reports editTextPVP2, the earlier one.
    missingId: {
      id = R.id.constraintLayoutFormat;
      ConstraintLayout constraintLayoutFormat = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFormat == null) {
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

      id = R.id.groupPVP1;
      // Group is a ConstraintLayout helper that is itself a View, so it is found by id like the
      // widgets around it.
      Group groupPVP1 = ViewBindings.findChildViewById(rootView, id);
      if (groupPVP1 == null) {
        break missingId;
      }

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

      id = R.id.imageViewRemoveFormat;
      ImageView imageViewRemoveFormat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveFormat == null) {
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

      id = R.id.textViewFormat;
      TextView textViewFormat = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormat == null) {
        break missingId;
      }

      id = R.id.viewFormatSeparatorBottom;
      View viewFormatSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFormatSeparatorBottom == null) {
        break missingId;
      }

      // All twelve views exist at this point; the root cast to ConstraintLayout throws
      // ClassCastException if the layout's top element is another type.
      return new DrinksSelectedFormatsListAdapterBinding((ConstraintLayout) rootView,
          constraintLayoutFormat, editTextPVP1, editTextPVP2, groupPVP1, groupPVP2, guideline,
          imageViewRemoveFormat, spaceTextToDisplay, textView20, textView21, textViewFormat,
          viewFormatSeparatorBottom);
    }
    // The id here is the last one assigned, which is the one whose lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
