/*
 * Holds the fifteen child views of one inflated row_price_list layout as final public fields:
 * EditText, ImageView, LinearLayout and TextView fields, an IsNewImageView and a plain View.
 * inflate builds the view tree and passes it to bind. bind searches for each id in declaration
 * order, stops at the first one it cannot find, and turns that id into a NullPointerException
 * message. Only after all fifteen are found does it call the private constructor, so a returned
 * binding has no null fields. getRoot returns the top LinearLayout for the caller to attach or
 * recycle.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.IsNewImageView;

public final class RowPriceListBinding implements ViewBinding {
  /**
   * Not looked up: bind takes it straight from its argument, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final TextView capacityTextView;

  @NonNull
  public final ImageView deleteFormatImageView;

  @NonNull
  public final ImageView editCapacityImageView;

  /**
   * Declared with the app's IsNewImageView type, so the element carrying this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IsNewImageView isNewImageView;

  @NonNull
  public final ImageView picosImageView;

  /**
   * An EditText, so the layout element must be an EditText or subclass; the same holds for
   * priceEditText.
   */
  @NonNull
  public final EditText price2EditText;

  /**
   * Stored as a LinearLayout, so the element with this id must be a LinearLayout or subclass; the
   * same holds for priceLinearLayout.
   */
  @NonNull
  public final LinearLayout price2LinearLayout;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final ImageView priceWizardImageView;

  @NonNull
  public final TextView supportTextView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view;

  /**
   * Private and reached only from bind after all fifteen lookups succeeded; each argument is
   * copied into the field of the same name.
   */
  private RowPriceListBinding(@NonNull LinearLayout rootView, @NonNull TextView brandTextView,
      @NonNull TextView capacityTextView, @NonNull ImageView deleteFormatImageView,
      @NonNull ImageView editCapacityImageView, @NonNull IsNewImageView isNewImageView,
      @NonNull ImageView picosImageView, @NonNull EditText price2EditText,
      @NonNull LinearLayout price2LinearLayout, @NonNull EditText priceEditText,
      @NonNull LinearLayout priceLinearLayout, @NonNull ImageView priceWizardImageView,
      @NonNull TextView supportTextView, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull View view) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.capacityTextView = capacityTextView;
    this.deleteFormatImageView = deleteFormatImageView;
    this.editCapacityImageView = editCapacityImageView;
    this.isNewImageView = isNewImageView;
    this.picosImageView = picosImageView;
    this.price2EditText = price2EditText;
    this.price2LinearLayout = price2LinearLayout;
    this.priceEditText = priceEditText;
    this.priceLinearLayout = priceLinearLayout;
    this.priceWizardImageView = priceWizardImageView;
    this.supportTextView = supportTextView;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the row stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only borrows layout params from parent; attaching, if
    // requested, is done by hand in the next step.
    View root = inflater.inflate(R.layout.row_price_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPriceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing id is ever
    // reported; for example, if the first six views are found but price2EditText is not, id holds
    // R.id.price2EditText at the break and the eight views after it are never searched.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.capacityTextView;
      TextView capacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (capacityTextView == null) {
        break missingId;
      }

      id = R.id.deleteFormatImageView;
      ImageView deleteFormatImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteFormatImageView == null) {
        break missingId;
      }

      id = R.id.editCapacityImageView;
      ImageView editCapacityImageView = ViewBindings.findChildViewById(rootView, id);
      if (editCapacityImageView == null) {
        break missingId;
      }

      id = R.id.isNewImageView;
      // The result is assigned to IsNewImageView; a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      IsNewImageView isNewImageView = ViewBindings.findChildViewById(rootView, id);
      if (isNewImageView == null) {
        break missingId;
      }

      id = R.id.picosImageView;
      ImageView picosImageView = ViewBindings.findChildViewById(rootView, id);
      if (picosImageView == null) {
        break missingId;
      }

      id = R.id.price2EditText;
      EditText price2EditText = ViewBindings.findChildViewById(rootView, id);
      if (price2EditText == null) {
        break missingId;
      }

      id = R.id.price2LinearLayout;
      LinearLayout price2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (price2LinearLayout == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.priceLinearLayout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.priceWizardImageView;
      ImageView priceWizardImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceWizardImageView == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      TextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all fifteen references non-null; the cast requires the layout's root
      // element to be a LinearLayout.
      return new RowPriceListBinding((LinearLayout) rootView, brandTextView, capacityTextView,
          deleteFormatImageView, editCapacityImageView, isNewImageView, picosImageView,
          price2EditText, price2LinearLayout, priceEditText, priceLinearLayout, priceWizardImageView,
          supportTextView, textView14, textView15, view);
    }
    // Reached only by a break; getResourceName gives the id's package:type/name form so the error
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
