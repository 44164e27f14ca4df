/*
 * Wraps the fragment_drinks_foods layout in an object whose final fields hold direct references to
 * its search boxes, clear icons, lists, "not found" labels, titles and guidelines. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child id in turn and
 * calls the private constructor only once all 26 have been found. If any lookup fails, bind throws
 * instead of returning a partly filled binding, so code that holds an instance can read any field
 * without a null check.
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

public final class FragmentDrinksFoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to FrameLayout, so the layout's
   * top-level element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and, once the object exists, non-null: bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editTextCategorySearch;

  @NonNull
  public final EditText editTextFormatSearch;

  @NonNull
  public final EditText editTextProductSearch;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guidelineVMiddle;

  @NonNull
  public final ImageView imageViewCleanCategorySearch;

  @NonNull
  public final ImageView imageViewCleanFormatSearch;

  @NonNull
  public final ImageView imageViewCleanProductSearch;

  @NonNull
  public final LinearLayout linearLayoutCategories;

  @NonNull
  public final LinearLayout linearLayoutFormats;

  @NonNull
  public final LinearLayout linearLayoutProducts;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewFormats;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewSelectedFormats;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textViewCategoryNotFound;

  @NonNull
  public final TextView textViewFormatNotFound;

  @NonNull
  public final TextView textViewPVP1Title;

  @NonNull
  public final TextView textViewPVP2Title;

  @NonNull
  public final TextView textViewProductNotFound;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final TextView textViewTextToDisplayTitle;

  @NonNull
  public final View view10;

  /**
   * Private, so bind is the only path that creates an instance. It stores each argument unchanged
   * in the field of the same name.
   */
  private FragmentDrinksFoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText editTextCategorySearch,
      @NonNull EditText editTextFormatSearch, @NonNull EditText editTextProductSearch,
      @NonNull Guideline guideline10, @NonNull Guideline guideline7,
      @NonNull Guideline guidelineVMiddle, @NonNull ImageView imageViewCleanCategorySearch,
      @NonNull ImageView imageViewCleanFormatSearch, @NonNull ImageView imageViewCleanProductSearch,
      @NonNull LinearLayout linearLayoutCategories, @NonNull LinearLayout linearLayoutFormats,
      @NonNull LinearLayout linearLayoutProducts, @NonNull RecyclerView recyclerViewCategories,
      @NonNull RecyclerView recyclerViewFormats, @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewSelectedFormats, @NonNull TextView textView23,
      @NonNull TextView textViewCategoryNotFound, @NonNull TextView textViewFormatNotFound,
      @NonNull TextView textViewPVP1Title, @NonNull TextView textViewPVP2Title,
      @NonNull TextView textViewProductNotFound, @NonNull TextView textViewProductTitle,
      @NonNull TextView textViewTextToDisplayTitle, @NonNull View view10) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.editTextCategorySearch = editTextCategorySearch;
    this.editTextFormatSearch = editTextFormatSearch;
    this.editTextProductSearch = editTextProductSearch;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guidelineVMiddle = guidelineVMiddle;
    this.imageViewCleanCategorySearch = imageViewCleanCategorySearch;
    this.imageViewCleanFormatSearch = imageViewCleanFormatSearch;
    this.imageViewCleanProductSearch = imageViewCleanProductSearch;
    this.linearLayoutCategories = linearLayoutCategories;
    this.linearLayoutFormats = linearLayoutFormats;
    this.linearLayoutProducts = linearLayoutProducts;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewFormats = recyclerViewFormats;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewSelectedFormats = recyclerViewSelectedFormats;
    this.textView23 = textView23;
    this.textViewCategoryNotFound = textViewCategoryNotFound;
    this.textViewFormatNotFound = textViewFormatNotFound;
    this.textViewPVP1Title = textViewPVP1Title;
    this.textViewPVP2Title = textViewPVP2Title;
    this.textViewProductNotFound = textViewProductNotFound;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewTextToDisplayTitle = textViewTextToDisplayTitle;
    this.view10 = view10;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use the root as a
   * FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root then gets no layout params from a container,
   * which suits callers that attach it themselves.
   */
  @NonNull
  public static FragmentDrinksFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentDrinksFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against that container. Passing
    // false keeps inflate returning the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_drinks_foods, parent, false);
    // Attaching here, instead of through the inflater's flag, still leaves root pointing at this
    // layout's top view. A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any already inflated view, including one that was not produced by inflate. It returns
   * a binding only if every required id is found somewhere beneath rootView; otherwise it throws.
   */
  @NonNull
  public static FragmentDrinksFoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this labelled block with break skips the constructor and falls through to the throw.
    // At that point id still holds the last id that was tried, which is the one that failed.
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. If both guideline7 and view10
      // were absent, only guideline7 would be reported.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editTextCategorySearch;
      EditText editTextCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextCategorySearch == null) {
        break missingId;
      }

      id = R.id.editTextFormatSearch;
      EditText editTextFormatSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextFormatSearch == null) {
        break missingId;
      }

      id = R.id.editTextProductSearch;
      EditText editTextProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductSearch == null) {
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

      id = R.id.imageViewCleanCategorySearch;
      ImageView imageViewCleanCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanCategorySearch == null) {
        break missingId;
      }

      id = R.id.imageViewCleanFormatSearch;
      ImageView imageViewCleanFormatSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanFormatSearch == null) {
        break missingId;
      }

      id = R.id.imageViewCleanProductSearch;
      ImageView imageViewCleanProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanProductSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutCategories;
      LinearLayout linearLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCategories == null) {
        break missingId;
      }

      id = R.id.linearLayoutFormats;
      LinearLayout linearLayoutFormats = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFormats == null) {
        break missingId;
      }

      id = R.id.linearLayoutProducts;
      LinearLayout linearLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewFormats;
      RecyclerView recyclerViewFormats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormats == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectedFormats;
      RecyclerView recyclerViewSelectedFormats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedFormats == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textViewCategoryNotFound;
      TextView textViewCategoryNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryNotFound == null) {
        break missingId;
      }

      id = R.id.textViewFormatNotFound;
      TextView textViewFormatNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormatNotFound == null) {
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

      id = R.id.textViewTextToDisplayTitle;
      TextView textViewTextToDisplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextToDisplayTitle == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a FrameLayout, even when every child id was found.
      return new FragmentDrinksFoodsBinding((FrameLayout) rootView, constraintLayout2,
          editTextCategorySearch, editTextFormatSearch, editTextProductSearch, guideline10,
          guideline7, guidelineVMiddle, imageViewCleanCategorySearch, imageViewCleanFormatSearch,
          imageViewCleanProductSearch, linearLayoutCategories, linearLayoutFormats,
          linearLayoutProducts, recyclerViewCategories, recyclerViewFormats, recyclerViewProducts,
          recyclerViewSelectedFormats, textView23, textViewCategoryNotFound,
          textViewFormatNotFound, textViewPVP1Title, textViewPVP2Title, textViewProductNotFound,
          textViewProductTitle, textViewTextToDisplayTitle, view10);
    }
    // getResourceName returns the full "package:type/entry" form. A missing guideline7, for
    // example, produces the message "Missing required view with ID:
    // com.zennelio.tubar:id/guideline7".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, because every caller expects a
    // fully populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
