/*
 * Wraps the views of the fragment_order_promotion layout in one object, so callers reach each
 * widget through a typed final field instead of making their own ID lookups. Creation always runs
 * through bind: the inflate overloads build the view tree from the layout and hand its root to
 * bind. Bind resolves every required child ID in a fixed order and then calls the private
 * constructor. If any ID is absent, bind stops at the first gap and throws NullPointerException
 * naming that ID, so a partly filled binding is never returned. The root must be a
 * NestedScrollView, and getRoot then exposes it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.CustomNumberPicker;

/**
 * Implements ViewBinding, whose one required method is getRoot; everything else is fixed
 * references resolved once in bind and never reassigned, since every field is final.
 */
public final class FragmentOrderPromotionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; it is the same View object
   * given to bind, cast to NestedScrollView there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public final fields let callers use the widgets directly, for example
   * sendOrderButton.setOnClickListener(...), with no further lookup; each is non-null because bind
   * refuses to build the object when any one is missing.
   */
  @NonNull
  public final Button addEditPromotionBtn;

  @NonNull
  public final ImageView addLogoImageView;

  @NonNull
  public final TextView addLogoTextView;

  @NonNull
  public final LinearLayout attributesContainerLinearLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout backLinearLayout;

  @NonNull
  public final EditText customerEmail2EditText;

  @NonNull
  public final EditText customerEmail3EditText;

  @NonNull
  public final EditText customerEmailEditText;

  @NonNull
  public final EditText customerNameEditText;

  @NonNull
  public final LinearLayout customerTelefonoWhatsAppContainer;

  @NonNull
  public final EditText customerTelefonoWhatsAppEditText;

  /**
   * The seven dayN switches are separate fields in ascending order; code that handles them
   * together must name all seven, as no array or collection groups them.
   */
  @NonNull
  public final SwitchCompat day1SwitchCompat;

  @NonNull
  public final SwitchCompat day2SwitchCompat;

  @NonNull
  public final SwitchCompat day3SwitchCompat;

  @NonNull
  public final SwitchCompat day4SwitchCompat;

  @NonNull
  public final SwitchCompat day5SwitchCompat;

  @NonNull
  public final SwitchCompat day6SwitchCompat;

  @NonNull
  public final SwitchCompat day7SwitchCompat;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final TextView formatsTextView;

  @NonNull
  public final LinearLayout hideFromOrderLeftLinearLayout;

  @NonNull
  public final LinearLayout hideFromOrderRightLinearLayout;

  /**
   * Typed as the app's own CustomNumberPicker rather than a framework widget, so the view under
   * this ID in the layout must be an instance of that class.
   */
  @NonNull
  public final CustomNumberPicker languageCustomNumberPicker;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout logoLinearLayout;

  @NonNull
  public final EditText planhetCodeEditText;

  @NonNull
  public final TextView planhetCodeTextView;

  @NonNull
  public final LinearLayout previewLinearLayout;

  @NonNull
  public final ImageView previewOrderImageView;

  @NonNull
  public final TextView promotionDayOfWeekTextView;

  @NonNull
  public final LinearLayout promotionDaysOfWeekContainerLinearLayout;

  @NonNull
  public final LinearLayout promotionFromContainerLinearLayout;

  @NonNull
  public final TextView promotionFromTextView;

  @NonNull
  public final ConstraintLayout promotionImageConstraintLayout;

  @NonNull
  public final ImageView promotionImageView;

  @NonNull
  public final LinearLayout promotionPeriodContainerLinearLayout;

  @NonNull
  public final LinearLayout promotionToContainerLinearLayout;

  @NonNull
  public final TextView promotionToTextView;

  @NonNull
  public final ImageView promotionZoomImageView;

  @NonNull
  public final ImageView searchCustomerImageView;

  @NonNull
  public final Button sendOrderButton;

  @NonNull
  public final LinearLayout showInDigitalBrochureContainerLinearLayout;

  @NonNull
  public final SwitchCompat showInDigitalBrochureSwitch;

  @NonNull
  public final LinearLayout supportsLinearLayout;

  /**
   * Each numbered text view is looked up in bind by the R.id constant of the same name, so field
   * and ID stay paired one to one.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textViewPlanhetAdvice;

  @NonNull
  public final LinearLayout validityOfPromotionLinearLayout;

  /**
   * Private, so instances come only from bind or the inflate methods that call it. Widgets follow
   * the root in the same name-sorted order that bind uses, and a change to one list but not the
   * other would silently swap widgets of the same type, as the compiler cannot tell two TextView
   * arguments apart.
   */
  private FragmentOrderPromotionBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addEditPromotionBtn, @NonNull ImageView addLogoImageView,
      @NonNull TextView addLogoTextView, @NonNull LinearLayout attributesContainerLinearLayout,
      @NonNull ImageView backImageView, @NonNull LinearLayout backLinearLayout,
      @NonNull EditText customerEmail2EditText, @NonNull EditText customerEmail3EditText,
      @NonNull EditText customerEmailEditText, @NonNull EditText customerNameEditText,
      @NonNull LinearLayout customerTelefonoWhatsAppContainer,
      @NonNull EditText customerTelefonoWhatsAppEditText, @NonNull SwitchCompat day1SwitchCompat,
      @NonNull SwitchCompat day2SwitchCompat, @NonNull SwitchCompat day3SwitchCompat,
      @NonNull SwitchCompat day4SwitchCompat, @NonNull SwitchCompat day5SwitchCompat,
      @NonNull SwitchCompat day6SwitchCompat, @NonNull SwitchCompat day7SwitchCompat,
      @NonNull EditText editTextComment, @NonNull TextView formatsTextView,
      @NonNull LinearLayout hideFromOrderLeftLinearLayout,
      @NonNull LinearLayout hideFromOrderRightLinearLayout,
      @NonNull CustomNumberPicker languageCustomNumberPicker, @NonNull TextView languageTextView,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout logoLinearLayout,
      @NonNull EditText planhetCodeEditText, @NonNull TextView planhetCodeTextView,
      @NonNull LinearLayout previewLinearLayout, @NonNull ImageView previewOrderImageView,
      @NonNull TextView promotionDayOfWeekTextView,
      @NonNull LinearLayout promotionDaysOfWeekContainerLinearLayout,
      @NonNull LinearLayout promotionFromContainerLinearLayout,
      @NonNull TextView promotionFromTextView,
      @NonNull ConstraintLayout promotionImageConstraintLayout,
      @NonNull ImageView promotionImageView,
      @NonNull LinearLayout promotionPeriodContainerLinearLayout,
      @NonNull LinearLayout promotionToContainerLinearLayout, @NonNull TextView promotionToTextView,
      @NonNull ImageView promotionZoomImageView, @NonNull ImageView searchCustomerImageView,
      @NonNull Button sendOrderButton,
      @NonNull LinearLayout showInDigitalBrochureContainerLinearLayout,
      @NonNull SwitchCompat showInDigitalBrochureSwitch,
      @NonNull LinearLayout supportsLinearLayout, @NonNull TextView textView26,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView41,
      @NonNull TextView textViewPlanhetAdvice, @NonNull LinearLayout validityOfPromotionLinearLayout) {
    // Plain field stores with no checks; the non-null guarantee comes from bind, which calls this
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.addEditPromotionBtn = addEditPromotionBtn;
    this.addLogoImageView = addLogoImageView;
    this.addLogoTextView = addLogoTextView;
    this.attributesContainerLinearLayout = attributesContainerLinearLayout;
    this.backImageView = backImageView;
    this.backLinearLayout = backLinearLayout;
    this.customerEmail2EditText = customerEmail2EditText;
    this.customerEmail3EditText = customerEmail3EditText;
    this.customerEmailEditText = customerEmailEditText;
    this.customerNameEditText = customerNameEditText;
    this.customerTelefonoWhatsAppContainer = customerTelefonoWhatsAppContainer;
    this.customerTelefonoWhatsAppEditText = customerTelefonoWhatsAppEditText;
    this.day1SwitchCompat = day1SwitchCompat;
    this.day2SwitchCompat = day2SwitchCompat;
    this.day3SwitchCompat = day3SwitchCompat;
    this.day4SwitchCompat = day4SwitchCompat;
    this.day5SwitchCompat = day5SwitchCompat;
    this.day6SwitchCompat = day6SwitchCompat;
    this.day7SwitchCompat = day7SwitchCompat;
    this.editTextComment = editTextComment;
    this.formatsTextView = formatsTextView;
    this.hideFromOrderLeftLinearLayout = hideFromOrderLeftLinearLayout;
    this.hideFromOrderRightLinearLayout = hideFromOrderRightLinearLayout;
    this.languageCustomNumberPicker = languageCustomNumberPicker;
    this.languageTextView = languageTextView;
    this.linearLayout5 = linearLayout5;
    this.logoLinearLayout = logoLinearLayout;
    this.planhetCodeEditText = planhetCodeEditText;
    this.planhetCodeTextView = planhetCodeTextView;
    this.previewLinearLayout = previewLinearLayout;
    this.previewOrderImageView = previewOrderImageView;
    this.promotionDayOfWeekTextView = promotionDayOfWeekTextView;
    this.promotionDaysOfWeekContainerLinearLayout = promotionDaysOfWeekContainerLinearLayout;
    this.promotionFromContainerLinearLayout = promotionFromContainerLinearLayout;
    this.promotionFromTextView = promotionFromTextView;
    this.promotionImageConstraintLayout = promotionImageConstraintLayout;
    this.promotionImageView = promotionImageView;
    this.promotionPeriodContainerLinearLayout = promotionPeriodContainerLinearLayout;
    this.promotionToContainerLinearLayout = promotionToContainerLinearLayout;
    this.promotionToTextView = promotionToTextView;
    this.promotionZoomImageView = promotionZoomImageView;
    this.searchCustomerImageView = searchCustomerImageView;
    this.sendOrderButton = sendOrderButton;
    this.showInDigitalBrochureContainerLinearLayout = showInDigitalBrochureContainerLinearLayout;
    this.showInDigitalBrochureSwitch = showInDigitalBrochureSwitch;
    this.supportsLinearLayout = supportsLinearLayout;
    this.textView26 = textView26;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView41 = textView41;
    this.textViewPlanhetAdvice = textViewPlanhetAdvice;
    this.validityOfPromotionLinearLayout = validityOfPromotionLinearLayout;
  }

  /**
   * Returns the root stored at construction; for a binding from inflate this is the freshly
   * inflated layout root, attached to a parent only when inflate was asked to attach it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container to build
   * layout parameters for the root from, and the result stays detached for the caller to place.
   */
  @NonNull
  public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree for fragment_order_promotion and binds it; a given parent supplies layout
   * parameters for the root even when it is not attached.
   */
  @NonNull
  public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller wants attachment, because
    // LayoutInflater returns the parent instead of the layout root when it attaches itself, and
    // bind needs the layout root; the parent is still passed so the root gets layout parameters
    // that suit it.
    View root = inflater.inflate(R.layout.fragment_order_promotion, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the inflated layout;
    // a caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new tree after any attachment, so a missing ID fails here with the same
    // exception bind gives to any other caller.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and builds the binding; rootView must be a
   * NestedScrollView, and works for any tree that holds these IDs, not only one made by inflate.
   */
  @NonNull
  public static FragmentOrderPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // The labeled block holds the whole success path: the return inside it is the only normal
    // exit, and any break out of it lands on the error path below with id still set to the ID that
    // failed.
    missingId: {
      // id is declared without a value, and Java's definite-assignment rules accept that because
      // this first statement sets it before any break can leave the block.
      id = R.id.addEditPromotionBtn;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID; its result type is inferred from this local, so a view of another class under the
      // ID throws ClassCastException here instead of returning null.
      Button addEditPromotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addEditPromotionBtn == null) {
        // The break skips every later lookup and the return, going straight to the error path.
        break missingId;
      }

      id = R.id.addLogoImageView;
      ImageView addLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (addLogoImageView == null) {
        break missingId;
      }

      id = R.id.addLogoTextView;
      TextView addLogoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addLogoTextView == null) {
        break missingId;
      }

      id = R.id.attributesContainerLinearLayout;
      LinearLayout attributesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backLinearLayout;
      LinearLayout backLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLinearLayout == null) {
        break missingId;
      }

      // The name-sorted order puts digits before letters, so customerEmail2EditText and
      // customerEmail3EditText are searched before customerEmailEditText; if both
      // customerEmail2EditText and customerEmailEditText are missing, the message names
      // customerEmail2EditText.
      id = R.id.customerEmail2EditText;
      EditText customerEmail2EditText = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail2EditText == null) {
        break missingId;
      }

      id = R.id.customerEmail3EditText;
      EditText customerEmail3EditText = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail3EditText == null) {
        break missingId;
      }

      id = R.id.customerEmailEditText;
      EditText customerEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailEditText == null) {
        break missingId;
      }

      id = R.id.customerNameEditText;
      EditText customerNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameEditText == null) {
        break missingId;
      }

      id = R.id.customerTelefonoWhatsAppContainer;
      LinearLayout customerTelefonoWhatsAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerTelefonoWhatsAppContainer == null) {
        break missingId;
      }

      id = R.id.customerTelefonoWhatsAppEditText;
      EditText customerTelefonoWhatsAppEditText = ViewBindings.findChildViewById(rootView, id);
      if (customerTelefonoWhatsAppEditText == null) {
        break missingId;
      }

      // The seven switch lookups run one after another; if day3SwitchCompat is absent,
      // day4SwitchCompat through day7SwitchCompat and every later ID are never searched and the
      // message names only day3SwitchCompat, so fixing one missing view can expose the next on the
      // following run.
      id = R.id.day1SwitchCompat;
      SwitchCompat day1SwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (day1SwitchCompat == null) {
        break missingId;
      }

      id = R.id.day2SwitchCompat;
      SwitchCompat day2SwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (day2SwitchCompat == null) {
        break missingId;
      }

      id = R.id.day3SwitchCompat;
      SwitchCompat day3SwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (day3SwitchCompat == null) {
        break missingId;
      }

      id = R.id.day4SwitchCompat;
      SwitchCompat day4SwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (day4SwitchCompat == null) {
        break missingId;
      }

      id = R.id.day5SwitchCompat;
      SwitchCompat day5SwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (day5SwitchCompat == null) {
        break missingId;
      }

      id = R.id.day6SwitchCompat;
      SwitchCompat day6SwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (day6SwitchCompat == null) {
        break missingId;
      }

      id = R.id.day7SwitchCompat;
      SwitchCompat day7SwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (day7SwitchCompat == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.formatsTextView;
      TextView formatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (formatsTextView == null) {
        break missingId;
      }

      id = R.id.hideFromOrderLeftLinearLayout;
      LinearLayout hideFromOrderLeftLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideFromOrderLeftLinearLayout == null) {
        break missingId;
      }

      id = R.id.hideFromOrderRightLinearLayout;
      LinearLayout hideFromOrderRightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideFromOrderRightLinearLayout == null) {
        break missingId;
      }

      // The local's type is the app's CustomNumberPicker, so a view of any other class under this
      // ID fails with ClassCastException rather than with the missing-view message below.
      id = R.id.languageCustomNumberPicker;
      CustomNumberPicker languageCustomNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (languageCustomNumberPicker == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.logoLinearLayout;
      LinearLayout logoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLinearLayout == null) {
        break missingId;
      }

      id = R.id.planhetCodeEditText;
      EditText planhetCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (planhetCodeEditText == null) {
        break missingId;
      }

      id = R.id.planhetCodeTextView;
      TextView planhetCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (planhetCodeTextView == null) {
        break missingId;
      }

      id = R.id.previewLinearLayout;
      LinearLayout previewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLinearLayout == null) {
        break missingId;
      }

      id = R.id.previewOrderImageView;
      ImageView previewOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewOrderImageView == null) {
        break missingId;
      }

      id = R.id.promotionDayOfWeekTextView;
      TextView promotionDayOfWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionDayOfWeekTextView == null) {
        break missingId;
      }

      id = R.id.promotionDaysOfWeekContainerLinearLayout;
      LinearLayout promotionDaysOfWeekContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionDaysOfWeekContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotionFromContainerLinearLayout;
      LinearLayout promotionFromContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionFromContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotionFromTextView;
      TextView promotionFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionFromTextView == null) {
        break missingId;
      }

      id = R.id.promotionImageConstraintLayout;
      ConstraintLayout promotionImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.promotionImageView;
      ImageView promotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageView == null) {
        break missingId;
      }

      id = R.id.promotionPeriodContainerLinearLayout;
      LinearLayout promotionPeriodContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionPeriodContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotionToContainerLinearLayout;
      LinearLayout promotionToContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionToContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotionToTextView;
      TextView promotionToTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionToTextView == null) {
        break missingId;
      }

      id = R.id.promotionZoomImageView;
      ImageView promotionZoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionZoomImageView == null) {
        break missingId;
      }

      id = R.id.searchCustomerImageView;
      ImageView searchCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomerImageView == null) {
        break missingId;
      }

      id = R.id.sendOrderButton;
      Button sendOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderButton == null) {
        break missingId;
      }

      // Container and switch are found separately, each by its own ID anywhere under the root, so
      // the switch lookup does not depend on where the switch sits relative to this container.
      id = R.id.showInDigitalBrochureContainerLinearLayout;
      LinearLayout showInDigitalBrochureContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (showInDigitalBrochureContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.showInDigitalBrochureSwitch;
      SwitchCompat showInDigitalBrochureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showInDigitalBrochureSwitch == null) {
        break missingId;
      }

      id = R.id.supportsLinearLayout;
      LinearLayout supportsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportsLinearLayout == null) {
        break missingId;
      }

      // The numbered text views are required like every other widget: removing one from the layout
      // makes each call to bind fail, even if no caller ever reads that field.
      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textViewPlanhetAdvice;
      TextView textViewPlanhetAdvice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanhetAdvice == null) {
        break missingId;
      }

      // Final check; reaching the return below means all 54 widget IDs were found.
      id = R.id.validityOfPromotionLinearLayout;
      LinearLayout validityOfPromotionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityOfPromotionLinearLayout == null) {
        break missingId;
      }

      // The cast is the only type check on the root; a root of another class fails here with
      // ClassCastException, and only after every lookup has already succeeded.
      return new FragmentOrderPromotionBinding((NestedScrollView) rootView, addEditPromotionBtn,
          addLogoImageView, addLogoTextView, attributesContainerLinearLayout, backImageView,
          backLinearLayout, customerEmail2EditText, customerEmail3EditText, customerEmailEditText,
          customerNameEditText, customerTelefonoWhatsAppContainer, customerTelefonoWhatsAppEditText,
          day1SwitchCompat, day2SwitchCompat, day3SwitchCompat, day4SwitchCompat, day5SwitchCompat,
          day6SwitchCompat, day7SwitchCompat, editTextComment, formatsTextView,
          hideFromOrderLeftLinearLayout, hideFromOrderRightLinearLayout, languageCustomNumberPicker,
          languageTextView, linearLayout5, logoLinearLayout, planhetCodeEditText,
          planhetCodeTextView, previewLinearLayout, previewOrderImageView,
          promotionDayOfWeekTextView, promotionDaysOfWeekContainerLinearLayout,
          promotionFromContainerLinearLayout, promotionFromTextView,
          promotionImageConstraintLayout, promotionImageView,
          promotionPeriodContainerLinearLayout, promotionToContainerLinearLayout,
          promotionToTextView, promotionZoomImageView, searchCustomerImageView, sendOrderButton,
          showInDigitalBrochureContainerLinearLayout, showInDigitalBrochureSwitch,
          supportsLinearLayout, textView26, textView33, textView34, textView37, textView38,
          textView41, textViewPlanhetAdvice, validityOfPromotionLinearLayout);
    }
    // Reached only through a break, so id holds the first ID in lookup order that had no view;
    // getResourceName turns the int into a readable name of the form package:id/entry, ending in
    // id/sendOrderButton when that button is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with empty fields;
    // nothing is caught here, so the exception reaches whatever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
