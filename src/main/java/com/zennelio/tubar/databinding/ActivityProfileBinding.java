/*
 * Binds the 23 views of the activity_profile layout to public final fields, so code using the
 * profile screen can reach labels, values, buttons, the scroll view and the recycler view by name.
 * inflate creates the layout and hands its root to bind. bind can also be used on its own with a
 * root that is already inflated. bind checks each view in turn and either returns a complete
 * binding or throws on the first absent id, so no caller ever sees a binding with a null field.
 * getRoot exposes the ConstraintLayout root for setContentView or for adding to a container.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to ConstraintLayout only after every child lookup succeeds, so
   * a root of another type raises ClassCastException at that final step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout ids with each underscore removed and the next letter upper-cased.
   * For example, cp_lbl becomes cpLbl and editProfile_btn becomes editProfileBtn, while ids
   * already in camel case, such as dataScrollView, keep their spelling.
   */
  @NonNull
  public final TextView cpLbl;

  @NonNull
  public final TextView cpTv;

  /**
   * bind only checks that each id exists somewhere under the root, not how the views are nested,
   * so dataLl and dataScrollView are looked up separately from the root.
   */
  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final ScrollView dataScrollView;

  @NonNull
  public final TextView delegacionLbl;

  @NonNull
  public final TextView delegacionTv;

  @NonNull
  public final TextView direccion1Lbl;

  @NonNull
  public final TextView direccion1Tv;

  @NonNull
  public final TextView direccion2Lbl;

  @NonNull
  public final TextView direccion2Tv;

  @NonNull
  public final Button editProfileBtn;

  @NonNull
  public final TextView emailAndTelephoneTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView municipioLbl;

  @NonNull
  public final TextView municipioTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView perfilTv;

  @NonNull
  public final LinearLayout profileBtnsLinearLayout;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView profileBudgetsRecyclerView;

  @NonNull
  public final TextView provinciaLbl;

  @NonNull
  public final TextView provinciaTv;

  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final TextView zonaTv;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cpLbl,
      @NonNull TextView cpTv, @NonNull LinearLayout dataLl, @NonNull ScrollView dataScrollView,
      @NonNull TextView delegacionLbl, @NonNull TextView delegacionTv,
      @NonNull TextView direccion1Lbl, @NonNull TextView direccion1Tv,
      @NonNull TextView direccion2Lbl, @NonNull TextView direccion2Tv,
      @NonNull Button editProfileBtn, @NonNull TextView emailAndTelephoneTv,
      @NonNull ImageView imageView, @NonNull TextView municipioLbl, @NonNull TextView municipioTv,
      @NonNull TextView nameTv, @NonNull TextView perfilTv,
      @NonNull LinearLayout profileBtnsLinearLayout,
      @NonNull RecyclerView profileBudgetsRecyclerView, @NonNull TextView provinciaLbl,
      @NonNull TextView provinciaTv, @NonNull FrameLayout topFl, @NonNull TextView zonaTv) {
    this.rootView = rootView;
    this.cpLbl = cpLbl;
    this.cpTv = cpTv;
    this.dataLl = dataLl;
    this.dataScrollView = dataScrollView;
    this.delegacionLbl = delegacionLbl;
    this.delegacionTv = delegacionTv;
    this.direccion1Lbl = direccion1Lbl;
    this.direccion1Tv = direccion1Tv;
    this.direccion2Lbl = direccion2Lbl;
    this.direccion2Tv = direccion2Tv;
    this.editProfileBtn = editProfileBtn;
    this.emailAndTelephoneTv = emailAndTelephoneTv;
    this.imageView = imageView;
    this.municipioLbl = municipioLbl;
    this.municipioTv = municipioTv;
    this.nameTv = nameTv;
    this.perfilTv = perfilTv;
    this.profileBtnsLinearLayout = profileBtnsLinearLayout;
    this.profileBudgetsRecyclerView = profileBudgetsRecyclerView;
    this.provinciaLbl = provinciaLbl;
    this.provinciaTv = provinciaTv;
    this.topFl = topFl;
    this.zonaTv = zonaTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind searched, so any view reached through the fields
    // is a descendant of this root.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout parameters. Attaching is left to the check below, so
    // the inflated layout root is what gets bound, not the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true is only valid with a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, for the error message.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw below. The
    // 23 lookups run top to bottom, so when several views are missing, the one nearest the top,
    // such as cp_lbl before zona_tv, is the one reported.
    missingId: {
      id = R.id.cp_lbl;
      // Searches the root's descendants for the id and returns null when none matches, which is
      // the only case that leaves the block early.
      TextView cpLbl = ViewBindings.findChildViewById(rootView, id);
      if (cpLbl == null) {
        break missingId;
      }

      id = R.id.cp_tv;
      TextView cpTv = ViewBindings.findChildViewById(rootView, id);
      if (cpTv == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.dataScrollView;
      ScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.delegacion_lbl;
      TextView delegacionLbl = ViewBindings.findChildViewById(rootView, id);
      if (delegacionLbl == null) {
        break missingId;
      }

      id = R.id.delegacion_tv;
      TextView delegacionTv = ViewBindings.findChildViewById(rootView, id);
      if (delegacionTv == null) {
        break missingId;
      }

      id = R.id.direccion1_lbl;
      TextView direccion1Lbl = ViewBindings.findChildViewById(rootView, id);
      if (direccion1Lbl == null) {
        break missingId;
      }

      id = R.id.direccion1_tv;
      TextView direccion1Tv = ViewBindings.findChildViewById(rootView, id);
      if (direccion1Tv == null) {
        break missingId;
      }

      id = R.id.direccion2_lbl;
      TextView direccion2Lbl = ViewBindings.findChildViewById(rootView, id);
      if (direccion2Lbl == null) {
        break missingId;
      }

      id = R.id.direccion2_tv;
      TextView direccion2Tv = ViewBindings.findChildViewById(rootView, id);
      if (direccion2Tv == null) {
        break missingId;
      }

      // The id mixes camel case and an underscore; the field drops the underscore and upper-cases
      // the next letter.
      id = R.id.editProfile_btn;
      Button editProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.email_and_telephone_tv;
      TextView emailAndTelephoneTv = ViewBindings.findChildViewById(rootView, id);
      if (emailAndTelephoneTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.municipio_lbl;
      TextView municipioLbl = ViewBindings.findChildViewById(rootView, id);
      if (municipioLbl == null) {
        break missingId;
      }

      id = R.id.municipio_tv;
      TextView municipioTv = ViewBindings.findChildViewById(rootView, id);
      if (municipioTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.perfil_tv;
      TextView perfilTv = ViewBindings.findChildViewById(rootView, id);
      if (perfilTv == null) {
        break missingId;
      }

      id = R.id.profileBtnsLinearLayout;
      LinearLayout profileBtnsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnsLinearLayout == null) {
        break missingId;
      }

      id = R.id.profileBudgetsRecyclerView;
      RecyclerView profileBudgetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileBudgetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.provincia_lbl;
      TextView provinciaLbl = ViewBindings.findChildViewById(rootView, id);
      if (provinciaLbl == null) {
        break missingId;
      }

      id = R.id.provincia_tv;
      TextView provinciaTv = ViewBindings.findChildViewById(rootView, id);
      if (provinciaTv == null) {
        break missingId;
      }

      id = R.id.top_fl;
      FrameLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      id = R.id.zona_tv;
      TextView zonaTv = ViewBindings.findChildViewById(rootView, id);
      if (zonaTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view.
      return new ActivityProfileBinding((ConstraintLayout) rootView, cpLbl, cpTv, dataLl,
          dataScrollView, delegacionLbl, delegacionTv, direccion1Lbl, direccion1Tv, direccion2Lbl,
          direccion2Tv, editProfileBtn, emailAndTelephoneTv, imageView, municipioLbl, municipioTv,
          nameTv, perfilTv, profileBtnsLinearLayout, profileBudgetsRecyclerView, provinciaLbl,
          provinciaTv, topFl, zonaTv);
    }
    // getResourceName turns the int id into a readable name, such as
    // "com.zennelio.tubar:id/cp_lbl", so the failure shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and both inflate overloads, so a layout missing any one of these ids
    // cannot produce a binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
