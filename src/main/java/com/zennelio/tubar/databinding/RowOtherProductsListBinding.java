/*
 * Holds the views of one inflated row_other_products_list layout: two ImageView fields, three
 * TextView fields and a plain View under a LinearLayout root. The two inflate overloads build the
 * tree and hand it to bind, the only place the private constructor is called. bind searches the
 * root's children for each id in a fixed order and throws NullPointerException naming the first id
 * it cannot find, so a returned binding never holds a null field.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class RowOtherProductsListBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which must be a LinearLayout; it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; the layout element with this id must be an ImageView or subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView deleteOtherProductImageView;

  @NonNull
  public final ImageView editOtherProductImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productFormatTextView;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final View view;

  /**
   * Private so that every instance has passed the presence checks in bind.
   */
  private RowOtherProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteOtherProductImageView, @NonNull ImageView editOtherProductImageView,
      @NonNull TextView priceTextView, @NonNull TextView productFormatTextView,
      @NonNull TextView productTextView, @NonNull View view) {
    this.rootView = rootView;
    this.deleteOtherProductImageView = deleteOtherProductImageView;
    this.editOtherProductImageView = editOtherProductImageView;
    this.priceTextView = priceTextView;
    this.productFormatTextView = productFormatTextView;
    this.productTextView = productTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtherProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the row detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtherProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.row_other_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherProductsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its search, so when a lookup returns null the break leaves id
    // naming that view; for example, a layout with both images but no priceTextView stops at the
    // third lookup.
    missingId: {
      id = R.id.deleteOtherProductImageView;
      ImageView deleteOtherProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteOtherProductImageView == null) {
        break missingId;
      }

      id = R.id.editOtherProductImageView;
      ImageView editOtherProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (editOtherProductImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productFormatTextView;
      TextView productFormatTextView = ViewBindings.findChildViewById(rootView, id);
      if (productFormatTextView == null) {
        break missingId;
      }

      id = R.id.productTextView;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six views are present here; the root cast needs the layout's top element to be a
      // LinearLayout.
      return new RowOtherProductsListBinding((LinearLayout) rootView, deleteOtherProductImageView,
          editOtherProductImageView, priceTextView, productFormatTextView, productTextView, view);
    }
    // Turns the int id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
