/*
 * Binds the main screen layout, a ConstraintLayout holding button areas, image and text views, a
 * FlexboxLayout and a LinearLayoutDebug container. inflate builds R.layout.activity_main and hands
 * the root to bind. bind resolves all twenty-two child views by id in a fixed order and builds the
 * binding only when every one is present; the first missing id is reported in a
 * NullPointerException. mainConstraintLayout is not looked up: bind sets it to the root, so it and
 * getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zennelio.tubar.R;
import com.zennelio.tubar.views.LinearLayoutDebug;

@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonsLinearLayout;

  @NonNull
  public final LinearLayout exitLinearLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Declared as LinearLayout, so bind requires the view with this id to be a LinearLayout or a
   * subclass. A view of another class there fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout imageViewInvitations;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewOrders;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewTutorials;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayoutDebug linearLayoutDebug;

  @NonNull
  public final LinearLayout linearLayoutTutorials;

  /**
   * FlexboxLayout from the Google flexbox library; the view with this id must be of that class.
   */
  @NonNull
  public final FlexboxLayout mainButtonsFlexboxLayout;

  /**
   * Holds the same reference as rootView, set in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final LinearLayout suggestionsLinearLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textViewProfile;

  @NonNull
  public final TextView textViewTutorials;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final LinearLayout updateLinearLayout;

  /**
   * Private, with bind as the only caller. bind passes arguments only after checking each
   * looked-up view against null, so every field is non-null once built.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonsLinearLayout, @NonNull LinearLayout exitLinearLayout,
      @NonNull ImageView imageView6, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout imageViewInvitations, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewOrders, @NonNull ImageView imageViewProfile,
      @NonNull ImageView imageViewTutorials, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayoutDebug linearLayoutDebug, @NonNull LinearLayout linearLayoutTutorials,
      @NonNull FlexboxLayout mainButtonsFlexboxLayout,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull LinearLayout suggestionsLinearLayout, @NonNull TextView textView3,
      @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull TextView textViewProfile, @NonNull TextView textViewTutorials,
      @NonNull TextView textViewVersion, @NonNull LinearLayout updateLinearLayout) {
    this.rootView = rootView;
    this.bottomButtonsLinearLayout = bottomButtonsLinearLayout;
    this.exitLinearLayout = exitLinearLayout;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewInvitations = imageViewInvitations;
    this.imageViewLogo = imageViewLogo;
    this.imageViewOrders = imageViewOrders;
    this.imageViewProfile = imageViewProfile;
    this.imageViewTutorials = imageViewTutorials;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutDebug = linearLayoutDebug;
    this.linearLayoutTutorials = linearLayoutTutorials;
    this.mainButtonsFlexboxLayout = mainButtonsFlexboxLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.suggestionsLinearLayout = suggestionsLinearLayout;
    this.textView3 = textView3;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textViewProfile = textViewProfile;
    this.textViewTutorials = textViewTutorials;
    this.textViewVersion = textViewVersion;
    this.updateLinearLayout = updateLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * are not resolved against a container and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added only by the explicit addView below.
    // With attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once a break leaves the labelled block it identifies the
    // first view that came back null. For example, if imageView8 and textView3 are both missing,
    // the error names imageView8 because it is checked first.
    int id;
    missingId: {
      id = R.id.bottomButtonsLinearLayout;
      // findChildViewById walks the children of rootView and their subtrees but never matches
      // rootView itself, returning null when no view has the id. If rootView is not a ViewGroup it
      // returns null at once, so this first lookup fails.
      LinearLayout bottomButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.exitLinearLayout;
      LinearLayout exitLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewInvitations;
      LinearLayout imageViewInvitations = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvitations == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewOrders;
      ImageView imageViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrders == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewTutorials;
      ImageView imageViewTutorials = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTutorials == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDebug;
      LinearLayoutDebug linearLayoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDebug == null) {
        break missingId;
      }

      id = R.id.linearLayoutTutorials;
      LinearLayout linearLayoutTutorials = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTutorials == null) {
        break missingId;
      }

      id = R.id.mainButtonsFlexboxLayout;
      FlexboxLayout mainButtonsFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonsFlexboxLayout == null) {
        break missingId;
      }

      // The root view itself is the main layout
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      // The root cast above needs no lookup and leaves id unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException there, before suggestionsLinearLayout is
      // searched.
      id = R.id.suggestionsLinearLayout;
      LinearLayout suggestionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textViewProfile;
      TextView textViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewTutorials;
      TextView textViewTutorials = ViewBindings.findChildViewById(rootView, id);
      if (textViewTutorials == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.updateLinearLayout;
      LinearLayout updateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLinearLayout == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed. The argument order must match the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomButtonsLinearLayout,
          exitLinearLayout, imageView6, imageView8, imageView9, imageViewInvitations, imageViewLogo,
          imageViewOrders, imageViewProfile, imageViewTutorials, linearLayout4, linearLayoutDebug,
          linearLayoutTutorials, mainButtonsFlexboxLayout, mainConstraintLayout,
          suggestionsLinearLayout, textView3, textView44, textView45, textViewProfile,
          textViewTutorials, textViewVersion, updateLinearLayout);
    }
    // Converts the numeric id into its package:type/name resource name for the message. If the
    // resources hold no such id, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
