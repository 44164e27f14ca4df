/*
 * Binds the orders layout: a ConstraintLayout root holding a data container, a TabLayout, a
 * ViewPager2 and a top frame, each found by id. bind builds the instance only when all four exist
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zennelio.tubar.R;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataCl;

  /**
   * The tab strip and the pager are only referenced here; no link between tabs and pages is made
   * in this class.
   */
  @NonNull
  public final TabLayout ordersTabLayout;

  @NonNull
  public final ViewPager2 ordersViewPager;

  @NonNull
  public final FrameLayout topFl;

  private ActivityOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataCl, @NonNull TabLayout ordersTabLayout,
      @NonNull ViewPager2 ordersViewPager, @NonNull FrameLayout topFl) {
    this.rootView = rootView;
    this.dataCl = dataCl;
    this.ordersTabLayout = ordersTabLayout;
    this.ordersViewPager = ordersViewPager;
    this.topFl = topFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflation never attaches by itself because
   * attachToRoot is passed as false.
   */
  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the root's descendants only, so data_cl must be a nested ConstraintLayout;
      // an id on the root itself would not be found.
      id = R.id.data_cl;
      ConstraintLayout dataCl = ViewBindings.findChildViewById(rootView, id);
      if (dataCl == null) {
        break missingId;
      }

      id = R.id.ordersTabLayout;
      TabLayout ordersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersTabLayout == null) {
        break missingId;
      }

      id = R.id.ordersViewPager;
      ViewPager2 ordersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ordersViewPager == null) {
        break missingId;
      }

      // The same top_fl id is read by the order and promotion bindings, each in its own layout.
      id = R.id.top_fl;
      FrameLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      return new ActivityOrdersBinding((ConstraintLayout) rootView, dataCl, ordersTabLayout,
          ordersViewPager, topFl);
    }
    // Reached only through a break; e.g. with ordersViewPager absent, the third lookup fails and
    // the message ends in id/ordersViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
