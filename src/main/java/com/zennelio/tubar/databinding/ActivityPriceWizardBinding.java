/*
 * Gives typed access to the views of the activity_price_wizard layout, so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up nine views in a fixed order and
 * builds the binding only when every one is found. The first absent view stops the lookup and
 * raises an exception that names it. A built instance holds references that never change, and
 * getRoot returns the RelativeLayout the lookups ran against.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityPriceWizardBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout only after all nine lookups
   * succeed, so a root of another type fails with ClassCastException at that last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match their layout ids exactly, including the leading capital, so
   * R.id.FrameLayoutCP is bound to FrameLayoutCP.
   */
  @NonNull
  public final FrameLayout FrameLayoutCP;

  @NonNull
  public final FrameLayout FrameLayoutDT;

  @NonNull
  public final FrameLayout FrameLayoutMunicipio;

  @NonNull
  public final FrameLayout FrameLayoutNacional;

  @NonNull
  public final FrameLayout FrameLayoutProvincia;

  @NonNull
  public final ImageView imageViewCerrar;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewProductFormat;

  @NonNull
  public final TextView textViewRecommendedPrices;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityPriceWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayoutCP, @NonNull FrameLayout FrameLayoutDT,
      @NonNull FrameLayout FrameLayoutMunicipio, @NonNull FrameLayout FrameLayoutNacional,
      @NonNull FrameLayout FrameLayoutProvincia, @NonNull ImageView imageViewCerrar,
      @NonNull TextView textViewBrand, @NonNull TextView textViewProductFormat,
      @NonNull TextView textViewRecommendedPrices) {
    this.rootView = rootView;
    this.FrameLayoutCP = FrameLayoutCP;
    this.FrameLayoutDT = FrameLayoutDT;
    this.FrameLayoutMunicipio = FrameLayoutMunicipio;
    this.FrameLayoutNacional = FrameLayoutNacional;
    this.FrameLayoutProvincia = FrameLayoutProvincia;
    this.imageViewCerrar = imageViewCerrar;
    this.textViewBrand = textViewBrand;
    this.textViewProductFormat = textViewProductFormat;
    this.textViewRecommendedPrices = textViewRecommendedPrices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent and attachToParent false, so the layout root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // here. Attaching is done below so that the view handed to bind is the layout root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_price_wizard, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceWizardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so only the first missing view
    // in this order is reported. For example, if FrameLayoutDT and textViewBrand are both absent,
    // the message names FrameLayoutDT.
    missingId: {
      id = R.id.FrameLayoutCP;
      FrameLayout FrameLayoutCP = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutCP == null) {
        break missingId;
      }

      id = R.id.FrameLayoutDT;
      FrameLayout FrameLayoutDT = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutDT == null) {
        break missingId;
      }

      id = R.id.FrameLayoutMunicipio;
      FrameLayout FrameLayoutMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutMunicipio == null) {
        break missingId;
      }

      id = R.id.FrameLayoutNacional;
      FrameLayout FrameLayoutNacional = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutNacional == null) {
        break missingId;
      }

      id = R.id.FrameLayoutProvincia;
      FrameLayout FrameLayoutProvincia = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutProvincia == null) {
        break missingId;
      }

      id = R.id.imageViewCerrar;
      ImageView imageViewCerrar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCerrar == null) {
        break missingId;
      }

      id = R.id.textViewBrand;
      TextView textViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrand == null) {
        break missingId;
      }

      id = R.id.textViewProductFormat;
      TextView textViewProductFormat = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductFormat == null) {
        break missingId;
      }

      id = R.id.textViewRecommendedPrices;
      TextView textViewRecommendedPrices = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedPrices == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityPriceWizardBinding((RelativeLayout) rootView, FrameLayoutCP,
          FrameLayoutDT, FrameLayoutMunicipio, FrameLayoutNacional, FrameLayoutProvincia,
          imageViewCerrar, textViewBrand, textViewProductFormat, textViewRecommendedPrices);
    }
    // Produces a message such as "Missing required view with ID:
    // com.zennelio.tubar:id/FrameLayoutCP".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind, so a partly filled binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
