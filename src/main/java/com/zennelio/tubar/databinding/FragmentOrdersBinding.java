/*
 * Binds the views of the fragment_orders layout to typed fields so callers reach them without
 * their own lookups. Both inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called on a root that was inflated elsewhere. bind resolves fifteen child views by
 * id and calls the private constructor only when every one of them exists. Because of this, each
 * public field can be final and non-null. The binding only holds references to the views; the
 * views themselves stay in the inflated hierarchy.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.FormListField;

/**
 * Implements ViewBinding, so code that works through that interface can reach the root through
 * getRoot without knowing this layout's concrete class.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot with its concrete ConstraintLayout
   * type. bind casts the passed view to that type after all child lookups succeed, so a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from the lookup for its matching id and is
   * never reassigned. Its declared class is checked when bind assigns the generic lookup result,
   * so a view of an unrelated class at that id throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView buscarPedidosRealizadosNsv;

  @NonNull
  public final EditText editTextCodigoCliente;

  @NonNull
  public final EditText editTextNombreDelLocal;

  @NonNull
  public final EditText editTextOrderId;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutTableHeader;

  @NonNull
  public final FrameLayout noItemsOrderListFrameLayout;

  @NonNull
  public final RecyclerView orderListRecyclerView;

  @NonNull
  public final FormListField orderStateFormListField;

  @NonNull
  public final ImageView orderStatesInfoImageView;

  @NonNull
  public final FormListField orderTypeFormListField;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. It stores
   * the views exactly as given and checks nothing, relying on bind having already rejected any
   * null.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView buscarPedidosRealizadosNsv,
      @NonNull EditText editTextCodigoCliente, @NonNull EditText editTextNombreDelLocal,
      @NonNull EditText editTextOrderId, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutTableHeader, @NonNull FrameLayout noItemsOrderListFrameLayout,
      @NonNull RecyclerView orderListRecyclerView, @NonNull FormListField orderStateFormListField,
      @NonNull ImageView orderStatesInfoImageView, @NonNull FormListField orderTypeFormListField,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.buscarPedidosRealizadosNsv = buscarPedidosRealizadosNsv;
    this.editTextCodigoCliente = editTextCodigoCliente;
    this.editTextNombreDelLocal = editTextNombreDelLocal;
    this.editTextOrderId = editTextOrderId;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutTableHeader = linearLayoutTableHeader;
    this.noItemsOrderListFrameLayout = noItemsOrderListFrameLayout;
    this.orderListRecyclerView = orderListRecyclerView;
    this.orderStateFormListField = orderStateFormListField;
    this.orderStatesInfoImageView = orderStatesInfoImageView;
    this.orderTypeFormListField = orderTypeFormListField;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout params for the root,
   * and nothing gets attached. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. With true,
    // LayoutInflater would return parent instead of the layout root, and bind would then search
    // the wrong view. parent is still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required view is missing, the exception is thrown
      // with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id. If any is absent it throws NullPointerException instead
   * of returning null, so no partially bound instance ever exists.
   */
  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The lookup order only decides which id the message names when several are missing. For
      // example, if textView4 and textView7 are both absent, the search stops at textView4 and
      // that name is reported.
      id = R.id.buscar_pedidos_realizados_nsv;
      NestedScrollView buscarPedidosRealizadosNsv = ViewBindings.findChildViewById(rootView, id);
      if (buscarPedidosRealizadosNsv == null) {
        break missingId;
      }

      id = R.id.editTextCodigoCliente;
      EditText editTextCodigoCliente = ViewBindings.findChildViewById(rootView, id);
      if (editTextCodigoCliente == null) {
        break missingId;
      }

      id = R.id.editTextNombreDelLocal;
      EditText editTextNombreDelLocal = ViewBindings.findChildViewById(rootView, id);
      if (editTextNombreDelLocal == null) {
        break missingId;
      }

      id = R.id.editTextOrderId;
      EditText editTextOrderId = ViewBindings.findChildViewById(rootView, id);
      if (editTextOrderId == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTableHeader;
      LinearLayout linearLayoutTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTableHeader == null) {
        break missingId;
      }

      id = R.id.noItemsOrderListFrameLayout;
      FrameLayout noItemsOrderListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsOrderListFrameLayout == null) {
        break missingId;
      }

      id = R.id.orderListRecyclerView;
      RecyclerView orderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderListRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderStateFormListField;
      FormListField orderStateFormListField = ViewBindings.findChildViewById(rootView, id);
      if (orderStateFormListField == null) {
        break missingId;
      }

      id = R.id.orderStatesInfoImageView;
      ImageView orderStatesInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatesInfoImageView == null) {
        break missingId;
      }

      id = R.id.orderTypeFormListField;
      FormListField orderTypeFormListField = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeFormListField == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, buscarPedidosRealizadosNsv,
          editTextCodigoCliente, editTextNombreDelLocal, editTextOrderId, linearLayout3,
          linearLayoutTableHeader, noItemsOrderListFrameLayout, orderListRecyclerView,
          orderStateFormListField, orderStatesInfoImageView, orderTypeFormListField, textView2,
          textView4, textView5, textView7);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // that number into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
