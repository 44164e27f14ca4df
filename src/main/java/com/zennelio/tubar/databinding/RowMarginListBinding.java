/*
 * Holds the views of one inflated row_margin_list layout: four EditText fields, four TextView
 * fields and a plain View. Callers get an instance only through inflate or bind, and bind rejects
 * any root that lacks one of the nine ids. The fields are final and set once, so a binding stays
 * tied to the row it was built from. getRoot returns the LinearLayout that heads the layout.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class RowMarginListBinding implements ViewBinding {
  /**
   * Set by bind from the passed view itself, which must be a LinearLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandTextView;

  /**
   * Declared as EditText, so the element carrying this id must be an EditText or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText marginEditText;

  @NonNull
  public final EditText marginPercentageEditText;

  @NonNull
  public final EditText netPriceEditText;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView supportTextView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view;

  /**
   * Private so the nine references can only come from a bind that found them all.
   */
  private RowMarginListBinding(@NonNull LinearLayout rootView, @NonNull TextView brandTextView,
      @NonNull EditText marginEditText, @NonNull EditText marginPercentageEditText,
      @NonNull EditText netPriceEditText, @NonNull EditText priceEditText,
      @NonNull TextView supportTextView, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull View view) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.marginEditText = marginEditText;
    this.marginPercentageEditText = marginPercentageEditText;
    this.netPriceEditText = netPriceEditText;
    this.priceEditText = priceEditText;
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
  public static RowMarginListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no parent layout params apply and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so the inflater does not attach; parent only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_margin_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarginListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records the id before searching, so a break leaves id naming the view that was not
    // found; for example, a layout lacking netPriceEditText stops after three successful lookups
    // and reports that id.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.marginEditText;
      EditText marginEditText = ViewBindings.findChildViewById(rootView, id);
      if (marginEditText == null) {
        break missingId;
      }

      id = R.id.marginPercentageEditText;
      EditText marginPercentageEditText = ViewBindings.findChildViewById(rootView, id);
      if (marginPercentageEditText == null) {
        break missingId;
      }

      id = R.id.netPriceEditText;
      EditText netPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (netPriceEditText == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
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

      // All nine views exist here; the root cast requires the layout to start with a LinearLayout.
      return new RowMarginListBinding((LinearLayout) rootView, brandTextView, marginEditText,
          marginPercentageEditText, netPriceEditText, priceEditText, supportTextView, textView14,
          textView15, view);
    }
    // Converts the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
