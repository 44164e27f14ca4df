/*
 * Wraps the order screen's layout: it inflates the layout or takes an already inflated root, looks
 * up each required child view by id once, and keeps the views in public final fields so callers
 * need no further lookups. Both inflate overloads end in bind, the only caller of the private
 * constructor, so an instance exists only when every view was found with the right type. A missing
 * view makes bind throw instead of leaving a null field. No state is kept beyond these references,
 * and the hierarchy is not searched again after construction.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so container and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameLayoutOrder;

  @NonNull
  public final ImageView imageViewConfiguration;

  @NonNull
  public final ImageView imageViewDrinksFoods;

  @NonNull
  public final ImageView imageViewNewOrder;

  @NonNull
  public final ImageView imageViewPennantBrands;

  @NonNull
  public final ImageView imageViewPennants;

  @NonNull
  public final ImageView imageViewPrices;

  @NonNull
  public final ImageView imageViewProducts;

  @NonNull
  public final ImageView imageViewPromotion;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView imageViewStyle;

  @NonNull
  public final ImageView imageViewStyleComandero;

  @NonNull
  public final ImageView imageViewStyleOnline;

  @NonNull
  public final LinearLayout linearLayoutDrinks;

  @NonNull
  public final LinearLayout linearLayoutNavbarPrices;

  @NonNull
  public final LinearLayout linearLayoutNavbarProducts;

  @NonNull
  public final LinearLayout linearLayoutPennantBrands;

  @NonNull
  public final LinearLayout linearLayoutPennants;

  @NonNull
  public final LinearLayout linearLayoutPromotion;

  @NonNull
  public final LinearLayout linearLayoutStyle;

  @NonNull
  public final LinearLayout linearLayoutStyleComandero;

  @NonNull
  public final LinearLayout linearLayoutStyleOnline;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView textViewPennantBrands;

  @NonNull
  public final TextView textViewPennants;

  @NonNull
  public final TextView textViewPromotion;

  @NonNull
  public final TextView textViewStyle;

  /**
   * Bound from the id top_fl, the one id here not spelled like its field;
   * ActivityOrderPromotionBinding and ActivityOrdersBinding look up the same id in their own
   * layouts.
   */
  @NonNull
  public final FrameLayout topFl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given without further checks.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout frameLayoutOrder, @NonNull ImageView imageViewConfiguration,
      @NonNull ImageView imageViewDrinksFoods, @NonNull ImageView imageViewNewOrder,
      @NonNull ImageView imageViewPennantBrands, @NonNull ImageView imageViewPennants,
      @NonNull ImageView imageViewPrices, @NonNull ImageView imageViewProducts,
      @NonNull ImageView imageViewPromotion, @NonNull ImageView imageViewSend,
      @NonNull ImageView imageViewStyle, @NonNull ImageView imageViewStyleComandero,
      @NonNull ImageView imageViewStyleOnline, @NonNull LinearLayout linearLayoutDrinks,
      @NonNull LinearLayout linearLayoutNavbarPrices,
      @NonNull LinearLayout linearLayoutNavbarProducts,
      @NonNull LinearLayout linearLayoutPennantBrands, @NonNull LinearLayout linearLayoutPennants,
      @NonNull LinearLayout linearLayoutPromotion, @NonNull LinearLayout linearLayoutStyle,
      @NonNull LinearLayout linearLayoutStyleComandero,
      @NonNull LinearLayout linearLayoutStyleOnline, @NonNull LinearLayout navigation,
      @NonNull RelativeLayout relativeTop, @NonNull TextView textViewPennantBrands,
      @NonNull TextView textViewPennants, @NonNull TextView textViewPromotion,
      @NonNull TextView textViewStyle, @NonNull FrameLayout topFl) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayoutOrder = frameLayoutOrder;
    this.imageViewConfiguration = imageViewConfiguration;
    this.imageViewDrinksFoods = imageViewDrinksFoods;
    this.imageViewNewOrder = imageViewNewOrder;
    this.imageViewPennantBrands = imageViewPennantBrands;
    this.imageViewPennants = imageViewPennants;
    this.imageViewPrices = imageViewPrices;
    this.imageViewProducts = imageViewProducts;
    this.imageViewPromotion = imageViewPromotion;
    this.imageViewSend = imageViewSend;
    this.imageViewStyle = imageViewStyle;
    this.imageViewStyleComandero = imageViewStyleComandero;
    this.imageViewStyleOnline = imageViewStyleOnline;
    this.linearLayoutDrinks = linearLayoutDrinks;
    this.linearLayoutNavbarPrices = linearLayoutNavbarPrices;
    this.linearLayoutNavbarProducts = linearLayoutNavbarProducts;
    this.linearLayoutPennantBrands = linearLayoutPennantBrands;
    this.linearLayoutPennants = linearLayoutPennants;
    this.linearLayoutPromotion = linearLayoutPromotion;
    this.linearLayoutStyle = linearLayoutStyle;
    this.linearLayoutStyleComandero = linearLayoutStyleComandero;
    this.linearLayoutStyleOnline = linearLayoutStyleOnline;
    this.navigation = navigation;
    this.relativeTop = relativeTop;
    this.textViewPennantBrands = textViewPennantBrands;
    this.textViewPennants = textViewPennants;
    this.textViewPromotion = textViewPromotion;
    this.textViewStyle = textViewStyle;
    this.topFl = topFl;
  }

  /**
   * Returns the outermost view of the layout, as the ViewBinding interface requires; every field
   * except container is a descendant of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach: the root's layout_ attributes have no
   * parent to turn them into layout params, and the view stays detached until the caller places
   * it.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than parent; attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a RelativeLayout or the first cast throws
   * ClassCastException before any child is searched; children are then looked up in a fixed order
   * and the first missing one ends the search.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before searching, so on a break it names
    // exactly the view that was not found.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the error path after
    // the block, and only a complete set of views reaches the return inside it.
    missingId: {
      // This cast is what enforces the RelativeLayout root type; the root doubles as the container
      // field.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.frameLayoutOrder;
      // findChildViewById returns null when no view under rootView has this id; the result is cast
      // to the variable's type, so a view of another class with this id throws ClassCastException
      // rather than counting as missing.
      FrameLayout frameLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOrder == null) {
        break missingId;
      }

      id = R.id.imageViewConfiguration;
      ImageView imageViewConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfiguration == null) {
        break missingId;
      }

      id = R.id.imageViewDrinksFoods;
      ImageView imageViewDrinksFoods = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrinksFoods == null) {
        break missingId;
      }

      id = R.id.imageViewNewOrder;
      ImageView imageViewNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewOrder == null) {
        break missingId;
      }

      id = R.id.imageViewPennantBrands;
      ImageView imageViewPennantBrands = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPennantBrands == null) {
        break missingId;
      }

      id = R.id.imageViewPennants;
      ImageView imageViewPennants = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPennants == null) {
        break missingId;
      }

      id = R.id.imageViewPrices;
      ImageView imageViewPrices = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrices == null) {
        break missingId;
      }

      id = R.id.imageViewProducts;
      ImageView imageViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProducts == null) {
        break missingId;
      }

      id = R.id.imageViewPromotion;
      ImageView imageViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromotion == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      ImageView imageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.imageViewStyle;
      ImageView imageViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStyle == null) {
        break missingId;
      }

      id = R.id.imageViewStyleComandero;
      ImageView imageViewStyleComandero = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStyleComandero == null) {
        break missingId;
      }

      id = R.id.imageViewStyleOnline;
      ImageView imageViewStyleOnline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStyleOnline == null) {
        break missingId;
      }

      id = R.id.linearLayoutDrinks;
      LinearLayout linearLayoutDrinks = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDrinks == null) {
        break missingId;
      }

      id = R.id.linearLayoutNavbarPrices;
      LinearLayout linearLayoutNavbarPrices = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNavbarPrices == null) {
        break missingId;
      }

      id = R.id.linearLayoutNavbarProducts;
      LinearLayout linearLayoutNavbarProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNavbarProducts == null) {
        break missingId;
      }

      id = R.id.linearLayoutPennantBrands;
      LinearLayout linearLayoutPennantBrands = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPennantBrands == null) {
        break missingId;
      }

      id = R.id.linearLayoutPennants;
      LinearLayout linearLayoutPennants = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPennants == null) {
        break missingId;
      }

      id = R.id.linearLayoutPromotion;
      LinearLayout linearLayoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPromotion == null) {
        break missingId;
      }

      id = R.id.linearLayoutStyle;
      LinearLayout linearLayoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStyle == null) {
        break missingId;
      }

      id = R.id.linearLayoutStyleComandero;
      LinearLayout linearLayoutStyleComandero = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStyleComandero == null) {
        break missingId;
      }

      id = R.id.linearLayoutStyleOnline;
      LinearLayout linearLayoutStyleOnline = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStyleOnline == null) {
        break missingId;
      }

      // If two views under the root share an id, the first one found in child order is bound; the
      // others are never referenced.
      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // relativeTop is a RelativeLayout like the root, but it is searched only among the root's
      // descendants, so it cannot be the root itself.
      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.textViewPennantBrands;
      TextView textViewPennantBrands = ViewBindings.findChildViewById(rootView, id);
      if (textViewPennantBrands == null) {
        break missingId;
      }

      id = R.id.textViewPennants;
      TextView textViewPennants = ViewBindings.findChildViewById(rootView, id);
      if (textViewPennants == null) {
        break missingId;
      }

      id = R.id.textViewPromotion;
      TextView textViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textViewStyle;
      TextView textViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyle == null) {
        break missingId;
      }

      // The id keeps its underscore form top_fl while the field is topFl; the layout's id, not the
      // field name, is what the search matches.
      id = R.id.top_fl;
      FrameLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView and passed
      // alongside container, so both fields hold the same object.
      return new ActivityOrderBinding((RelativeLayout) rootView, container, frameLayoutOrder,
          imageViewConfiguration, imageViewDrinksFoods, imageViewNewOrder, imageViewPennantBrands,
          imageViewPennants, imageViewPrices, imageViewProducts, imageViewPromotion, imageViewSend,
          imageViewStyle, imageViewStyleComandero, imageViewStyleOnline, linearLayoutDrinks,
          linearLayoutNavbarPrices, linearLayoutNavbarProducts, linearLayoutPennantBrands,
          linearLayoutPennants, linearLayoutPromotion, linearLayoutStyle,
          linearLayoutStyleComandero, linearLayoutStyleOnline, navigation, relativeTop,
          textViewPennantBrands, textViewPennants, textViewPromotion, textViewStyle, topFl);
    }
    // Only reached through a break, so id is the first required view absent from the layout; for
    // example, if frameLayoutOrder and imageViewSend are both missing, getResourceName is given
    // frameLayoutOrder's id and the message ends in id/frameLayoutOrder.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException rather than a null return, so callers of bind
    // or inflate receive either a fully bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
