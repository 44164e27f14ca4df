/*
 * Binds the promotion support row, a SwitchCompat next to a text view inside a LinearLayout, for
 * callers that read or toggle the switch through the public field. inflate builds and optionally
 * attaches the tree, then bind validates both children and fails fast with the name of the first
 * one it cannot find.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class LinearLayoutPromotionSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat supportSwitch;

  @NonNull
  public final TextView supportTextView;

  private LinearLayoutPromotionSupportBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat supportSwitch, @NonNull TextView supportTextView) {
    this.rootView = rootView;
    this.supportSwitch = supportSwitch;
    this.supportTextView = supportTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutPromotionSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutPromotionSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_layout_promotion_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutPromotionSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.supportSwitch;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // the view typed by assignment; a view with this ID but another class would throw
      // ClassCastException on this line rather than break.
      SwitchCompat supportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (supportSwitch == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      TextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      return new LinearLayoutPromotionSupportBinding((LinearLayout) rootView, supportSwitch,
          supportTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the message from the fixed prefix and the full resource name returned
    // by getResourceName, for example the name of supportTextView when only the switch was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
