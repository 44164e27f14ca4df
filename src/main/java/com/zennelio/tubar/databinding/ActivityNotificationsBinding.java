/*
 * Holds typed references to the views of the activity_notifications layout. inflate builds the
 * layout and passes its root to bind, which looks up four child views by id. Only if all four are
 * found does it store them, together with the root, in a new instance. The first missing id ends
 * the lookup with a NullPointerException that names the resource.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCerrar;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final RecyclerView recyclerViewPrices;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind creates instances. The argument order in bind's constructor call must
   * match this parameter list.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCerrar, @NonNull ConstraintLayout notificationContainer,
      @NonNull RecyclerView recyclerViewPrices, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCerrar = imageViewCerrar;
    this.notificationContainer = notificationContainer;
    this.recyclerViewPrices = recyclerViewPrices;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. Attaching happens
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageViewCerrar, notificationContainer, recyclerViewPrices,
    // textViewTitle. A break keeps the failing id in id for the message below.
    missingId: {
      id = R.id.imageViewCerrar;
      ImageView imageViewCerrar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCerrar == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrices;
      RecyclerView recyclerViewPrices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrices == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another class. notificationContainer is a distinct ConstraintLayout found beneath the
      // root.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, imageViewCerrar,
          notificationContainer, recyclerViewPrices, textViewTitle);
    }
    // Resolves the int id to its resource name so the error identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
