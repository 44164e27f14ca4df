/*
 * Binds the login screen layout: the credential fields, the enter button, the switch, the text
 * links, the version label and a LinearLayoutDebug container. inflate builds
 * R.layout.activity_login and passes its root to bind. bind resolves each child by id in field
 * order and stops at the first missing one with an exception. loginRelativeLayout is not searched
 * for; bind reuses the root, so that field and getRoot return the same object.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.LinearLayoutDebug;

@SuppressWarnings("all")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonEntrar;

  @NonNull
  public final EditText editTextNombreUsuario;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Typed as LinearLayoutDebug, so the view with this id must be of that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutDebug linearLayoutDebug;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout loginRelativeLayout;

  @NonNull
  public final SwitchCompat switchLogin;

  @NonNull
  public final TextView textViewActivarMiUsuario;

  @NonNull
  public final TextView textViewOlvidadoPassword;

  @NonNull
  public final TextView textViewSolicitarNuevoUsuario;

  @NonNull
  public final TextView textViewVersion;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonEntrar,
      @NonNull EditText editTextNombreUsuario, @NonNull EditText editTextPassword,
      @NonNull LinearLayoutDebug linearLayoutDebug, @NonNull RelativeLayout loginRelativeLayout,
      @NonNull SwitchCompat switchLogin, @NonNull TextView textViewActivarMiUsuario,
      @NonNull TextView textViewOlvidadoPassword, @NonNull TextView textViewSolicitarNuevoUsuario,
      @NonNull TextView textViewVersion) {
    this.rootView = rootView;
    this.buttonEntrar = buttonEntrar;
    this.editTextNombreUsuario = editTextNombreUsuario;
    this.editTextPassword = editTextPassword;
    this.linearLayoutDebug = linearLayoutDebug;
    this.loginRelativeLayout = loginRelativeLayout;
    this.switchLogin = switchLogin;
    this.textViewActivarMiUsuario = textViewActivarMiUsuario;
    this.textViewOlvidadoPassword = textViewOlvidadoPassword;
    this.textViewSolicitarNuevoUsuario = textViewSolicitarNuevoUsuario;
    this.textViewVersion = textViewVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // After a break, id still names the view that was not found, so the message reports the first
    // missing one in lookup order. For example, if several views are absent, buttonEntrar is
    // reported because it is checked first.
    int id;
    missingId: {
      id = R.id.buttonEntrar;
      Button buttonEntrar = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntrar == null) {
        break missingId;
      }

      id = R.id.editTextNombreUsuario;
      EditText editTextNombreUsuario = ViewBindings.findChildViewById(rootView, id);
      if (editTextNombreUsuario == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.linearLayoutDebug;
      LinearLayoutDebug linearLayoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDebug == null) {
        break missingId;
      }

      // The root view itself is the login layout
      RelativeLayout loginRelativeLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast, which needs no id and leaves id unchanged. If the root
      // is not a RelativeLayout, that cast throws ClassCastException before switchLogin is
      // searched.
      id = R.id.switchLogin;
      SwitchCompat switchLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchLogin == null) {
        break missingId;
      }

      id = R.id.textViewActivarMiUsuario;
      TextView textViewActivarMiUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivarMiUsuario == null) {
        break missingId;
      }

      id = R.id.textViewOlvidadoPassword;
      TextView textViewOlvidadoPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewOlvidadoPassword == null) {
        break missingId;
      }

      id = R.id.textViewSolicitarNuevoUsuario;
      TextView textViewSolicitarNuevoUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textViewSolicitarNuevoUsuario == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same reference already held in
      // loginRelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonEntrar,
          editTextNombreUsuario, editTextPassword, linearLayoutDebug, loginRelativeLayout,
          switchLogin, textViewActivarMiUsuario, textViewOlvidadoPassword,
          textViewSolicitarNuevoUsuario, textViewVersion);
    }
    // getResourceName gives the package:type/name form of the id. An id the resources don't know
    // raises Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
