/*
 * Gives typed access to the views of the promotion grid screen, whose root is a LinearLayout. Both
 * inflate overloads build R.layout.fragment_promotion_grid and hand the root to bind, which looks
 * up eight required views and builds the binding only if every one is found. Otherwise bind throws
 * with the name of the first missing id, and the fields of a built binding never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennelio.tubar.R;

public final class FragmentPromotionGridBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is not looked up by id but taken by casting the
   * view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPromotionsTvNoPromotions;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout backLinearLayout;

  @NonNull
  public final LinearLayout filtersLinearLayout;

  @NonNull
  public final ViewPager2 promotionBrandsViewPager2;

  @NonNull
  public final ViewPager2 promotionClassificationsViewPager2;

  @NonNull
  public final ViewPager2 promotionMainBrandsViewPager2;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  /**
   * Private so that only bind creates instances, and only after all eight lookups found a view.
   */
  private FragmentPromotionGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPromotionsTvNoPromotions, @NonNull ImageView backImageView,
      @NonNull LinearLayout backLinearLayout, @NonNull LinearLayout filtersLinearLayout,
      @NonNull ViewPager2 promotionBrandsViewPager2,
      @NonNull ViewPager2 promotionClassificationsViewPager2,
      @NonNull ViewPager2 promotionMainBrandsViewPager2,
      @NonNull RecyclerView promotionsRecyclerView) {
    this.rootView = rootView;
    this.activityPromotionsTvNoPromotions = activityPromotionsTvNoPromotions;
    this.backImageView = backImageView;
    this.backLinearLayout = backLinearLayout;
    this.filtersLinearLayout = filtersLinearLayout;
    this.promotionBrandsViewPager2 = promotionBrandsViewPager2;
    this.promotionClassificationsViewPager2 = promotionClassificationsViewPager2;
    this.promotionMainBrandsViewPager2 = promotionMainBrandsViewPager2;
    this.promotionsRecyclerView = promotionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, while parent still supplies layout params for the
    // root; attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_promotion_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionGridBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the error code after it, and the success path
    // returns from inside, so code past the block runs only on failure.
    missingId: {
      id = R.id.activity_promotions_tv_no_promotions;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // of another class under this id throws ClassCastException at the assignment instead of
      // taking the null path.
      TextView activityPromotionsTvNoPromotions = ViewBindings.findChildViewById(rootView, id);
      if (activityPromotionsTvNoPromotions == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backLinearLayout;
      LinearLayout backLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLinearLayout == null) {
        break missingId;
      }

      id = R.id.filtersLinearLayout;
      LinearLayout filtersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotionBrandsViewPager2;
      ViewPager2 promotionBrandsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionBrandsViewPager2 == null) {
        break missingId;
      }

      id = R.id.promotionClassificationsViewPager2;
      ViewPager2 promotionClassificationsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionClassificationsViewPager2 == null) {
        break missingId;
      }

      id = R.id.promotionMainBrandsViewPager2;
      ViewPager2 promotionMainBrandsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainBrandsViewPager2 == null) {
        break missingId;
      }

      id = R.id.promotionsRecyclerView;
      RecyclerView promotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it is reached only after every lookup
      // succeeded.
      return new FragmentPromotionGridBinding((LinearLayout) rootView,
          activityPromotionsTvNoPromotions, backImageView, backLinearLayout, filtersLinearLayout,
          promotionBrandsViewPager2, promotionClassificationsViewPager2,
          promotionMainBrandsViewPager2, promotionsRecyclerView);
    }
    // id holds the last value set before the break; for example, if promotionMainBrandsViewPager2
    // is missing, the six earlier lookups pass, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
