/*
 * Binds eleven views of the fragment_pennants layout: a NestedScrollView root and ten children,
 * two of which are SwitchCompat widgets. Both inflate methods inflate the layout and then call
 * bind on the result, and bind can also be given a root inflated elsewhere. bind looks up each
 * child by id, stops at the first one that is absent and throws with that id's name. Otherwise it
 * passes all of them to the private constructor, so every public field is non-null.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennelio.tubar.R;

/**
 * Only bind can create an instance, so a caller never receives one with an unresolved view.
 */
public final class FragmentPennantsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed as NestedScrollView, which is the class the cast in bind
   * demands of the passed root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and assigned once. The declared class is enforced when bind
   * assigns the lookup result, so a view of an unrelated class at that id fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView changeViewIv;

  @NonNull
  public final LinearLayout fragmentPennantsMainLinearLayout;

  @NonNull
  public final ViewPager2 pennantStylesViewPager2;

  @NonNull
  public final LinearLayout pennantsProductFormatsContainer;

  @NonNull
  public final TextView pennantsWithNoPricesLabel;

  /**
   * Declared as SwitchCompat, so the view at this id must be a SwitchCompat or a subclass of it.
   */
  @NonNull
  public final SwitchCompat pennantsWithNoPricesSwitch;

  @NonNull
  public final TextView withPennantsDesc;

  @NonNull
  public final TextView withPennantsLabel;

  @NonNull
  public final SwitchCompat withPennantsSwitch;

  @NonNull
  public final ImageView zoomIv;

  /**
   * Stores the views without checks; bind has already confirmed that none of them is null.
   */
  private FragmentPennantsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView changeViewIv, @NonNull LinearLayout fragmentPennantsMainLinearLayout,
      @NonNull ViewPager2 pennantStylesViewPager2,
      @NonNull LinearLayout pennantsProductFormatsContainer,
      @NonNull TextView pennantsWithNoPricesLabel,
      @NonNull SwitchCompat pennantsWithNoPricesSwitch, @NonNull TextView withPennantsDesc,
      @NonNull TextView withPennantsLabel, @NonNull SwitchCompat withPennantsSwitch,
      @NonNull ImageView zoomIv) {
    this.rootView = rootView;
    this.changeViewIv = changeViewIv;
    this.fragmentPennantsMainLinearLayout = fragmentPennantsMainLinearLayout;
    this.pennantStylesViewPager2 = pennantStylesViewPager2;
    this.pennantsProductFormatsContainer = pennantsProductFormatsContainer;
    this.pennantsWithNoPricesLabel = pennantsWithNoPricesLabel;
    this.pennantsWithNoPricesSwitch = pennantsWithNoPricesSwitch;
    this.withPennantsDesc = withPennantsDesc;
    this.withPennantsLabel = withPennantsLabel;
    this.withPennantsSwitch = withPennantsSwitch;
    this.zoomIv = zoomIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no layout params come from a container and the root is left detached for the
   * caller to place.
   */
  @NonNull
  public static FragmentPennantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPennantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attachToRoot true would return parent,
    // not the layout root, and bind needs the root. parent is passed only so layout params for the
    // root can be built from it.
    View root = inflater.inflate(R.layout.fragment_pennants, parent, false);
    // Attaching is done manually after inflation, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all ten ids beneath it. It throws NullPointerException
   * rather than returning null when one is missing.
   */
  @NonNull
  public static FragmentPennantsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // changeView_iv, fragmentPennantsMainLinearLayout, pennantStylesViewPager2 and zoom_iv are
      // also looked up by FragmentPennantBrandsBinding. Each binding resolves them only within its
      // own root.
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

      id = R.id.pennantStylesViewPager2;
      ViewPager2 pennantStylesViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (pennantStylesViewPager2 == null) {
        break missingId;
      }

      id = R.id.pennantsProductFormatsContainer;
      LinearLayout pennantsProductFormatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pennantsProductFormatsContainer == null) {
        break missingId;
      }

      id = R.id.pennantsWithNoPricesLabel;
      TextView pennantsWithNoPricesLabel = ViewBindings.findChildViewById(rootView, id);
      if (pennantsWithNoPricesLabel == null) {
        break missingId;
      }

      // If both switches were missing, this lookup fails first, and pennantsWithNoPricesSwitch is
      // the name reported, not withPennantsSwitch.
      id = R.id.pennantsWithNoPricesSwitch;
      SwitchCompat pennantsWithNoPricesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pennantsWithNoPricesSwitch == null) {
        break missingId;
      }

      id = R.id.withPennantsDesc;
      TextView withPennantsDesc = ViewBindings.findChildViewById(rootView, id);
      if (withPennantsDesc == null) {
        break missingId;
      }

      id = R.id.withPennantsLabel;
      TextView withPennantsLabel = ViewBindings.findChildViewById(rootView, id);
      if (withPennantsLabel == null) {
        break missingId;
      }

      id = R.id.withPennantsSwitch;
      SwitchCompat withPennantsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (withPennantsSwitch == null) {
        break missingId;
      }

      id = R.id.zoom_iv;
      ImageView zoomIv = ViewBindings.findChildViewById(rootView, id);
      if (zoomIv == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. A root that is not a NestedScrollView
      // fails this cast with ClassCastException.
      return new FragmentPennantsBinding((NestedScrollView) rootView, changeViewIv,
          fragmentPennantsMainLinearLayout, pennantStylesViewPager2, pennantsProductFormatsContainer,
          pennantsWithNoPricesLabel, pennantsWithNoPricesSwitch, withPennantsDesc, withPennantsLabel,
          withPennantsSwitch, zoomIv);
    }
    // id holds whatever it was set to just before the failed lookup, and getResourceName turns
    // that number into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
