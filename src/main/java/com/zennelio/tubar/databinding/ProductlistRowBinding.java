/*
 * Holds typed references to the sixteen named views of the productlist_row layout beneath its
 * LinearLayout root. These are four bitterness image views and their container, a brand logo
 * container of the app's BrandLogoLinearLayout type, a FlexboxLayout, pairing and picos sections,
 * and several further text and image views. Instances come only from bind, which inflate calls
 * after creating the hierarchy, so every field is set once in the constructor and is non-null. A
 * layout that lacks any of these ids cannot be bound: bind throws rather than leaving a field
 * empty.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zennelio.tubar.R;
import com.zennelio.tubar.views.BrandLogoLinearLayout;

public final class ProductlistRowBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns the LinearLayout type
   * rather than plain View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bitterness1ImageView;

  @NonNull
  public final ImageView bitterness2ImageView;

  @NonNull
  public final ImageView bitterness3ImageView;

  @NonNull
  public final ImageView bitterness4ImageView;

  @NonNull
  public final LinearLayout bitternessLinearLayout;

  /**
   * Declared with the app's own BrandLogoLinearLayout type, so the view under
   * brandLogoContainerLinearLayout must be that class or a subclass; otherwise the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final BrandLogoLinearLayout brandLogoContainerLinearLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout pairingLinearLayout;

  @NonNull
  public final TextView pairingTextView;

  @NonNull
  public final LinearLayout picosLinearLayout;

  @NonNull
  public final TextView picosTextView;

  @NonNull
  public final ImageView priorityBrandImageView;

  @NonNull
  public final FlexboxLayout productFormatListFlexboxLayout;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView title;

  /**
   * Private, so the static factories are the only way to obtain a binding. It stores views that
   * bind has already checked, without checking them again.
   */
  private ProductlistRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bitterness1ImageView, @NonNull ImageView bitterness2ImageView,
      @NonNull ImageView bitterness3ImageView, @NonNull ImageView bitterness4ImageView,
      @NonNull LinearLayout bitternessLinearLayout,
      @NonNull BrandLogoLinearLayout brandLogoContainerLinearLayout,
      @NonNull ImageView imageView10, @NonNull LinearLayout pairingLinearLayout,
      @NonNull TextView pairingTextView, @NonNull LinearLayout picosLinearLayout,
      @NonNull TextView picosTextView, @NonNull ImageView priorityBrandImageView,
      @NonNull FlexboxLayout productFormatListFlexboxLayout, @NonNull TextView textView36,
      @NonNull TextView textView39, @NonNull TextView title) {
    this.rootView = rootView;
    this.bitterness1ImageView = bitterness1ImageView;
    this.bitterness2ImageView = bitterness2ImageView;
    this.bitterness3ImageView = bitterness3ImageView;
    this.bitterness4ImageView = bitterness4ImageView;
    this.bitternessLinearLayout = bitternessLinearLayout;
    this.brandLogoContainerLinearLayout = brandLogoContainerLinearLayout;
    this.imageView10 = imageView10;
    this.pairingLinearLayout = pairingLinearLayout;
    this.pairingTextView = pairingTextView;
    this.picosLinearLayout = picosLinearLayout;
    this.picosTextView = picosTextView;
    this.priorityBrandImageView = priorityBrandImageView;
    this.productFormatListFlexboxLayout = productFormatListFlexboxLayout;
    this.textView36 = textView36;
    this.textView39 = textView39;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row's root layout parameters are resolved against it, yet
    // attachToRoot is false. When attachToParent is true, the root is added afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.productlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductlistRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the sixteen lookups follows one pattern: find the view, and on null record its id
    // and break out of the labeled block. Lookups happen in field order, so the exception names
    // only the first absent id. For example, if bitterness3ImageView and title were both absent,
    // bitterness1 and bitterness2 are found, the third lookup breaks, and title is never searched.
    missingId: {
      ImageView bitterness1ImageView = ViewBindings.findChildViewById(rootView, R.id.bitterness1ImageView);
      if (bitterness1ImageView == null) {
        id = R.id.bitterness1ImageView;
        break missingId;
      }

      ImageView bitterness2ImageView = ViewBindings.findChildViewById(rootView, R.id.bitterness2ImageView);
      if (bitterness2ImageView == null) {
        id = R.id.bitterness2ImageView;
        break missingId;
      }

      ImageView bitterness3ImageView = ViewBindings.findChildViewById(rootView, R.id.bitterness3ImageView);
      if (bitterness3ImageView == null) {
        id = R.id.bitterness3ImageView;
        break missingId;
      }

      ImageView bitterness4ImageView = ViewBindings.findChildViewById(rootView, R.id.bitterness4ImageView);
      if (bitterness4ImageView == null) {
        id = R.id.bitterness4ImageView;
        break missingId;
      }

      LinearLayout bitternessLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bitternessLinearLayout);
      if (bitternessLinearLayout == null) {
        id = R.id.bitternessLinearLayout;
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than the NullPointerException below.
      BrandLogoLinearLayout brandLogoContainerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.brandLogoContainerLinearLayout);
      if (brandLogoContainerLinearLayout == null) {
        id = R.id.brandLogoContainerLinearLayout;
        break missingId;
      }

      ImageView imageView10 = ViewBindings.findChildViewById(rootView, R.id.imageView10);
      if (imageView10 == null) {
        id = R.id.imageView10;
        break missingId;
      }

      LinearLayout pairingLinearLayout = ViewBindings.findChildViewById(rootView, R.id.pairingLinearLayout);
      if (pairingLinearLayout == null) {
        id = R.id.pairingLinearLayout;
        break missingId;
      }

      TextView pairingTextView = ViewBindings.findChildViewById(rootView, R.id.pairingTextView);
      if (pairingTextView == null) {
        id = R.id.pairingTextView;
        break missingId;
      }

      LinearLayout picosLinearLayout = ViewBindings.findChildViewById(rootView, R.id.picosLinearLayout);
      if (picosLinearLayout == null) {
        id = R.id.picosLinearLayout;
        break missingId;
      }

      TextView picosTextView = ViewBindings.findChildViewById(rootView, R.id.picosTextView);
      if (picosTextView == null) {
        id = R.id.picosTextView;
        break missingId;
      }

      ImageView priorityBrandImageView = ViewBindings.findChildViewById(rootView, R.id.priorityBrandImageView);
      if (priorityBrandImageView == null) {
        id = R.id.priorityBrandImageView;
        break missingId;
      }

      FlexboxLayout productFormatListFlexboxLayout = ViewBindings.findChildViewById(rootView, R.id.productFormatListFlexboxLayout);
      if (productFormatListFlexboxLayout == null) {
        id = R.id.productFormatListFlexboxLayout;
        break missingId;
      }

      TextView textView36 = ViewBindings.findChildViewById(rootView, R.id.textView36);
      if (textView36 == null) {
        id = R.id.textView36;
        break missingId;
      }

      TextView textView39 = ViewBindings.findChildViewById(rootView, R.id.textView39);
      if (textView39 == null) {
        id = R.id.textView39;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Argument order must match the
      // constructor's parameter list, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ProductlistRowBinding((LinearLayout) rootView, bitterness1ImageView,
          bitterness2ImageView, bitterness3ImageView, bitterness4ImageView,
          bitternessLinearLayout, brandLogoContainerLinearLayout, imageView10,
          pairingLinearLayout, pairingTextView, picosLinearLayout, picosTextView,
          priorityBrandImageView, productFormatListFlexboxLayout, textView36, textView39, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view, for example a name ending in id/title when title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
