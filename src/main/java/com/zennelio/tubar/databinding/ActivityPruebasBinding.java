/*
 * Binds thirteen views of the activity_pruebas layout to typed fields: two search fields, with an
 * image view and a "not found" text view paired to each, two RecyclerViews, two LinearLayouts, a
 * Guideline, a Button and a plain TextView. inflate creates the layout and hands its root to bind.
 * bind can also take a root inflated elsewhere. bind checks the views in a fixed order and returns
 * a binding only if all thirteen exist, so every public field is non-null once the object exists.
 * getRoot gives the ConstraintLayout that holds them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityPruebasBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to ConstraintLayout only after all thirteen lookups succeed, so
   * a root of another type fails with ClassCastException at the end.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSalir;

  @NonNull
  public final EditText editTextCategorySearch;

  @NonNull
  public final EditText editTextProductSearch;

  /**
   * A Guideline is bound and checked like any other view, so removing it from the layout makes
   * bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineVMiddle;

  @NonNull
  public final ImageView imageViewCleanCategorySearch;

  @NonNull
  public final ImageView imageViewCleanProductSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCategories;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textViewCategoryNotFound;

  @NonNull
  public final TextView textViewProductNotFound;

  /**
   * Private, so instances come only from bind, which passes the views in the order it looked them
   * up and has already rejected any null.
   */
  private ActivityPruebasBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSalir,
      @NonNull EditText editTextCategorySearch, @NonNull EditText editTextProductSearch,
      @NonNull Guideline guidelineVMiddle, @NonNull ImageView imageViewCleanCategorySearch,
      @NonNull ImageView imageViewCleanProductSearch, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutCategories,
      @NonNull RecyclerView recyclerViewCategories, @NonNull RecyclerView recyclerViewProducts,
      @NonNull TextView textView23, @NonNull TextView textViewCategoryNotFound,
      @NonNull TextView textViewProductNotFound) {
    this.rootView = rootView;
    this.buttonSalir = buttonSalir;
    this.editTextCategorySearch = editTextCategorySearch;
    this.editTextProductSearch = editTextProductSearch;
    this.guidelineVMiddle = guidelineVMiddle;
    this.imageViewCleanCategorySearch = imageViewCleanCategorySearch;
    this.imageViewCleanProductSearch = imageViewCleanProductSearch;
    this.linearLayout = linearLayout;
    this.linearLayoutCategories = linearLayoutCategories;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewProducts = recyclerViewProducts;
    this.textView23 = textView23;
    this.textViewCategoryNotFound = textViewCategoryNotFound;
    this.textViewProductNotFound = textViewProductNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPruebasBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPruebasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below so that bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_pruebas, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPruebasBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its value survives a break and can name the view
    // that was not found.
    int id;
    // Each step stores the id first, then looks it up among the root's descendants and breaks on
    // null. The thirteen checks run in this order, so if both editTextProductSearch and textView23
    // are missing, the message names editTextProductSearch.
    missingId: {
      id = R.id.buttonSalir;
      Button buttonSalir = ViewBindings.findChildViewById(rootView, id);
      if (buttonSalir == null) {
        break missingId;
      }

      id = R.id.editTextCategorySearch;
      EditText editTextCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextCategorySearch == null) {
        break missingId;
      }

      id = R.id.editTextProductSearch;
      EditText editTextProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductSearch == null) {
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

      id = R.id.imageViewCleanProductSearch;
      ImageView imageViewCleanProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCleanProductSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCategories;
      LinearLayout linearLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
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

      id = R.id.textViewProductNotFound;
      TextView textViewProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductNotFound == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the
      // constructor's parameter list.
      return new ActivityPruebasBinding((ConstraintLayout) rootView, buttonSalir,
          editTextCategorySearch, editTextProductSearch, guidelineVMiddle,
          imageViewCleanCategorySearch, imageViewCleanProductSearch, linearLayout,
          linearLayoutCategories, recyclerViewCategories, recyclerViewProducts, textView23,
          textViewCategoryNotFound, textViewProductNotFound);
    }
    // Yields a message such as "Missing required view with ID: com.zennelio.tubar:id/buttonSalir".
    // The exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind, so callers of bind or inflate get no binding at all when any of the thirteen
    // views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
