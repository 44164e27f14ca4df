/*
 * Binds the price information layout: inflate creates it, bind looks up each required child by id
 * in a fixed order, and the private constructor keeps the found views in final fields. The first
 * missing child stops the search and is reported by resource name in a NullPointerException, so an
 * instance always has every view set.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityOrderInformationPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aviseTextView;

  @NonNull
  public final TextView budgetTextView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView imageViewCerrar;

  @NonNull
  public final LinearLayout linearLayoutTableHeader;

  @NonNull
  public final FrameLayout noItemsCustomersSearchFrameLayout;

  @NonNull
  public final TextView noticeTextView;

  /**
   * Only the reference is held; no adapter or layout manager is attached in this class, so showing
   * rows is up to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView textViewTitle;

  private ActivityOrderInformationPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aviseTextView, @NonNull TextView budgetTextView, @NonNull Button closeBtn,
      @NonNull ImageView imageViewCerrar, @NonNull LinearLayout linearLayoutTableHeader,
      @NonNull FrameLayout noItemsCustomersSearchFrameLayout, @NonNull TextView noticeTextView,
      @NonNull RecyclerView orderRecyclerView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.aviseTextView = aviseTextView;
    this.budgetTextView = budgetTextView;
    this.closeBtn = closeBtn;
    this.imageViewCerrar = imageViewCerrar;
    this.linearLayoutTableHeader = linearLayoutTableHeader;
    this.noItemsCustomersSearchFrameLayout = noItemsCustomersSearchFrameLayout;
    this.noticeTextView = noticeTextView;
    this.orderRecyclerView = orderRecyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInformationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInformationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; the attach
    // happens separately only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_information_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInformationPriceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block can name the view that caused the
    // break.
    int id;
    missingId: {
      id = R.id.aviseTextView;
      TextView aviseTextView = ViewBindings.findChildViewById(rootView, id);
      if (aviseTextView == null) {
        break missingId;
      }

      id = R.id.budgetTextView;
      TextView budgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (budgetTextView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageViewCerrar;
      ImageView imageViewCerrar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCerrar == null) {
        break missingId;
      }

      id = R.id.linearLayoutTableHeader;
      LinearLayout linearLayoutTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTableHeader == null) {
        break missingId;
      }

      id = R.id.noItemsCustomersSearchFrameLayout;
      FrameLayout noItemsCustomersSearchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsCustomersSearchFrameLayout == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Unlike the order screen binding, the root is cast only here, after all lookups, so a root
      // that is not a RelativeLayout throws ClassCastException only once every child was found.
      return new ActivityOrderInformationPriceBinding((RelativeLayout) rootView, aviseTextView,
          budgetTextView, closeBtn, imageViewCerrar, linearLayoutTableHeader,
          noItemsCustomersSearchFrameLayout, noticeTextView, orderRecyclerView, textViewTitle);
    }
    // Lookups stop at the first gap: a layout lacking closeBtn breaks on the third search, the
    // message names that id, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
