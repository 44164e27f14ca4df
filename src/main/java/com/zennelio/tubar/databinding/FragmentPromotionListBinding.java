/*
 * Gives typed access to the views of the promotion list screen, whose root is a LinearLayout. Both
 * inflate overloads build R.layout.fragment_promotion_list and hand the root to bind, which looks
 * up nine required views and builds the binding only if every one is found. Otherwise bind throws
 * with the name of the first missing id, and the fields of a built binding never change.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FragmentPromotionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPromotionBtn;

  @NonNull
  public final LinearLayout linearLayoutTableHeader;

  @NonNull
  public final TextView noPromotionsTextView;

  @NonNull
  public final NestedScrollView promotionsNestedScrollView;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Typed only as View, so callers get no widget methods beyond those of View; it is found under
   * R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private so that only bind creates instances, and only after all nine lookups found a view.
   */
  private FragmentPromotionListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPromotionBtn, @NonNull LinearLayout linearLayoutTableHeader,
      @NonNull TextView noPromotionsTextView, @NonNull NestedScrollView promotionsNestedScrollView,
      @NonNull RecyclerView promotionsRecyclerView, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull View view) {
    this.rootView = rootView;
    this.addPromotionBtn = addPromotionBtn;
    this.linearLayoutTableHeader = linearLayoutTableHeader;
    this.noPromotionsTextView = noPromotionsTextView;
    this.promotionsNestedScrollView = promotionsNestedScrollView;
    this.promotionsRecyclerView = promotionsRecyclerView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, while parent still supplies layout params for the
    // root; attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the error code after it, and the success path
    // returns from inside, so code past the block runs only on failure.
    missingId: {
      id = R.id.addPromotionBtn;
      Button addPromotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPromotionBtn == null) {
        break missingId;
      }

      id = R.id.linearLayoutTableHeader;
      LinearLayout linearLayoutTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTableHeader == null) {
        break missingId;
      }

      id = R.id.noPromotionsTextView;
      TextView noPromotionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPromotionsTextView == null) {
        break missingId;
      }

      id = R.id.promotionsNestedScrollView;
      NestedScrollView promotionsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.promotionsRecyclerView;
      RecyclerView promotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      // The textView ids in this run are looked up in the order textView4, textView5, textView7,
      // and when more than one is absent, the first in that order is the one reported.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById returns null when no descendant of rootView has this id, and since the
      // type asked for is View, any view under this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it is reached only after all nine lookups
      // succeeded.
      return new FragmentPromotionListBinding((LinearLayout) rootView, addPromotionBtn,
          linearLayoutTableHeader, noPromotionsTextView, promotionsNestedScrollView,
          promotionsRecyclerView, textView4, textView5, textView7, view);
    }
    // id holds the last value set before the break; for example, if promotionsRecyclerView is
    // missing, the four earlier lookups pass, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
