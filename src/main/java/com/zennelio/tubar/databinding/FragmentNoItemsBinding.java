/*
 * Binds the fragment_no_items layout, a LinearLayout root holding a message TextView and two plain
 * Views. It follows the same path as the other binding: inflate builds the tree, then bind finds
 * the three children by id and constructs the object only when all of them exist.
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

public final class FragmentNoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so only bind creates instances. After it runs, every field is non-null.
   */
  private FragmentNoItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView msgTextView,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.msgTextView = msgTextView;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static FragmentNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids are checked in order: msgTextView, then view2, then view3. The first one that is
   * missing ends the search.
   */
  @NonNull
  public static FragmentNoItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentNoItemsBinding((LinearLayout) rootView, msgTextView, view2, view3);
    }
    // If view3 alone is missing, id still equals R.id.view3, so the message names
    // com.zennelio.tubar:id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
