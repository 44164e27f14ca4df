/*
 * Binds the nine child views of the fragment_pennant_brands layout to typed fields, with a
 * NestedScrollView as the root. The inflate methods inflate the layout and hand its root to bind,
 * which can also take a root inflated elsewhere. bind builds an instance only after every lookup
 * succeeds; otherwise it throws with the name of the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennelio.tubar.R;

/**
 * Instances come only from bind through the private constructor, so holding one means every field
 * refers to a view found in the hierarchy.
 */
public final class FragmentPennantBrandsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete NestedScrollView type rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are final and non-null, and each is taken from the lookup for its matching
   * id. Their declared classes must match the views at those ids, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout brandsLinearLayout;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final LinearLayout btnsAndTextsContainer;

  @NonNull
  public final ImageView changeViewIv;

  @NonNull
  public final LinearLayout fragmentPennantsMainLinearLayout;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView pennantNameTextView;

  @NonNull
  public final ViewPager2 pennantStylesViewPager2;

  @NonNull
  public final ImageView zoomIv;

  private FragmentPennantBrandsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout brandsLinearLayout, @NonNull RecyclerView brandsRecyclerView,
      @NonNull LinearLayout btnsAndTextsContainer, @NonNull ImageView changeViewIv,
      @NonNull LinearLayout fragmentPennantsMainLinearLayout, @NonNull TextView helpTv,
      @NonNull TextView pennantNameTextView, @NonNull ViewPager2 pennantStylesViewPager2,
      @NonNull ImageView zoomIv) {
    this.rootView = rootView;
    this.brandsLinearLayout = brandsLinearLayout;
    this.brandsRecyclerView = brandsRecyclerView;
    this.btnsAndTextsContainer = btnsAndTextsContainer;
    this.changeViewIv = changeViewIv;
    this.fragmentPennantsMainLinearLayout = fragmentPennantsMainLinearLayout;
    this.helpTv = helpTv;
    this.pennantNameTextView = pennantNameTextView;
    this.pennantStylesViewPager2 = pennantStylesViewPager2;
    this.zoomIv = zoomIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no parent-derived layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPennantBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPennantBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false: with true the inflater would return parent instead of the layout
    // root, and bind would then search the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_pennant_brands, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView, and on failure the labeled block is left before the
   * constructor is reached.
   */
  @NonNull
  public static FragmentPennantBrandsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.brandsLinearLayout;
      LinearLayout brandsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandsLinearLayout == null) {
        break missingId;
      }

      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.btns_and_texts_container;
      LinearLayout btnsAndTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnsAndTextsContainer == null) {
        break missingId;
      }

      // The same changeView_iv id is also resolved by FragmentPennantsBinding. Each binding
      // searches only within its own root, so the two never pick up each other's view.
      id = R.id.changeView_iv;
      ImageView changeViewIv = ViewBindings.findChildViewById(rootView, id);
      if (changeViewIv == null) {
        break missingId;
      }

      id = R.id.fragmentPennantsMainLinearLayout;
      LinearLayout fragmentPennantsMainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPennantsMainLinearLayout == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.pennantNameTextView;
      TextView pennantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pennantNameTextView == null) {
        break missingId;
      }

      id = R.id.pennantStylesViewPager2;
      ViewPager2 pennantStylesViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (pennantStylesViewPager2 == null) {
        break missingId;
      }

      id = R.id.zoom_iv;
      ImageView zoomIv = ViewBindings.findChildViewById(rootView, id);
      if (zoomIv == null) {
        break missingId;
      }

      // Assumes the layout's root is a NestedScrollView; a root of another class fails here with
      // ClassCastException even though all children were found.
      return new FragmentPennantBrandsBinding((NestedScrollView) rootView, brandsLinearLayout,
          brandsRecyclerView, btnsAndTextsContainer, changeViewIv, fragmentPennantsMainLinearLayout,
          helpTv, pennantNameTextView, pennantStylesViewPager2, zoomIv);
    }
    // Converts the numeric id left over from the failed step into its resource name so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
