/*
 * Gives callers typed, non-null references to the root and 43 descendant views of the
 * fragment_style layout, so they need no findViewById calls of their own. Either inflate overload
 * builds the view tree from that layout and hands it to bind. bind can also be called directly on
 * an already inflated tree: it looks up each required view by ID in a fixed order and passes them
 * all to the private constructor. If any lookup fails, no binding is produced, and bind throws
 * with the name of the first ID it could not find. An instance holds only final view references
 * and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.FormListField;

/**
 * Turns off every warning kind that tools recognise, for the whole class.
 */
@SuppressWarnings("ALL")
public final class FragmentStyleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot. Its type must be NestedScrollView, because
   * bind casts the view it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set exactly once by the constructor. bind calls the
   * constructor only after every lookup has returned non-null, so no field of a constructed
   * binding is ever null.
   */
  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final LinearLayout brandQrLinearLayout;

  /**
   * Typed as the project's own FormListField view, so the view carrying this ID in the layout must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final FormListField brandQrTypeFormListField;

  @NonNull
  public final ViewPager2 brandQrViewPager2;

  /**
   * Field names mirror their layout IDs with each underscore dropped and the next letter
   * capitalised: the lookup in bind uses changeView_iv, and the field is changeViewIv.
   */
  @NonNull
  public final ImageView changeViewIv;

  @NonNull
  public final LinearLayout digitalBrochureQuantitiesLinearLayout;

  @NonNull
  public final LinearLayout dynamicAttributesContainerLinearLayout;

  @NonNull
  public final LinearLayout dynamicAttributesLinearLayout;

  @NonNull
  public final LinearLayout dynamicViewHoldersQuantitiesLinearLayout;

  @NonNull
  public final LinearLayout dynamicViewNCartas2LinearLayout;

  @NonNull
  public final LinearLayout dynamicViewNCartasLinearLayout;

  @NonNull
  public final TextView holdersQuantitiesTextView;

  @NonNull
  public final LinearLayout linearLayoutBrandQrData;

  @NonNull
  public final LinearLayout linearLayoutHoldersQuantities;

  @NonNull
  public final LinearLayout linearLayoutQrQuantities;

  @NonNull
  public final TextView linearN2CartasTextView;

  @NonNull
  public final LinearLayout linearNCartas;

  @NonNull
  public final LinearLayout linearNCartas2;

  @NonNull
  public final TextView linearNCartasTextView;

  /**
   * Three ViewPager2 fields of the same shape, looked up one after another in bind. This class
   * only holds the pagers and sets no adapter or page content on them.
   */
  @NonNull
  public final ViewPager2 logo1ViewPager2;

  @NonNull
  public final ViewPager2 logo2ViewPager2;

  @NonNull
  public final ViewPager2 logo3ViewPager2;

  @NonNull
  public final LinearLayout logosLl;

  @NonNull
  public final TextView logosRequiredTextView;

  @NonNull
  public final ViewPager2 menuStyleClassificationsViewPager2;

  @NonNull
  public final ViewPager2 menuStyleSubTypeViewPager2;

  @NonNull
  public final TextView noStylesTextView;

  @NonNull
  public final LinearLayout paperBrochureQuantitiesLinearLayout;

  @NonNull
  public final ImageView preferredBrandsIv;

  @NonNull
  public final LinearLayout quantitiesLinearLayout;

  @NonNull
  public final TextView seleccionadoTv;

  @NonNull
  public final LinearLayout selectedStyleLinearLayout;

  @NonNull
  public final ImageView styleZoomImageView;

  @NonNull
  public final ConstraintLayout stylesFieldsContainer;

  /**
   * This class sets no adapter or layout manager on stylesRv, so the list shows nothing until a
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView stylesRv;

  /**
   * textView24 and textView42 keep the layout's own IDs as names. Only their TextView type is
   * fixed here.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textViewHoldersQuantitiesMinMax;

  @NonNull
  public final TextView textViewNcartasMinMax;

  @NonNull
  public final TextView textViewNcartasMinMax2;

  @NonNull
  public final ConstraintLayout zoomConstraintLayout;

  @NonNull
  public final ImageView zoomIv;

  @NonNull
  public final LinearLayout zoomLinearLayout;

  /**
   * Private, so instances come only from bind. Eighteen parameters are LinearLayout, so the
   * compiler cannot catch two of them swapped at the call in bind. The argument order there must
   * match this parameter order exactly, or fields will point at the wrong views.
   */
  private FragmentStyleBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull LinearLayout brandQrLinearLayout,
      @NonNull FormListField brandQrTypeFormListField, @NonNull ViewPager2 brandQrViewPager2,
      @NonNull ImageView changeViewIv, @NonNull LinearLayout digitalBrochureQuantitiesLinearLayout,
      @NonNull LinearLayout dynamicAttributesContainerLinearLayout,
      @NonNull LinearLayout dynamicAttributesLinearLayout,
      @NonNull LinearLayout dynamicViewHoldersQuantitiesLinearLayout,
      @NonNull LinearLayout dynamicViewNCartas2LinearLayout,
      @NonNull LinearLayout dynamicViewNCartasLinearLayout, @NonNull TextView holdersQuantitiesTextView,
      @NonNull LinearLayout linearLayoutBrandQrData,
      @NonNull LinearLayout linearLayoutHoldersQuantities,
      @NonNull LinearLayout linearLayoutQrQuantities, @NonNull TextView linearN2CartasTextView,
      @NonNull LinearLayout linearNCartas, @NonNull LinearLayout linearNCartas2,
      @NonNull TextView linearNCartasTextView, @NonNull ViewPager2 logo1ViewPager2,
      @NonNull ViewPager2 logo2ViewPager2, @NonNull ViewPager2 logo3ViewPager2,
      @NonNull LinearLayout logosLl, @NonNull TextView logosRequiredTextView,
      @NonNull ViewPager2 menuStyleClassificationsViewPager2,
      @NonNull ViewPager2 menuStyleSubTypeViewPager2, @NonNull TextView noStylesTextView,
      @NonNull LinearLayout paperBrochureQuantitiesLinearLayout, @NonNull ImageView preferredBrandsIv,
      @NonNull LinearLayout quantitiesLinearLayout, @NonNull TextView seleccionadoTv,
      @NonNull LinearLayout selectedStyleLinearLayout, @NonNull ImageView styleZoomImageView,
      @NonNull ConstraintLayout stylesFieldsContainer, @NonNull RecyclerView stylesRv,
      @NonNull TextView textView24, @NonNull TextView textView42,
      @NonNull TextView textViewHoldersQuantitiesMinMax, @NonNull TextView textViewNcartasMinMax,
      @NonNull TextView textViewNcartasMinMax2, @NonNull ConstraintLayout zoomConstraintLayout,
      @NonNull ImageView zoomIv, @NonNull LinearLayout zoomLinearLayout) {
    // Plain reference assignments with no checks; the non-null guarantee rests entirely on bind
    // having tested each value first.
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.brandQrLinearLayout = brandQrLinearLayout;
    this.brandQrTypeFormListField = brandQrTypeFormListField;
    this.brandQrViewPager2 = brandQrViewPager2;
    this.changeViewIv = changeViewIv;
    this.digitalBrochureQuantitiesLinearLayout = digitalBrochureQuantitiesLinearLayout;
    this.dynamicAttributesContainerLinearLayout = dynamicAttributesContainerLinearLayout;
    this.dynamicAttributesLinearLayout = dynamicAttributesLinearLayout;
    this.dynamicViewHoldersQuantitiesLinearLayout = dynamicViewHoldersQuantitiesLinearLayout;
    this.dynamicViewNCartas2LinearLayout = dynamicViewNCartas2LinearLayout;
    this.dynamicViewNCartasLinearLayout = dynamicViewNCartasLinearLayout;
    this.holdersQuantitiesTextView = holdersQuantitiesTextView;
    this.linearLayoutBrandQrData = linearLayoutBrandQrData;
    this.linearLayoutHoldersQuantities = linearLayoutHoldersQuantities;
    this.linearLayoutQrQuantities = linearLayoutQrQuantities;
    this.linearN2CartasTextView = linearN2CartasTextView;
    this.linearNCartas = linearNCartas;
    this.linearNCartas2 = linearNCartas2;
    this.linearNCartasTextView = linearNCartasTextView;
    this.logo1ViewPager2 = logo1ViewPager2;
    this.logo2ViewPager2 = logo2ViewPager2;
    this.logo3ViewPager2 = logo3ViewPager2;
    this.logosLl = logosLl;
    this.logosRequiredTextView = logosRequiredTextView;
    this.menuStyleClassificationsViewPager2 = menuStyleClassificationsViewPager2;
    this.menuStyleSubTypeViewPager2 = menuStyleSubTypeViewPager2;
    this.noStylesTextView = noStylesTextView;
    this.paperBrochureQuantitiesLinearLayout = paperBrochureQuantitiesLinearLayout;
    this.preferredBrandsIv = preferredBrandsIv;
    this.quantitiesLinearLayout = quantitiesLinearLayout;
    this.seleccionadoTv = seleccionadoTv;
    this.selectedStyleLinearLayout = selectedStyleLinearLayout;
    this.styleZoomImageView = styleZoomImageView;
    this.stylesFieldsContainer = stylesFieldsContainer;
    this.stylesRv = stylesRv;
    this.textView24 = textView24;
    this.textView42 = textView42;
    this.textViewHoldersQuantitiesMinMax = textViewHoldersQuantitiesMinMax;
    this.textViewNcartasMinMax = textViewNcartasMinMax;
    this.textViewNcartasMinMax2 = textViewNcartasMinMax2;
    this.zoomConstraintLayout = zoomConstraintLayout;
    this.zoomIv = zoomIv;
    this.zoomLinearLayout = zoomLinearLayout;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get the scroll view's
   * API without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no LayoutParams from a parent and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   * When it is false, parent is used only during inflation.
   */
  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to that
    // parent for the root without adding it yet. The tree is therefore complete and detached when
    // control returns here.
    View root = inflater.inflate(R.layout.fragment_style, parent, false);
    // Attaching by hand, rather than through inflate's own flag, keeps root pointing at the
    // layout's root view; with that flag set and a parent given, LayoutInflater.inflate would
    // return parent instead.
    if (attachToParent) {
      // addView appends the root after any existing children of parent.
      parent.addView(root);
    }
    // Lookups run against root itself, so whether it was attached does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, such as one inflated earlier from
   * fragment_style; the root itself must be a NestedScrollView.
   */
  @NonNull
  public static FragmentStyleBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for at each step, so after an early exit it names exactly the
    // view that was missing.
    int id;
    // A labelled block used as a forward jump: any failed lookup breaks out to the error path
    // below. The only way to leave without a break is the return at the block's end.
    missingId: {
      id = R.id.bottomLinearLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. Its result type is inferred from the declared type of this local.
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and checks no later IDs, so the error reports one ID even
      // if several are absent.
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.brandQrLinearLayout;
      LinearLayout brandQrLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandQrLinearLayout == null) {
        break missingId;
      }

      id = R.id.brandQrTypeFormListField;
      // The lookup's type parameter comes from this declaration, so a view with this ID but of a
      // different class fails here with ClassCastException rather than reaching the null check.
      FormListField brandQrTypeFormListField = ViewBindings.findChildViewById(rootView, id);
      if (brandQrTypeFormListField == null) {
        break missingId;
      }

      id = R.id.brandQrViewPager2;
      ViewPager2 brandQrViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (brandQrViewPager2 == null) {
        break missingId;
      }

      // Example of the ID-to-field mapping: layout ID changeView_iv gives field changeViewIv. The
      // lookup must use the ID exactly as written in the layout.
      id = R.id.changeView_iv;
      ImageView changeViewIv = ViewBindings.findChildViewById(rootView, id);
      if (changeViewIv == null) {
        break missingId;
      }

      id = R.id.digitalBrochureQuantitiesLinearLayout;
      LinearLayout digitalBrochureQuantitiesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalBrochureQuantitiesLinearLayout == null) {
        break missingId;
      }

      id = R.id.dynamicAttributesContainerLinearLayout;
      LinearLayout dynamicAttributesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAttributesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.dynamicAttributesLinearLayout;
      LinearLayout dynamicAttributesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAttributesLinearLayout == null) {
        break missingId;
      }

      id = R.id.dynamicViewHoldersQuantitiesLinearLayout;
      LinearLayout dynamicViewHoldersQuantitiesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewHoldersQuantitiesLinearLayout == null) {
        break missingId;
      }

      id = R.id.dynamicViewNCartas2LinearLayout;
      LinearLayout dynamicViewNCartas2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewNCartas2LinearLayout == null) {
        break missingId;
      }

      // Lookups follow field order. For example, if both dynamicViewNCartasLinearLayout and
      // zoom_iv were absent, the exception would name dynamicViewNCartasLinearLayout, because it
      // is tried first.
      id = R.id.dynamicViewNCartasLinearLayout;
      LinearLayout dynamicViewNCartasLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewNCartasLinearLayout == null) {
        break missingId;
      }

      id = R.id.holdersQuantitiesTextView;
      TextView holdersQuantitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (holdersQuantitiesTextView == null) {
        break missingId;
      }

      id = R.id.linearLayoutBrandQrData;
      LinearLayout linearLayoutBrandQrData = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBrandQrData == null) {
        break missingId;
      }

      id = R.id.linearLayoutHoldersQuantities;
      LinearLayout linearLayoutHoldersQuantities = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHoldersQuantities == null) {
        break missingId;
      }

      id = R.id.linearLayoutQrQuantities;
      LinearLayout linearLayoutQrQuantities = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQrQuantities == null) {
        break missingId;
      }

      id = R.id.linearN2CartasTextView;
      TextView linearN2CartasTextView = ViewBindings.findChildViewById(rootView, id);
      if (linearN2CartasTextView == null) {
        break missingId;
      }

      id = R.id.linearNCartas;
      LinearLayout linearNCartas = ViewBindings.findChildViewById(rootView, id);
      if (linearNCartas == null) {
        break missingId;
      }

      id = R.id.linearNCartas2;
      LinearLayout linearNCartas2 = ViewBindings.findChildViewById(rootView, id);
      if (linearNCartas2 == null) {
        break missingId;
      }

      id = R.id.linearNCartasTextView;
      TextView linearNCartasTextView = ViewBindings.findChildViewById(rootView, id);
      if (linearNCartasTextView == null) {
        break missingId;
      }

      id = R.id.logo1ViewPager2;
      ViewPager2 logo1ViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (logo1ViewPager2 == null) {
        break missingId;
      }

      id = R.id.logo2ViewPager2;
      ViewPager2 logo2ViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2ViewPager2 == null) {
        break missingId;
      }

      id = R.id.logo3ViewPager2;
      ViewPager2 logo3ViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (logo3ViewPager2 == null) {
        break missingId;
      }

      id = R.id.logos_ll;
      LinearLayout logosLl = ViewBindings.findChildViewById(rootView, id);
      if (logosLl == null) {
        break missingId;
      }

      id = R.id.logosRequiredTextView;
      TextView logosRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (logosRequiredTextView == null) {
        break missingId;
      }

      id = R.id.menuStyleClassificationsViewPager2;
      ViewPager2 menuStyleClassificationsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (menuStyleClassificationsViewPager2 == null) {
        break missingId;
      }

      id = R.id.menuStyleSubTypeViewPager2;
      ViewPager2 menuStyleSubTypeViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (menuStyleSubTypeViewPager2 == null) {
        break missingId;
      }

      id = R.id.noStylesTextView;
      TextView noStylesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noStylesTextView == null) {
        break missingId;
      }

      id = R.id.paperBrochureQuantitiesLinearLayout;
      LinearLayout paperBrochureQuantitiesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperBrochureQuantitiesLinearLayout == null) {
        break missingId;
      }

      id = R.id.preferredBrands_iv;
      ImageView preferredBrandsIv = ViewBindings.findChildViewById(rootView, id);
      if (preferredBrandsIv == null) {
        break missingId;
      }

      id = R.id.quantitiesLinearLayout;
      LinearLayout quantitiesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantitiesLinearLayout == null) {
        break missingId;
      }

      id = R.id.seleccionado_tv;
      TextView seleccionadoTv = ViewBindings.findChildViewById(rootView, id);
      if (seleccionadoTv == null) {
        break missingId;
      }

      id = R.id.selectedStyleLinearLayout;
      LinearLayout selectedStyleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedStyleLinearLayout == null) {
        break missingId;
      }

      id = R.id.styleZoomImageView;
      ImageView styleZoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (styleZoomImageView == null) {
        break missingId;
      }

      id = R.id.stylesFieldsContainer;
      ConstraintLayout stylesFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stylesFieldsContainer == null) {
        break missingId;
      }

      id = R.id.styles_rv;
      RecyclerView stylesRv = ViewBindings.findChildViewById(rootView, id);
      if (stylesRv == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textViewHoldersQuantitiesMinMax;
      TextView textViewHoldersQuantitiesMinMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoldersQuantitiesMinMax == null) {
        break missingId;
      }

      id = R.id.textViewNcartasMinMax;
      TextView textViewNcartasMinMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewNcartasMinMax == null) {
        break missingId;
      }

      id = R.id.textViewNcartasMinMax2;
      TextView textViewNcartasMinMax2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNcartasMinMax2 == null) {
        break missingId;
      }

      id = R.id.zoomConstraintLayout;
      ConstraintLayout zoomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.zoom_iv;
      ImageView zoomIv = ViewBindings.findChildViewById(rootView, id);
      if (zoomIv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 43 views were found.
      id = R.id.zoomLinearLayout;
      LinearLayout zoomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLinearLayout == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. A tree that contains every ID but whose root
      // is not a NestedScrollView still fails here, with ClassCastException.
      return new FragmentStyleBinding((NestedScrollView) rootView, bottomLinearLayout,
          brandQrLinearLayout, brandQrTypeFormListField, brandQrViewPager2, changeViewIv,
          digitalBrochureQuantitiesLinearLayout, dynamicAttributesContainerLinearLayout,
          dynamicAttributesLinearLayout, dynamicViewHoldersQuantitiesLinearLayout,
          dynamicViewNCartas2LinearLayout, dynamicViewNCartasLinearLayout, holdersQuantitiesTextView,
          linearLayoutBrandQrData, linearLayoutHoldersQuantities, linearLayoutQrQuantities,
          linearN2CartasTextView, linearNCartas, linearNCartas2, linearNCartasTextView,
          logo1ViewPager2, logo2ViewPager2, logo3ViewPager2, logosLl, logosRequiredTextView,
          menuStyleClassificationsViewPager2, menuStyleSubTypeViewPager2, noStylesTextView,
          paperBrochureQuantitiesLinearLayout, preferredBrandsIv, quantitiesLinearLayout,
          seleccionadoTv, selectedStyleLinearLayout, styleZoomImageView, stylesFieldsContainer,
          stylesRv, textView24, textView42, textViewHoldersQuantitiesMinMax, textViewNcartasMinMax,
          textViewNcartasMinMax2, zoomConstraintLayout, zoomIv, zoomLinearLayout);
    }
    // Runs only after a break. getResourceName turns the numeric ID held in id into its readable
    // resource name, made up of package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the missing ID, and no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
