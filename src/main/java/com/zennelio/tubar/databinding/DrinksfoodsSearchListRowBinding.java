/*
 * Binds the small drinksfoods_search_list_row layout. inflate creates a LinearLayout root, and
 * bind finds its textViewName and viewSeparator children, throwing with the missing view's
 * resource name if either is absent.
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

public final class DrinksfoodsSearchListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final View viewSeparator;

  private DrinksfoodsSearchListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutItem, @NonNull TextView textViewName,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.linearLayoutItem = linearLayoutItem;
    this.textViewName = textViewName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrinksfoodsSearchListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrinksfoodsSearchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drinksfoods_search_list_row, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrinksfoodsSearchListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // The item layout is the root itself, cast instead of looked up, so linearLayoutItem and
      // rootView hold the same object. This cast throws ClassCastException before any lookup if
      // the root is not a LinearLayout.
      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Checked second, so if both children are missing, the message names textViewName rather
      // than this view.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new DrinksfoodsSearchListRowBinding((LinearLayout) rootView, linearLayoutItem,
          textViewName, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with the resource name of the first absent
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
