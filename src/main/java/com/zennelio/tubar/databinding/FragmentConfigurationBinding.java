/*
 * Connects the views of the R.layout.fragment_configuration layout to typed fields that screen
 * code can use directly. Each inflate overload inflates that layout, attaches it to a parent if
 * asked, and hands the top view to bind. bind looks up every required id in a fixed order beneath
 * that view and throws a NullPointerException for the first id it cannot find. Only when every
 * lookup succeeds does bind call the private constructor, which stores each view in a final field.
 * The resulting object then exposes those fields and, through getRoot, the top view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.CustomNumberPicker;
import com.zennelio.tubar.views.FormListField;

/**
 * Instances hold strong references to the top NestedScrollView and 93 descendant views, so keeping
 * a binding alive keeps that whole view tree reachable. Every instance comes from bind, because
 * the constructor is private, and therefore has passed all of bind's lookups.
 */
public final class FragmentConfigurationBinding implements ViewBinding {
  /**
   * Kept private, unlike the other fields, and reachable only through getRoot. It is the same
   * object that bind received, after the cast to NestedScrollView in bind's constructor call.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public final fields are listed in sorted order of name, with uppercase letters sorting before
   * lowercase. For example, blackBoardTypeContainer comes before
   * blackboardFormatTypeFilterLinearLayout. The constructor parameters and bind's lookups follow
   * the same order.
   */
  @NonNull
  public final TextView addLogoLabel;

  @NonNull
  public final LinearLayout allowOtherProductsContainer;

  @NonNull
  public final TextView allowOtherProductsSwitchRequestLabel;

  @NonNull
  public final ImageView blackBoardInfo;

  @NonNull
  public final LinearLayout blackBoardTypeContainer;

  @NonNull
  public final LinearLayout blackboardFormatTypeFilterLinearLayout;

  /**
   * Ids written with underscores become camel-case field names, so R.id.codigo_cliente_tv gives
   * codigoClienteTv and R.id.codigo_cliente_tv34 gives codigoClienteTv34. Ids already in camel
   * case, such as R.id.editTextCp, keep their spelling.
   */
  @NonNull
  public final TextView codigoClienteTv;

  @NonNull
  public final TextView codigoClienteTv3;

  @NonNull
  public final TextView codigoClienteTv34;

  @NonNull
  public final TextView codigoClienteTv4;

  @NonNull
  public final TextView codigoClienteTv44;

  @NonNull
  public final TextView codigoClienteTv5;

  @NonNull
  public final TextView codigoClienteTv54;

  @NonNull
  public final LinearLayout copyOtherProductsContainer;

  @NonNull
  public final TextView copyOtherProductsSwitchRequestLabel;

  @NonNull
  public final LinearLayout customCustomerAddressContainer;

  @NonNull
  public final LinearLayout customerSearchResultContainer;

  @NonNull
  public final TextView customerSearchResultLabel;

  @NonNull
  public final Button demandOrderBrandQrsButton;

  @NonNull
  public final Button editDigitalBrochureButton;

  /**
   * The declared type is the only check on the element's class. Any EditText subclass placed in
   * the layout under this id also passes bind's lookup, because a Java cast to a supertype
   * succeeds.
   */
  @NonNull
  public final EditText editTextCodigoCliente;

  @NonNull
  public final EditText editTextCp;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFacebook;

  @NonNull
  public final EditText editTextFullAddress;

  @NonNull
  public final EditText editTextInstagram;

  @NonNull
  public final EditText editTextLocalPhone;

  @NonNull
  public final EditText editTextMunicipio;

  @NonNull
  public final EditText editTextNombre;

  @NonNull
  public final EditText editTextNombreEstablecimiento;

  @NonNull
  public final EditText editTextProvincia;

  @NonNull
  public final EditText editTextSendFullAddress;

  @NonNull
  public final EditText editTextSendPlaceLocality;

  @NonNull
  public final EditText editTextSendPlacePostalCode;

  @NonNull
  public final EditText editTextSendProvince;

  @NonNull
  public final EditText editTextTelefono;

  @NonNull
  public final EditText editTextTelefonoWhatsApp;

  @NonNull
  public final EditText editTextTextoLibre1;

  @NonNull
  public final EditText editTextTextoLibre2;

  @NonNull
  public final EditText editTextTextoLibre3;

  @NonNull
  public final EditText editTextTwitter;

  @NonNull
  public final EditText editTextWeb;

  /**
   * FormListField is a view class from this project rather than a platform widget. The layout must
   * declare this id with that class or a subclass of it, or bind's typed lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final FormListField formatVisualizeFormListField;

  @NonNull
  public final LinearLayout formatoImpresionContainer;

  @NonNull
  public final LinearLayout formatoImpresionLinearLayout;

  @NonNull
  public final TextView freeTextTextView;

  @NonNull
  public final ImageView imageViewAnadirLogo;

  @NonNull
  public final ImageView imageViewCopyTelToWhatsApp;

  @NonNull
  public final ImageView imageViewUbicacion;

  @NonNull
  public final LinearLayout linearBlackBoardOrientation;

  @NonNull
  public final LinearLayout linearBlackBoardOrientationContainer;

  @NonNull
  public final LinearLayout linearBlackBoardOrientationRowsContainer;

  @NonNull
  public final LinearLayout linearCodigoNombre;

  @NonNull
  public final LinearLayout linearFreeText;

  @NonNull
  public final LinearLayout linearLayoutDigitalBrochure;

  @NonNull
  public final LinearLayout linearLayoutPaperBrochure;

  @NonNull
  public final LinearLayout linearLayoutPaperBrochureSwitch;

  @NonNull
  public final LinearLayout linearMultiprecio;

  @NonNull
  public final LinearLayout linearRRSS;

  @NonNull
  public final LinearLayout linearSegundIdioma;

  @NonNull
  public final LinearLayout mailingAddressSwitchesContainer;

  @NonNull
  public final LinearLayout manteleriaFields;

  /**
   * Typed as the project's CustomNumberPicker, so the lookup in bind needs an element of that
   * class or a subclass under R.id.numberPickerBlackboardType.
   */
  @NonNull
  public final CustomNumberPicker numberPickerBlackboardType;

  @NonNull
  public final CustomNumberPicker numberPickerIdioma1;

  @NonNull
  public final CustomNumberPicker numberPickerIdioma2;

  @NonNull
  public final CustomNumberPicker numberPickerPrecio2;

  @NonNull
  public final LinearLayout paperBrochureSwitchContainer;

  @NonNull
  public final TextView paperBrochureSwitchRequestLabel;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final LinearLayout requestBrochureAndQrsPrintingLinearLayout;

  /**
   * Bound from R.id.search_iv, following the same underscore-to-camel-case naming as the
   * codigoClienteTv fields.
   */
  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout sendToCustomerAddressSwitchContainer;

  @NonNull
  public final LinearLayout sendToCustomerDifferentAddressSwitchContainer;

  @NonNull
  public final TextView sendingCustomerExplainText;

  /**
   * SwitchCompat comes from androidx.appcompat.widget. A platform Switch with this id would not
   * satisfy the cast in bind, because the two classes are not in the same hierarchy.
   */
  @NonNull
  public final SwitchCompat switchManteleriaQrIncluded;

  @NonNull
  public final SwitchCompat switchPrecio2;

  @NonNull
  public final SwitchCompat switchRequestAllowOtherProducts;

  @NonNull
  public final SwitchCompat switchRequestBrochureAndQrsPrinting;

  @NonNull
  public final SwitchCompat switchRequestCopyOtherProducts;

  @NonNull
  public final SwitchCompat switchRequestDigitalBrochure;

  @NonNull
  public final SwitchCompat switchRequestPaperBrochure;

  @NonNull
  public final SwitchCompat switchSendToCustomerAddress;

  @NonNull
  public final SwitchCompat switchSendToCustomerDifferentAddress;

  @NonNull
  public final LinearLayout telefonoWhatsAppLayout;

  /**
   * Bound from R.id.textView. Each numbered sibling, such as textView22 or textView6, maps in the
   * same way from the id with the identical spelling.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewManteleriaSupportText;

  @NonNull
  public final TextView textViewPlanhetAdvice;

  /**
   * The last field in sorted order, so it is also the last constructor parameter and the last
   * lookup bind performs before building the instance.
   */
  @NonNull
  public final FormListField wineFormatVisualizeFormListField;

  /**
   * Takes the root and every child view positionally, in the same sorted order as the fields. Many
   * parameters share a type, such as TextView or LinearLayout, so passing two of them in swapped
   * order still compiles but binds the wrong views.
   */
  private FragmentConfigurationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addLogoLabel, @NonNull LinearLayout allowOtherProductsContainer,
      @NonNull TextView allowOtherProductsSwitchRequestLabel, @NonNull ImageView blackBoardInfo,
      @NonNull LinearLayout blackBoardTypeContainer,
      @NonNull LinearLayout blackboardFormatTypeFilterLinearLayout,
      @NonNull TextView codigoClienteTv, @NonNull TextView codigoClienteTv3,
      @NonNull TextView codigoClienteTv34, @NonNull TextView codigoClienteTv4,
      @NonNull TextView codigoClienteTv44, @NonNull TextView codigoClienteTv5,
      @NonNull TextView codigoClienteTv54, @NonNull LinearLayout copyOtherProductsContainer,
      @NonNull TextView copyOtherProductsSwitchRequestLabel,
      @NonNull LinearLayout customCustomerAddressContainer,
      @NonNull LinearLayout customerSearchResultContainer,
      @NonNull TextView customerSearchResultLabel, @NonNull Button demandOrderBrandQrsButton,
      @NonNull Button editDigitalBrochureButton, @NonNull EditText editTextCodigoCliente,
      @NonNull EditText editTextCp, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFacebook, @NonNull EditText editTextFullAddress,
      @NonNull EditText editTextInstagram, @NonNull EditText editTextLocalPhone,
      @NonNull EditText editTextMunicipio, @NonNull EditText editTextNombre,
      @NonNull EditText editTextNombreEstablecimiento, @NonNull EditText editTextProvincia,
      @NonNull EditText editTextSendFullAddress, @NonNull EditText editTextSendPlaceLocality,
      @NonNull EditText editTextSendPlacePostalCode, @NonNull EditText editTextSendProvince,
      @NonNull EditText editTextTelefono, @NonNull EditText editTextTelefonoWhatsApp,
      @NonNull EditText editTextTextoLibre1, @NonNull EditText editTextTextoLibre2,
      @NonNull EditText editTextTextoLibre3, @NonNull EditText editTextTwitter,
      @NonNull EditText editTextWeb, @NonNull FormListField formatVisualizeFormListField,
      @NonNull LinearLayout formatoImpresionContainer,
      @NonNull LinearLayout formatoImpresionLinearLayout, @NonNull TextView freeTextTextView,
      @NonNull ImageView imageViewAnadirLogo, @NonNull ImageView imageViewCopyTelToWhatsApp,
      @NonNull ImageView imageViewUbicacion,
      @NonNull LinearLayout linearBlackBoardOrientation,
      @NonNull LinearLayout linearBlackBoardOrientationContainer,
      @NonNull LinearLayout linearBlackBoardOrientationRowsContainer,
      @NonNull LinearLayout linearCodigoNombre, @NonNull LinearLayout linearFreeText,
      @NonNull LinearLayout linearLayoutDigitalBrochure,
      @NonNull LinearLayout linearLayoutPaperBrochure,
      @NonNull LinearLayout linearLayoutPaperBrochureSwitch,
      @NonNull LinearLayout linearMultiprecio, @NonNull LinearLayout linearRRSS,
      @NonNull LinearLayout linearSegundIdioma,
      @NonNull LinearLayout mailingAddressSwitchesContainer,
      @NonNull LinearLayout manteleriaFields,
      @NonNull CustomNumberPicker numberPickerBlackboardType,
      @NonNull CustomNumberPicker numberPickerIdioma1,
      @NonNull CustomNumberPicker numberPickerIdioma2,
      @NonNull CustomNumberPicker numberPickerPrecio2,
      @NonNull LinearLayout paperBrochureSwitchContainer,
      @NonNull TextView paperBrochureSwitchRequestLabel, @NonNull Button previewButton,
      @NonNull LinearLayout requestBrochureAndQrsPrintingLinearLayout,
      @NonNull ImageView searchIv,
      @NonNull LinearLayout sendToCustomerAddressSwitchContainer,
      @NonNull LinearLayout sendToCustomerDifferentAddressSwitchContainer,
      @NonNull TextView sendingCustomerExplainText,
      @NonNull SwitchCompat switchManteleriaQrIncluded, @NonNull SwitchCompat switchPrecio2,
      @NonNull SwitchCompat switchRequestAllowOtherProducts,
      @NonNull SwitchCompat switchRequestBrochureAndQrsPrinting,
      @NonNull SwitchCompat switchRequestCopyOtherProducts,
      @NonNull SwitchCompat switchRequestDigitalBrochure,
      @NonNull SwitchCompat switchRequestPaperBrochure,
      @NonNull SwitchCompat switchSendToCustomerAddress,
      @NonNull SwitchCompat switchSendToCustomerDifferentAddress,
      @NonNull LinearLayout telefonoWhatsAppLayout, @NonNull TextView textView,
      @NonNull TextView textView22, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView35, @NonNull TextView textView6,
      @NonNull TextView textViewManteleriaSupportText, @NonNull TextView textViewPlanhetAdvice,
      @NonNull FormListField wineFormatVisualizeFormListField) {
    // The constructor only assigns and never checks anything. The non-null guarantee that the
    // annotations claim rests on bind being the sole caller and rejecting every null lookup first.
    this.rootView = rootView;
    this.addLogoLabel = addLogoLabel;
    this.allowOtherProductsContainer = allowOtherProductsContainer;
    this.allowOtherProductsSwitchRequestLabel = allowOtherProductsSwitchRequestLabel;
    this.blackBoardInfo = blackBoardInfo;
    this.blackBoardTypeContainer = blackBoardTypeContainer;
    this.blackboardFormatTypeFilterLinearLayout = blackboardFormatTypeFilterLinearLayout;
    this.codigoClienteTv = codigoClienteTv;
    this.codigoClienteTv3 = codigoClienteTv3;
    this.codigoClienteTv34 = codigoClienteTv34;
    this.codigoClienteTv4 = codigoClienteTv4;
    this.codigoClienteTv44 = codigoClienteTv44;
    this.codigoClienteTv5 = codigoClienteTv5;
    this.codigoClienteTv54 = codigoClienteTv54;
    this.copyOtherProductsContainer = copyOtherProductsContainer;
    this.copyOtherProductsSwitchRequestLabel = copyOtherProductsSwitchRequestLabel;
    this.customCustomerAddressContainer = customCustomerAddressContainer;
    this.customerSearchResultContainer = customerSearchResultContainer;
    this.customerSearchResultLabel = customerSearchResultLabel;
    this.demandOrderBrandQrsButton = demandOrderBrandQrsButton;
    this.editDigitalBrochureButton = editDigitalBrochureButton;
    this.editTextCodigoCliente = editTextCodigoCliente;
    this.editTextCp = editTextCp;
    this.editTextEmail = editTextEmail;
    this.editTextFacebook = editTextFacebook;
    this.editTextFullAddress = editTextFullAddress;
    this.editTextInstagram = editTextInstagram;
    this.editTextLocalPhone = editTextLocalPhone;
    this.editTextMunicipio = editTextMunicipio;
    this.editTextNombre = editTextNombre;
    this.editTextNombreEstablecimiento = editTextNombreEstablecimiento;
    this.editTextProvincia = editTextProvincia;
    this.editTextSendFullAddress = editTextSendFullAddress;
    this.editTextSendPlaceLocality = editTextSendPlaceLocality;
    this.editTextSendPlacePostalCode = editTextSendPlacePostalCode;
    this.editTextSendProvince = editTextSendProvince;
    this.editTextTelefono = editTextTelefono;
    this.editTextTelefonoWhatsApp = editTextTelefonoWhatsApp;
    this.editTextTextoLibre1 = editTextTextoLibre1;
    this.editTextTextoLibre2 = editTextTextoLibre2;
    this.editTextTextoLibre3 = editTextTextoLibre3;
    this.editTextTwitter = editTextTwitter;
    this.editTextWeb = editTextWeb;
    this.formatVisualizeFormListField = formatVisualizeFormListField;
    this.formatoImpresionContainer = formatoImpresionContainer;
    this.formatoImpresionLinearLayout = formatoImpresionLinearLayout;
    this.freeTextTextView = freeTextTextView;
    this.imageViewAnadirLogo = imageViewAnadirLogo;
    this.imageViewCopyTelToWhatsApp = imageViewCopyTelToWhatsApp;
    this.imageViewUbicacion = imageViewUbicacion;
    this.linearBlackBoardOrientation = linearBlackBoardOrientation;
    this.linearBlackBoardOrientationContainer = linearBlackBoardOrientationContainer;
    this.linearBlackBoardOrientationRowsContainer = linearBlackBoardOrientationRowsContainer;
    this.linearCodigoNombre = linearCodigoNombre;
    this.linearFreeText = linearFreeText;
    this.linearLayoutDigitalBrochure = linearLayoutDigitalBrochure;
    this.linearLayoutPaperBrochure = linearLayoutPaperBrochure;
    this.linearLayoutPaperBrochureSwitch = linearLayoutPaperBrochureSwitch;
    this.linearMultiprecio = linearMultiprecio;
    this.linearRRSS = linearRRSS;
    this.linearSegundIdioma = linearSegundIdioma;
    this.mailingAddressSwitchesContainer = mailingAddressSwitchesContainer;
    this.manteleriaFields = manteleriaFields;
    this.numberPickerBlackboardType = numberPickerBlackboardType;
    this.numberPickerIdioma1 = numberPickerIdioma1;
    this.numberPickerIdioma2 = numberPickerIdioma2;
    this.numberPickerPrecio2 = numberPickerPrecio2;
    this.paperBrochureSwitchContainer = paperBrochureSwitchContainer;
    this.paperBrochureSwitchRequestLabel = paperBrochureSwitchRequestLabel;
    this.previewButton = previewButton;
    this.requestBrochureAndQrsPrintingLinearLayout = requestBrochureAndQrsPrintingLinearLayout;
    this.searchIv = searchIv;
    this.sendToCustomerAddressSwitchContainer = sendToCustomerAddressSwitchContainer;
    this.sendToCustomerDifferentAddressSwitchContainer = sendToCustomerDifferentAddressSwitchContainer;
    this.sendingCustomerExplainText = sendingCustomerExplainText;
    this.switchManteleriaQrIncluded = switchManteleriaQrIncluded;
    this.switchPrecio2 = switchPrecio2;
    this.switchRequestAllowOtherProducts = switchRequestAllowOtherProducts;
    this.switchRequestBrochureAndQrsPrinting = switchRequestBrochureAndQrsPrinting;
    this.switchRequestCopyOtherProducts = switchRequestCopyOtherProducts;
    this.switchRequestDigitalBrochure = switchRequestDigitalBrochure;
    this.switchRequestPaperBrochure = switchRequestPaperBrochure;
    this.switchSendToCustomerAddress = switchSendToCustomerAddress;
    this.switchSendToCustomerDifferentAddress = switchSendToCustomerDifferentAddress;
    this.telefonoWhatsAppLayout = telefonoWhatsAppLayout;
    this.textView = textView;
    this.textView22 = textView22;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView35 = textView35;
    this.textView6 = textView6;
    this.textViewManteleriaSupportText = textViewManteleriaSupportText;
    this.textViewPlanhetAdvice = textViewPlanhetAdvice;
    this.wineFormatVisualizeFormListField = wineFormatVisualizeFormListField;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type NestedScrollView, so callers get
   * the scroll view without a cast. The value is always the view that bind was given.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The top view therefore gets no layout
   * parameters from a parent, and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   * When parent is given but attachToParent is false, parent only supplies layout parameters
   * during inflation.
   */
  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater returns the parent instead of the inflated layout's top view, and bind needs
    // the NestedScrollView itself.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own top view. It
    // happens before bind runs, so the view is already in parent when bind's lookups run or throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated layouts and views passed to bind
    // directly go through the same lookups and the same failure message.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but succeeds only if the view is a
   * NestedScrollView and every required id is found beneath it. The result is either a fully
   * populated binding or a thrown exception; bind never returns null.
   */
  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labeled block rather than a loop. Any break skips the constructor call and the return, and
    // lands on the error path after the block, with id still holding the value of the failed
    // lookup.
    missingId: {
      // The lookups run in the same sorted order as the fields, and that order decides which id is
      // reported. If both addLogoLabel and textView6 were absent, the message would name
      // addLogoLabel, because its check comes first.
      id = R.id.addLogoLabel;
      TextView addLogoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLogoLabel == null) {
        break missingId;
      }

      id = R.id.allowOtherProductsContainer;
      LinearLayout allowOtherProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allowOtherProductsContainer == null) {
        break missingId;
      }

      id = R.id.allowOtherProductsSwitchRequestLabel;
      TextView allowOtherProductsSwitchRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowOtherProductsSwitchRequestLabel == null) {
        break missingId;
      }

      id = R.id.blackBoardInfo;
      ImageView blackBoardInfo = ViewBindings.findChildViewById(rootView, id);
      if (blackBoardInfo == null) {
        break missingId;
      }

      id = R.id.blackBoardTypeContainer;
      LinearLayout blackBoardTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (blackBoardTypeContainer == null) {
        break missingId;
      }

      id = R.id.blackboardFormatTypeFilterLinearLayout;
      LinearLayout blackboardFormatTypeFilterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackboardFormatTypeFilterLinearLayout == null) {
        break missingId;
      }

      // The lookup uses the id with underscores, R.id.codigo_cliente_tv, while the local variable
      // and the field use the camel-case name codigoClienteTv.
      id = R.id.codigo_cliente_tv;
      TextView codigoClienteTv = ViewBindings.findChildViewById(rootView, id);
      if (codigoClienteTv == null) {
        break missingId;
      }

      id = R.id.codigo_cliente_tv3;
      TextView codigoClienteTv3 = ViewBindings.findChildViewById(rootView, id);
      if (codigoClienteTv3 == null) {
        break missingId;
      }

      id = R.id.codigo_cliente_tv34;
      TextView codigoClienteTv34 = ViewBindings.findChildViewById(rootView, id);
      if (codigoClienteTv34 == null) {
        break missingId;
      }

      id = R.id.codigo_cliente_tv4;
      TextView codigoClienteTv4 = ViewBindings.findChildViewById(rootView, id);
      if (codigoClienteTv4 == null) {
        break missingId;
      }

      id = R.id.codigo_cliente_tv44;
      TextView codigoClienteTv44 = ViewBindings.findChildViewById(rootView, id);
      if (codigoClienteTv44 == null) {
        break missingId;
      }

      id = R.id.codigo_cliente_tv5;
      TextView codigoClienteTv5 = ViewBindings.findChildViewById(rootView, id);
      if (codigoClienteTv5 == null) {
        break missingId;
      }

      id = R.id.codigo_cliente_tv54;
      TextView codigoClienteTv54 = ViewBindings.findChildViewById(rootView, id);
      if (codigoClienteTv54 == null) {
        break missingId;
      }

      id = R.id.copyOtherProductsContainer;
      LinearLayout copyOtherProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyOtherProductsContainer == null) {
        break missingId;
      }

      id = R.id.copyOtherProductsSwitchRequestLabel;
      TextView copyOtherProductsSwitchRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyOtherProductsSwitchRequestLabel == null) {
        break missingId;
      }

      id = R.id.customCustomerAddressContainer;
      LinearLayout customCustomerAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (customCustomerAddressContainer == null) {
        break missingId;
      }

      id = R.id.customerSearchResultContainer;
      LinearLayout customerSearchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchResultContainer == null) {
        break missingId;
      }

      id = R.id.customerSearchResultLabel;
      TextView customerSearchResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchResultLabel == null) {
        break missingId;
      }

      id = R.id.demandOrderBrandQrsButton;
      Button demandOrderBrandQrsButton = ViewBindings.findChildViewById(rootView, id);
      if (demandOrderBrandQrsButton == null) {
        break missingId;
      }

      id = R.id.editDigitalBrochureButton;
      Button editDigitalBrochureButton = ViewBindings.findChildViewById(rootView, id);
      if (editDigitalBrochureButton == null) {
        break missingId;
      }

      id = R.id.editTextCodigoCliente;
      EditText editTextCodigoCliente = ViewBindings.findChildViewById(rootView, id);
      if (editTextCodigoCliente == null) {
        break missingId;
      }

      id = R.id.editTextCp;
      EditText editTextCp = ViewBindings.findChildViewById(rootView, id);
      if (editTextCp == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFacebook;
      EditText editTextFacebook = ViewBindings.findChildViewById(rootView, id);
      if (editTextFacebook == null) {
        break missingId;
      }

      id = R.id.editTextFullAddress;
      EditText editTextFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullAddress == null) {
        break missingId;
      }

      id = R.id.editTextInstagram;
      EditText editTextInstagram = ViewBindings.findChildViewById(rootView, id);
      if (editTextInstagram == null) {
        break missingId;
      }

      id = R.id.editTextLocalPhone;
      EditText editTextLocalPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocalPhone == null) {
        break missingId;
      }

      id = R.id.editTextMunicipio;
      EditText editTextMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (editTextMunicipio == null) {
        break missingId;
      }

      id = R.id.editTextNombre;
      EditText editTextNombre = ViewBindings.findChildViewById(rootView, id);
      if (editTextNombre == null) {
        break missingId;
      }

      id = R.id.editTextNombreEstablecimiento;
      EditText editTextNombreEstablecimiento = ViewBindings.findChildViewById(rootView, id);
      if (editTextNombreEstablecimiento == null) {
        break missingId;
      }

      id = R.id.editTextProvincia;
      EditText editTextProvincia = ViewBindings.findChildViewById(rootView, id);
      if (editTextProvincia == null) {
        break missingId;
      }

      id = R.id.editTextSendFullAddress;
      EditText editTextSendFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextSendFullAddress == null) {
        break missingId;
      }

      id = R.id.editTextSendPlaceLocality;
      EditText editTextSendPlaceLocality = ViewBindings.findChildViewById(rootView, id);
      if (editTextSendPlaceLocality == null) {
        break missingId;
      }

      id = R.id.editTextSendPlacePostalCode;
      EditText editTextSendPlacePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextSendPlacePostalCode == null) {
        break missingId;
      }

      id = R.id.editTextSendProvince;
      EditText editTextSendProvince = ViewBindings.findChildViewById(rootView, id);
      if (editTextSendProvince == null) {
        break missingId;
      }

      id = R.id.editTextTelefono;
      EditText editTextTelefono = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelefono == null) {
        break missingId;
      }

      id = R.id.editTextTelefonoWhatsApp;
      EditText editTextTelefonoWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelefonoWhatsApp == null) {
        break missingId;
      }

      id = R.id.editTextTextoLibre1;
      EditText editTextTextoLibre1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextoLibre1 == null) {
        break missingId;
      }

      id = R.id.editTextTextoLibre2;
      EditText editTextTextoLibre2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextoLibre2 == null) {
        break missingId;
      }

      id = R.id.editTextTextoLibre3;
      EditText editTextTextoLibre3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextoLibre3 == null) {
        break missingId;
      }

      id = R.id.editTextTwitter;
      EditText editTextTwitter = ViewBindings.findChildViewById(rootView, id);
      if (editTextTwitter == null) {
        break missingId;
      }

      id = R.id.editTextWeb;
      EditText editTextWeb = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeb == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so assigning the result to a
      // FormListField inserts a cast. A view of another class under this id throws a
      // ClassCastException on this line. That exception is not caught, so it never reaches the
      // missing-view message at the end of bind.
      id = R.id.formatVisualizeFormListField;
      FormListField formatVisualizeFormListField = ViewBindings.findChildViewById(rootView, id);
      if (formatVisualizeFormListField == null) {
        break missingId;
      }

      id = R.id.formatoImpresionContainer;
      LinearLayout formatoImpresionContainer = ViewBindings.findChildViewById(rootView, id);
      if (formatoImpresionContainer == null) {
        break missingId;
      }

      id = R.id.formatoImpresionLinearLayout;
      LinearLayout formatoImpresionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formatoImpresionLinearLayout == null) {
        break missingId;
      }

      id = R.id.freeTextTextView;
      TextView freeTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeTextTextView == null) {
        break missingId;
      }

      id = R.id.imageViewAnadirLogo;
      ImageView imageViewAnadirLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnadirLogo == null) {
        break missingId;
      }

      id = R.id.imageViewCopyTelToWhatsApp;
      ImageView imageViewCopyTelToWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopyTelToWhatsApp == null) {
        break missingId;
      }

      id = R.id.imageViewUbicacion;
      ImageView imageViewUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUbicacion == null) {
        break missingId;
      }

      id = R.id.linearBlackBoardOrientation;
      LinearLayout linearBlackBoardOrientation = ViewBindings.findChildViewById(rootView, id);
      if (linearBlackBoardOrientation == null) {
        break missingId;
      }

      id = R.id.linearBlackBoardOrientationContainer;
      LinearLayout linearBlackBoardOrientationContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearBlackBoardOrientationContainer == null) {
        break missingId;
      }

      id = R.id.linearBlackBoardOrientationRowsContainer;
      LinearLayout linearBlackBoardOrientationRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearBlackBoardOrientationRowsContainer == null) {
        break missingId;
      }

      id = R.id.linearCodigoNombre;
      LinearLayout linearCodigoNombre = ViewBindings.findChildViewById(rootView, id);
      if (linearCodigoNombre == null) {
        break missingId;
      }

      id = R.id.linearFreeText;
      LinearLayout linearFreeText = ViewBindings.findChildViewById(rootView, id);
      if (linearFreeText == null) {
        break missingId;
      }

      id = R.id.linearLayoutDigitalBrochure;
      LinearLayout linearLayoutDigitalBrochure = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDigitalBrochure == null) {
        break missingId;
      }

      id = R.id.linearLayoutPaperBrochure;
      LinearLayout linearLayoutPaperBrochure = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaperBrochure == null) {
        break missingId;
      }

      id = R.id.linearLayoutPaperBrochureSwitch;
      LinearLayout linearLayoutPaperBrochureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaperBrochureSwitch == null) {
        break missingId;
      }

      id = R.id.linearMultiprecio;
      LinearLayout linearMultiprecio = ViewBindings.findChildViewById(rootView, id);
      if (linearMultiprecio == null) {
        break missingId;
      }

      id = R.id.linearRRSS;
      LinearLayout linearRRSS = ViewBindings.findChildViewById(rootView, id);
      if (linearRRSS == null) {
        break missingId;
      }

      id = R.id.linearSegundIdioma;
      LinearLayout linearSegundIdioma = ViewBindings.findChildViewById(rootView, id);
      if (linearSegundIdioma == null) {
        break missingId;
      }

      id = R.id.mailingAddressSwitchesContainer;
      LinearLayout mailingAddressSwitchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressSwitchesContainer == null) {
        break missingId;
      }

      id = R.id.manteleriaFields;
      LinearLayout manteleriaFields = ViewBindings.findChildViewById(rootView, id);
      if (manteleriaFields == null) {
        break missingId;
      }

      // The same typed-lookup rule applies to the four CustomNumberPicker lookups: a null result
      // breaks out of the block, while a view of the wrong class throws on assignment.
      id = R.id.numberPickerBlackboardType;
      CustomNumberPicker numberPickerBlackboardType = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerBlackboardType == null) {
        break missingId;
      }

      id = R.id.numberPickerIdioma1;
      CustomNumberPicker numberPickerIdioma1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerIdioma1 == null) {
        break missingId;
      }

      id = R.id.numberPickerIdioma2;
      CustomNumberPicker numberPickerIdioma2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerIdioma2 == null) {
        break missingId;
      }

      id = R.id.numberPickerPrecio2;
      CustomNumberPicker numberPickerPrecio2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerPrecio2 == null) {
        break missingId;
      }

      id = R.id.paperBrochureSwitchContainer;
      LinearLayout paperBrochureSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (paperBrochureSwitchContainer == null) {
        break missingId;
      }

      id = R.id.paperBrochureSwitchRequestLabel;
      TextView paperBrochureSwitchRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (paperBrochureSwitchRequestLabel == null) {
        break missingId;
      }

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.requestBrochureAndQrsPrintingLinearLayout;
      LinearLayout requestBrochureAndQrsPrintingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestBrochureAndQrsPrintingLinearLayout == null) {
        break missingId;
      }

      // Looks up R.id.search_iv, the second id in bind that uses underscores. The local variable
      // already carries the camel-case name that the field will take.
      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.sendToCustomerAddressSwitchContainer;
      LinearLayout sendToCustomerAddressSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendToCustomerAddressSwitchContainer == null) {
        break missingId;
      }

      id = R.id.sendToCustomerDifferentAddressSwitchContainer;
      LinearLayout sendToCustomerDifferentAddressSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendToCustomerDifferentAddressSwitchContainer == null) {
        break missingId;
      }

      id = R.id.sendingCustomerExplainText;
      TextView sendingCustomerExplainText = ViewBindings.findChildViewById(rootView, id);
      if (sendingCustomerExplainText == null) {
        break missingId;
      }

      // The first of the SwitchCompat lookups. Each of them needs an element of exactly that class
      // or a subclass, or the assignment's cast fails.
      id = R.id.switchManteleriaQrIncluded;
      SwitchCompat switchManteleriaQrIncluded = ViewBindings.findChildViewById(rootView, id);
      if (switchManteleriaQrIncluded == null) {
        break missingId;
      }

      id = R.id.switchPrecio2;
      SwitchCompat switchPrecio2 = ViewBindings.findChildViewById(rootView, id);
      if (switchPrecio2 == null) {
        break missingId;
      }

      id = R.id.switchRequestAllowOtherProducts;
      SwitchCompat switchRequestAllowOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (switchRequestAllowOtherProducts == null) {
        break missingId;
      }

      id = R.id.switchRequestBrochureAndQrsPrinting;
      SwitchCompat switchRequestBrochureAndQrsPrinting = ViewBindings.findChildViewById(rootView, id);
      if (switchRequestBrochureAndQrsPrinting == null) {
        break missingId;
      }

      id = R.id.switchRequestCopyOtherProducts;
      SwitchCompat switchRequestCopyOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (switchRequestCopyOtherProducts == null) {
        break missingId;
      }

      id = R.id.switchRequestDigitalBrochure;
      SwitchCompat switchRequestDigitalBrochure = ViewBindings.findChildViewById(rootView, id);
      if (switchRequestDigitalBrochure == null) {
        break missingId;
      }

      id = R.id.switchRequestPaperBrochure;
      SwitchCompat switchRequestPaperBrochure = ViewBindings.findChildViewById(rootView, id);
      if (switchRequestPaperBrochure == null) {
        break missingId;
      }

      id = R.id.switchSendToCustomerAddress;
      SwitchCompat switchSendToCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchSendToCustomerAddress == null) {
        break missingId;
      }

      id = R.id.switchSendToCustomerDifferentAddress;
      SwitchCompat switchSendToCustomerDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchSendToCustomerDifferentAddress == null) {
        break missingId;
      }

      id = R.id.telefonoWhatsAppLayout;
      LinearLayout telefonoWhatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (telefonoWhatsAppLayout == null) {
        break missingId;
      }

      // Starts the group of plainly numbered TextView ids. They are checked in string order, so
      // textView6 comes after textView35, since the character 6 sorts after the character 3.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewManteleriaSupportText;
      TextView textViewManteleriaSupportText = ViewBindings.findChildViewById(rootView, id);
      if (textViewManteleriaSupportText == null) {
        break missingId;
      }

      id = R.id.textViewPlanhetAdvice;
      TextView textViewPlanhetAdvice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanhetAdvice == null) {
        break missingId;
      }

      // The final check. Passing it means every required id resolved, so control falls through to
      // the constructor call instead of breaking.
      id = R.id.wineFormatVisualizeFormListField;
      FormListField wineFormatVisualizeFormListField = ViewBindings.findChildViewById(rootView, id);
      if (wineFormatVisualizeFormListField == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView happens only after all child lookups have
      // succeeded. A root of another type therefore fails here with a ClassCastException, not with
      // the missing-view message. The arguments must stay in the constructor's parameter order.
      return new FragmentConfigurationBinding((NestedScrollView) rootView, addLogoLabel,
          allowOtherProductsContainer, allowOtherProductsSwitchRequestLabel, blackBoardInfo,
          blackBoardTypeContainer, blackboardFormatTypeFilterLinearLayout, codigoClienteTv,
          codigoClienteTv3, codigoClienteTv34, codigoClienteTv4, codigoClienteTv44, codigoClienteTv5,
          codigoClienteTv54, copyOtherProductsContainer, copyOtherProductsSwitchRequestLabel,
          customCustomerAddressContainer, customerSearchResultContainer, customerSearchResultLabel,
          demandOrderBrandQrsButton, editDigitalBrochureButton, editTextCodigoCliente, editTextCp,
          editTextEmail, editTextFacebook, editTextFullAddress, editTextInstagram, editTextLocalPhone,
          editTextMunicipio, editTextNombre, editTextNombreEstablecimiento, editTextProvincia,
          editTextSendFullAddress, editTextSendPlaceLocality, editTextSendPlacePostalCode,
          editTextSendProvince, editTextTelefono, editTextTelefonoWhatsApp, editTextTextoLibre1,
          editTextTextoLibre2, editTextTextoLibre3, editTextTwitter, editTextWeb,
          formatVisualizeFormListField, formatoImpresionContainer, formatoImpresionLinearLayout,
          freeTextTextView, imageViewAnadirLogo, imageViewCopyTelToWhatsApp, imageViewUbicacion,
          linearBlackBoardOrientation, linearBlackBoardOrientationContainer,
          linearBlackBoardOrientationRowsContainer, linearCodigoNombre, linearFreeText,
          linearLayoutDigitalBrochure, linearLayoutPaperBrochure, linearLayoutPaperBrochureSwitch,
          linearMultiprecio, linearRRSS, linearSegundIdioma, mailingAddressSwitchesContainer,
          manteleriaFields, numberPickerBlackboardType, numberPickerIdioma1, numberPickerIdioma2,
          numberPickerPrecio2, paperBrochureSwitchContainer, paperBrochureSwitchRequestLabel,
          previewButton, requestBrochureAndQrsPrintingLinearLayout, searchIv,
          sendToCustomerAddressSwitchContainer, sendToCustomerDifferentAddressSwitchContainer,
          sendingCustomerExplainText, switchManteleriaQrIncluded, switchPrecio2,
          switchRequestAllowOtherProducts, switchRequestBrochureAndQrsPrinting,
          switchRequestCopyOtherProducts, switchRequestDigitalBrochure, switchRequestPaperBrochure,
          switchSendToCustomerAddress, switchSendToCustomerDifferentAddress,
          telefonoWhatsAppLayout, textView, textView22, textView27, textView28, textView35, textView6,
          textViewManteleriaSupportText, textViewPlanhetAdvice, wineFormatVisualizeFormListField);
    }
    // Control reaches this line only through a break, so id holds the one lookup that returned
    // null. Only the first missing view is reported; later ids are never checked. getResourceName
    // gives the full "package:type/entry" form, for example "com.zennelio.tubar:id/addLogoLabel".
    // Because id always comes from R.id, the name can be resolved through the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever sees a binding with a null
    // field. With the first lookup failing, the message would read "Missing required view with ID:
    // com.zennelio.tubar:id/addLogoLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
