/*
 * Wraps a LinearLayout holding a logo image and a caption text, exposing both as final fields once
 * bind has confirmed they exist. inflate delegates to bind after optional attachment, so a binding
 * is never returned for a partly matching layout.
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

public final class LogoStyleViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView logoTextView;

  private LogoStyleViewPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull TextView logoTextView) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.logoTextView = logoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoStyleViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and without layout params derived from
    // a parent; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoStyleViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logo_style_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoStyleViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // If imageViewLogo is found but logoTextView is not, id already holds R.id.logoTextView when
    // the break happens, so that name is the one reported.
    missingId: {
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.logoTextView;
      TextView logoTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoTextView == null) {
        break missingId;
      }

      return new LogoStyleViewPagerItemBinding((LinearLayout) rootView, imageViewLogo,
          logoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
