/*
 * Gives typed access to the views of the products screen so callers reach each one through a final
 * field instead of repeated id lookups. Both inflate overloads build R.layout.fragment_products
 * and end in bind, which can also be called on a tree built elsewhere. Bind looks up every
 * required view and passes them all to the private constructor, so an instance exists only when
 * the whole set was found. The fields never change afterwards, and getRoot returns the top
 * ConstraintLayout that a fragment hands back as its content view.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.CustomNumberPicker;
import com.zennelio.tubar.views.FormListField;

public final class FragmentProductsBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; bind passes the same cast root here and
   * to coordinatorLayout, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final Button allProductsButton;

  @NonNull
  public final ImageView brandFilterAllImageView;

  @NonNull
  public final TextView brandFilterAllTextView;

  @NonNull
  public final LinearLayout brandFilterLinearLayout;

  @NonNull
  public final ImageView brandFilterPriorityImageView;

  @NonNull
  public final TextView brandFilterPriorityTextView;

  @NonNull
  public final CustomNumberPicker brandPropertiesNumberPicker;

  @NonNull
  public final FormListField brandPropertyFormListField;

  @NonNull
  public final ImageView cleanProductSearchImageView;

  /**
   * Not found by id like the other fields: bind fills it by casting the root view, so it is always
   * the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final EditText editTextProductSearch;

  @NonNull
  public final LinearLayout linearLayoutSearchAndBrandFilter;

  @NonNull
  public final TextView marcasActualTv;

  @NonNull
  public final TextView marcasMaxTv;

  @NonNull
  public final TextView marcasMinTv;

  @NonNull
  public final ProgressBar marcasPb;

  @NonNull
  public final LinearLayout picosFilterLinearLayout;

  @NonNull
  public final ImageView picosImageView;

  @NonNull
  public final LinearLayout picosLinearLayout;

  @NonNull
  public final TextView picosTextView;

  @NonNull
  public final RecyclerView productListRv;

  @NonNull
  public final LinearLayout productSecondaryContainer;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchProductsLinearLayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  /**
   * Private so that bind is the only way to build an instance; bind calls it only after all 26
   * lookups return a view, which is what backs the non-null promise on every field.
   */
  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addProductButton, @NonNull Button allProductsButton,
      @NonNull ImageView brandFilterAllImageView, @NonNull TextView brandFilterAllTextView,
      @NonNull LinearLayout brandFilterLinearLayout,
      @NonNull ImageView brandFilterPriorityImageView,
      @NonNull TextView brandFilterPriorityTextView,
      @NonNull CustomNumberPicker brandPropertiesNumberPicker,
      @NonNull FormListField brandPropertyFormListField,
      @NonNull ImageView cleanProductSearchImageView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull EditText editTextProductSearch,
      @NonNull LinearLayout linearLayoutSearchAndBrandFilter, @NonNull TextView marcasActualTv,
      @NonNull TextView marcasMaxTv, @NonNull TextView marcasMinTv, @NonNull ProgressBar marcasPb,
      @NonNull LinearLayout picosFilterLinearLayout, @NonNull ImageView picosImageView,
      @NonNull LinearLayout picosLinearLayout, @NonNull TextView picosTextView,
      @NonNull RecyclerView productListRv, @NonNull LinearLayout productSecondaryContainer,
      @NonNull ImageView searchImageView, @NonNull LinearLayout searchProductsLinearLayout,
      @NonNull TextView subtitleTv, @NonNull ConstraintLayout topConstraintLayout) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.allProductsButton = allProductsButton;
    this.brandFilterAllImageView = brandFilterAllImageView;
    this.brandFilterAllTextView = brandFilterAllTextView;
    this.brandFilterLinearLayout = brandFilterLinearLayout;
    this.brandFilterPriorityImageView = brandFilterPriorityImageView;
    this.brandFilterPriorityTextView = brandFilterPriorityTextView;
    this.brandPropertiesNumberPicker = brandPropertiesNumberPicker;
    this.brandPropertyFormListField = brandPropertyFormListField;
    this.cleanProductSearchImageView = cleanProductSearchImageView;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextProductSearch = editTextProductSearch;
    this.linearLayoutSearchAndBrandFilter = linearLayoutSearchAndBrandFilter;
    this.marcasActualTv = marcasActualTv;
    this.marcasMaxTv = marcasMaxTv;
    this.marcasMinTv = marcasMinTv;
    this.marcasPb = marcasPb;
    this.picosFilterLinearLayout = picosFilterLinearLayout;
    this.picosImageView = picosImageView;
    this.picosLinearLayout = picosLinearLayout;
    this.picosTextView = picosTextView;
    this.productListRv = productListRv;
    this.productSecondaryContainer = productSecondaryContainer;
    this.searchImageView = searchImageView;
    this.searchProductsLinearLayout = searchProductsLinearLayout;
    this.subtitleTv = subtitleTv;
    this.topConstraintLayout = topConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from a parent type, and
   * the root is left unattached for the caller to add later.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it give the root layout params that suit that parent, and attaching by hand below
    // means bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere, for example one a fragment inflated itself; rootView must be a
   * ConstraintLayout whose descendants carry all 26 ids below.
   */
  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any failed lookup jumps past the rest of the block to the error code after it,
    // while the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.addProductButton;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // the result is cast to the local's type, so a view of a different class under this id
      // throws ClassCastException rather than taking the null path.
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.allProductsButton;
      Button allProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (allProductsButton == null) {
        break missingId;
      }

      id = R.id.brandFilterAllImageView;
      ImageView brandFilterAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterAllImageView == null) {
        break missingId;
      }

      id = R.id.brandFilterAllTextView;
      TextView brandFilterAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterAllTextView == null) {
        break missingId;
      }

      id = R.id.brandFilterLinearLayout;
      LinearLayout brandFilterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterLinearLayout == null) {
        break missingId;
      }

      id = R.id.brandFilterPriorityImageView;
      ImageView brandFilterPriorityImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterPriorityImageView == null) {
        break missingId;
      }

      id = R.id.brandFilterPriorityTextView;
      TextView brandFilterPriorityTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterPriorityTextView == null) {
        break missingId;
      }

      id = R.id.brandPropertiesNumberPicker;
      CustomNumberPicker brandPropertiesNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (brandPropertiesNumberPicker == null) {
        break missingId;
      }

      id = R.id.brandPropertyFormListField;
      FormListField brandPropertyFormListField = ViewBindings.findChildViewById(rootView, id);
      if (brandPropertyFormListField == null) {
        break missingId;
      }

      id = R.id.cleanProductSearchImageView;
      ImageView cleanProductSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (cleanProductSearchImageView == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by casting instead of by an id lookup; id is
      // not changed here, so this step never leads to the error path, but a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.editTextProductSearch;
      EditText editTextProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutSearchAndBrandFilter;
      LinearLayout linearLayoutSearchAndBrandFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchAndBrandFilter == null) {
        break missingId;
      }

      // Layout ids and field names differ in form: marcas_actual_tv is held in marcasActualTv, and
      // productList_rv below in productListRv, so search the layout by the id, not by the field
      // name.
      id = R.id.marcas_actual_tv;
      TextView marcasActualTv = ViewBindings.findChildViewById(rootView, id);
      if (marcasActualTv == null) {
        break missingId;
      }

      id = R.id.marcas_max_tv;
      TextView marcasMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (marcasMaxTv == null) {
        break missingId;
      }

      id = R.id.marcas_min_tv;
      TextView marcasMinTv = ViewBindings.findChildViewById(rootView, id);
      if (marcasMinTv == null) {
        break missingId;
      }

      id = R.id.marcas_pb;
      ProgressBar marcasPb = ViewBindings.findChildViewById(rootView, id);
      if (marcasPb == null) {
        break missingId;
      }

      id = R.id.picosFilterLinearLayout;
      LinearLayout picosFilterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (picosFilterLinearLayout == null) {
        break missingId;
      }

      id = R.id.picosImageView;
      ImageView picosImageView = ViewBindings.findChildViewById(rootView, id);
      if (picosImageView == null) {
        break missingId;
      }

      id = R.id.picosLinearLayout;
      LinearLayout picosLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (picosLinearLayout == null) {
        break missingId;
      }

      id = R.id.picosTextView;
      TextView picosTextView = ViewBindings.findChildViewById(rootView, id);
      if (picosTextView == null) {
        break missingId;
      }

      id = R.id.productList_rv;
      RecyclerView productListRv = ViewBindings.findChildViewById(rootView, id);
      if (productListRv == null) {
        break missingId;
      }

      id = R.id.productSecondaryContainer;
      LinearLayout productSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (productSecondaryContainer == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchProductsLinearLayout;
      LinearLayout searchProductsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsLinearLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is passed twice, as rootView and
      // again as coordinatorLayout.
      return new FragmentProductsBinding((ConstraintLayout) rootView, addProductButton,
          allProductsButton, brandFilterAllImageView, brandFilterAllTextView,
          brandFilterLinearLayout, brandFilterPriorityImageView, brandFilterPriorityTextView,
          brandPropertiesNumberPicker, brandPropertyFormListField, cleanProductSearchImageView,
          coordinatorLayout, editTextProductSearch, linearLayoutSearchAndBrandFilter,
          marcasActualTv, marcasMaxTv, marcasMinTv, marcasPb, picosFilterLinearLayout,
          picosImageView, picosLinearLayout, picosTextView, productListRv,
          productSecondaryContainer, searchImageView, searchProductsLinearLayout, subtitleTv,
          topConstraintLayout);
    }
    // id still holds the value set just before the failed lookup; for example, if only marcas_pb
    // is missing, the first 15 lookups succeed, id is R.id.marcas_pb when the break runs, and
    // getResourceName turns it into that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so no binding is ever returned for a tree
    // that lacks a required view, and callers catching that type will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
