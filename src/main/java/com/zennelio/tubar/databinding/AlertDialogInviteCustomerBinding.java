/*
 * Gives typed access to the nine required views of the alert_dialog_invite_customer layout. The
 * inflate overloads read that layout and pass its top view to bind. bind looks up each child by id
 * and stops at the first one that is missing, throwing NullPointerException with its name. Only
 * when all nine are found does it call the private constructor. The finished binding is immutable:
 * getRoot returns the LinearLayout root, and each public field points at one child of it.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class AlertDialogInviteCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast requires the layout's top element to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText customerEmailEditText;

  @NonNull
  public final TextView customerEmailLabel;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final LinearLayout mobileTelephoneContainer;

  @NonNull
  public final EditText mobileTelephoneEditText;

  @NonNull
  public final TextView sendInvitationTextView;

  @NonNull
  public final TextView textView25;

  /**
   * Reached only from bind once all nine lookups have returned views, so no field is ever null.
   */
  private AlertDialogInviteCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull EditText customerEmailEditText,
      @NonNull TextView customerEmailLabel, @NonNull TextView customerNameTextView,
      @NonNull Button inviteButton, @NonNull LinearLayout mobileTelephoneContainer,
      @NonNull EditText mobileTelephoneEditText, @NonNull TextView sendInvitationTextView,
      @NonNull TextView textView25) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.customerEmailEditText = customerEmailEditText;
    this.customerEmailLabel = customerEmailLabel;
    this.customerNameTextView = customerNameTextView;
    this.inviteButton = inviteButton;
    this.mobileTelephoneContainer = mobileTelephoneContainer;
    this.mobileTelephoneEditText = mobileTelephoneEditText;
    this.sendInvitationTextView = sendInvitationTextView;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogInviteCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogInviteCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attach stays false, so the returned
    // view is the layout's root and not the parent. Adding it by hand afterwards means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_invite_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogInviteCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run top to bottom. If customerEmailLabel and inviteButton are both absent, the
    // break happens at customerEmailLabel, and only that id reaches the message.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.customerEmailEditText;
      EditText customerEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailEditText == null) {
        break missingId;
      }

      id = R.id.customerEmailLabel;
      TextView customerEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailLabel == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.mobileTelephoneContainer;
      // This id must belong to a LinearLayout, since the assignment casts the result and any other
      // view type throws ClassCastException.
      LinearLayout mobileTelephoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileTelephoneContainer == null) {
        break missingId;
      }

      id = R.id.mobileTelephoneEditText;
      EditText mobileTelephoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileTelephoneEditText == null) {
        break missingId;
      }

      id = R.id.sendInvitationTextView;
      TextView sendInvitationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitationTextView == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // All nine lookups succeeded here, so the constructor receives no null argument.
      return new AlertDialogInviteCustomerBinding((LinearLayout) rootView, closeImageView,
          customerEmailEditText, customerEmailLabel, customerNameTextView, inviteButton,
          mobileTelephoneContainer, mobileTelephoneEditText, sendInvitationTextView, textView25);
    }
    // This gives the full resource name, for example com.zennelio.tubar:id/inviteButton, which
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
