/*
 * Binds the promotion order layout, whose ConstraintLayout root holds two required FrameLayouts;
 * bind finds both by id and throws a NullPointerException naming the first missing one, so inflate
 * and bind never return a partly filled object.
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

public final class ActivityOrderPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityOrderPromotionFlForm;

  @NonNull
  public final FrameLayout topFl;

  private ActivityOrderPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityOrderPromotionFlForm, @NonNull FrameLayout topFl) {
    this.rootView = rootView;
    this.activityOrderPromotionFlForm = activityOrderPromotionFlForm;
    this.topFl = topFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must not be
   * null or addView throws.
   */
  @NonNull
  public static ActivityOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both frames are missing the message names
      // activity_order_promotion_fl_form, not top_fl.
      id = R.id.activity_order_promotion_fl_form;
      FrameLayout activityOrderPromotionFlForm = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderPromotionFlForm == null) {
        break missingId;
      }

      id = R.id.top_fl;
      FrameLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after both lookups succeed; a root of another type
      // then throws ClassCastException.
      return new ActivityOrderPromotionBinding((ConstraintLayout) rootView,
          activityOrderPromotionFlForm, topFl);
    }
    // id still holds the id whose lookup broke the block; getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
