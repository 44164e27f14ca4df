/*
 * Binds the views of the fragment_price_wizard layout: a LinearLayout root, ten TextViews and one
 * plain View. The two inflate methods inflate the layout and pass its root to bind, which can also
 * be called directly on a root inflated elsewhere. bind looks up all eleven children by id, and
 * only when every one is present does it call the private constructor. Otherwise it throws with
 * the name of the first id it could not find.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

/**
 * Instances exist only through bind, so every field of a binding refers to a view that was found.
 */
public final class FragmentPriceWizardBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type; bind requires the passed root to be
   * of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView fields are final and set once from bind. A view of a non-TextView class at one of
   * these ids fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView textViewKey1;

  @NonNull
  public final TextView textViewKey2;

  @NonNull
  public final TextView textViewKey3;

  @NonNull
  public final TextView textViewKey4;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleValue;

  @NonNull
  public final TextView textViewValue1;

  @NonNull
  public final TextView textViewValue2;

  @NonNull
  public final TextView textViewValue3;

  @NonNull
  public final TextView textViewValue4;

  /**
   * Typed as plain View, so any view class at this id is accepted without a type check.
   */
  @NonNull
  public final View view6;

  /**
   * Copies the references as given; all null checks happen earlier in bind.
   */
  private FragmentPriceWizardBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewKey1,
      @NonNull TextView textViewKey2, @NonNull TextView textViewKey3,
      @NonNull TextView textViewKey4, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleValue, @NonNull TextView textViewValue1,
      @NonNull TextView textViewValue2, @NonNull TextView textViewValue3,
      @NonNull TextView textViewValue4, @NonNull View view6) {
    this.rootView = rootView;
    this.textViewKey1 = textViewKey1;
    this.textViewKey2 = textViewKey2;
    this.textViewKey3 = textViewKey3;
    this.textViewKey4 = textViewKey4;
    this.textViewTitle = textViewTitle;
    this.textViewTitleValue = textViewTitleValue;
    this.textViewValue1 = textViewValue1;
    this.textViewValue2 = textViewValue2;
    this.textViewValue3 = textViewValue3;
    this.textViewValue4 = textViewValue4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, and the caller must
   * attach it wherever it is needed.
   */
  @NonNull
  public static FragmentPriceWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached because attachToRoot true would make the inflater return
    // parent instead of the layout root. parent is still passed so the root's layout params come
    // from it.
    View root = inflater.inflate(R.layout.fragment_price_wizard, parent, false);
    // Attaching calls parent.addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding these eleven ids beneath it. It never returns null and throws
   * NullPointerException at the first missing view.
   */
  @NonNull
  public static FragmentPriceWizardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the earliest is reported.
      // For example, if textViewKey3 and textViewValue1 are both absent, the message names
      // textViewKey3.
      id = R.id.textViewKey1;
      TextView textViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey1 == null) {
        break missingId;
      }

      id = R.id.textViewKey2;
      TextView textViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey2 == null) {
        break missingId;
      }

      id = R.id.textViewKey3;
      TextView textViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey3 == null) {
        break missingId;
      }

      id = R.id.textViewKey4;
      TextView textViewKey4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey4 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleValue;
      TextView textViewTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleValue == null) {
        break missingId;
      }

      id = R.id.textViewValue1;
      TextView textViewValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue1 == null) {
        break missingId;
      }

      id = R.id.textViewValue2;
      TextView textViewValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue2 == null) {
        break missingId;
      }

      id = R.id.textViewValue3;
      TextView textViewValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue3 == null) {
        break missingId;
      }

      id = R.id.textViewValue4;
      TextView textViewValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeeded. A root of any class other than
      // LinearLayout fails this cast with ClassCastException.
      return new FragmentPriceWizardBinding((LinearLayout) rootView, textViewKey1, textViewKey2,
          textViewKey3, textViewKey4, textViewTitle, textViewTitleValue, textViewValue1,
          textViewValue2, textViewValue3, textViewValue4, view6);
    }
    // Turns the id from the failed step into its resource name so the exception message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
