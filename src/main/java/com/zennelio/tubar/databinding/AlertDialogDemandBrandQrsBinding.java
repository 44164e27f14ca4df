/*
 * Exposes the 11 child views of the alert_dialog_demand_brand_qrs layout, whose root is a
 * LinearLayoutCompat, as typed final fields. Among them are a FormListField from the app's views
 * package, a ViewPager2, a NestedScrollView and a legacy Space. Both inflate overloads end in
 * bind, and callers holding an inflated view may call bind directly. bind either finds every view
 * and builds the instance or throws with the first missing id. Nothing else is configured here, so
 * pager adapters, listeners and input handling are up to the caller.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.FormListField;

/**
 * Every public field is non-null once an instance exists, because bind constructs it only after
 * all lookups succeed.
 */
public final class AlertDialogDemandBrandQrsBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayoutCompat, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * FormListField is found like any other view. bind only checks that a view with this id exists
   * and is typed as FormListField.
   */
  @NonNull
  public final FormListField brandQrTypeFormListField;

  @NonNull
  public final Space brandQrTypeSpace;

  /**
   * No adapter is attached here. A ViewPager2 shows no pages until one is set.
   */
  @NonNull
  public final ViewPager2 brandQrViewPager2;

  @NonNull
  public final Button brandQrsRequestButton;

  @NonNull
  public final ConstraintLayout closeButtonContainer;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout linearLayoutQrQuantities;

  @NonNull
  public final EditText requestReasonEditText;

  /**
   * scrollableContainer and the other containers are looked up by their own ids. Which of the
   * other fields sit inside which container is not recorded here.
   */
  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final LinearLayout sendRequestButtonContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private so that only bind, after finding every view, can create an
   * instance. Three LinearLayout-family parameters and several other same-typed ones mean that
   * misordered arguments would compile but mismatch fields.
   */
  private AlertDialogDemandBrandQrsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FormListField brandQrTypeFormListField, @NonNull Space brandQrTypeSpace,
      @NonNull ViewPager2 brandQrViewPager2, @NonNull Button brandQrsRequestButton,
      @NonNull ConstraintLayout closeButtonContainer, @NonNull ImageView closeImageView,
      @NonNull LinearLayout linearLayoutQrQuantities, @NonNull EditText requestReasonEditText,
      @NonNull NestedScrollView scrollableContainer,
      @NonNull LinearLayout sendRequestButtonContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.brandQrTypeFormListField = brandQrTypeFormListField;
    this.brandQrTypeSpace = brandQrTypeSpace;
    this.brandQrViewPager2 = brandQrViewPager2;
    this.brandQrsRequestButton = brandQrsRequestButton;
    this.closeButtonContainer = closeButtonContainer;
    this.closeImageView = closeImageView;
    this.linearLayoutQrQuantities = linearLayoutQrQuantities;
    this.requestReasonEditText = requestReasonEditText;
    this.scrollableContainer = scrollableContainer;
    this.sendRequestButtonContainer = sendRequestButtonContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDemandBrandQrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDemandBrandQrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, is returned and passed to
    // bind. The parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.alert_dialog_demand_brand_qrs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in ascending id-name order and stop at the first null. Example: if
   * scrollableContainer and titleTextView were both missing, the scrollableContainer check fails
   * first, so the message names that id and titleTextView is never searched.
   */
  @NonNull
  public static AlertDialogDemandBrandQrsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.brandQrTypeFormListField;
      FormListField brandQrTypeFormListField = ViewBindings.findChildViewById(rootView, id);
      if (brandQrTypeFormListField == null) {
        break missingId;
      }

      id = R.id.brandQrTypeSpace;
      Space brandQrTypeSpace = ViewBindings.findChildViewById(rootView, id);
      if (brandQrTypeSpace == null) {
        break missingId;
      }

      id = R.id.brandQrViewPager2;
      ViewPager2 brandQrViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (brandQrViewPager2 == null) {
        break missingId;
      }

      id = R.id.brandQrsRequestButton;
      Button brandQrsRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (brandQrsRequestButton == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      ConstraintLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutQrQuantities;
      LinearLayout linearLayoutQrQuantities = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQrQuantities == null) {
        break missingId;
      }

      id = R.id.requestReasonEditText;
      EditText requestReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestReasonEditText == null) {
        break missingId;
      }

      id = R.id.scrollableContainer;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.sendRequestButtonContainer;
      LinearLayout sendRequestButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButtonContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat. The argument
      // order mirrors the constructor's.
      return new AlertDialogDemandBrandQrsBinding((LinearLayoutCompat) rootView,
          brandQrTypeFormListField, brandQrTypeSpace, brandQrViewPager2, brandQrsRequestButton,
          closeButtonContainer, closeImageView, linearLayoutQrQuantities, requestReasonEditText,
          scrollableContainer, sendRequestButtonContainer, titleTextView);
    }
    // id holds the failed lookup, and getResourceName turns it into its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
