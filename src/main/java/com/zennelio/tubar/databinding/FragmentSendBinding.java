/*
 * Binds the views of the fragment_send layout to typed fields, so callers can reach each one
 * without looking it up again. inflate builds the view tree from R.layout.fragment_send, adds it
 * to a parent if asked, and hands the root to bind. bind looks up each required child id in a
 * fixed order and only then calls the private constructor, so every instance holds a complete set
 * of views. A missing id stops binding with a NullPointerException that names the id. The root
 * must be a NestedScrollView, and getRoot returns it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

/**
 * Holds one reference to the layout root plus one public final reference for each bound child
 * view. The constructor is private, so instances come only from bind, after every lookup has
 * succeeded.
 */
public final class FragmentSendBinding implements ViewBinding {
  /**
   * The layout root is the only private field and is reached through getRoot. Every other field is
   * public and final, so callers read the views directly but cannot replace them after
   * construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView brandQrImageView;

  @NonNull
  public final TextView brochureQuantity2TextView;

  @NonNull
  public final TextView brochureQuantityTextView;

  @NonNull
  public final ImageView brochureStyleDigitalImageView;

  @NonNull
  public final TextView brochureStyleDigitalTextView;

  @NonNull
  public final ImageView brochureStyleImageView;

  @NonNull
  public final ImageView brochureStyleLogo1ImageView;

  @NonNull
  public final ImageView brochureStyleLogo2ImageView;

  @NonNull
  public final ImageView brochureStyleLogo3ImageView;

  @NonNull
  public final LinearLayout brochureStyleLogosLinearLayout;

  @NonNull
  public final TextView brochureStyleTextView;

  @NonNull
  public final TextView brochureTypeTextView;

  @NonNull
  public final TextView comanderoTextView;

  /**
   * commentEditText is the only field typed as EditText. Its view in the layout must therefore be
   * an EditText or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final LinearLayout dataLinearLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView facebookTextView;

  @NonNull
  public final TextView freeText1TextView;

  @NonNull
  public final TextView freeText2TextView;

  @NonNull
  public final TextView freeText3TextView;

  @NonNull
  public final TextView holdersQuantityTextView;

  @NonNull
  public final TextView instagramTextView;

  @NonNull
  public final TextView languagesTextView;

  /**
   * linearLayout6 and linearLayout7 are looked up like every other field. Deleting either id from
   * the layout makes bind throw, even if no caller ever reads the field.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayoutDigitalStyle;

  @NonNull
  public final LinearLayout linearLayoutLogo;

  @NonNull
  public final LinearLayout linearLayoutPaperStyle;

  @NonNull
  public final TextView localPhoneTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView logoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView noPricesBrochureTextView;

  @NonNull
  public final TextView noPricesTextView;

  /**
   * The four Button fields keep their Button type here, so callers can attach click listeners
   * without casting.
   */
  @NonNull
  public final Button orderAmountButton;

  @NonNull
  public final TextView pennantBrandsTextView;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final TextView printFormatTextView;

  @NonNull
  public final LinearLayout printMyselfLinearLayout;

  @NonNull
  public final TextView printOrientationTextView;

  @NonNull
  public final LinearLayout printerLinearLayout;

  @NonNull
  public final TextView quantityQrTextView;

  @NonNull
  public final LinearLayout rrssLinearLayout;

  @NonNull
  public final ImageView saveOrderImageView;

  @NonNull
  public final Button sendOrderButton;

  @NonNull
  public final ImageView sendOrderInfoImageView;

  @NonNull
  public final Button sendOrderPrintMySelfButton;

  @NonNull
  public final ImageView sendOrderPrintMySelfInfoImageView;

  @NonNull
  public final TextView showQrOtherMenuTextView;

  @NonNull
  public final LinearLayout styleAndLogoLinearLayout;

  @NonNull
  public final TextView telephoneTextView;

  /**
   * The numbered text views textView17, textView18, textView30 and textView32 are required in the
   * same way as the named ones. bind fails if any of these ids is absent.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView twitterTextView;

  @NonNull
  public final TextView webTextView;

  @NonNull
  public final TextView whatsAppTextView;

  @NonNull
  public final TextView withPennantsTextView;

  /**
   * The constructor takes the root first and then the 61 child views, in the same order in which
   * bind finds them and passes them on. Adding a view to the binding means adding a field, a
   * parameter here, an assignment below, a lookup in bind and an argument to the constructor call
   * in bind, all in matching positions.
   */
  private FragmentSendBinding(@NonNull NestedScrollView rootView, @NonNull ImageView brandQrImageView,
      @NonNull TextView brochureQuantity2TextView, @NonNull TextView brochureQuantityTextView,
      @NonNull ImageView brochureStyleDigitalImageView, @NonNull TextView brochureStyleDigitalTextView,
      @NonNull ImageView brochureStyleImageView, @NonNull ImageView brochureStyleLogo1ImageView,
      @NonNull ImageView brochureStyleLogo2ImageView, @NonNull ImageView brochureStyleLogo3ImageView,
      @NonNull LinearLayout brochureStyleLogosLinearLayout, @NonNull TextView brochureStyleTextView,
      @NonNull TextView brochureTypeTextView, @NonNull TextView comanderoTextView,
      @NonNull EditText commentEditText, @NonNull TextView contactTextView,
      @NonNull LinearLayout dataLinearLayout, @NonNull TextView emailTextView,
      @NonNull TextView facebookTextView, @NonNull TextView freeText1TextView,
      @NonNull TextView freeText2TextView, @NonNull TextView freeText3TextView,
      @NonNull TextView holdersQuantityTextView, @NonNull TextView instagramTextView,
      @NonNull TextView languagesTextView, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayoutDigitalStyle,
      @NonNull LinearLayout linearLayoutLogo, @NonNull LinearLayout linearLayoutPaperStyle,
      @NonNull TextView localPhoneTextView, @NonNull ImageView logoImageView,
      @NonNull TextView logoTextView, @NonNull TextView nameTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView noPricesBrochureTextView,
      @NonNull TextView noPricesTextView, @NonNull Button orderAmountButton,
      @NonNull TextView pennantBrandsTextView, @NonNull Button previewButton,
      @NonNull TextView printFormatTextView, @NonNull LinearLayout printMyselfLinearLayout,
      @NonNull TextView printOrientationTextView, @NonNull LinearLayout printerLinearLayout,
      @NonNull TextView quantityQrTextView, @NonNull LinearLayout rrssLinearLayout,
      @NonNull ImageView saveOrderImageView, @NonNull Button sendOrderButton,
      @NonNull ImageView sendOrderInfoImageView, @NonNull Button sendOrderPrintMySelfButton,
      @NonNull ImageView sendOrderPrintMySelfInfoImageView,
      @NonNull TextView showQrOtherMenuTextView, @NonNull LinearLayout styleAndLogoLinearLayout,
      @NonNull TextView telephoneTextView, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView30, @NonNull TextView textView32,
      @NonNull TextView twitterTextView, @NonNull TextView webTextView,
      @NonNull TextView whatsAppTextView, @NonNull TextView withPennantsTextView) {
    // The assignments only store the references. No view is inspected or changed, so the
    // constructor has no effect on the view tree.
    this.rootView = rootView;
    this.brandQrImageView = brandQrImageView;
    this.brochureQuantity2TextView = brochureQuantity2TextView;
    this.brochureQuantityTextView = brochureQuantityTextView;
    this.brochureStyleDigitalImageView = brochureStyleDigitalImageView;
    this.brochureStyleDigitalTextView = brochureStyleDigitalTextView;
    this.brochureStyleImageView = brochureStyleImageView;
    this.brochureStyleLogo1ImageView = brochureStyleLogo1ImageView;
    this.brochureStyleLogo2ImageView = brochureStyleLogo2ImageView;
    this.brochureStyleLogo3ImageView = brochureStyleLogo3ImageView;
    this.brochureStyleLogosLinearLayout = brochureStyleLogosLinearLayout;
    this.brochureStyleTextView = brochureStyleTextView;
    this.brochureTypeTextView = brochureTypeTextView;
    this.comanderoTextView = comanderoTextView;
    this.commentEditText = commentEditText;
    this.contactTextView = contactTextView;
    this.dataLinearLayout = dataLinearLayout;
    this.emailTextView = emailTextView;
    this.facebookTextView = facebookTextView;
    this.freeText1TextView = freeText1TextView;
    this.freeText2TextView = freeText2TextView;
    this.freeText3TextView = freeText3TextView;
    this.holdersQuantityTextView = holdersQuantityTextView;
    this.instagramTextView = instagramTextView;
    this.languagesTextView = languagesTextView;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayoutDigitalStyle = linearLayoutDigitalStyle;
    this.linearLayoutLogo = linearLayoutLogo;
    this.linearLayoutPaperStyle = linearLayoutPaperStyle;
    this.localPhoneTextView = localPhoneTextView;
    this.logoImageView = logoImageView;
    this.logoTextView = logoTextView;
    this.nameTextView = nameTextView;
    this.nameTitleTextView = nameTitleTextView;
    this.noPricesBrochureTextView = noPricesBrochureTextView;
    this.noPricesTextView = noPricesTextView;
    this.orderAmountButton = orderAmountButton;
    this.pennantBrandsTextView = pennantBrandsTextView;
    this.previewButton = previewButton;
    this.printFormatTextView = printFormatTextView;
    this.printMyselfLinearLayout = printMyselfLinearLayout;
    this.printOrientationTextView = printOrientationTextView;
    this.printerLinearLayout = printerLinearLayout;
    this.quantityQrTextView = quantityQrTextView;
    this.rrssLinearLayout = rrssLinearLayout;
    this.saveOrderImageView = saveOrderImageView;
    this.sendOrderButton = sendOrderButton;
    this.sendOrderInfoImageView = sendOrderInfoImageView;
    this.sendOrderPrintMySelfButton = sendOrderPrintMySelfButton;
    this.sendOrderPrintMySelfInfoImageView = sendOrderPrintMySelfInfoImageView;
    this.showQrOtherMenuTextView = showQrOtherMenuTextView;
    this.styleAndLogoLinearLayout = styleAndLogoLinearLayout;
    this.telephoneTextView = telephoneTextView;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.twitterTextView = twitterTextView;
    this.webTextView = webTextView;
    this.whatsAppTextView = whatsAppTextView;
    this.withPennantsTextView = withPennantsTextView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. Its declared type is narrowed to
   * NestedScrollView, so callers get the concrete scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This is the same object that bind received and cast, so it is the view a caller should place
    // in its own hierarchy.
    return rootView;
  }

  /**
   * Short form for when there is no parent. It delegates with a null parent and no attaching, so
   * the returned root is detached and gets no layout params from any container.
   */
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here is required, because the three-argument form adds the root to parent when
    // the flag is set. With a null parent that path would have nothing to add the root to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. When attachToParent is true, the code calls
   * addView on parent, so that case needs a non-null parent.
   */
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller wants attaching.
    // LayoutInflater then returns the inflated root itself rather than the parent, and still uses
    // parent, if given, to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view. For
    // example, inflate(inflater, container, true) adds the scroll view to container and still
    // binds against the scroll view, not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached. The lookups search only below root, so
    // attaching does not change what they find.
    return bind(root);
  }

  /**
   * Turns an already inflated view tree into a binding. Each required id is looked up below
   * rootView, in the order the fields are declared, and the first one not found aborts the whole
   * call. Only when all lookups succeed is rootView cast and the binding built.
   */
  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after the block.
    // The single return inside the block is reached only when every view was found, so falling out
    // of the block always means a missing view.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed.
      // ViewBindings.findChildViewById returns null when no view with this id exists under
      // rootView.
      id = R.id.brandQrImageView;
      ImageView brandQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandQrImageView == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If brandQrImageView is found but
      // brochureQuantity2TextView is not, id holds R.id.brochureQuantity2TextView at the break,
      // and none of the later ids are searched.
      id = R.id.brochureQuantity2TextView;
      TextView brochureQuantity2TextView = ViewBindings.findChildViewById(rootView, id);
      if (brochureQuantity2TextView == null) {
        break missingId;
      }

      id = R.id.brochureQuantityTextView;
      TextView brochureQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (brochureQuantityTextView == null) {
        break missingId;
      }

      id = R.id.brochureStyleDigitalImageView;
      ImageView brochureStyleDigitalImageView = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleDigitalImageView == null) {
        break missingId;
      }

      id = R.id.brochureStyleDigitalTextView;
      TextView brochureStyleDigitalTextView = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleDigitalTextView == null) {
        break missingId;
      }

      id = R.id.brochureStyleImageView;
      ImageView brochureStyleImageView = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleImageView == null) {
        break missingId;
      }

      id = R.id.brochureStyleLogo1ImageView;
      ImageView brochureStyleLogo1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleLogo1ImageView == null) {
        break missingId;
      }

      id = R.id.brochureStyleLogo2ImageView;
      ImageView brochureStyleLogo2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleLogo2ImageView == null) {
        break missingId;
      }

      id = R.id.brochureStyleLogo3ImageView;
      ImageView brochureStyleLogo3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleLogo3ImageView == null) {
        break missingId;
      }

      id = R.id.brochureStyleLogosLinearLayout;
      LinearLayout brochureStyleLogosLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleLogosLinearLayout == null) {
        break missingId;
      }

      id = R.id.brochureStyleTextView;
      TextView brochureStyleTextView = ViewBindings.findChildViewById(rootView, id);
      if (brochureStyleTextView == null) {
        break missingId;
      }

      id = R.id.brochureTypeTextView;
      TextView brochureTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (brochureTypeTextView == null) {
        break missingId;
      }

      id = R.id.comanderoTextView;
      TextView comanderoTextView = ViewBindings.findChildViewById(rootView, id);
      if (comanderoTextView == null) {
        break missingId;
      }

      // The lookup result is cast to the declared local type at the assignment. A view that has
      // the commentEditText id but is not an EditText would throw ClassCastException here instead
      // of reaching the null check.
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.contactTextView;
      TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.dataLinearLayout;
      LinearLayout dataLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLinearLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.facebookTextView;
      TextView facebookTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookTextView == null) {
        break missingId;
      }

      id = R.id.freeText1TextView;
      TextView freeText1TextView = ViewBindings.findChildViewById(rootView, id);
      if (freeText1TextView == null) {
        break missingId;
      }

      id = R.id.freeText2TextView;
      TextView freeText2TextView = ViewBindings.findChildViewById(rootView, id);
      if (freeText2TextView == null) {
        break missingId;
      }

      id = R.id.freeText3TextView;
      TextView freeText3TextView = ViewBindings.findChildViewById(rootView, id);
      if (freeText3TextView == null) {
        break missingId;
      }

      id = R.id.holdersQuantityTextView;
      TextView holdersQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (holdersQuantityTextView == null) {
        break missingId;
      }

      id = R.id.instagramTextView;
      TextView instagramTextView = ViewBindings.findChildViewById(rootView, id);
      if (instagramTextView == null) {
        break missingId;
      }

      id = R.id.languagesTextView;
      TextView languagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagesTextView == null) {
        break missingId;
      }

      // Numbered ids are checked exactly like named ones, so a layout change that drops
      // linearLayout6 turns into a missing-view exception naming it.
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDigitalStyle;
      LinearLayout linearLayoutDigitalStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDigitalStyle == null) {
        break missingId;
      }

      id = R.id.linearLayoutLogo;
      LinearLayout linearLayoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutPaperStyle;
      LinearLayout linearLayoutPaperStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaperStyle == null) {
        break missingId;
      }

      id = R.id.localPhoneTextView;
      TextView localPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (localPhoneTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logoTextView;
      TextView logoTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nameTitleTextView;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.noPricesBrochureTextView;
      TextView noPricesBrochureTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPricesBrochureTextView == null) {
        break missingId;
      }

      id = R.id.noPricesTextView;
      TextView noPricesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPricesTextView == null) {
        break missingId;
      }

      // Button lookups follow the same pattern. A view with this id that is not a Button fails the
      // cast at the assignment.
      id = R.id.orderAmountButton;
      Button orderAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountButton == null) {
        break missingId;
      }

      id = R.id.pennantBrandsTextView;
      TextView pennantBrandsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pennantBrandsTextView == null) {
        break missingId;
      }

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.printFormatTextView;
      TextView printFormatTextView = ViewBindings.findChildViewById(rootView, id);
      if (printFormatTextView == null) {
        break missingId;
      }

      id = R.id.printMyselfLinearLayout;
      LinearLayout printMyselfLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (printMyselfLinearLayout == null) {
        break missingId;
      }

      id = R.id.printOrientationTextView;
      TextView printOrientationTextView = ViewBindings.findChildViewById(rootView, id);
      if (printOrientationTextView == null) {
        break missingId;
      }

      id = R.id.printerLinearLayout;
      LinearLayout printerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerLinearLayout == null) {
        break missingId;
      }

      id = R.id.quantityQrTextView;
      TextView quantityQrTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityQrTextView == null) {
        break missingId;
      }

      id = R.id.rrssLinearLayout;
      LinearLayout rrssLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrssLinearLayout == null) {
        break missingId;
      }

      id = R.id.saveOrderImageView;
      ImageView saveOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveOrderImageView == null) {
        break missingId;
      }

      id = R.id.sendOrderButton;
      Button sendOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderButton == null) {
        break missingId;
      }

      id = R.id.sendOrderInfoImageView;
      ImageView sendOrderInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderInfoImageView == null) {
        break missingId;
      }

      id = R.id.sendOrderPrintMySelfButton;
      Button sendOrderPrintMySelfButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderPrintMySelfButton == null) {
        break missingId;
      }

      id = R.id.sendOrderPrintMySelfInfoImageView;
      ImageView sendOrderPrintMySelfInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderPrintMySelfInfoImageView == null) {
        break missingId;
      }

      id = R.id.showQrOtherMenuTextView;
      TextView showQrOtherMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (showQrOtherMenuTextView == null) {
        break missingId;
      }

      id = R.id.styleAndLogoLinearLayout;
      LinearLayout styleAndLogoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleAndLogoLinearLayout == null) {
        break missingId;
      }

      id = R.id.telephoneTextView;
      TextView telephoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTextView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.twitterTextView;
      TextView twitterTextView = ViewBindings.findChildViewById(rootView, id);
      if (twitterTextView == null) {
        break missingId;
      }

      id = R.id.webTextView;
      TextView webTextView = ViewBindings.findChildViewById(rootView, id);
      if (webTextView == null) {
        break missingId;
      }

      id = R.id.whatsAppTextView;
      TextView whatsAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppTextView == null) {
        break missingId;
      }

      // This is the last required view. Passing its null check means all 61 lookups succeeded and
      // every local below is non-null.
      id = R.id.withPennantsTextView;
      TextView withPennantsTextView = ViewBindings.findChildViewById(rootView, id);
      if (withPennantsTextView == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all lookups pass, so a missing child is
      // reported before any mismatch in the root type. A root of any other type throws
      // ClassCastException here. The arguments follow the constructor's parameter order one for
      // one.
      return new FragmentSendBinding((NestedScrollView) rootView, brandQrImageView,
          brochureQuantity2TextView, brochureQuantityTextView, brochureStyleDigitalImageView,
          brochureStyleDigitalTextView, brochureStyleImageView, brochureStyleLogo1ImageView,
          brochureStyleLogo2ImageView, brochureStyleLogo3ImageView, brochureStyleLogosLinearLayout,
          brochureStyleTextView, brochureTypeTextView, comanderoTextView, commentEditText,
          contactTextView, dataLinearLayout, emailTextView, facebookTextView, freeText1TextView,
          freeText2TextView, freeText3TextView, holdersQuantityTextView, instagramTextView,
          languagesTextView, linearLayout6, linearLayout7, linearLayoutDigitalStyle,
          linearLayoutLogo, linearLayoutPaperStyle, localPhoneTextView, logoImageView, logoTextView,
          nameTextView, nameTitleTextView, noPricesBrochureTextView, noPricesTextView,
          orderAmountButton, pennantBrandsTextView, previewButton, printFormatTextView,
          printMyselfLinearLayout, printOrientationTextView, printerLinearLayout,
          quantityQrTextView, rrssLinearLayout, saveOrderImageView, sendOrderButton,
          sendOrderInfoImageView, sendOrderPrintMySelfButton, sendOrderPrintMySelfInfoImageView,
          showQrOtherMenuTextView, styleAndLogoLinearLayout, telephoneTextView, textView17,
          textView18, textView30, textView32, twitterTextView, webTextView, whatsAppTextView,
          withPennantsTextView);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into its full resource name for the message, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type and message form, "Missing required view with ID: " followed by the
    // resource name, tell a caller which layout id to restore. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
