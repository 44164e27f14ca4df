/*
 * Binds comandero_stylelist_item, keeping typed references to a text view, an image view, an inner
 * LinearLayout and a second text view inside the root LinearLayout. inflate builds the tree from
 * the layout and passes it to bind. bind looks up the four children by ID in a fixed order. It
 * then either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. styleLinearLayout is a child container and is a different object from getRoot.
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

public final class ComanderoStylelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noComanderoTextView;

  @NonNull
  public final ImageView styleImageView;

  @NonNull
  public final LinearLayout styleLinearLayout;

  @NonNull
  public final TextView styleTextView;

  /**
   * Private; instances exist only after bind has found all four children.
   */
  private ComanderoStylelistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noComanderoTextView, @NonNull ImageView styleImageView,
      @NonNull LinearLayout styleLinearLayout, @NonNull TextView styleTextView) {
    this.rootView = rootView;
    this.noComanderoTextView = noComanderoTextView;
    this.styleImageView = styleImageView;
    this.styleLinearLayout = styleLinearLayout;
    this.styleTextView = styleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComanderoStylelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is added to it afterwards when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ComanderoStylelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comandero_stylelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComanderoStylelistItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Order is noComanderoTextView, styleImageView, styleLinearLayout, styleTextView. For example,
    // if the first two are found and styleLinearLayout is absent, id is R.id.styleLinearLayout and
    // styleTextView is never looked up.
    missingId: {
      id = R.id.noComanderoTextView;
      TextView noComanderoTextView = ViewBindings.findChildViewById(rootView, id);
      if (noComanderoTextView == null) {
        break missingId;
      }

      id = R.id.styleImageView;
      ImageView styleImageView = ViewBindings.findChildViewById(rootView, id);
      if (styleImageView == null) {
        break missingId;
      }

      id = R.id.styleLinearLayout;
      // A view under this ID that is not a LinearLayout fails with ClassCastException rather than
      // the missing-view exception.
      LinearLayout styleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleLinearLayout == null) {
        break missingId;
      }

      id = R.id.styleTextView;
      TextView styleTextView = ViewBindings.findChildViewById(rootView, id);
      if (styleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ComanderoStylelistItemBinding((LinearLayout) rootView, noComanderoTextView,
          styleImageView, styleLinearLayout, styleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
