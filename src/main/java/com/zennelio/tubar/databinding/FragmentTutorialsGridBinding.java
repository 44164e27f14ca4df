/*
 * Gives typed references to the LinearLayout root and four required descendant views of the
 * fragment_tutorials_grid layout, following the same path as the other binding. inflate builds the
 * tree and optionally adds it to a parent by hand. bind then checks each ID in turn before calling
 * the private constructor, and throws with the first missing ID's name if a lookup fails.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennelio.tubar.R;

@SuppressWarnings("ALL")
public final class FragmentTutorialsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filtersLinearLayout;

  @NonNull
  public final TextView fragmentTutorialsGridTvNoTutorials;

  @NonNull
  public final ViewPager2 tutorialTypesViewPager2;

  @NonNull
  public final RecyclerView tutorialsRecyclerView;

  /**
   * Argument order must match the call in bind. Here only the root and filtersLinearLayout share a
   * type, LinearLayout.
   */
  private FragmentTutorialsGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filtersLinearLayout,
      @NonNull TextView fragmentTutorialsGridTvNoTutorials,
      @NonNull ViewPager2 tutorialTypesViewPager2, @NonNull RecyclerView tutorialsRecyclerView) {
    this.rootView = rootView;
    this.filtersLinearLayout = filtersLinearLayout;
    this.fragmentTutorialsGridTvNoTutorials = fragmentTutorialsGridTvNoTutorials;
    this.tutorialTypesViewPager2 = tutorialTypesViewPager2;
    this.tutorialsRecyclerView = tutorialsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tutorials_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialsGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filtersLinearLayout;
      LinearLayout filtersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLinearLayout == null) {
        break missingId;
      }

      // Layout ID fragment_tutorials_grid_tv_no_tutorials maps to the camel-case field
      // fragmentTutorialsGridTvNoTutorials.
      id = R.id.fragment_tutorials_grid_tv_no_tutorials;
      TextView fragmentTutorialsGridTvNoTutorials = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialsGridTvNoTutorials == null) {
        break missingId;
      }

      id = R.id.tutorialTypesViewPager2;
      ViewPager2 tutorialTypesViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTypesViewPager2 == null) {
        break missingId;
      }

      id = R.id.tutorialsRecyclerView;
      RecyclerView tutorialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it is checked only after all
      // four lookups succeed.
      return new FragmentTutorialsGridBinding((LinearLayout) rootView, filtersLinearLayout,
          fragmentTutorialsGridTvNoTutorials, tutorialTypesViewPager2, tutorialsRecyclerView);
    }
    // Reached only by a break. id still holds the ID whose lookup returned null, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
