/*
 * Binds the order list menu: a LinearLayout containing one RecyclerView that callers configure
 * through orderListMenuRecyclerView. inflate builds the tree and bind checks the single required
 * child, so a binding always carries a non-null list.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class OrderListMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderListMenuRecyclerView;

  private OrderListMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderListMenuRecyclerView) {
    this.rootView = rootView;
    this.orderListMenuRecyclerView = orderListMenuRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with addView below, keeps attaching under the caller's control while
    // still letting parent shape the root's layout params.
    View root = inflater.inflate(R.layout.order_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id is only ever R.id.orderListMenuRecyclerView when the exception path
      // runs.
      id = R.id.orderListMenuRecyclerView;
      RecyclerView orderListMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderListMenuRecyclerView == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; this class sets no adapter or layout manager on it.
      return new OrderListMenuBinding((LinearLayout) rootView, orderListMenuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
