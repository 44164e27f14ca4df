/*
 * Binds the two FrameLayouts of the activity_promotions layout, content_fl and top_fl, to fields
 * under a ConstraintLayout root. inflate creates the layout and hands it to bind. bind returns the
 * binding only when both views are found, and otherwise throws naming the first missing id.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final FrameLayout topFl;

  private ActivityPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull FrameLayout topFl) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.topFl = topFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attaching happens separately so the
    // layout root is what bind receives.
    View root = inflater.inflate(R.layout.activity_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // content_fl is checked before top_fl, so if both are absent the error names content_fl.
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.top_fl;
      FrameLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPromotionsBinding((ConstraintLayout) rootView, contentFl, topFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
