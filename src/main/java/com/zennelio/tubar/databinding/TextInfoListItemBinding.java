/*
 * Binds text_info_list_item, keeping its LinearLayout root and the two TextViews styleListItemDesc
 * and styleListItemTitle. inflate builds the tree and hands it to bind, which looks up the
 * description first and then the title. bind throws for the first one absent, so a returned
 * binding never holds a null view.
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
 * Binding for text_info_list_item: a LinearLayout root with a title and a description.
 */
public final class TextInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView styleListItemDesc;

  @NonNull
  public final TextView styleListItemTitle;

  /**
   * Private; bind is the only place that builds an instance.
   */
  private TextInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView styleListItemDesc, @NonNull TextView styleListItemTitle) {
    this.rootView = rootView;
    this.styleListItemDesc = styleListItemDesc;
    this.styleListItemTitle = styleListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only sets layout params.
    View root = inflater.inflate(R.layout.text_info_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInfoListItemBinding bind(@NonNull View rootView) {
    // The first view not found ends the block, and its id names the error.
    int id;
    missingId: {
      // If the description is missing, the title is never looked up.
      id = R.id.styleListItemDesc;
      TextView styleListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (styleListItemDesc == null) {
        break missingId;
      }

      id = R.id.styleListItemTitle;
      TextView styleListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (styleListItemTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new TextInfoListItemBinding((LinearLayout) rootView, styleListItemDesc,
          styleListItemTitle);
    }
    // With both views missing, only styleListItemDesc is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
