/*
 * Binds the 32 child views of the alert_dialog_add_new_brand layout, under a LinearLayout root, to
 * final fields in one pass. The inflate overloads inflate the layout and pass it to bind, or
 * callers pass an existing view to bind themselves. bind checks the ids in a fixed sequence and
 * builds the instance only when every lookup succeeds. Otherwise it stops at the first absent view
 * and throws with that id's resource name. Apart from getRoot, the class only stores references:
 * it sets no text, listeners, adapters or visibility.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

/**
 * Instances are immutable after construction, and each public field refers to a view found under
 * rootView.
 */
public final class AlertDialogAddNewBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The five editTextXSearch fields match by suffix with the imageViewCleanX, linearLayoutX,
   * recyclerViewX and XTextView fields. There is one such set each for Age, Segment, SubTypology,
   * Taste and Typology. The class treats all five sets alike and links none of them together.
   */
  @NonNull
  public final EditText editTextAgeSearch;

  @NonNull
  public final EditText editTextSegmentSearch;

  @NonNull
  public final EditText editTextSubTypologySearch;

  @NonNull
  public final EditText editTextTasteSearch;

  @NonNull
  public final EditText editTextTypologySearch;

  /**
   * These are plain ImageViews. No click listener is attached here, so any response to taps must
   * be wired by the code using the binding.
   */
  @NonNull
  public final ImageView imageViewCleanAgeSearch;

  @NonNull
  public final ImageView imageViewCleanSegmentSearch;

  @NonNull
  public final ImageView imageViewCleanSubTypologySearch;

  @NonNull
  public final ImageView imageViewCleanTasteSearch;

  @NonNull
  public final ImageView imageViewCleanTypologySearch;

  /**
   * Each linearLayoutX field is only a reference. Showing, hiding or filling it is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout linearLayoutAges;

  @NonNull
  public final LinearLayout linearLayoutSegments;

  @NonNull
  public final LinearLayout linearLayoutSubTypologies;

  @NonNull
  public final LinearLayout linearLayoutTastes;

  @NonNull
  public final LinearLayout linearLayoutTypologies;

  @NonNull
  public final EditText productNameEditText;

  @NonNull
  public final TextView productNameTextView;

  /**
   * The RecyclerViews arrive with no adapter or layout manager set here. A RecyclerView displays
   * nothing until both are supplied.
   */
  @NonNull
  public final RecyclerView recyclerViewAges;

  @NonNull
  public final RecyclerView recyclerViewSegments;

  @NonNull
  public final RecyclerView recyclerViewSubTypologies;

  @NonNull
  public final RecyclerView recyclerViewTastes;

  @NonNull
  public final RecyclerView recyclerViewTypologies;

  @NonNull
  public final TextView segmentTextView;

  @NonNull
  public final TextView subTypologyTextView;

  @NonNull
  public final TextView tasteTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typologyTextView;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found. Many parameters share a type (several EditText, TextView and ImageView). Swapping two
   * of them would still compile but would assign the wrong views to fields.
   */
  private AlertDialogAddNewBrandBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView ageTextView,
      @NonNull ImageView closeImageView, @NonNull EditText descriptionEditText,
      @NonNull TextView descriptionTextView, @NonNull EditText editTextAgeSearch,
      @NonNull EditText editTextSegmentSearch, @NonNull EditText editTextSubTypologySearch,
      @NonNull EditText editTextTasteSearch, @NonNull EditText editTextTypologySearch,
      @NonNull ImageView imageViewCleanAgeSearch, @NonNull ImageView imageViewCleanSegmentSearch,
      @NonNull ImageView imageViewCleanSubTypologySearch,
      @NonNull ImageView imageViewCleanTasteSearch,
      @NonNull ImageView imageViewCleanTypologySearch, @NonNull LinearLayout linearLayoutAges,
      @NonNull LinearLayout linearLayoutSegments, @NonNull LinearLayout linearLayoutSubTypologies,
      @NonNull LinearLayout linearLayoutTastes, @NonNull LinearLayout linearLayoutTypologies,
      @NonNull EditText productNameEditText, @NonNull TextView productNameTextView,
      @NonNull RecyclerView recyclerViewAges, @NonNull RecyclerView recyclerViewSegments,
      @NonNull RecyclerView recyclerViewSubTypologies, @NonNull RecyclerView recyclerViewTastes,
      @NonNull RecyclerView recyclerViewTypologies, @NonNull TextView segmentTextView,
      @NonNull TextView subTypologyTextView, @NonNull TextView tasteTextView,
      @NonNull TextView titleTextView, @NonNull TextView typologyTextView) {
    // Each field takes the parameter of the same name. With 32 positional values, keeping this
    // list, the parameter list and the call in bind in one order is what keeps fields matched.
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.ageTextView = ageTextView;
    this.closeImageView = closeImageView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextView = descriptionTextView;
    this.editTextAgeSearch = editTextAgeSearch;
    this.editTextSegmentSearch = editTextSegmentSearch;
    this.editTextSubTypologySearch = editTextSubTypologySearch;
    this.editTextTasteSearch = editTextTasteSearch;
    this.editTextTypologySearch = editTextTypologySearch;
    this.imageViewCleanAgeSearch = imageViewCleanAgeSearch;
    this.imageViewCleanSegmentSearch = imageViewCleanSegmentSearch;
    this.imageViewCleanSubTypologySearch = imageViewCleanSubTypologySearch;
    this.imageViewCleanTasteSearch = imageViewCleanTasteSearch;
    this.imageViewCleanTypologySearch = imageViewCleanTypologySearch;
    this.linearLayoutAges = linearLayoutAges;
    this.linearLayoutSegments = linearLayoutSegments;
    this.linearLayoutSubTypologies = linearLayoutSubTypologies;
    this.linearLayoutTastes = linearLayoutTastes;
    this.linearLayoutTypologies = linearLayoutTypologies;
    this.productNameEditText = productNameEditText;
    this.productNameTextView = productNameTextView;
    this.recyclerViewAges = recyclerViewAges;
    this.recyclerViewSegments = recyclerViewSegments;
    this.recyclerViewSubTypologies = recyclerViewSubTypologies;
    this.recyclerViewTastes = recyclerViewTastes;
    this.recyclerViewTypologies = recyclerViewTypologies;
    this.segmentTextView = segmentTextView;
    this.subTypologyTextView = subTypologyTextView;
    this.tasteTextView = tasteTextView;
    this.titleTextView = titleTextView;
    this.typologyTextView = typologyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root gets no layout params from a container. That is usual
   * when the view is handed to a dialog rather than added to a ViewGroup.
   */
  @NonNull
  public static AlertDialogAddNewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddNewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. It
    // also keeps the returned value as the inflated view, which is what bind must receive.
    View root = inflater.inflate(R.layout.alert_dialog_add_new_brand, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. With null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the 32 lookups one by one, and each failure jumps out of the labelled block. Example: if
   * only descriptionEditText and titleTextView were absent, the check for descriptionEditText
   * fails first. That breaks out with id set to R.id.descriptionEditText, so that id is the one
   * named, and the later lookups never run.
   */
  @NonNull
  public static AlertDialogAddNewBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in ascending name order, the same order as the fields and constructor
      // parameters. Adding a view means inserting it at the matching place in all three.
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.ageTextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.editTextAgeSearch;
      EditText editTextAgeSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextAgeSearch == null) {
        break missingId;
      }

      id = R.id.editTextSegmentSearch;
      EditText editTextSegmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSegmentSearch == null) {
        break missingId;
      }

      id = R.id.editTextSubTypologySearch;
      EditText editTextSubTypologySearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubTypologySearch == null) {
        break missingId;
      }

      id = R.id.editTextTasteSearch;
      EditText editTextTasteSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextTasteSearch == null) {
        break missingId;
      }

      id = R.id.editTextTypologySearch;
      EditText editTextTypologySearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextTypologySearch == null) {
        break missingId;
      }

      id = R.id.imageViewCleanAgeSearch;
      ImageView imageViewCleanAgeSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanAgeSearch == null) {
        break missingId;
      }

      id = R.id.imageViewCleanSegmentSearch;
      ImageView imageViewCleanSegmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanSegmentSearch == null) {
        break missingId;
      }

      id = R.id.imageViewCleanSubTypologySearch;
      ImageView imageViewCleanSubTypologySearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanSubTypologySearch == null) {
        break missingId;
      }

      id = R.id.imageViewCleanTasteSearch;
      ImageView imageViewCleanTasteSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanTasteSearch == null) {
        break missingId;
      }

      id = R.id.imageViewCleanTypologySearch;
      ImageView imageViewCleanTypologySearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanTypologySearch == null) {
        break missingId;
      }

      // The container lookups follow the image view lookups. A layout missing both a clean icon
      // and its container therefore reports the icon.
      id = R.id.linearLayoutAges;
      LinearLayout linearLayoutAges = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAges == null) {
        break missingId;
      }

      id = R.id.linearLayoutSegments;
      LinearLayout linearLayoutSegments = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSegments == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubTypologies;
      LinearLayout linearLayoutSubTypologies = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubTypologies == null) {
        break missingId;
      }

      id = R.id.linearLayoutTastes;
      LinearLayout linearLayoutTastes = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTastes == null) {
        break missingId;
      }

      id = R.id.linearLayoutTypologies;
      LinearLayout linearLayoutTypologies = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTypologies == null) {
        break missingId;
      }

      id = R.id.productNameEditText;
      EditText productNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (productNameEditText == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAges;
      RecyclerView recyclerViewAges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAges == null) {
        break missingId;
      }

      id = R.id.recyclerViewSegments;
      RecyclerView recyclerViewSegments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSegments == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubTypologies;
      RecyclerView recyclerViewSubTypologies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubTypologies == null) {
        break missingId;
      }

      id = R.id.recyclerViewTastes;
      RecyclerView recyclerViewTastes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTastes == null) {
        break missingId;
      }

      id = R.id.recyclerViewTypologies;
      RecyclerView recyclerViewTypologies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTypologies == null) {
        break missingId;
      }

      id = R.id.segmentTextView;
      TextView segmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (segmentTextView == null) {
        break missingId;
      }

      id = R.id.subTypologyTextView;
      TextView subTypologyTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTypologyTextView == null) {
        break missingId;
      }

      id = R.id.tasteTextView;
      TextView tasteTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasteTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typologyTextView;
      TextView typologyTextView = ViewBindings.findChildViewById(rootView, id);
      if (typologyTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The arguments must
      // follow the constructor's parameter order exactly.
      return new AlertDialogAddNewBrandBinding((LinearLayout) rootView, acceptButton, ageTextView,
          closeImageView, descriptionEditText, descriptionTextView, editTextAgeSearch,
          editTextSegmentSearch, editTextSubTypologySearch, editTextTasteSearch,
          editTextTypologySearch, imageViewCleanAgeSearch, imageViewCleanSegmentSearch,
          imageViewCleanSubTypologySearch, imageViewCleanTasteSearch, imageViewCleanTypologySearch,
          linearLayoutAges, linearLayoutSegments, linearLayoutSubTypologies, linearLayoutTastes,
          linearLayoutTypologies, productNameEditText, productNameTextView, recyclerViewAges,
          recyclerViewSegments, recyclerViewSubTypologies, recyclerViewTastes,
          recyclerViewTypologies, segmentTextView, subTypologyTextView, tasteTextView, titleTextView,
          typologyTextView);
    }
    // Control gets here only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
