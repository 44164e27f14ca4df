/*
 * Binds the single image view of the zoom screen, whose root must be a RelativeLayout. inflate
 * builds R.layout.activity_image_zoom and hands the root to bind. bind looks up imageZoomImageView
 * and either wraps both views or throws an exception naming the missing id.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

@SuppressWarnings("all")
public final class ActivityImageZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageZoomImageView;

  private ActivityImageZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageZoomImageView) {
    this.rootView = rootView;
    this.imageZoomImageView = imageZoomImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through the explicit addView below. A
    // null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageZoomImageView;
      ImageView imageZoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomImageView == null) {
        break missingId;
      }

      return new ActivityImageZoomBinding((RelativeLayout) rootView, imageZoomImageView);
    }
    // Reached only by the break, so id still holds R.id.imageZoomImageView, the sole lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
