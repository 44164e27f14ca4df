/*
 * Holds typed references to the views of the fragment_prices layout so callers can reach each one
 * without their own lookups. inflate builds the view tree from R.layout.fragment_prices,
 * optionally adds it to a parent, and hands the root to bind. bind finds every required child by
 * id and, only when all sixty are present, passes them with the root to the private constructor. A
 * missing id ends binding with a NullPointerException naming that id, so a binding that is
 * returned never holds a null field. getRoot returns the top LinearLayout.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennelio.tubar.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the root LinearLayout.
 * Instances come only from the static inflate and bind methods because the constructor is private.
 * Every field is final and assigned once, so a binding describes one view tree for its whole life
 * and must be rebuilt with bind or inflate whenever a new tree is inflated.
 */
public final class FragmentPricesBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the id of the same name. It is non-null for
   * any binding that exists, since bind throws before construction when a lookup returns null. The
   * fields keep strong references to the views, so a binding held longer than its view tree keeps
   * that tree reachable.
   */
  @NonNull
  public final LinearLayout addOtherProductLinearLayout;

  @NonNull
  public final LinearLayout bottomButtonsLinearLayout;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final EditText editTextForGettingFocus;

  @NonNull
  public final LinearLayout highlightBrandContainerLinearLayout;

  @NonNull
  public final TextView highlightBrandLabel;

  @NonNull
  public final LinearLayout highlightBrandLinearLayout;

  /**
   * Exposed exactly as found; this class sets no adapter on it, so any pages it shows are supplied
   * by callers after binding.
   */
  @NonNull
  public final ViewPager2 highlightBrandViewPager2;

  @NonNull
  public final LinearLayout highlightProductAndBrandContainerLinearLayout;

  @NonNull
  public final LinearLayout highlightProductContainerLinearLayout;

  @NonNull
  public final TextView highlightProductLabel;

  @NonNull
  public final LinearLayout highlightProductLinearLayout;

  /**
   * Found independently of highlightBrandViewPager2; the two share no state in this class.
   */
  @NonNull
  public final ViewPager2 highlightProductViewPager2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewBrandSortBy;

  @NonNull
  public final ImageView imageViewMargin;

  @NonNull
  public final ImageView imageViewPVPSortBy;

  @NonNull
  public final ImageView imageViewPrice2SortBy;

  @NonNull
  public final ImageView imageViewProductFormatSortBy;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutBrandSortBy;

  @NonNull
  public final LinearLayout linearLayoutMargin;

  @NonNull
  public final LinearLayout linearLayoutPVPColumnHead;

  @NonNull
  public final LinearLayout linearLayoutPVPSortBy;

  @NonNull
  public final LinearLayout linearLayoutPrice2ColumnHead;

  @NonNull
  public final LinearLayout linearLayoutPrice2SortBy;

  @NonNull
  public final LinearLayout linearLayoutProductFormatSortBy;

  @NonNull
  public final LinearLayout linearLayoutRecommendedPrices;

  @NonNull
  public final TextView noHighLightProductsSelectedTextView;

  @NonNull
  public final FrameLayout noItemsOtherProductsFrameLayout;

  @NonNull
  public final FrameLayout noItemsStoredOrdersFrameLayout;

  /**
   * otherProductsNestedScrollView and pricesNestedScrollView are bound separately from the views
   * they contain, because each lookup searches the whole tree below the root and nesting depth
   * does not matter.
   */
  @NonNull
  public final NestedScrollView otherProductsNestedScrollView;

  /**
   * Neither this RecyclerView nor pricesRecyclerView gets an adapter or layout manager from this
   * class; anything they have comes from the layout or from the caller after binding.
   */
  @NonNull
  public final RecyclerView otherProductsRecyclerView;

  @NonNull
  public final LinearLayout pricesFragmentOtherProductsContainer;

  @NonNull
  public final TextView pricesFragmentOtherProductsTextView;

  @NonNull
  public final LinearLayout pricesFragmentSummaryContainer;

  /**
   * Bound like any other view; its visibility and progress stay as the layout sets them until a
   * caller changes them.
   */
  @NonNull
  public final ProgressBar pricesFragmentSummaryPb;

  @NonNull
  public final NestedScrollView pricesNestedScrollView;

  @NonNull
  public final RecyclerView pricesRecyclerView;

  @NonNull
  public final LinearLayout pricesTableAndBottomLinearLayout;

  @NonNull
  public final LinearLayout pricesTableLinearLayout;

  @NonNull
  public final LinearLayout tablesContainerLinearLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewPrice2SortBy;

  @NonNull
  public final TextView tooManyProductSelectedTextView;

  @NonNull
  public final TextView topBarCurrentTextView;

  @NonNull
  public final TextView topBarDescTextView;

  @NonNull
  public final TextView topBarMaxTextView;

  @NonNull
  public final TextView topBarMinTextView;

  /**
   * Typed as plain View, so bind accepts any kind of view under view5; only its absence, not its
   * type, can make binding fail.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final TextView withoutPriceBeerDescTextView;

  @NonNull
  public final TextView withoutPriceBeerLabelTextView;

  @NonNull
  public final LinearLayout withoutPriceBeerLinearLayout;

  /**
   * Typed as SwitchCompat. A framework Switch under this id is not a SwitchCompat, so it would
   * make bind throw ClassCastException at the lookup instead of reporting a missing id.
   */
  @NonNull
  public final SwitchCompat withoutPriceBeerSwitch;

  /**
   * Takes the root plus one argument per field, in the order the fields are declared and bind
   * passes them: ascending by id name in case-sensitive character order, which is why textView9
   * follows textView29. Many neighbours share a type, LinearLayout or TextView, so swapping two
   * arguments would still compile yet bind each field to the wrong view. Keep bind's call, this
   * list and the assignments aligned when adding or removing a view.
   */
  private FragmentPricesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addOtherProductLinearLayout,
      @NonNull LinearLayout bottomButtonsLinearLayout, @NonNull LinearLayout bottomLinearLayout,
      @NonNull EditText editTextForGettingFocus,
      @NonNull LinearLayout highlightBrandContainerLinearLayout,
      @NonNull TextView highlightBrandLabel, @NonNull LinearLayout highlightBrandLinearLayout,
      @NonNull ViewPager2 highlightBrandViewPager2,
      @NonNull LinearLayout highlightProductAndBrandContainerLinearLayout,
      @NonNull LinearLayout highlightProductContainerLinearLayout,
      @NonNull TextView highlightProductLabel, @NonNull LinearLayout highlightProductLinearLayout,
      @NonNull ViewPager2 highlightProductViewPager2, @NonNull ImageView imageView5,
      @NonNull ImageView imageViewBrandSortBy, @NonNull ImageView imageViewMargin,
      @NonNull ImageView imageViewPVPSortBy, @NonNull ImageView imageViewPrice2SortBy,
      @NonNull ImageView imageViewProductFormatSortBy, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutBrandSortBy, @NonNull LinearLayout linearLayoutMargin,
      @NonNull LinearLayout linearLayoutPVPColumnHead,
      @NonNull LinearLayout linearLayoutPVPSortBy,
      @NonNull LinearLayout linearLayoutPrice2ColumnHead,
      @NonNull LinearLayout linearLayoutPrice2SortBy,
      @NonNull LinearLayout linearLayoutProductFormatSortBy,
      @NonNull LinearLayout linearLayoutRecommendedPrices,
      @NonNull TextView noHighLightProductsSelectedTextView,
      @NonNull FrameLayout noItemsOtherProductsFrameLayout,
      @NonNull FrameLayout noItemsStoredOrdersFrameLayout,
      @NonNull NestedScrollView otherProductsNestedScrollView,
      @NonNull RecyclerView otherProductsRecyclerView,
      @NonNull LinearLayout pricesFragmentOtherProductsContainer,
      @NonNull TextView pricesFragmentOtherProductsTextView,
      @NonNull LinearLayout pricesFragmentSummaryContainer,
      @NonNull ProgressBar pricesFragmentSummaryPb,
      @NonNull NestedScrollView pricesNestedScrollView, @NonNull RecyclerView pricesRecyclerView,
      @NonNull LinearLayout pricesTableAndBottomLinearLayout,
      @NonNull LinearLayout pricesTableLinearLayout,
      @NonNull LinearLayout tablesContainerLinearLayout, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView16,
      @NonNull TextView textView19, @NonNull TextView textView29, @NonNull TextView textView9,
      @NonNull TextView textViewPrice2SortBy, @NonNull TextView tooManyProductSelectedTextView,
      @NonNull TextView topBarCurrentTextView, @NonNull TextView topBarDescTextView,
      @NonNull TextView topBarMaxTextView, @NonNull TextView topBarMinTextView, @NonNull View view5,
      @NonNull TextView withoutPriceBeerDescTextView,
      @NonNull TextView withoutPriceBeerLabelTextView,
      @NonNull LinearLayout withoutPriceBeerLinearLayout,
      @NonNull SwitchCompat withoutPriceBeerSwitch) {
    // These assignments accept whatever they are given. The non-null guarantee of the fields rests
    // entirely on the checks in bind, which is the only caller.
    this.rootView = rootView;
    this.addOtherProductLinearLayout = addOtherProductLinearLayout;
    this.bottomButtonsLinearLayout = bottomButtonsLinearLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.editTextForGettingFocus = editTextForGettingFocus;
    this.highlightBrandContainerLinearLayout = highlightBrandContainerLinearLayout;
    this.highlightBrandLabel = highlightBrandLabel;
    this.highlightBrandLinearLayout = highlightBrandLinearLayout;
    this.highlightBrandViewPager2 = highlightBrandViewPager2;
    this.highlightProductAndBrandContainerLinearLayout = highlightProductAndBrandContainerLinearLayout;
    this.highlightProductContainerLinearLayout = highlightProductContainerLinearLayout;
    this.highlightProductLabel = highlightProductLabel;
    this.highlightProductLinearLayout = highlightProductLinearLayout;
    this.highlightProductViewPager2 = highlightProductViewPager2;
    this.imageView5 = imageView5;
    this.imageViewBrandSortBy = imageViewBrandSortBy;
    this.imageViewMargin = imageViewMargin;
    this.imageViewPVPSortBy = imageViewPVPSortBy;
    this.imageViewPrice2SortBy = imageViewPrice2SortBy;
    this.imageViewProductFormatSortBy = imageViewProductFormatSortBy;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutBrandSortBy = linearLayoutBrandSortBy;
    this.linearLayoutMargin = linearLayoutMargin;
    this.linearLayoutPVPColumnHead = linearLayoutPVPColumnHead;
    this.linearLayoutPVPSortBy = linearLayoutPVPSortBy;
    this.linearLayoutPrice2ColumnHead = linearLayoutPrice2ColumnHead;
    this.linearLayoutPrice2SortBy = linearLayoutPrice2SortBy;
    this.linearLayoutProductFormatSortBy = linearLayoutProductFormatSortBy;
    this.linearLayoutRecommendedPrices = linearLayoutRecommendedPrices;
    this.noHighLightProductsSelectedTextView = noHighLightProductsSelectedTextView;
    this.noItemsOtherProductsFrameLayout = noItemsOtherProductsFrameLayout;
    this.noItemsStoredOrdersFrameLayout = noItemsStoredOrdersFrameLayout;
    this.otherProductsNestedScrollView = otherProductsNestedScrollView;
    this.otherProductsRecyclerView = otherProductsRecyclerView;
    this.pricesFragmentOtherProductsContainer = pricesFragmentOtherProductsContainer;
    this.pricesFragmentOtherProductsTextView = pricesFragmentOtherProductsTextView;
    this.pricesFragmentSummaryContainer = pricesFragmentSummaryContainer;
    this.pricesFragmentSummaryPb = pricesFragmentSummaryPb;
    this.pricesNestedScrollView = pricesNestedScrollView;
    this.pricesRecyclerView = pricesRecyclerView;
    this.pricesTableAndBottomLinearLayout = pricesTableAndBottomLinearLayout;
    this.pricesTableLinearLayout = pricesTableLinearLayout;
    this.tablesContainerLinearLayout = tablesContainerLinearLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView29 = textView29;
    this.textView9 = textView9;
    this.textViewPrice2SortBy = textViewPrice2SortBy;
    this.tooManyProductSelectedTextView = tooManyProductSelectedTextView;
    this.topBarCurrentTextView = topBarCurrentTextView;
    this.topBarDescTextView = topBarDescTextView;
    this.topBarMaxTextView = topBarMaxTextView;
    this.topBarMinTextView = topBarMinTextView;
    this.view5 = view5;
    this.withoutPriceBeerDescTextView = withoutPriceBeerDescTextView;
    this.withoutPriceBeerLabelTextView = withoutPriceBeerLabelTextView;
    this.withoutPriceBeerLinearLayout = withoutPriceBeerLinearLayout;
    this.withoutPriceBeerSwitch = withoutPriceBeerSwitch;
  }

  /**
   * Returns the same root that bind received, narrowed from View to LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the layout attributes
   * on the root tag are not turned into layout parameters; a container that later adds the root
   * supplies its own defaults.
   */
  @NonNull
  public static FragmentPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_prices and binds it. When parent is non-null, its layout-parameter
   * type is used for the root even if attachToParent is false. attachToParent true requires a
   * non-null parent, since parent.addView is then called directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. With true, LayoutInflater
    // would return the parent rather than the inflated layout, and bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_prices, parent, false);
    // Attachment happens before binding, so if a required view is missing, the root has already
    // been added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the same checks apply in
    // both cases.
    return bind(root);
  }

  /**
   * Binds an existing view tree to the fields. Each lookup is typed by the variable it is assigned
   * to. The id local is reassigned before every lookup so that, after a break, it still holds the
   * id whose view was null.
   */
  @NonNull
  public static FragmentPricesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Labeled block used as a forward jump. Every null check breaks out of it to the error path,
    // while full success returns from inside, so code after the block runs only on failure.
    missingId: {
      // Setting id before the lookup, not after, is what lets the error path name the failing
      // view.
      id = R.id.addOtherProductLinearLayout;
      // findChildViewById searches below rootView and returns null when nothing there carries this
      // id. Its generic result is cast to the declared type at this assignment, so a view of the
      // wrong type throws ClassCastException here rather than producing the missing-id message.
      LinearLayout addOtherProductLinearLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this id. Execution leaves the block with id still set
      // to R.id.addOtherProductLinearLayout.
      if (addOtherProductLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtonsLinearLayout;
      LinearLayout bottomButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.editTextForGettingFocus;
      EditText editTextForGettingFocus = ViewBindings.findChildViewById(rootView, id);
      if (editTextForGettingFocus == null) {
        break missingId;
      }

      id = R.id.highlightBrandContainerLinearLayout;
      LinearLayout highlightBrandContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightBrandContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.highlightBrandLabel;
      TextView highlightBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (highlightBrandLabel == null) {
        break missingId;
      }

      id = R.id.highlightBrandLinearLayout;
      LinearLayout highlightBrandLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightBrandLinearLayout == null) {
        break missingId;
      }

      id = R.id.highlightBrandViewPager2;
      ViewPager2 highlightBrandViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (highlightBrandViewPager2 == null) {
        break missingId;
      }

      id = R.id.highlightProductAndBrandContainerLinearLayout;
      LinearLayout highlightProductAndBrandContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightProductAndBrandContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.highlightProductContainerLinearLayout;
      LinearLayout highlightProductContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightProductContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.highlightProductLabel;
      TextView highlightProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (highlightProductLabel == null) {
        break missingId;
      }

      id = R.id.highlightProductLinearLayout;
      LinearLayout highlightProductLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightProductLinearLayout == null) {
        break missingId;
      }

      id = R.id.highlightProductViewPager2;
      ViewPager2 highlightProductViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (highlightProductViewPager2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageViewBrandSortBy;
      ImageView imageViewBrandSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandSortBy == null) {
        break missingId;
      }

      id = R.id.imageViewMargin;
      ImageView imageViewMargin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMargin == null) {
        break missingId;
      }

      id = R.id.imageViewPVPSortBy;
      ImageView imageViewPVPSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPVPSortBy == null) {
        break missingId;
      }

      id = R.id.imageViewPrice2SortBy;
      ImageView imageViewPrice2SortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrice2SortBy == null) {
        break missingId;
      }

      id = R.id.imageViewProductFormatSortBy;
      ImageView imageViewProductFormatSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductFormatSortBy == null) {
        break missingId;
      }

      // Lookups run in the same id order as the constructor. When several views are missing, only
      // the first absent one in this sequence is named by the exception; the rest go unreported
      // until it is added.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBrandSortBy;
      LinearLayout linearLayoutBrandSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBrandSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutMargin;
      LinearLayout linearLayoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMargin == null) {
        break missingId;
      }

      id = R.id.linearLayoutPVPColumnHead;
      LinearLayout linearLayoutPVPColumnHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPVPColumnHead == null) {
        break missingId;
      }

      id = R.id.linearLayoutPVPSortBy;
      LinearLayout linearLayoutPVPSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPVPSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrice2ColumnHead;
      LinearLayout linearLayoutPrice2ColumnHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrice2ColumnHead == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrice2SortBy;
      LinearLayout linearLayoutPrice2SortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrice2SortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutProductFormatSortBy;
      LinearLayout linearLayoutProductFormatSortBy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProductFormatSortBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutRecommendedPrices;
      LinearLayout linearLayoutRecommendedPrices = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecommendedPrices == null) {
        break missingId;
      }

      id = R.id.noHighLightProductsSelectedTextView;
      TextView noHighLightProductsSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (noHighLightProductsSelectedTextView == null) {
        break missingId;
      }

      id = R.id.noItemsOtherProductsFrameLayout;
      FrameLayout noItemsOtherProductsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsOtherProductsFrameLayout == null) {
        break missingId;
      }

      id = R.id.noItemsStoredOrdersFrameLayout;
      FrameLayout noItemsStoredOrdersFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsStoredOrdersFrameLayout == null) {
        break missingId;
      }

      id = R.id.otherProductsNestedScrollView;
      NestedScrollView otherProductsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (otherProductsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherProductsRecyclerView;
      RecyclerView otherProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pricesFragmentOtherProductsContainer;
      LinearLayout pricesFragmentOtherProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesFragmentOtherProductsContainer == null) {
        break missingId;
      }

      id = R.id.pricesFragmentOtherProductsTextView;
      TextView pricesFragmentOtherProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricesFragmentOtherProductsTextView == null) {
        break missingId;
      }

      id = R.id.pricesFragmentSummaryContainer;
      LinearLayout pricesFragmentSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesFragmentSummaryContainer == null) {
        break missingId;
      }

      id = R.id.pricesFragmentSummaryPb;
      ProgressBar pricesFragmentSummaryPb = ViewBindings.findChildViewById(rootView, id);
      if (pricesFragmentSummaryPb == null) {
        break missingId;
      }

      id = R.id.pricesNestedScrollView;
      NestedScrollView pricesNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pricesNestedScrollView == null) {
        break missingId;
      }

      id = R.id.pricesRecyclerView;
      RecyclerView pricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.pricesTableAndBottomLinearLayout;
      LinearLayout pricesTableAndBottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesTableAndBottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.pricesTableLinearLayout;
      LinearLayout pricesTableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesTableLinearLayout == null) {
        break missingId;
      }

      id = R.id.tablesContainerLinearLayout;
      LinearLayout tablesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewPrice2SortBy;
      TextView textViewPrice2SortBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice2SortBy == null) {
        break missingId;
      }

      id = R.id.tooManyProductSelectedTextView;
      TextView tooManyProductSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooManyProductSelectedTextView == null) {
        break missingId;
      }

      id = R.id.topBarCurrentTextView;
      TextView topBarCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (topBarCurrentTextView == null) {
        break missingId;
      }

      id = R.id.topBarDescTextView;
      TextView topBarDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (topBarDescTextView == null) {
        break missingId;
      }

      id = R.id.topBarMaxTextView;
      TextView topBarMaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (topBarMaxTextView == null) {
        break missingId;
      }

      id = R.id.topBarMinTextView;
      TextView topBarMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (topBarMinTextView == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.withoutPriceBeerDescTextView;
      TextView withoutPriceBeerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (withoutPriceBeerDescTextView == null) {
        break missingId;
      }

      id = R.id.withoutPriceBeerLabelTextView;
      TextView withoutPriceBeerLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (withoutPriceBeerLabelTextView == null) {
        break missingId;
      }

      id = R.id.withoutPriceBeerLinearLayout;
      LinearLayout withoutPriceBeerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (withoutPriceBeerLinearLayout == null) {
        break missingId;
      }

      // Last of the sixty lookups; passing it is the only way to reach the constructor call below.
      id = R.id.withoutPriceBeerSwitch;
      SwitchCompat withoutPriceBeerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (withoutPriceBeerSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView to LinearLayout comes
      // last, so a root of another type throws ClassCastException only after every child id has
      // been found, never the missing-id error.
      return new FragmentPricesBinding((LinearLayout) rootView, addOtherProductLinearLayout,
          bottomButtonsLinearLayout, bottomLinearLayout, editTextForGettingFocus,
          highlightBrandContainerLinearLayout, highlightBrandLabel, highlightBrandLinearLayout,
          highlightBrandViewPager2, highlightProductAndBrandContainerLinearLayout,
          highlightProductContainerLinearLayout, highlightProductLabel,
          highlightProductLinearLayout, highlightProductViewPager2, imageView5,
          imageViewBrandSortBy, imageViewMargin, imageViewPVPSortBy, imageViewPrice2SortBy,
          imageViewProductFormatSortBy, linearLayout2, linearLayoutBrandSortBy, linearLayoutMargin,
          linearLayoutPVPColumnHead, linearLayoutPVPSortBy, linearLayoutPrice2ColumnHead,
          linearLayoutPrice2SortBy, linearLayoutProductFormatSortBy, linearLayoutRecommendedPrices,
          noHighLightProductsSelectedTextView, noItemsOtherProductsFrameLayout,
          noItemsStoredOrdersFrameLayout, otherProductsNestedScrollView, otherProductsRecyclerView,
          pricesFragmentOtherProductsContainer, pricesFragmentOtherProductsTextView,
          pricesFragmentSummaryContainer, pricesFragmentSummaryPb, pricesNestedScrollView,
          pricesRecyclerView, pricesTableAndBottomLinearLayout, pricesTableLinearLayout,
          tablesContainerLinearLayout, textView10, textView11, textView12, textView16, textView19,
          textView29, textView9, textViewPrice2SortBy, tooManyProductSelectedTextView,
          topBarCurrentTextView, topBarDescTextView, topBarMaxTextView, topBarMinTextView, view5,
          withoutPriceBeerDescTextView, withoutPriceBeerLabelTextView,
          withoutPriceBeerLinearLayout, withoutPriceBeerSwitch);
    }
    // Reached only through a break. Worked example: if the layout lacks bottomLinearLayout, the
    // first two lookups succeed and the third returns null. id then holds R.id.bottomLinearLayout,
    // and getResourceName yields the full name in package:type/entry form, ending in
    // id/bottomLinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind and both inflate
    // overloads true. The message is "Missing required view with ID: " followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
