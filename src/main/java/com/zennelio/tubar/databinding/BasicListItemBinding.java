/*
 * Binds basic_list_item, whose root is itself the single TextView. So getRoot and itemTextView
 * return the same object, and no child lookup takes place.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennelio.tubar.R;

public final class BasicListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTextView;

  /**
   * Both arguments are the same view when built by bind; they are kept as two fields to match the
   * binding's root-plus-children shape.
   */
  private BasicListItemBinding(@NonNull TextView rootView, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.basic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicListItemBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, so the null check is explicit
    // and reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item view, so it is cast directly. A tree whose root is not a TextView
    // throws ClassCastException here.
    TextView itemTextView = (TextView) rootView;

    return new BasicListItemBinding((TextView) rootView, itemTextView);
  }
}
