/*
 * Binds the productformatlist_item layout, whose LinearLayout root holds two image views, an inner
 * LinearLayout and a text view, so callers read them as final fields instead of searching the
 * tree. inflate creates the view hierarchy and hands it to bind. bind finds every child by id,
 * casts the root and constructs the object, or throws naming the first id it could not find.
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

public final class ProductformatlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picosFormatImageView;

  @NonNull
  public final LinearLayout productFormatImageLinearLayout;

  @NonNull
  public final ImageView productFormatIv;

  @NonNull
  public final TextView productFormatTv;

  private ProductformatlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picosFormatImageView,
      @NonNull LinearLayout productFormatImageLinearLayout, @NonNull ImageView productFormatIv,
      @NonNull TextView productFormatTv) {
    this.rootView = rootView;
    this.picosFormatImageView = picosFormatImageView;
    this.productFormatImageLinearLayout = productFormatImageLinearLayout;
    this.productFormatIv = productFormatIv;
    this.productFormatTv = productFormatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductformatlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the root's layout_* attributes from the XML are not applied until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductformatlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.productformatlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductformatlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order and stop at the first miss. If both productFormat_iv and
    // productFormat_tv were absent, only productFormat_iv would be named in the exception.
    missingId: {
      ImageView picosFormatImageView = ViewBindings.findChildViewById(rootView, R.id.picosFormatImageView);
      if (picosFormatImageView == null) {
        id = R.id.picosFormatImageView;
        break missingId;
      }

      LinearLayout productFormatImageLinearLayout = ViewBindings.findChildViewById(rootView, R.id.productFormatImageLinearLayout);
      if (productFormatImageLinearLayout == null) {
        id = R.id.productFormatImageLinearLayout;
        break missingId;
      }

      // The field name drops the underscore that the id constant productFormat_iv keeps, so
      // searching the code for one spelling will not find the other.
      ImageView productFormatIv = ViewBindings.findChildViewById(rootView, R.id.productFormat_iv);
      if (productFormatIv == null) {
        id = R.id.productFormat_iv;
        break missingId;
      }

      TextView productFormatTv = ViewBindings.findChildViewById(rootView, R.id.productFormat_tv);
      if (productFormatTv == null) {
        id = R.id.productFormat_tv;
        break missingId;
      }

      // The cast assumes the root of the passed view is a LinearLayout. Any other root type raises
      // ClassCastException here, after all four children were already found.
      return new ProductformatlistItemBinding((LinearLayout) rootView, picosFormatImageView,
          productFormatImageLinearLayout, productFormatIv, productFormatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
