/*
 * Holds the views of one inflated row_promotion_list layout: four TextView fields, two ImageView
 * fields and a plain View, all under a LinearLayout root. Callers obtain an instance from inflate,
 * which inflates the layout and calls bind, or from bind directly on an existing tree. bind checks
 * each id in a fixed order and throws on the first one it cannot find. Once built, the fields are
 * final, so the binding stays tied to one row.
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

public final class RowPromotionListBinding implements ViewBinding {
  /**
   * Comes from the view given to bind rather than from a lookup; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attributesTextView;

  @NonNull
  public final TextView brandNameTextView;

  /**
   * Typed as ImageView, as is editImageView; the layout elements must be ImageView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView denominationTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final View view;

  /**
   * Private, so each instance has passed the seven presence checks in bind.
   */
  private RowPromotionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attributesTextView, @NonNull TextView brandNameTextView,
      @NonNull ImageView deleteImageView, @NonNull TextView denominationTextView,
      @NonNull ImageView editImageView, @NonNull TextView idTextView, @NonNull View view) {
    this.rootView = rootView;
    this.attributesTextView = attributesTextView;
    this.brandNameTextView = brandNameTextView;
    this.deleteImageView = deleteImageView;
    this.denominationTextView = denominationTextView;
    this.editImageView = editImageView;
    this.idTextView = idTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only shapes layout params; the manual
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.row_promotion_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its search, so a break leaves id naming the first missing view; for
    // example, a layout lacking deleteImageView stops at the third lookup and the four later ids
    // go unchecked.
    missingId: {
      id = R.id.attributesTextView;
      TextView attributesTextView = ViewBindings.findChildViewById(rootView, id);
      if (attributesTextView == null) {
        break missingId;
      }

      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.denominationTextView;
      TextView denominationTextView = ViewBindings.findChildViewById(rootView, id);
      if (denominationTextView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.idTextView;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seven views exist here; the cast requires the layout's root element to be a
      // LinearLayout.
      return new RowPromotionListBinding((LinearLayout) rootView, attributesTextView,
          brandNameTextView, deleteImageView, denominationTextView, editImageView, idTextView,
          view);
    }
    // Converts the int id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
