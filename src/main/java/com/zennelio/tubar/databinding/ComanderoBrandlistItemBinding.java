/*
 * Binds comandero_brandlist_item, whose root LinearLayout is itself the brand container. getRoot
 * and brandContainerLinearLayout therefore return the same object, and bind does no child lookup.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennelio.tubar.R;

public final class ComanderoBrandlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandContainerLinearLayout;

  /**
   * Both arguments are the same view when built by bind.
   */
  private ComanderoBrandlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandContainerLinearLayout) {
    this.rootView = rootView;
    this.brandContainerLinearLayout = brandContainerLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComanderoBrandlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ComanderoBrandlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comandero_brandlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComanderoBrandlistItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter, since no lookup would
    // otherwise touch rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout brandContainerLinearLayout = (LinearLayout) rootView;

    return new ComanderoBrandlistItemBinding((LinearLayout) rootView, brandContainerLinearLayout);
  }
}
