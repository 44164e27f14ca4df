/*
 * Inflates the fragment_wines layout, or accepts an already inflated one, and holds typed
 * references to its FrameLayout root and 26 child views found by id. Both inflate overloads end in
 * bind, which is the only place the tree is searched. bind checks the ids one at a time in a fixed
 * order and calls the private constructor only after every view has been found. No field is
 * reassigned after construction, so an instance stays tied to the single view tree it was built
 * from.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FragmentWinesBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, while the child
   * fields are public. bind casts the view it receives to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editTextProductSearch;

  @NonNull
  public final EditText editTextTasteSearch;

  @NonNull
  public final EditText editTextTypologySearch;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guidelineVMiddle;

  @NonNull
  public final ImageView imageViewCleanProductSearch;

  @NonNull
  public final ImageView imageViewCleanTasteSearch;

  @NonNull
  public final ImageView imageViewCleanTypologySearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutTastes;

  @NonNull
  public final LinearLayout linearLayoutTypologies;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewSelectedProducts;

  @NonNull
  public final RecyclerView recyclerViewTastes;

  @NonNull
  public final RecyclerView recyclerViewTypologies;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textViewPVP1Title;

  @NonNull
  public final TextView textViewPVP2Title;

  @NonNull
  public final TextView textViewProductNotFound;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final TextView textViewTasteNotFound;

  @NonNull
  public final TextView textViewTextToDisplayTitle;

  @NonNull
  public final TextView textViewTypologyNotFound;

  /**
   * Typed only as View, so any view class with this id satisfies bind. Each of the other 25 child
   * lookups also requires a narrower class.
   */
  @NonNull
  public final View view10;

  /**
   * Private, so instances come only from bind, which passes each view after finding it non-null.
   * The parameter order must match the argument list in bind: many parameters share a type, so a
   * swapped pair would still compile and bind views to the wrong fields.
   */
  private FragmentWinesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText editTextProductSearch,
      @NonNull EditText editTextTasteSearch, @NonNull EditText editTextTypologySearch,
      @NonNull Guideline guideline10, @NonNull Guideline guideline7,
      @NonNull Guideline guidelineVMiddle, @NonNull ImageView imageViewCleanProductSearch,
      @NonNull ImageView imageViewCleanTasteSearch,
      @NonNull ImageView imageViewCleanTypologySearch, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutTastes, @NonNull LinearLayout linearLayoutTypologies,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewSelectedProducts,
      @NonNull RecyclerView recyclerViewTastes, @NonNull RecyclerView recyclerViewTypologies,
      @NonNull TextView textView23, @NonNull TextView textViewPVP1Title,
      @NonNull TextView textViewPVP2Title, @NonNull TextView textViewProductNotFound,
      @NonNull TextView textViewProductTitle, @NonNull TextView textViewTasteNotFound,
      @NonNull TextView textViewTextToDisplayTitle, @NonNull TextView textViewTypologyNotFound,
      @NonNull View view10) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.editTextProductSearch = editTextProductSearch;
    this.editTextTasteSearch = editTextTasteSearch;
    this.editTextTypologySearch = editTextTypologySearch;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guidelineVMiddle = guidelineVMiddle;
    this.imageViewCleanProductSearch = imageViewCleanProductSearch;
    this.imageViewCleanTasteSearch = imageViewCleanTasteSearch;
    this.imageViewCleanTypologySearch = imageViewCleanTypologySearch;
    this.linearLayout = linearLayout;
    this.linearLayoutTastes = linearLayoutTastes;
    this.linearLayoutTypologies = linearLayoutTypologies;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewSelectedProducts = recyclerViewSelectedProducts;
    this.recyclerViewTastes = recyclerViewTastes;
    this.recyclerViewTypologies = recyclerViewTypologies;
    this.textView23 = textView23;
    this.textViewPVP1Title = textViewPVP1Title;
    this.textViewPVP2Title = textViewPVP2Title;
    this.textViewProductNotFound = textViewProductNotFound;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewTasteNotFound = textViewTasteNotFound;
    this.textViewTextToDisplayTitle = textViewTextToDisplayTitle;
    this.textViewTypologyNotFound = textViewTypologyNotFound;
    this.view10 = view10;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root without a cast.
   * It is the same object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root's layout_ attributes, so whoever later adds the root must supply its layout params.
   */
  @NonNull
  public static FragmentWinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_wines and returns its binding. When asked, it adds the root to parent as
   * that parent's last child.
   */
  @NonNull
  public static FragmentWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the layout's own root. With true, inflate would return parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_wines, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException. The
    // add happens before bind, so if an id is absent, the failure comes with the root already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated tree, for example one returned by inflate above. rootView
   * must be a FrameLayout and must contain every id checked below. If any id is absent, bind
   * throws NullPointerException naming it, and no binding is created.
   */
  @NonNull
  public static FragmentWinesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the view that failed.
    // Example: if constraintLayout2 is found but editTextProductSearch is not, the break leaves id
    // = R.id.editTextProductSearch and the 24 later lookups never run. When several ids are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is cast to the declared type here, so a view with this id but another
      // class throws ClassCastException instead of taking the break.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editTextProductSearch;
      EditText editTextProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductSearch == null) {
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

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guidelineVMiddle;
      Guideline guidelineVMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVMiddle == null) {
        break missingId;
      }

      id = R.id.imageViewCleanProductSearch;
      ImageView imageViewCleanProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanProductSearch == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectedProducts;
      RecyclerView recyclerViewSelectedProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedProducts == null) {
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

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textViewPVP1Title;
      TextView textViewPVP1Title = ViewBindings.findChildViewById(rootView, id);
      if (textViewPVP1Title == null) {
        break missingId;
      }

      id = R.id.textViewPVP2Title;
      TextView textViewPVP2Title = ViewBindings.findChildViewById(rootView, id);
      if (textViewPVP2Title == null) {
        break missingId;
      }

      id = R.id.textViewProductNotFound;
      TextView textViewProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductNotFound == null) {
        break missingId;
      }

      id = R.id.textViewProductTitle;
      TextView textViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTitle == null) {
        break missingId;
      }

      id = R.id.textViewTasteNotFound;
      TextView textViewTasteNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewTasteNotFound == null) {
        break missingId;
      }

      id = R.id.textViewTextToDisplayTitle;
      TextView textViewTextToDisplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextToDisplayTitle == null) {
        break missingId;
      }

      id = R.id.textViewTypologyNotFound;
      TextView textViewTypologyNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypologyNotFound == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only after all 26 checks pass. The FrameLayout cast is the last check, so a tree
      // that has every id but a different root class throws ClassCastException here.
      return new FragmentWinesBinding((FrameLayout) rootView, constraintLayout2,
          editTextProductSearch, editTextTasteSearch, editTextTypologySearch, guideline10,
          guideline7, guidelineVMiddle, imageViewCleanProductSearch, imageViewCleanTasteSearch,
          imageViewCleanTypologySearch, linearLayout, linearLayoutTastes, linearLayoutTypologies,
          recyclerViewProducts, recyclerViewSelectedProducts, recyclerViewTastes,
          recyclerViewTypologies, textView23, textViewPVP1Title, textViewPVP2Title,
          textViewProductNotFound, textViewProductTitle, textViewTasteNotFound,
          textViewTextToDisplayTitle, textViewTypologyNotFound, view10);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For example, it ends in id/view10
    // when view10 is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
