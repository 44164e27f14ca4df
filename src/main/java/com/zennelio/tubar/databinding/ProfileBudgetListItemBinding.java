/*
 * Binds profile_budget_list_item, a LinearLayout row with three text views named for left, center
 * and right positions, exposing them as final fields. inflate produces the view tree and passes it
 * to bind. bind performs the lookups, casts the root and returns the binding, or throws if a
 * required id is absent.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ProfileBudgetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView budgetCenterTv;

  @NonNull
  public final TextView budgetLeftTv;

  @NonNull
  public final TextView budgetRightTv;

  private ProfileBudgetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView budgetCenterTv, @NonNull TextView budgetLeftTv,
      @NonNull TextView budgetRightTv) {
    this.rootView = rootView;
    this.budgetCenterTv = budgetCenterTv;
    this.budgetLeftTv = budgetLeftTv;
    this.budgetRightTv = budgetRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBudgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBudgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching, when requested, happens separately
    // through parent.addView, so bind still receives the row's own root and not the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.profile_budget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBudgetListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go center, left, right, the order of the fields, and the first absent one decides
    // the exception. A row lacking only budgetRightTv has the other two found before the throw.
    missingId: {
      TextView budgetCenterTv = ViewBindings.findChildViewById(rootView, R.id.budgetCenterTv);
      if (budgetCenterTv == null) {
        id = R.id.budgetCenterTv;
        break missingId;
      }

      TextView budgetLeftTv = ViewBindings.findChildViewById(rootView, R.id.budgetLeftTv);
      if (budgetLeftTv == null) {
        id = R.id.budgetLeftTv;
        break missingId;
      }

      TextView budgetRightTv = ViewBindings.findChildViewById(rootView, R.id.budgetRightTv);
      if (budgetRightTv == null) {
        id = R.id.budgetRightTv;
        break missingId;
      }

      return new ProfileBudgetListItemBinding((LinearLayout) rootView, budgetCenterTv, budgetLeftTv,
          budgetRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
