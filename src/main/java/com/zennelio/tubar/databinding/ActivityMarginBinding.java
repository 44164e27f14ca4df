/*
 * Holds typed references to the views of the activity_margin layout so callers can reach them
 * without looking each one up. A caller gets an instance in one of two ways: through inflate,
 * which builds the layout and hands its root to bind, or by calling bind directly on a root that
 * is already inflated. bind looks up each of the 23 child views by id in a fixed order. It calls
 * the private constructor only once every lookup has succeeded, and the first id that is not found
 * aborts with a NullPointerException naming that resource. All fields are final and set once, so
 * an instance always reflects the single view tree it was bound to.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityMarginBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot typed as RelativeLayout. bind
   * casts the supplied root to this type, so a root of any other class fails there with
   * ClassCastException, after all child lookups have already passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is non-null by construction, because bind refuses to
   * build an instance while any lookup returned null.
   */
  @NonNull
  public final EditText editTextForGettingFocus;

  /**
   * Each ImageView ending in SortBy has a LinearLayout field with the same suffix. This class only
   * stores both and attaches no behaviour to either.
   */
  @NonNull
  public final ImageView imageViewBrandSortBy;

  @NonNull
  public final ImageView imageViewCerrar;

  @NonNull
  public final ImageView imageViewMarginPercentageSortBy;

  @NonNull
  public final ImageView imageViewMarginSortBy;

  @NonNull
  public final ImageView imageViewNetPriceSortBy;

  @NonNull
  public final ImageView imageViewPVPSortBy;

  @NonNull
  public final ImageView imageViewProductFormatSortBy;

  @NonNull
  public final LinearLayout linearLayoutBrandSortBy;

  @NonNull
  public final LinearLayout linearLayoutMarginPercentageSortBy;

  @NonNull
  public final LinearLayout linearLayoutMarginSortBy;

  @NonNull
  public final LinearLayout linearLayoutNetPriceSortBy;

  @NonNull
  public final LinearLayout linearLayoutNoItems;

  @NonNull
  public final LinearLayout linearLayoutPVPSortBy;

  @NonNull
  public final LinearLayout linearLayoutProductFormatSortBy;

  @NonNull
  public final LinearLayout linearLayoutTableHeader;

  @NonNull
  public final FrameLayout noItemsFrameLayout;

  @NonNull
  public final RecyclerView recyclerViewPrices;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found. Many
   * parameters share a type, so the argument order in bind's constructor call must match this
   * parameter order exactly; a swap would still compile but would wire the wrong view to a field.
   */
  private ActivityMarginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextForGettingFocus, @NonNull ImageView imageViewBrandSortBy,
      @NonNull ImageView imageViewCerrar, @NonNull ImageView imageViewMarginPercentageSortBy,
      @NonNull ImageView imageViewMarginSortBy, @NonNull ImageView imageViewNetPriceSortBy,
      @NonNull ImageView imageViewPVPSortBy, @NonNull ImageView imageViewProductFormatSortBy,
      @NonNull LinearLayout linearLayoutBrandSortBy,
      @NonNull LinearLayout linearLayoutMarginPercentageSortBy,
      @NonNull LinearLayout linearLayoutMarginSortBy,
      @NonNull LinearLayout linearLayoutNetPriceSortBy, @NonNull LinearLayout linearLayoutNoItems,
      @NonNull LinearLayout linearLayoutPVPSortBy,
      @NonNull LinearLayout linearLayoutProductFormatSortBy,
      @NonNull LinearLayout linearLayoutTableHeader, @NonNull FrameLayout noItemsFrameLayout,
      @NonNull RecyclerView recyclerViewPrices, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView9,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextForGettingFocus = editTextForGettingFocus;
    this.imageViewBrandSortBy = imageViewBrandSortBy;
    this.imageViewCerrar = imageViewCerrar;
    this.imageViewMarginPercentageSortBy = imageViewMarginPercentageSortBy;
    this.imageViewMarginSortBy = imageViewMarginSortBy;
    this.imageViewNetPriceSortBy = imageViewNetPriceSortBy;
    this.imageViewPVPSortBy = imageViewPVPSortBy;
    this.imageViewProductFormatSortBy = imageViewProductFormatSortBy;
    this.linearLayoutBrandSortBy = linearLayoutBrandSortBy;
    this.linearLayoutMarginPercentageSortBy = linearLayoutMarginPercentageSortBy;
    this.linearLayoutMarginSortBy = linearLayoutMarginSortBy;
    this.linearLayoutNetPriceSortBy = linearLayoutNetPriceSortBy;
    this.linearLayoutNoItems = linearLayoutNoItems;
    this.linearLayoutPVPSortBy = linearLayoutPVPSortBy;
    this.linearLayoutProductFormatSortBy = linearLayoutProductFormatSortBy;
    this.linearLayoutTableHeader = linearLayoutTableHeader;
    this.noItemsFrameLayout = noItemsFrameLayout;
    this.recyclerViewPrices = recyclerViewPrices;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater has no parent to take
   * layout params from, and nothing gets attached.
   */
  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout's own root rather
    // than parent, which is what bind needs. Attaching is done by hand below, while a given parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_margin, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the failed lookup after
    // a break.
    int id;
    // Each break leaves the block at the first view that is not found. Checks run in field order,
    // so if both imageViewCerrar and textViewTitle were missing, id would end as
    // R.id.imageViewCerrar and only that one would be reported.
    missingId: {
      id = R.id.editTextForGettingFocus;
      // findChildViewById searches beneath rootView and returns null when no view with this id is
      // found there. The result is assigned without a cast, so a view of a different class under
      // this id would fail with ClassCastException.
      EditText editTextForGettingFocus = ViewBindings.findChildViewById(rootView, id);
      if (editTextForGettingFocus == null) {
        break missingId;
      }

      id = R.id.imageViewBrandSortBy;
      ImageView imageViewBrandSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandSortBy == null) {
        break missingId;
      }

      id = R.id.imageViewCerrar;
      ImageView imageViewCerrar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCerrar == null) {
        break missingId;
      }

      id = R.id.imageViewMarginPercentageSortBy;
      ImageView imageViewMarginPercentageSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarginPercentageSortBy == null) {
        break missingId;
      }

      id = R.id.imageViewMarginSortBy;
      ImageView imageViewMarginSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarginSortBy == null) {
        break missingId;
      }

      id = R.id.imageViewNetPriceSortBy;
      ImageView imageViewNetPriceSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNetPriceSortBy == null) {
        break missingId;
      }

      id = R.id.imageViewPVPSortBy;
      ImageView imageViewPVPSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPVPSortBy == null) {
        break missingId;
      }

      id = R.id.imageViewProductFormatSortBy;
      ImageView imageViewProductFormatSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductFormatSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutBrandSortBy;
      LinearLayout linearLayoutBrandSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBrandSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutMarginPercentageSortBy;
      LinearLayout linearLayoutMarginPercentageSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMarginPercentageSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutMarginSortBy;
      LinearLayout linearLayoutMarginSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMarginSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutNetPriceSortBy;
      LinearLayout linearLayoutNetPriceSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNetPriceSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoItems;
      LinearLayout linearLayoutNoItems = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoItems == null) {
        break missingId;
      }

      id = R.id.linearLayoutPVPSortBy;
      LinearLayout linearLayoutPVPSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPVPSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutProductFormatSortBy;
      LinearLayout linearLayoutProductFormatSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProductFormatSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutTableHeader;
      LinearLayout linearLayoutTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTableHeader == null) {
        break missingId;
      }

      id = R.id.noItemsFrameLayout;
      FrameLayout noItemsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrices;
      RecyclerView recyclerViewPrices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrices == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The cast of rootView is the last check,
      // and it is not covered by the missing-id message.
      return new ActivityMarginBinding((RelativeLayout) rootView, editTextForGettingFocus,
          imageViewBrandSortBy, imageViewCerrar, imageViewMarginPercentageSortBy,
          imageViewMarginSortBy, imageViewNetPriceSortBy, imageViewPVPSortBy,
          imageViewProductFormatSortBy, linearLayoutBrandSortBy,
          linearLayoutMarginPercentageSortBy, linearLayoutMarginSortBy, linearLayoutNetPriceSortBy,
          linearLayoutNoItems, linearLayoutPVPSortBy, linearLayoutProductFormatSortBy,
          linearLayoutTableHeader, noItemsFrameLayout, recyclerViewPrices, textView10, textView11,
          textView12, textView9, textViewTitle);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
