/*
 * Binds an order list row: a LinearLayout with an action image, six text views and one plain View.
 * bind resolves the eight children in a fixed order, each setting id before its search, and builds
 * the binding only when all are found; the first absent child ends the search and is named in the
 * exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class OrderlistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionMenuImageView;

  @NonNull
  public final TextView creadoElTv;

  @NonNull
  public final TextView estadoTv;

  @NonNull
  public final TextView hesaTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView pdvTv;

  @NonNull
  public final TextView tipoTv;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.view without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Private so that only bind creates instances; the argument order matches the field order and
   * the order of lookups.
   */
  private OrderlistRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionMenuImageView, @NonNull TextView creadoElTv,
      @NonNull TextView estadoTv, @NonNull TextView hesaTv, @NonNull TextView numTv,
      @NonNull TextView pdvTv, @NonNull TextView tipoTv, @NonNull View view) {
    this.rootView = rootView;
    this.actionMenuImageView = actionMenuImageView;
    this.creadoElTv = creadoElTv;
    this.estadoTv = estadoTv;
    this.hesaTv = hesaTv;
    this.numTv = numTv;
    this.pdvTv = pdvTv;
    this.tipoTv = tipoTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent so its layout params fit that container, while attachment
    // is left to attachToParent.
    View root = inflater.inflate(R.layout.orderlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderlistRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported ID: with both estado_tv and tipo_tv missing, the search
    // stops at estado_tv, the third lookup, and tipo_tv is never checked.
    missingId: {
      id = R.id.actionMenuImageView;
      ImageView actionMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuImageView == null) {
        break missingId;
      }

      // Resource IDs here use underscored names while the fields are camel case, so
      // R.id.creado_el_tv fills creadoElTv.
      id = R.id.creado_el_tv;
      TextView creadoElTv = ViewBindings.findChildViewById(rootView, id);
      if (creadoElTv == null) {
        break missingId;
      }

      id = R.id.estado_tv;
      TextView estadoTv = ViewBindings.findChildViewById(rootView, id);
      if (estadoTv == null) {
        break missingId;
      }

      id = R.id.hesa_tv;
      TextView hesaTv = ViewBindings.findChildViewById(rootView, id);
      if (hesaTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.pdv_tv;
      TextView pdvTv = ViewBindings.findChildViewById(rootView, id);
      if (pdvTv == null) {
        break missingId;
      }

      id = R.id.tipo_tv;
      TextView tipoTv = ViewBindings.findChildViewById(rootView, id);
      if (tipoTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching this call means all eight lookups returned non-null views.
      return new OrderlistRowBinding((LinearLayout) rootView, actionMenuImageView, creadoElTv,
          estadoTv, hesaTv, numTv, pdvTv, tipoTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
