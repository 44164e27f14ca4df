/*
 * Implements the configuration step of an order inside OrderActivity: it edits customer details,
 * mailing address, languages, prices, brochure kinds, blackboard and print formats, and a
 * logotype. All of this is kept in the shared BrochureIntermediateData instance `bid`.
 * onViewCreated sets `initializing`, runs the init methods in a fixed order so each one reads
 * switches the earlier ones already set, and then copies `bid.customerInformation` into the
 * fields. onPause writes every view back into `bid` through saveViewData. Activity result
 * launchers handle customer search, image picking and permission requests. Location comes from the
 * network provider and is reverse-geocoded, with a timeout, before the user is offered the
 * address.
 */
package com.zennelio.tubar.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.zennelio.tubar.R
import com.zennelio.tubar.activities.CUSTOMER_CODE
import com.zennelio.tubar.activities.CUSTOMER_NAME
import com.zennelio.tubar.activities.CustomerSearchActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.RETURN_CUSTOMER
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.DemandBrandQrsAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.alertdialogs.TextInfoAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.Image
import com.zennelio.tubar.common.LOGO_MAX_SIZE_BYTES
import com.zennelio.tubar.common.LOGO_MAX_SIZE_MEGABYTES
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.FragmentConfigurationBinding
import com.zennelio.tubar.extensions.asPNGBase64Encoded
import com.zennelio.tubar.extensions.toBitmapFromBase64
import com.zennelio.tubar.managers.FileManager
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.CustomLocation
import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.model.infoapp.BrochureLanguage
import com.zennelio.tubar.responses.GetBeerOrderResponse
import com.zennelio.tubar.utils.Permission
import com.zennelio.tubar.views.BlackBoardView

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lint's missing-permission check is silenced for the whole class. startListeningToLocation checks
 * ACCESS_FINE_LOCATION at runtime before it reaches requestLocationUpdates.
 */
@SuppressLint("MissingPermission")
class ConfigurationFragment : Fragment(), FragmentSaveableContract {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the view hierarchy is not held
     * after the view is gone.
     */
    private var _binding: FragmentConfigurationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. The !! throws if a listener, coroutine or
     * dialog callback reads it outside that window.
     */
    val binding: FragmentConfigurationBinding get() = _binding!!

    /**
     * Assigned at the start of onViewCreated. The launchers, the logo worker, the location
     * listener and getOrderBeers all show or dismiss it, so they depend on a view having been
     * created first.
     */
    lateinit var progressDialog: ProgressAlertDialog

    /**
     * True only while onViewCreated runs. updateMailingAddressContainersVisibility uses it to load
     * stored switch values and to keep its toasts from showing during setup.
     */
    private var initializing = false
    /**
     * Read once per onPause: when false, that pause skips saveViewData and puts the flag back to
     * true, so only a single save is ever skipped.
     */
    private var saveBeforeLeave = true
    /**
     * Captured once when the fragment is constructed. The init methods read its parametros to
     * decide which sections exist.
     */
    private var brochureType = App.infoApp.getSelectedBrochureType()

    /**
     * Filled by initLanguages. saveViewData maps the language picker values back to entries of
     * this list by index.
     */
    private var languages: List<BrochureLanguage>? = null
    /**
     * priceNames and priceTypes stay parallel: entry i of priceNames is the label shown for
     * priceTypes[i], and numberPickerPrecio2.value is that index i.
     */
    private val priceNames = ArrayList<String>()
    private val priceTypes = ArrayList<PriceType>()
    /**
     * No view edits this flag. It is carried from the loaded or searched customer into the
     * Customer that saveViewData builds, so it reaches `bid` unchanged.
     */
    private var customerWithShowcase = false

    /**
     * Holds the customer code text seen at the last focus event of the code field, and
     * fillCustomerFields sets it too. The focus-lost check compares against it to detect a changed
     * code.
     */
    private lateinit var customerHesa: String

    /**
     * Brand and product id lists stored in Customer.brands and Customer.products. They come from
     * the loaded or searched customer and are emptied when the customer code is changed by hand.
     */
    private var picosBrands = listOf<Int>()
    private var picosProducts = listOf<Int>()

    /**
     * Resolved on first use to the object that BrochureIntermediateData.getInstance() returns.
     * initBlackBoardFormats also calls getInstance() directly and reaches the same object.
     */
    internal val bid: BrochureIntermediateData by lazy { BrochureIntermediateData.getInstance() }

    // 🔹 LOGOTYPE
    private var logotypeAsString: String? = null

    /**
     * The three lazy lists are fetched from App.infoApp the first time initFormatVisualize or the
     * blackboard setup reads them, and are then kept for the fragment's lifetime.
     */
    private val formatVisualizeList by lazy { App.infoApp.getMenuFormatVisualize() }
    private val wineFormatVisualizeList by lazy { App.infoApp.getMenuWineFormatVisualize() }
    private val blackboardFormatTypesList by lazy { App.infoApp.getBlackboardFormatTypes() }

    /**
     * True unless with_digital_menu_material is exactly false. A missing brochure type or a null
     * parameter also gives true, because null != false.
     */
    private val withDigitalMenuMaterial: Boolean by lazy {
        App.infoApp.getSelectedBrochureType()?.parametros?.with_digital_menu_material != false
    }

    /**
     * Set by getLocation and read by updateLocationViewData to choose between the customer address
     * fields and the send address fields. The one call in this class passes the default
     * CUSTOMER_LOCATION.
     */
    private var locationType = GetLocationType.CUSTOMER_LOCATION

    /**
     * Only an explicit true enables address selection. A null brochure type or a null parameter
     * hides the mailing switches entirely.
     */
    private val canSelectAddress: Boolean by lazy {
        App.infoApp.getSelectedBrochureType()?.parametros?.select_addressee == true
    }

    /**
     * Only an explicit true counts. updateMailingAddressContainersVisibility checks it only after
     * canSelectAddress, so it has no effect when selection is off.
     */
    private val customerAddressRequired: Boolean by lazy {
        // Brochure requires customer address
        App.infoApp.getSelectedBrochureType()?.parametros?.required_address_customer == true
    }

    // searchCustomerLauncher
    private val searchCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without an Intent, or without a Customer extra, leaves every field
                // and `bid` untouched.
                val data = result.data

                data?.let {
                    // API 33 and later use the typed getSerializableExtra; older versions cast
                    // with as?, so an extra of another type gives null and is ignored.
                    val customer =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializableExtra(RETURN_CUSTOMER, Customer::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializableExtra(RETURN_CUSTOMER) as? Customer
                        }

                    customer?.let {
                        // Storing the searched customer in `bid` lets initDigitalBrochure,
                        // initPaperBrochureByOrderOnline and updateCustomerSearchResultUI read its
                        // order_online_id again when the view is rebuilt.
                        bid.configurationFragmentSearchCustomer = it
                        bid.withOtherProduct = it.with_other_product == true
                        bid.copyOrderOnlineId = it.order_online_id
                        // Resetting brandQrsDemanded for each newly picked customer lets
                        // updateDemandOrderBrandQrsButtonUI show the demand button again.
                        bid.brandQrsDemanded = false

                        // The fields are filled before the result UI is updated, because
                        // updateCustomerSearchResultUI then changes the brochure switches for a
                        // customer that already has an online order.
                        fillCustomerFields(it)
                        updateCustomerSearchResultUI()

                        // If the selected customer have order_online_id
                        if (App.infoApp.getAllowDigitalBrochureSelection() && customer.order_online_id != null) {
                            // Accepting copies the beers of the existing online order through
                            // getOrderBeers. Cancelling does nothing, so the existing order is not
                            // copied.
                            CustomAlertDialog(
                                requireActivity(),
                                getString(R.string.este_cliente_ya_dispone_de_una_carta_online),
                                String.format(
                                    getString(R.string.este_cliente_ya_dispone_de_una_carta_online_description),
                                    customer.order_online_id
                                ),
                                { getOrderBeers(customer.order_online_id) },
                                { },
                                acceptButtonText = getString(R.string.copiar_cervezas),
                                cancelButtonText = getString(R.string.no)
                            ).show()
                        }
                    }
                }
            }
        }


    /**
     * A grant goes straight on to listening for a location. A denial only shows an explanation,
     * and the user has to tap the location icon again.
     */
    private val requestAccessFineLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                // startListeningToLocation checks the permission itself as well, so it is also
                // reached from getLocation when the permission is already held.
                startListeningToLocation()
            else
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.Atencion),
                    getString(R.string.access_fine_location)
                ).show()
        }

    /**
     * After a grant the picker opens at once through initImagePickerActivity, so the user does not
     * have to tap the logo again.
     */
    private val requestReadImagesPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // initImagePickerActivity re-checks the permission, which now passes and launches
                // pickImageLauncher.
                initImagePickerActivity()
            } else {
                // A denial leaves the logo state unchanged and only explains that storage access
                // is needed.
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.Atencion),
                    getString(R.string.PermisoAlmacenamientoNecesario)
                ).show()
            }
        }


    // 🔹 REGISTER ACTIVITY RESULT (IMAGEN LOGOTYPE)
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // The picked content URI is in the result Intent's data. A cancelled pick or a missing
            // URI does nothing.
            result.data?.data?.let { uri ->
                FileManager.getFileSizeFromUri(uri)?.let { fileSize ->
                    // Maximum logotype size: 10 MB
                    if (fileSize > LOGO_MAX_SIZE_BYTES) {
                        // Files larger than LOGO_MAX_SIZE_BYTES are rejected before any decoding,
                        // and the message shows LOGO_MAX_SIZE_MEGABYTES.
                        CustomAlertDialog(
                            requireContext(),
                            getString(R.string.Atencion),
                            String.format(
                                getString(R.string.la_imagen_seleccionada_para_el_logotipo_no_puede_tener_un_tamano_mayor_a),
                                LOGO_MAX_SIZE_MEGABYTES
                            )
                        ).show()
                        // Returns only from the fileSize lambda, which yields Unit, not null. The
                        // elvis at the end therefore does not fire, and the user sees a single
                        // alert.
                        return@let
                    }

                    // Every path that follows dismisses this dialog on the main thread: success, a
                    // null encoding, an exception in the post, or an exception on the worker.
                    progressDialog.show()
                    // Decoding and PNG Base64 encoding run on a plain worker thread. The results
                    // come back through a main-looper Handler because views may only be touched on
                    // the main thread.
                    Thread {
                        // requireActivity throws if the fragment has been detached by the time the
                        // worker runs. The uncaught exception handler below reports that like any
                        // other failure.
                        val bitmap: Bitmap = Image.uriToBitmap(requireActivity(), uri)
                        // This local shadows the field. The field is assigned only inside the
                        // main-thread post, so saveViewData never sees a half-finished value.
                        val logotypeAsString = bitmap.asPNGBase64Encoded()
                        android.os.Handler(android.os.Looper.getMainLooper()).post {
                            try {
                                // A null encoding is turned into an exception so that it takes the
                                // same catch path, and the same alert, as any other failure in the
                                // post.
                                if (logotypeAsString != null) {
                                    // `this.` is needed to reach the field past the local of the
                                    // same name.
                                    this.logotypeAsString = logotypeAsString
                                    // The decoded bitmap is passed on, so reloadLogotypeState
                                    // shows it without decoding the Base64 string again.
                                    reloadLogotypeState(bitmap)
                                    progressDialog.dismiss()
                                } else {
                                    throw Exception()
                                }
                            } catch (e: Exception) {
                                progressDialog.dismiss()
                                showLogotypeNotAddedAlert()
                            }
                        }
                    }.apply {
                        // Exceptions thrown on the worker, for example while decoding the URI, are
                        // printed and then reported on the main thread like a failed encoding.
                        uncaughtExceptionHandler =
                            Thread.UncaughtExceptionHandler { _, e ->
                                e.printStackTrace()
                                // Posted to the main looper because this handler runs on the dying
                                // worker thread, where dialogs cannot be dismissed or shown.
                                android.os.Handler(android.os.Looper.getMainLooper()).post {
                                    progressDialog.dismiss()
                                    showLogotypeNotAddedAlert()
                                }
                            }
                    }.start()
                } ?: showLogotypeNotAddedAlert()
            }
        }
    }




    /**
     * One message for every way a picked logo can fail: a file whose size can't be read, a failed
     * decode on the worker or a failed encoding.
     */
    private fun showLogotypeNotAddedAlert() {
        CustomAlertDialog(
            requireContext(),
            getString(R.string.Atencion),
            getString(R.string.no_se_ha_podido_anadir_como_logotipo_la_imagen_seleccionada)
        ).show()
    }

    /**
     * newInstance attaches an empty arguments Bundle, and onCreate reads nothing from it.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ConfigurationFragment().apply {
            arguments = Bundle()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }


    /**
     * The host must be an OrderActivity, or the cast throws. The call marks the configuration
     * button as the active one in the host's bar.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewConfiguration)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new dialog is built for each view creation, so it always belongs to the current
        // activity.
        progressDialog = ProgressAlertDialog(requireActivity())

        // From here to the end of onViewCreated, switch listeners treat changes as setup rather
        // than user input.
        initializing = true

        // The label's format string receives "*" when the login requires a customer code and an
        // empty string otherwise, so the asterisk appears only when required.
        binding.codigoClienteTv.text = String.format(
            getString(R.string.codigo_cliente),
            if (App.login?.customer_code_required == true) "*" else ""
        )

        // The advice under the code field follows the same customer_code_required flag; a null
        // login gives the not-required text.
        binding.textViewPlanhetAdvice.text = if (App.login?.customer_code_required == true)
            getString(R.string.customer_code_advice)
        else
            getString(R.string.customer_code_not_required)


        // The free-text label depends on the order type; see the freeText getter.
        binding.freeTextTextView.text = freeText

        binding.editTextCodigoCliente.apply {
            // Only an explicit customer_code_blocked == true disables the field. A null login
            // leaves it editable.
            isEnabled = App.login?.customer_code_blocked != true
        }

        // Whenever the code field loses focus with text different from the last recorded code, the
        // picos lists are emptied, and each focus event then records the current text. Example:
        // fillCustomerFields records "A", the user types "B" and leaves the field, both lists
        // become empty and "B" is recorded.
        binding.editTextCodigoCliente.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                val currentFieldValue = (view as EditText).text.toString()
                if (!hasFocus) {
                    // On focus lost for customer code only
                    if (customerHesa != currentFieldValue) {
                        picosBrands = listOf()
                        picosProducts = listOf()
                    }
                }
                customerHesa = currentFieldValue
            }

        // The order matters. initPaperBrochure reads the digital switch set by
        // initDigitalBrochure, initFormatoDeImpresion reads the paper switch, and
        // initBrochureAndQrsPrinting and updateNavBarStyleIcons need both switches already set.
        initCustomer()
        updateMailingAddressContainersVisibility()
        initLanguages()
        initDigitalBrochure()
        initPaperBrochure()
        initFormatoDeImpresion()
        initBrochureAndQrsPrinting()
        updateNavBarStyleIcons()
        initPrices()

        // The social-network fields appear only when the brochure type's rrss parameter is exactly
        // true.
        binding.linearRRSS.visibility = if(brochureType?.parametros?.rrss == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        initFreeText()
        initBlackBoard()
        initFormatVisualize()
        // loadViewData runs after the brochure switches exist, because its closing
        // updateWithOtherProductUI reads the digital and paper switches.
        loadViewData()
        // Runs last so that, for a searched customer with an online order, it can force the
        // digital switch off and the paper switch on over what the earlier init methods chose.
        updateCustomerSearchResultUI()

        // The search screen opens with the code and name currently typed, whether or not they have
        // been saved.
        binding.searchIv.setOnClickListener {
            val intent = Intent(requireActivity(), CustomerSearchActivity::class.java)
            intent.putExtra(CUSTOMER_CODE, binding.editTextCodigoCliente.text.toString())
            intent.putExtra(CUSTOMER_NAME, binding.editTextNombreEstablecimiento.text.toString())
            searchCustomerLauncher.launch(
                intent,
                ActivityOptionsCompat.makeCustomAnimation(requireActivity(), R.anim.slide_in_up, R.anim.slide_out_down)
            )
        }

        // Always fills the customer's own address block, because getLocation is called with its
        // default type.
        binding.imageViewUbicacion.setOnClickListener { getLocation() }

        // 🔹 INIT LOGOTYPE
        reloadLogotypeState()

        // From now on, checking a mailing switch shows its reminder toast.
        initializing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are not used after this; later callbacks that read `binding` would throw.
        _binding = null
    }

    /**
     * CustomLocation.locationDispose() is called before saving, so location work started by this
     * screen is handed back when it leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        CustomLocation.locationDispose()
        // A skipped save lasts for one pause only; the else branch restores the default for the
        // next one.
        if (saveBeforeLeave) {
            saveViewData()
        } else {
            // Prepares saveBeforeLeave for next call
            saveBeforeLeave = true
        }
    }

    private fun initCustomer() {
        // The WhatsApp phone row exists only for brochure types with a mobile telephone.
        // loadViewData and saveViewData apply the same check to its value.
        binding.telefonoWhatsAppLayout.visibility = if (App.infoApp.getSelectedBrochureTypeWithTelephoneMobile()) View.VISIBLE else View.GONE
    }

    /**
     * Each call puts the mailing address UI into one of three modes, and its switch listeners call
     * it again. In the required mode both switches are forced on, so saveViewData stores
     * sendToCustomerPersonalized true and keeps the send address fields.
     */
    private fun updateMailingAddressContainersVisibility() {
        // When addresses cannot be selected, both switches are turned off and their listeners
        // removed, and the send fields are emptied, so no send address is stored.
        if (!canSelectAddress) {
            binding.mailingAddressSwitchesContainer.visibility = View.GONE
            binding.switchSendToCustomerAddress.isChecked = false
            binding.switchSendToCustomerAddress.setOnCheckedChangeListener(null)
            binding.switchSendToCustomerDifferentAddress.isChecked = false
            binding.switchSendToCustomerDifferentAddress.setOnCheckedChangeListener(null)
            binding.customCustomerAddressContainer.visibility = View.GONE
            binding.editTextSendProvince.setText("")
            binding.editTextSendPlaceLocality.setText("")
            binding.editTextSendPlacePostalCode.setText("")
            binding.editTextSendFullAddress.setText("")
            return
        }

        // Required mode: both switches are checked but hidden and without listeners, so the user
        // cannot turn them off, and the custom address form is always shown.
        if (customerAddressRequired) {
            binding.mailingAddressSwitchesContainer.visibility = View.VISIBLE
            binding.sendToCustomerAddressSwitchContainer.visibility = View.GONE
            binding.switchSendToCustomerAddress.isChecked = true
            binding.switchSendToCustomerAddress.setOnCheckedChangeListener(null)
            binding.sendingCustomerExplainText.visibility = View.VISIBLE
            binding.sendToCustomerDifferentAddressSwitchContainer.visibility = View.GONE
            binding.switchSendToCustomerDifferentAddress.isChecked = true
            binding.switchSendToCustomerDifferentAddress.setOnCheckedChangeListener(null)
            binding.customCustomerAddressContainer.visibility = View.VISIBLE
            return
        }

        // Optional mode: the user controls both switches, and the second one appears only while
        // the first is on.
        binding.mailingAddressSwitchesContainer.visibility = View.VISIBLE

        binding.sendToCustomerAddressSwitchContainer.visibility = View.VISIBLE
        binding.switchSendToCustomerAddress.apply {
            // Use stored value on view creation
            if (initializing) {
                // The stored value is loaded only during view creation. Later calls from the
                // listeners keep what the user just set.
                isChecked = bid.sendToCustomer
            }
            // Each change rebuilds the whole mode. The reminder toast appears only for a user-made
            // check after setup.
            setOnCheckedChangeListener { _, isChecked ->
                updateMailingAddressContainersVisibility()
                if (!initializing && isChecked) {
                    Toast.makeText(this@ConfigurationFragment.context, getString(R.string.comprueba_que_la_direcci_n_es_la_correcta), Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.sendingCustomerExplainText.visibility = View.GONE

        // Sending to a different address only makes sense once sending to the customer is on, so
        // its row follows the first switch.
        binding.sendToCustomerDifferentAddressSwitchContainer.visibility = if (binding.switchSendToCustomerAddress.isChecked) View.VISIBLE else View.GONE
        binding.switchSendToCustomerDifferentAddress.apply {
            // Use stored value on view creation
            if (initializing) {
                // Example: stored sendToCustomerPersonalized true with sendToCustomer false
                // restores the second switch as off.
                isChecked = binding.switchSendToCustomerAddress.isChecked && bid.sendToCustomerPersonalized
            }
            setOnCheckedChangeListener { _, isChecked ->
                updateMailingAddressContainersVisibility()
                if (!initializing && isChecked) {
                    Toast.makeText(this@ConfigurationFragment.context, getString(R.string.completa_la_direcci_n_de_env_o), Toast.LENGTH_LONG).show()
                }
            }
        }
        // The custom address form follows the second switch, so it is visible only when both
        // switches are on.
        binding.customCustomerAddressContainer.visibility = if (binding.switchSendToCustomerDifferentAddress.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * The host calls this with false before a navigation that should not persist this screen;
     * onPause consumes it.
     */
    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    /**
     * Copies every field and switch into `bid`. Only onPause calls it, and each value is rebuilt
     * from the views rather than merged field by field.
     */
    private fun saveViewData() {
        // Read from the switches at save time, so in required mode they are always true and in
        // non-selectable mode always false.
        val sendToCustomer = binding.switchSendToCustomerAddress.isChecked
        val sendToCustomerPersonalized = binding.switchSendToCustomerDifferentAddress.isChecked
        bid.sendToCustomer = sendToCustomer
        bid.sendToCustomerPersonalized = sendToCustomerPersonalized

        // An empty customer code is stored as null, while the other empty text fields are stored
        // as empty strings. The locality and province ids and comment_image_logo have no views, so
        // they are copied from the previous customerInformation.
        val customerInformation = Customer(
            cod_hesa = binding.editTextCodigoCliente.text.toString().let { if (it.isEmpty()) null else it },
            name = binding.editTextNombreEstablecimiento.text.toString(),
            email = binding.editTextEmail.text.toString(),
            telephone = binding.editTextTelefono.text.toString(),
            telephone_mobile = if (App.infoApp.getSelectedBrochureTypeWithTelephoneMobile()) binding.editTextTelefonoWhatsApp.text.toString() else null,
            contact = binding.editTextNombre.text.toString(),
            url = binding.editTextWeb.text.toString(),
            facebook = binding.editTextFacebook.text.toString(),
            twitter = binding.editTextTwitter.text.toString(),
            instagram = binding.editTextInstagram.text.toString(),
            local_phone = binding.editTextLocalPhone.text.toString(),
            free_text_1 = binding.editTextTextoLibre1.text.toString(),
            free_text_2 = binding.editTextTextoLibre2.text.toString(),
            free_text_3 = binding.editTextTextoLibre3.text.toString(),
            placePostalCode = binding.editTextCp.text.toString(),
            placeLocality = binding.editTextMunicipio.text.toString(),
            placeLocalityId = bid.customerInformation?.placeLocalityId,
            placeProvinceId = bid.customerInformation?.placeProvinceId,
            placeProvinceName = binding.editTextProvincia.text.toString(),
            placeFullAddress = binding.editTextFullAddress.text.toString(),
            sendPlacePostalCode = if (sendToCustomerPersonalized) binding.editTextSendPlacePostalCode.text.toString() else null,
            sendPlaceLocality = if (sendToCustomerPersonalized) binding.editTextSendPlaceLocality.text.toString() else null,
            sendPlaceProvinceName = if (sendToCustomerPersonalized) binding.editTextSendProvince.text.toString() else null,
            sendPlaceFullAddress = if (sendToCustomerPersonalized) binding.editTextSendFullAddress.text.toString() else null,
            with_showcase = customerWithShowcase,
            // 🔹 LOGOTYPE
            image_logo = logotypeAsString,
            comment_image_logo = bid.customerInformation?.comment_image_logo,
            brands = picosBrands,
            products = picosProducts
        )

        // Replaces the stored customer as a whole; loadViewData reads it back on the next view
        // creation.
        bid.customerInformation = customerInformation

        // Picker 1 indexes languages directly. Picker 2 has an extra "no selection" entry at 0, so
        // its value is shifted by one. Example: values 0 and 3 give languages[0] and languages[2].
        // Nothing is stored when the first lookup fails.
        val selectedLang1 = languages!!.getOrNull(binding.numberPickerIdioma1.value)
        val selectedLang2 =
            if (binding.numberPickerIdioma2.value == 0) null else languages!!.getOrNull(binding.numberPickerIdioma2.value - 1)
        if (selectedLang1 != null) bid.setLanguageIdentifiers(Pair(selectedLang1.id, selectedLang2?.id))

        // A blackboard type id is stored only for PIZARRA orders with a populated picker, where
        // value i maps to getFilteredBlackboardTypes()[i]; every other case stores null.
        bid.setSelectedBlackboardTypeIdentifier(
            if (App.orderType != OrderType.PIZARRA
                || binding.numberPickerBlackboardType.displayedValues == null
                || binding.numberPickerBlackboardType.displayedValues.isEmpty()
            ) null
            else App.infoApp.getFilteredBlackboardTypes()[binding.numberPickerBlackboardType.value].id)

        // The switch states are stored as they stand, including any state forced by
        // updateCustomerSearchResultUI or updateAllowOtherProductsSwitch.
        bid.requestDigitalBrochure = binding.switchRequestDigitalBrochure.isChecked
        bid.requestPaperBrochure = binding.switchRequestPaperBrochure.isChecked
        bid.withOtherProduct = binding.switchRequestAllowOtherProducts.isChecked
        bid.copyOtherProduct = binding.switchRequestCopyOtherProducts.isChecked

        // A second price is stored only while the multiprecio section is visible and its switch is
        // on. The picker value indexes priceTypes, which initPrices keeps parallel to the labels.
        bid.setSelectedSecondPriceType(
            if (binding.linearMultiprecio.visibility == View.VISIBLE && binding.switchPrecio2.isChecked)
                priceTypes[binding.numberPickerPrecio2.value]
            else null)

        // manteleriaQrIncluded is meaningful only for MANTELERIA orders and is null for every
        // other type.
        bid.manteleriaQrIncluded = if(App.orderType == OrderType.MANTELERIA) binding.switchManteleriaQrIncluded.isChecked else null
        bid.requestBrochureAndQrsPrinting = binding.switchRequestBrochureAndQrsPrinting.isChecked

        // The format ids are stored only when the brochure type offers those menus; otherwise they
        // are cleared to null.
        bid.formatVisualizeId = if (brochureType?.parametros?.with_menu_format == true) {
            binding.formatVisualizeFormListField.value as Int?
        } else {
            null
        }
        bid.wineFormatVisualizeId = if (brochureType?.parametros?.with_menu_format_wine == true) {
            binding.wineFormatVisualizeFormListField.value as Int?
        } else {
            null
        }

        // Log menu_format_visualize
        val menuFVisualize = App.infoApp.cartas.menu_format_visualize.filter { it.id == bid.formatVisualizeId}
        Log.i("FORMAT_VISUALIZE", "Setting FormatVisualize: $menuFVisualize")

        // Log wine_format_visualize
        val menuWineFVisualize= App.infoApp.cartas.menu_wine_format_visualize.filter { it.id == bid.wineFormatVisualizeId}
        Log.i("FORMAT_VISUALIZE", "Setting WineFormatVisualize: $menuWineFVisualize")
    }


    /**
     * With no stored customer, a default Customer fills the fields and lists with its defaults.
     */
    private fun loadViewData() {
        val customerInformation = bid.customerInformation ?: Customer()
        binding.editTextCodigoCliente.setText(customerInformation.cod_hesa)
        binding.editTextNombreEstablecimiento.setText(customerInformation.name)
        binding.editTextNombre.setText(customerInformation.contact)
        binding.editTextEmail.setText(customerInformation.email)
        binding.editTextTelefono.setText(customerInformation.telephone)
        // The copy button's listener is attached or removed in the same branch that decides
        // whether a mobile number is shown.
        binding.editTextTelefonoWhatsApp.setText(
            if (App.infoApp.getSelectedBrochureTypeWithTelephoneMobile()) {
                // Copies the current phone text into the WhatsApp field, and saveViewData later
                // saves it from there.
                binding.imageViewCopyTelToWhatsApp.setOnClickListener{
                    binding.editTextTelefonoWhatsApp.setText(binding.editTextTelefono.text.toString())
                }
                customerInformation.telephone_mobile
            } else {
                binding.imageViewCopyTelToWhatsApp.setOnClickListener(null)
                null
            }
        )
        binding.editTextProvincia.setText(customerInformation.placeProvinceName)
        binding.editTextMunicipio.setText(customerInformation.placeLocality)
        binding.editTextCp.setText(customerInformation.placePostalCode)
        binding.editTextFullAddress.setText(customerInformation.placeFullAddress)
        binding.editTextSendProvince.setText(customerInformation.sendPlaceProvinceName)
        binding.editTextSendPlaceLocality.setText(customerInformation.sendPlaceLocality)
        binding.editTextSendPlacePostalCode.setText(customerInformation.sendPlacePostalCode)
        binding.editTextSendFullAddress.setText(customerInformation.sendPlaceFullAddress)
        binding.editTextWeb.setText(customerInformation.url)
        binding.editTextFacebook.setText(customerInformation.facebook)
        binding.editTextTwitter.setText(customerInformation.twitter)
        binding.editTextInstagram.setText(customerInformation.instagram)
        binding.editTextLocalPhone.setText(customerInformation.local_phone)
        binding.editTextTextoLibre1.setText(customerInformation.free_text_1)
        binding.editTextTextoLibre2.setText(customerInformation.free_text_2)
        binding.editTextTextoLibre3.setText(customerInformation.free_text_3)
        customerWithShowcase = customerInformation.with_showcase
        // The logo string is loaded here, but the image is drawn by the reloadLogotypeState call
        // at the end of onViewCreated.
        logotypeAsString = customerInformation.image_logo
        picosBrands = customerInformation.brands
        picosProducts = customerInformation.products
        // Runs after the brochure switches are set, since it reads both to decide whether the
        // other-products switch is forced.
        updateWithOtherProductUI()
    }

    /**
     * Shows the other-products options only when App.infoApp allows them. With a digital-only
     * request the switch is shown checked and cannot be clicked; otherwise it reflects
     * bid.withOtherProduct. Turning it off also clears the copy switch.
     */
    private fun updateWithOtherProductUI() {
        // Handle with other product visibility (to show copy other products)
        binding.allowOtherProductsContainer.apply {
            visibility = if (App.infoApp.getWithOtherProduct()) View.VISIBLE else View.GONE

            if (App.infoApp.getWithOtherProduct()) {
                binding.switchRequestAllowOtherProducts.apply {
                    // Example: digital on and paper off gives checked whatever
                    // bid.withOtherProduct says; with paper on, the stored value decides.
                    isChecked = (binding.switchRequestDigitalBrochure.isChecked && !binding.switchRequestPaperBrochure.isChecked)
                                        || bid.withOtherProduct

                    isClickable = !(binding.switchRequestDigitalBrochure.isChecked && !binding.switchRequestPaperBrochure.isChecked)

                    binding.copyOtherProductsContainer.apply{
                        // The copy container follows the stored value, not the switch, so a forced
                        // digital-only check does not reveal it by itself.
                        visibility = if (bid.withOtherProduct) View.VISIBLE else View.GONE
                    }
                    // The listener writes bid.withOtherProduct at once, so the value is current
                    // even before saveViewData runs.
                    setOnCheckedChangeListener { _, isChecked ->
                        bid.withOtherProduct = isChecked
                        binding.copyOtherProductsContainer.apply{
                            visibility = if (isChecked) View.VISIBLE else View.GONE
                        }
                        if (!isChecked) {
                            binding.switchRequestCopyOtherProducts.isChecked = false
                        }
                    }
                }
            } else {
                // With the feature disabled, the flag is forced false in `bid` and the switch
                // loses its listener.
                binding.switchRequestAllowOtherProducts.apply {
                    isChecked = false
                    binding.copyOtherProductsContainer.apply{
                        visibility = View.GONE
                    }
                    bid.withOtherProduct = false
                    setOnCheckedChangeListener(null)
                }
            }
        }
    }


    //-- LOGOTYPE --

    private fun logotypeButtonOnClickListener() {
        // The same control adds a logo when none is set and removes it when one is.
        if (logotypeAsString == null) {
            initImagePickerActivity()
        } else {
            removeLogotypeFromCustomer()
        }
    }

    /**
     * With a logo, the image shows it and only the label, now reading "remove", reacts to taps.
     * Without a logo, the image reacts to taps and opens the picker, and the label is inert.
     */
    private fun reloadLogotypeState(bitmap: Bitmap? = null) {
        val logotypeAsString = logotypeAsString
        if (logotypeAsString != null) {
            binding.imageViewAnadirLogo.setOnClickListener(null)
            if (bitmap != null) {
                binding.imageViewAnadirLogo.setImageBitmap(bitmap)
            } else {
                // Without a freshly decoded bitmap, the stored Base64 string is decoded here, as
                // happens after loadViewData or fillCustomerFields.
                val bitmapSafe = logotypeAsString.toBitmapFromBase64()
                if (bitmapSafe != null) {
                    binding.imageViewAnadirLogo.setImageBitmap(bitmapSafe)
                } else {
                    // An undecodable stored logo shows a warning icon and an alert.
                    // logotypeAsString is kept, so it is still saved and can still be removed
                    // through the label.
                    binding.imageViewAnadirLogo.setImageResource(R.drawable.ic_icon_incidencia)
                    CustomAlertDialog(
                        requireContext(),
                        getString(R.string.Atencion),
                        getString(R.string.no_se_ha_podido_cargar_el_logotipo_correctamente)
                    ).show()
                }
            }

            binding.addLogoLabel.apply {
                setText(R.string.quitar_logotipo)
                setOnClickListener { logotypeButtonOnClickListener() }
            }
        } else {
            binding.imageViewAnadirLogo.apply {
                setImageResource(R.drawable.ic_adjuntarlogo)
                setOnClickListener { logotypeButtonOnClickListener() }
            }

            binding.addLogoLabel.apply {
                setText(R.string.anadir_logotipo)
                setOnClickListener(null)
            }
        }
    }

    /**
     * Permission.readFilesPermissionCompat selects the read permission to check. Without it, the
     * request launcher reopens this method once the permission is granted.
     */
    private fun initImagePickerActivity() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Permission.readFilesPermissionCompat)
            == PackageManager.PERMISSION_GRANTED) {
            // ACTION_PICK on the external images collection, limited to image MIME types. The
            // result arrives in pickImageLauncher.
            val intent = Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            }
            pickImageLauncher.launch(intent)
        } else {
            requestReadImagesPermissionLauncher.launch(Permission.readFilesPermissionCompat)
        }
    }

    /**
     * Only the field is cleared; `bid` drops the logo when saveViewData next runs.
     */
    private fun removeLogotypeFromCustomer() {
        logotypeAsString = null
        reloadLogotypeState()
    }

    //-- NAVBAR --

    private fun updateBlackboardFormatTypeNavbarButtons() {
        // The products and prices buttons are hidden only when the selected format type has
        // with_beer false; with no selection they stay visible.
        showNavBarButton(R.id.linearLayoutNavbarProducts, bid.getSelectedBlackboardFormatType()?.with_beer ?: true)
        showNavBarButton(R.id.linearLayoutNavbarPrices, bid.getSelectedBlackboardFormatType()?.with_beer ?: true)
    }

    //-- BLACKBOARD --

    private fun initBlackBoard() {
        // The blackboard section exists only for PIZARRA orders that have at least one blackboard
        // format type.
        if (App.orderType == OrderType.PIZARRA && blackboardFormatTypesList.isNotEmpty()) {
            binding.linearBlackBoardOrientation.visibility = View.VISIBLE

            // The info button lists all blackboard format types in a text dialog.
            binding.blackBoardInfo.setOnClickListener {
                TextInfoAlertDialog(
                    requireContext(),
                    requireContext().getString(R.string.tipos_de_pizarras),
                    blackboardFormatTypesList
                ).show()
            }

            // Format types come first because both initBlackboardTypes and initBlackBoardFormats
            // show nothing until a format type is selected.
            initBlackboardFormatTypes()
            updateBlackboardFormatTypeNavbarButtons()
            initBlackboardTypes()
            initBlackBoardFormats()
        } else {
            binding.linearBlackBoardOrientation.visibility = View.GONE
        }
    }

    /**
     * Lays the format types out in rows of five equal cells. Tapping one selects it in `bid` and
     * resets the dependent type and format choices.
     */
    private fun initBlackboardFormatTypes() {
        if (blackboardFormatTypesList.isEmpty()) {
            binding.blackboardFormatTypeFilterLinearLayout.visibility = View.GONE
        } else {
            binding.blackboardFormatTypeFilterLinearLayout.visibility = View.VISIBLE

            // filasGeneradas counts the views already placed in the current row, and
            // elementosPorFila is the row capacity.
            var filasGeneradas = 0
            val elementosPorFila = 5

            var linear = LinearLayout(requireActivity())

            blackboardFormatTypesList.forEachIndexed { index, filter ->
                if (filasGeneradas == elementosPorFila) {
                    binding.blackboardFormatTypeFilterLinearLayout.addView(
                        linear,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    linear = LinearLayout(requireActivity())
                    filasGeneradas = 0
                }
                filasGeneradas++

                // Filter checkbox construction
                val blackboardView = BlackBoardView(
                    context = requireActivity(),
                    itemId = filter.id,
                    name = filter.name,
                    description = "",
                    image_on = filter.image_on,
                    image_off = filter.image_off,
                    size_icon = 1,
                    onSelect = { id ->
                        bid.setBlackboardFormatType(id)
                        true
                    }
                )

                // Define tag and check when new view is added
                blackboardView.tag = filter.id

                // OnClick event
                blackboardView.setOnClickListener { v ->
                    val clickedView = v as BlackBoardView
                    // The clicked view sits in a row, and the row sits in the outer container.
                    // Every view in every row is visited, so exactly one stays selected across
                    // rows.
                    val currentLinear = (clickedView.parent.parent) as LinearLayout
                    for (x in 0 until currentLinear.childCount) {
                        (currentLinear.getChildAt(x) as LinearLayout).let {
                            for (y in 0 until it.childCount) {
                                val blackboardSelectorView = it.getChildAt(y)
                                if (blackboardSelectorView is BlackBoardView) {
                                    // Only the clicked view updates `bid` and starts the cascade
                                    // that clears the blackboard type and format.
                                    if (clickedView.tag == blackboardSelectorView.tag) {
                                        bid.setBlackboardFormatType(v.tag as Int)
                                        blackboardFormatTypesOnChange()
                                    }
                                    blackboardSelectorView.blackBoardSelected = (clickedView.tag == blackboardSelectorView.tag)
                                }
                            }
                        }
                    }
                }

                // Selection
                blackboardView.blackBoardSelected = (bid.getSelectedBlackboardFormatType()?.id == filter.id)

                // Each view gets weight 1 and zero width, so the five cells of a row share its
                // width equally.
                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                // The margins are in pixels, not dp.
                params.setMargins(5, 5, 5, 5)

                linear.addView(blackboardView, params)
            }

            // Complete linear layout elements (if necessary)
            if (filasGeneradas % elementosPorFila > 0) {
                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (elementosPorFila - filasGeneradas % elementosPorFila).toFloat()
                )
                params.setMargins(5, 5, 5, 5)
                linear.addView(View(requireContext()), params)
            }

            binding.blackboardFormatTypeFilterLinearLayout.addView(
                linear,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * A new format type invalidates the chosen blackboard type and format, so both are cleared in
     * `bid` before their pickers are rebuilt.
     */
    private fun blackboardFormatTypesOnChange() {
        updateBlackboardFormatTypeNavbarButtons()
        bid.setSelectedBlackboardTypeIdentifier(null)
        initBlackboardTypes()
        bid.selectFormat(null)
        initBlackBoardFormats()
    }

    private fun initBlackboardTypes() {
        // With no format type selected, the type picker is hidden.
        if (bid.getSelectedBlackboardFormatType() == null) {
            binding.blackBoardTypeContainer.visibility = View.GONE
        } else {
            binding.blackBoardTypeContainer.visibility = View.VISIBLE
            val blackboardTypes = App.infoApp.getFilteredBlackboardTypes()
            if (blackboardTypes.isNotEmpty()) {
                binding.numberPickerBlackboardType.visibility = View.VISIBLE
                // Displayed values are cleared before the range changes and set afterwards, so the
                // array always matches maxValue - minValue + 1 when it is assigned.
                binding.numberPickerBlackboardType.displayedValues = null
                binding.numberPickerBlackboardType.minValue = 0
                // Safe because this branch only runs when blackboardTypes is non-empty. Value i maps to
                // filteredBlackboardTypes[i], which saveViewData relies on.
                binding.numberPickerBlackboardType.maxValue = blackboardTypes.size - 1
                binding.numberPickerBlackboardType.displayedValues = blackboardTypes.map { it.name }.toTypedArray()
                // Restores the stored type by id, matching it to its position in the filtered
                // list.
                bid.getSelectedBlackboardTypeIdentifier()?.let { blackboardTypeId ->
                    binding.numberPickerBlackboardType.value = blackboardTypes.indexOfFirst { it.id == blackboardTypeId }
                }
            } else {
                // INVISIBLE rather than GONE keeps the picker's space when there are no types.
                binding.numberPickerBlackboardType.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Lays out the filtered blackboard formats in rows four weight units wide, each format taking
     * size_icon units. Example: sizes 2, 1 and 2 fill a first row with 3 units; the next 2 would
     * make 5, so it starts a second row that gets a filler of weight 2.
     */
    private fun initBlackBoardFormats() {
        if (bid.getSelectedBlackboardFormatType() == null) {
            binding.linearBlackBoardOrientationContainer.visibility = View.GONE
        } else {
            binding.linearBlackBoardOrientationContainer.visibility = View.VISIBLE
            // Old rows are removed first, because blackboardFormatTypesOnChange rebuilds this grid
            // after every format-type change.
            binding.linearBlackBoardOrientationRowsContainer.removeAllViews()
            var linear = LinearLayout(requireActivity())
            var filasGeneradas = 0
            val elementosPorFila = 4
            for (blackboardFormat in App.infoApp.getFilteredBlackBoardFormats()) {
                // The filasGeneradas > 0 check keeps an empty row from being added when a single
                // format is wider than four units.
                if (filasGeneradas > 0 && filasGeneradas + blackboardFormat.size_icon > elementosPorFila) {
                    binding.linearBlackBoardOrientationRowsContainer.addView(
                        linear, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    linear = LinearLayout(requireActivity())
                    filasGeneradas = 0
                }
                filasGeneradas += blackboardFormat.size_icon
                // Blackboard view construction
                val blackboardView = BlackBoardView(
                    context = requireActivity(),
                    itemId = blackboardFormat.id,
                    name = blackboardFormat.name,
                    description = blackboardFormat.description,
                    image_on = blackboardFormat.image_on,
                    image_off = blackboardFormat.image_off,
                    size_icon = blackboardFormat.size_icon,
                    onSelect = { id ->
                        BrochureIntermediateData.getInstance().selectFormat(id)
                    }
                )

                // Define tag and check when new view is added
                blackboardView.tag = blackboardFormat.id

                // OnClick event
                blackboardView.setOnClickListener { _view ->
                    (_view.parent.parent as LinearLayout).let {
                        for (i in 0 until it.childCount) {
                            (it.getChildAt(i) as LinearLayout).let {
                                for (i in 0 until it.childCount) {
                                    val view = it.getChildAt(i)
                                    if (view is BlackBoardView) {
                                        if (_view.tag == view.tag) {
                                            bid.selectFormat(_view.tag as Int)
                                            // The style button appears once a format is chosen,
                                            // the PIZARRA condition that updateNavBarStyleIcons
                                            // also checks.
                                            showNavBarButton(R.id.linearLayoutStyle, bid.getSelectedFormat() != null)
                                        }
                                        view.blackBoardSelected = (_view.tag == view.tag)
                                    }
                                }
                            }
                        }
                    }
                }
                // The initial selection comes from the format stored in `bid`.
                blackboardView.blackBoardSelected = (bid.isFormatSelected(blackboardFormat.id))

                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    blackboardFormat.size_icon.toFloat()
                )
                params.setMargins(5, 5, 5, 5)

                linear.addView(blackboardView, params)
            }
            // Same filler rule as the format types, using the row total in weight units.
            if (filasGeneradas % elementosPorFila > 0) {
                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (elementosPorFila - filasGeneradas % elementosPorFila).toFloat()
                )
                params.setMargins(5, 5, 5, 5)
                linear.addView(View(requireContext()), params)
            }
            binding.linearBlackBoardOrientationRowsContainer.addView(
                linear,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }


    //-- FM VISUALIZE --


    private fun initFormatVisualize() {
        // Log menu_format_visualize
        val menuFVisualize = App.infoApp.cartas.menu_format_visualize.filter { it.id == bid.formatVisualizeId}
        Log.i("FORMAT_VISUALIZE", "Loading FormatVisualize: $menuFVisualize")

        // Log wine_format_visualize
        val menuWineFVisualize = App.infoApp.cartas.menu_wine_format_visualize.filter { it.id == bid.wineFormatVisualizeId}
        Log.i("FORMAT_VISUALIZE", "Loading WineFormatVisualize: $menuWineFVisualize")

        // UI
        binding.formatVisualizeFormListField.apply {
            // The format fields appear only when the brochure type offers those menus, and each
            // starts at the id stored in `bid`.
            if (brochureType?.parametros?.with_menu_format == true) {
                visibility = View.VISIBLE
                // Menu
                initialize(
                    label = getString(R.string.brochure_format),
                    formatVisualizeList,
                    bid.formatVisualizeId
                )
            } else {
                visibility = View.GONE
            }
        }

        // Wine
        binding.wineFormatVisualizeFormListField.apply {
            if (brochureType?.parametros?.with_menu_format_wine == true) {
                visibility = View.VISIBLE
                initialize(
                    label = getString(R.string.wine_brochure_format),
                    wineFormatVisualizeList,
                    bid.wineFormatVisualizeId
                )
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Reveals free-text fields cumulatively up to textolibre, for at most three. Example: 2 shows
     * fields 1 and 2, and field 3 keeps its layout visibility.
     */
    private fun initFreeText() {
        // A null brochure type or parameter counts as zero free texts, and the whole section is
        // hidden.
        val freeTextsCount = brochureType?.parametros?.textolibre ?: 0
        if (freeTextsCount == 0) {
            binding.linearFreeText.visibility = View.GONE
        } else {
            if (freeTextsCount >= 1) {
                binding.linearFreeText.visibility = View.VISIBLE
                binding.editTextTextoLibre1.visibility = View.VISIBLE
                if (freeTextsCount >= 2) {
                    binding.editTextTextoLibre2.visibility = View.VISIBLE
                    if (freeTextsCount >= 3) {
                        binding.editTextTextoLibre3.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The second-price picker is built even when the multiprecio section is hidden, and
     * saveViewData ignores it in that case. The picker is enabled only while its switch is on.
     */
    private fun initPrices() {
        if (brochureType?.parametros?.multiprecio != true) {
            binding.linearMultiprecio.visibility = View.GONE
        }

        binding.switchPrecio2.isChecked = bid.getSelectedSecondPriceType() != null
        UI.enableView(binding.numberPickerPrecio2, binding.switchPrecio2.isChecked)

        priceTypes.clear()
        priceNames.clear()
        // Only prices whose id matches a PriceType identifier are listed. Unmatched prices are
        // skipped from both lists, so the index alignment is kept.
        App.infoApp.cartas.precios?.forEach { price ->
            PriceType.entries.find { it.identifier == price.id }?.let {
                priceTypes.add(it)
                priceNames.add(price.name)
            }
        }

        // With no matching prices, the picker's range and labels are left unchanged.
        if (priceNames.isNotEmpty()) {
            binding.numberPickerPrecio2.minValue = 0
            binding.numberPickerPrecio2.maxValue = priceNames.size - 1
            binding.numberPickerPrecio2.displayedValues = priceNames.toTypedArray()
        }

        // The picker position is recovered by searching priceTypes for the stored second price
        // type; PriceType values are enum entries.
        binding.numberPickerPrecio2.value = priceTypes.indexOfFirst { it === bid.getSelectedSecondPriceType() }

        // The picker can be used only while the switch is on; saveViewData reads the switch to
        // decide whether to store a second price.
        binding.switchPrecio2.setOnCheckedChangeListener { _, isChecked ->
            UI.enableView(binding.numberPickerPrecio2, isChecked)
        }
    }

    /**
     * Picker 1 lists every language. When multiidioma is on, picker 2 lists "no selection"
     * followed by the same languages, so its maxValue equals the count. Example: with 3 languages,
     * picker 2 runs 0..3 and a stored secondary at index 1 gives value 2.
     */
    private fun initLanguages() {
        this.languages = App.infoApp.getLanguages()
        val languagesOptions = this.languages!!.map { it.name }
        val withOtherLanguage = brochureType?.parametros?.multiidioma == true

        if (languagesOptions.isNotEmpty()) {

            binding.numberPickerIdioma1.minValue = 0
            binding.numberPickerIdioma1.maxValue = languagesOptions.size - 1
            binding.numberPickerIdioma1.displayedValues = languagesOptions.toTypedArray()

            val primaryLanguageId = bid.getLanguageIdentifiers()?.first
            val secondaryLanguageId = bid.getLanguageIdentifiers()?.second
            primaryLanguageId?.let { primaryId -> binding.numberPickerIdioma1.value = languages?.indexOfFirst { it.id == primaryId } ?: -1 }

            if (withOtherLanguage) {
                binding.numberPickerIdioma2.minValue = 0
                binding.numberPickerIdioma2.maxValue = languagesOptions.size
                binding.numberPickerIdioma2.displayedValues = (listOf(getString(R.string.Sin_seleccion)) + languagesOptions).toTypedArray()
                secondaryLanguageId?.let { secondaryId -> binding.numberPickerIdioma2.value = (languages?.indexOfFirst { it.id == secondaryId } ?: -2) + 1 }
            } else {
                // Without multiidioma, the second-language row is hidden, and saveViewData still
                // reads picker 2, which stays at its initial value.
                binding.linearSegundIdioma.visibility = View.GONE
            }
        } else {
            // With no languages, both pickers are made invisible.
            binding.numberPickerIdioma1.visibility = View.INVISIBLE
            if(!withOtherLanguage){
                binding.linearSegundIdioma.visibility = View.GONE
            }
            binding.numberPickerIdioma2.visibility = View.INVISIBLE
        }
    }

    private fun initDigitalBrochure() {
        // The digital brochure is offered only when digital brochures are allowed and the searched
        // customer does not already have an online order.
        if(App.infoApp.getAllowDigitalBrochureSelection() && bid.configurationFragmentSearchCustomer?.order_online_id == null ) {
            // While its container is hidden or the user has never tapped it, the switch takes the
            // stored request, defaulting to true; otherwise the last tap recorded in `bid` wins.
            binding.switchRequestDigitalBrochure.apply {
                // Use stored value on view creation
                isChecked = if (
                    binding.linearLayoutDigitalBrochure.visibility != View.VISIBLE
                    || bid.requestDigitalBrochureLastClick == null
                ) {
                    bid.requestDigitalBrochure
                        ?: true // Defaults to true
                } else {
                    bid.requestDigitalBrochureLastClick!!
                }
                // Each toggle records the tap and updates the style buttons through
                // digitalBrochureSwitchChange, then refreshes the printing switch and its message.
                setOnCheckedChangeListener { _, isChecked ->
                    digitalBrochureSwitchChange(isChecked)
                    requestBrochureAndQrsPrintingUpdate()
                }
            }
        } else {
            // Unavailable: forced off and hidden, with no listener attached.
            binding.switchRequestDigitalBrochure.isChecked = false
            binding.linearLayoutDigitalBrochure.visibility = View.GONE
        }
    }

    private fun initBrochureAndQrsPrinting() {
        // The stored printing choice is applied with true as the default; it shows only when both
        // brochures are requested.
        requestBrochureAndQrsPrintingVisibility(bid.requestBrochureAndQrsPrinting ?: true)
    }

    private fun requestBrochureAndQrsPrintingUpdate() {
        // The message is shown before the visibility update, on every toggle of either brochure
        // switch.
        requestBrochureAndQrsPrintingMessage()
        requestBrochureAndQrsPrintingVisibility()
    }

    private fun requestBrochureAndQrsPrintingMessage() {
        // The printables notice appears only when both brochures are on and digital menu material
        // is allowed.
        if (binding.switchRequestDigitalBrochure.isChecked
            && binding.switchRequestPaperBrochure.isChecked
            && withDigitalMenuMaterial
        ) {
            CustomAlertDialog(
                requireActivity(),
                getString(R.string.printables),
                getString(R.string.have_requested_paper_bochure_and_digital_brochure_with_qrs_printing)
            ).show()
        }
    }

    /**
     * With both brochures requested, the printing switch is shown and set to the given value, true
     * by default. Otherwise it is hidden and mirrors the digital switch. Example: digital on and
     * paper off leave it hidden but checked, so saveViewData stores true.
     */
    private fun requestBrochureAndQrsPrintingVisibility(value: Boolean? = null) {
        binding.apply {
            if (switchRequestDigitalBrochure.isChecked && switchRequestPaperBrochure.isChecked) {
                requestBrochureAndQrsPrintingLinearLayout.visibility = View.VISIBLE
                switchRequestBrochureAndQrsPrinting.isChecked = value ?: true
            } else {
                requestBrochureAndQrsPrintingLinearLayout.visibility = View.GONE
                switchRequestBrochureAndQrsPrinting.isChecked = switchRequestDigitalBrochure.isChecked
            }
            // Runs last so that it overrides whatever the branches above set.
            checkIfSwitchRequestBrochureAndQrsPrintingMustBeBlocked()
        }
    }

    private fun checkIfSwitchRequestBrochureAndQrsPrintingMustBeBlocked() {
        // Without digital menu material, printing is forced off and the switch is disabled.
        if (!withDigitalMenuMaterial) {
            binding.switchRequestBrochureAndQrsPrinting.apply {
                isChecked = false
                isEnabled = false
            }
        }
    }


    private fun initPaperBrochure() {
        // The request label names a video brochure for VIDEO_CARTA orders and a paper brochure
        // otherwise.
        binding.paperBrochureSwitchRequestLabel.text = paperBrochureRequestLabel

        if (App.infoApp.getAllowPaperBrochureSelection()) {
            // The paper switch row is shown only when the default brochure selection may be
            // changed. initPaperBrochureByOrderOnline treats a hidden row as paper requested.
            binding.linearLayoutPaperBrochureSwitch.visibility =
                if (App.infoApp.getAllowChangeDefaultBrochureSelection()) View.VISIBLE else View.GONE

            initManteleriaQrContainer()
        }
        // Runs even when paper brochures are not allowed, because it also covers the
        // searched-customer case and the not-allowed case.
        initPaperBrochureByOrderOnline()
    }

    /**
     * The tablecloth fields appear only for MANTELERIA orders: the QR switch starts from `bid`,
     * and the preview button opens the menu URL for the typed customer code.
     */
    private fun initManteleriaQrContainer() {
        if (App.orderType == OrderType.MANTELERIA) {
            binding.switchManteleriaQrIncluded.isChecked = bid.manteleriaQrIncluded ?: false
            binding.previewButton.setOnClickListener {
                val codCliente = binding.editTextCodigoCliente.text.toString()
                // The preview uses the code currently typed, not the saved one, and an empty code
                // shows an alert instead of opening anything.
                if (codCliente.isNotEmpty()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            TuBarApiService.getUrlMenuManteleria(codCliente)
                        )
                    )
                } else {
                    CustomAlertDialog(
                        requireActivity(),
                        getString(R.string.Atencion),
                        getString(R.string.CodigoClienteVacio)
                    ).show()
                }
            }
            binding.textViewManteleriaSupportText.text =
                App.infoApp.validaciones.manteleria_support_text
        } else {
            binding.manteleriaFields.visibility = View.GONE
        }
    }

    /**
     * A customer with an online order forces paper on with the switch hidden and no listener.
     * Otherwise, a hidden switch row means paper, a recorded tap wins, and else paper defaults off
     * when digital is on and the default may change. Example: no tap and digital on give false.
     */
    private fun initPaperBrochureByOrderOnline() {
        // If the selected customer have order_online_id
        bid.configurationFragmentSearchCustomer?.order_online_id?.let {
            binding.switchRequestPaperBrochure.isChecked = true
            binding.paperBrochureSwitchContainer.visibility = View.GONE
        } ?: run {
            if (App.infoApp.getAllowPaperBrochureSelection()) {
                val digitalChecked = binding.switchRequestDigitalBrochure.isChecked
                val paperChecked = if (binding.linearLayoutPaperBrochureSwitch.visibility == View.GONE)
                    true
                else {
                    if (bid.requestPaperBrochureLastClick != null)
                        bid.requestPaperBrochureLastClick!!
                    else if (App.infoApp.getAllowChangeDefaultBrochureSelection() && digitalChecked)
                        false
                    else true
                }
                binding.switchRequestPaperBrochure.apply {
                    isChecked = paperChecked
                    // Each toggle records the tap, updates the style button, rebuilds the print
                    // formats, then refreshes the printing switch and the style icons.
                    setOnCheckedChangeListener { _, isChecked ->
                        paperBrochureSwitchChange(isChecked)
                        requestBrochureAndQrsPrintingUpdate()
                        updateNavBarStyleIcons()
                    }
                }
            } else {
                // Paper not allowed: forced off and its block hidden.
                binding.switchRequestPaperBrochure.isChecked = false
                binding.linearLayoutPaperBrochure.visibility = View.GONE
            }
        }
    }

    private fun initFormatoDeImpresion() {
        // Print formats are offered only with paper requested and a non-empty
        // menu_format_print_ids. The row is rebuilt from scratch whenever the paper switch
        // changes.
        if (binding.switchRequestPaperBrochure.isChecked &&
            App.infoApp.getSelectedBrochureType()?.parametros?.menu_format_print_ids?.isNotEmpty() == true
        ) {
            // For every available format
            binding.formatoImpresionContainer.visibility = View.VISIBLE
            binding.formatoImpresionLinearLayout.removeAllViews()
            for (item in App.infoApp.getMenuFormatPrints()) {
                // Blackboard view construction
                val blackboardView = BlackBoardView(
                    context = requireActivity(),
                    itemId = item.id,
                    name = item.name,
                    description = item.description ?: "",
                    image_on = item.image_on,
                    image_off = item.image_off,
                    size_icon = 1,
                    onSelect = { id ->
                        bid.setMenuFormatPrintId(id)
                    }
                )

                // Define tag and check when new view is added
                blackboardView.tag = item.id

                // OnClick event
                blackboardView.setOnClickListener { _view ->
                    val blackboardSelector = _view as BlackBoardView

                    // The tapped id is stored first, so the style-button check in the loop sees
                    // the new selection.
                    bid.setMenuFormatPrintId(blackboardSelector.tag as Int)

                    // Unselects other buttons
                    (blackboardSelector.parent as LinearLayout).let {
                        for (i in 0 until it.childCount) {
                            // Only BlackBoardView cells are added to this row, so the cast holds
                            // for every child.
                            val _child = it.getChildAt(i) as BlackBoardView
                            _child.blackBoardSelected = (_child.tag == blackboardSelector.tag)
                            showNavBarButton(R.id.linearLayoutStyle, bid.getSelectedMenuFormatPrintId() != null)
                        }
                    }
                }

                // A cell starts selected only when a print format is stored and it matches this
                // item.
                blackboardView.blackBoardSelected = (
                    bid.getSelectedMenuFormatPrintId() != null && bid.getSelectedMenuFormatPrintId() == item.id
                )
                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                params.setMargins(5, 5, 5, 5)
                // Unlike the blackboard grids, these formats share a single row with equal
                // weights.
                binding.formatoImpresionLinearLayout.addView(blackboardView, params)
            }
        } else {
            binding.formatoImpresionContainer.visibility = View.GONE
        }
    }


    //-- OTHERS

    // Texto libre (debajo del título para pizarras y mantelería, en la contraportada para el resto)
    private val freeText: String
        get() = when (App.orderType) {
            // Blackboard and tablecloth orders place the free text under the title; every other
            // order type places it on the back cover.
            OrderType.PIZARRA,
            OrderType.MANTELERIA -> getString(R.string.texto_libre_debajo_del_titulo)
            else -> getString(R.string.texto_libre_esta_informaci_n_se_mostrar_en_la_contraportada)
        }

    private val paperBrochureRequestLabel: String
        get() {
            // VIDEO_CARTA is the only order type that uses the video wording.
            return if (App.orderType == OrderType.VIDEO_CARTA)
                String.format(
                    getString(R.string.solicitar_label),
                    getString(R.string.carta_en_formato_video)
                )
            else
                String.format(
                    getString(R.string.solicitar_label),
                    getString(R.string.carta_impresa_en_papel)
                )
        }

    private fun updateAllowOtherProductsSwitch() {
        // A digital-only request forces the other-products switch on and makes it read-only. Any
        // other combination makes it clickable again without changing its state.
        if (binding.switchRequestDigitalBrochure.isChecked && !binding.switchRequestPaperBrochure.isChecked) {
            // The switch for allow other product must be set automatically to true and disabled (it's a readonly field)
            binding.switchRequestAllowOtherProducts.apply {
                isChecked = true
                isClickable = false
            }
        } else {
            binding.switchRequestAllowOtherProducts.apply {
                isClickable = true
            }
        }
    }

    /**
     * The tap is recorded in `bid` so initDigitalBrochure restores it after the view is rebuilt.
     * Turning digital off also clears the chosen digital style.
     */
    private fun digitalBrochureSwitchChange(isChecked: Boolean) {
        bid.requestDigitalBrochureLastClick = isChecked
        showNavBarButton(R.id.linearLayoutStyleOnline, isChecked)
        if (!isChecked) {
            bid.selectStyleDigital(null)
        }
        updateAllowOtherProductsSwitch()
    }

    private fun paperBrochureSwitchChange(isChecked: Boolean) {
        bid.requestPaperBrochureLastClick = isChecked

        // A paper-style button is still needed when a digital PDF is produced, even without paper.
        // Example: paper off but getWithDigitalPdf() true keeps the button and the chosen style.
        val _withPaperPdfChecked = isChecked || App.infoApp.getWithDigitalPdf()
        showNavBarButton(R.id.linearLayoutStyle, _withPaperPdfChecked)

        if (!_withPaperPdfChecked) {
            bid.selectStyle(null)
        }
        // The print formats depend on the paper switch, so they are rebuilt on every change.
        initFormatoDeImpresion()
        updateAllowOtherProductsSwitch()
    }

    /**
     * Delegates to the host OrderActivity, the same cast that onCreateView relies on.
     */
    private fun showNavBarButton(linearLayoutBtnId: Int, show: Boolean = true) {
        (activity as OrderActivity).showNavBarButton(linearLayoutBtnId, show)
    }

    /**
     * The paper style button needs three things together: paper or digital PDF enabled, a chosen
     * blackboard format for PIZARRA orders, and a print format chosen when the brochure type lists
     * any. The online style button follows only the digital switch.
     */
    private fun updateNavBarStyleIcons() {
        val enabledPaperPdf = binding.switchRequestPaperBrochure.isChecked || App.infoApp.getWithDigitalPdf()
        val formatSelected = if (App.orderType == OrderType.PIZARRA) bid.getSelectedFormat() != null else true
        val menuFormatPrintSelected = App.infoApp.getSelectedBrochureType()?.parametros?.menu_format_print_ids?.isNotEmpty() != true ||
                                        bid.getSelectedMenuFormatPrintId() != null
        showNavBarButton(R.id.linearLayoutStyle, enabledPaperPdf && formatSelected && menuFormatPrintSelected)
        showNavBarButton(R.id.linearLayoutStyleOnline, binding.switchRequestDigitalBrochure.isChecked)
    }

    /**
     * The target field set is recorded before any permission prompt, so the later result fills the
     * right address block.
     */
    private fun getLocation(getLocationType: GetLocationType = GetLocationType.CUSTOMER_LOCATION) {
        this.locationType = getLocationType
        if (ContextCompat.checkSelfPermission(requireActivity(), ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startListeningToLocation()
        } else {
            requestAccessFineLocationPermissionLauncher.launch(ACCESS_FINE_LOCATION)
        }
    }

    private fun startListeningToLocation() {
        // If the permission is still missing, a request is launched, and a grant comes back into
        // this method through the launcher.
        if (ContextCompat.checkSelfPermission(requireActivity(), ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestAccessFineLocationPermissionLauncher.launch(ACCESS_FINE_LOCATION)
        }
        // A non-null CustomLocation.locationManager makes this return at once, so repeated taps
        // register no second listener while a manager is still held.
        if (CustomLocation.locationManager != null) {
            return
        }

        CustomLocation.locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The listener and manager are kept in CustomLocation, which onPause and each outcome
        // below hand to locationDispose().
        CustomLocation.locationListenerNetwork = object : LocationListener {

            // The first fix ends the request: the shared location state is disposed and the
            // progress dismissed before the fix is reverse-geocoded into at most one address.
            override fun onLocationChanged(location: Location) {
                CustomLocation.locationDispose()
                progressDialog.dismiss()
                Log.i("LOCATION", String.format(getString(R.string.network_location_changed_x), location.toString()))
                // On API 33 and later, Geocoder delivers its result to a callback. The handling is
                // relaunched on the main dispatcher because it shows a dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Geocoder(requireActivity(), Locale.getDefault()).getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                    ) { addresses ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            finishGetLocationProcess(addresses)
                        }
                    }
                } else {
                    // The older call is blocking, so it runs on IO. A null result or an I/O
                    // failure is only logged, and the timeout reports the failure.
                    val geocoder = Geocoder(requireActivity())
                    lifecycleScope.launch(Dispatchers.Main) {
                        val addresses = withContext(Dispatchers.IO) {
                            try {
                                @Suppress("DEPRECATION")
                                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            } catch (e: IOException) {
                                null
                            }
                        }
                        addresses?.let {
                            finishGetLocationProcess(it)
                        } ?: Log.i("LOCATION", getString(R.string.location_not_found))
                    }
                }
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
                Log.i("LOCATION", "Network StatusChanged")
            }

            override fun onProviderEnabled(provider: String) {
                Log.i("LOCATION", "Network ProviderEnabled")
            }

            // A disabled network provider aborts the request and asks the user to turn location
            // on.
            override fun onProviderDisabled(provider: String) {
                CustomLocation.locationDispose()
                progressDialog.dismiss()
                Log.i("LOCATION", "Network ProviderDisabled")
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.Atencion),
                    getString(R.string.activa_la_ubicacion)
                ).show()
            }
        }

        // addressList doubles as the success marker: it is reset here, set only by
        // finishGetLocationProcess for a non-empty list, and checked by the timeout below.
        CustomLocation.addressList = null
        progressDialog.show()

        // A zero interval and zero distance ask for the earliest network fix; the listener stops
        // after the first one.
        CustomLocation.locationManager?.let { locationManager ->
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0L,
                0f,
                CustomLocation.locationListenerNetwork!!
            )

            Log.i("LOCATION", "Network listening")
        }


        // After LOCATION_WAITING_TIME, a still-null addressList aborts the request and shows a
        // failure. This includes the case where geocoding returned no address, because that case
        // is only logged. When a result did arrive, the timeout does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(CustomLocation.LOCATION_WAITING_TIME)
            if (CustomLocation.addressList == null) {
                progressDialog.dismiss()
                CustomLocation.locationDispose()
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.Atencion),
                    getString(R.string.no_se_ha_podido_obtener_la_ubicacion)
                ).show()
            }
        }
    }

    /**
     * Only a non-empty list counts as success; the user is then asked whether to use the first
     * address, and nothing changes unless they accept.
     */
    internal fun finishGetLocationProcess(addressList: List<Address>) {
        if (addressList.isNotEmpty()) {
            CustomLocation.addressList = addressList
            val currentAddress = addressList.first()
            // Accepting copies the address into the field set chosen by locationType; cancelling
            // leaves the fields as they were.
            CustomAlertDialog(
                requireActivity(),
                getString(R.string.do_you_want_to_use_the_following_location),
                String.format("%s", currentAddress.getAddressLine(0) ?: ""),
                { updateLocationViewData(currentAddress) }, {}
            ).show()
            Log.i("LOCATION", CustomLocation.addressList.toString())
        } else {
            Log.i("LOCATION", getString(R.string.location_not_found))
        }
    }

    /**
     * The geocoder's subAdminArea goes into the province field, and its first address line becomes
     * the full address.
     */
    private fun updateLocationViewData(address: Address) {
        when (locationType) {
            GetLocationType.CUSTOMER_LOCATION -> {
                binding.editTextProvincia.setText(address.subAdminArea)
                binding.editTextMunicipio.setText(address.locality)
                binding.editTextCp.setText(address.postalCode)
                binding.editTextFullAddress.setText(address.getAddressLine(0))
            }
            GetLocationType.CUSTOMER_CUSTOM_LOCATION -> {
                binding.editTextSendProvince.setText(address.subAdminArea)
                binding.editTextSendPlaceLocality.setText(address.locality)
                binding.editTextSendPlacePostalCode.setText(address.postalCode)
                binding.editTextSendFullAddress.setText(address.getAddressLine(0))
            }
        }
    }

    /**
     * Copies a searched customer into the fields and lists, like loadViewData, but leaves the send
     * address fields as they are. It also redraws the logo.
     */
    private fun fillCustomerFields(customer: Customer) {
        binding.editTextCodigoCliente.setText(customer.cod_hesa)
        binding.editTextNombreEstablecimiento.setText(customer.name)
        binding.editTextNombre.setText(customer.contact)
        binding.editTextEmail.setText(customer.email)
        binding.editTextTelefono.setText(customer.telephone)
        binding.editTextTelefonoWhatsApp.setText(
            if (App.infoApp.getSelectedBrochureTypeWithTelephoneMobile()) {
                customer.telephone_mobile
            } else {
                null
            }
        )
        binding.editTextProvincia.setText(customer.placeProvinceName)
        binding.editTextMunicipio.setText(customer.placeLocality)
        binding.editTextCp.setText(customer.placePostalCode)
        binding.editTextFullAddress.setText(customer.placeFullAddress)
        binding.editTextWeb.setText(customer.url)
        binding.editTextFacebook.setText(customer.facebook)
        binding.editTextTwitter.setText(customer.twitter)
        binding.editTextInstagram.setText(customer.instagram)
        binding.editTextLocalPhone.setText(customer.local_phone)
        binding.editTextTextoLibre1.setText(customer.free_text_1)
        binding.editTextTextoLibre2.setText(customer.free_text_2)
        binding.editTextTextoLibre3.setText(customer.free_text_3)
        customerWithShowcase = customer.with_showcase
        logotypeAsString = customer.image_logo
        picosBrands = customer.brands
        picosProducts = customer.products
        reloadLogotypeState()

        // Update customerHesa with the current selected customer, to control lost-focus for
        // next customer code fields (to remove picos brands, if value change)
        customerHesa = binding.editTextCodigoCliente.text.toString()
    }

    // Request to get order beers
    private fun getOrderBeers(orderId : Int) {
        // The request runs in the activity's lifecycle scope, not the fragment's. The blocking
        // call is wrapped in withContext on IO, and the result is handled back on the main
        // dispatcher.
        val context = requireActivity()
        // Service GET
        context.lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()

            val response = withContext(Dispatchers.IO) { GetOrderBeersRequest(orderId)() }

            // A null response, a null body or an unsuccessful status all count as failure and show
            // the server-error alert.
            val order = if (response != null && response.body() != null && response.isSuccessful)
                response.body()?.order
            else null

            if (order != null) { //OK
                copyOrderBeers(order)
            } else { //KO
                CustomAlertDialog(
                    context,
                    context.getString(R.string.Atencion),
                    context.getString(R.string.error_de_servidor)
                ).show()
            }
            // Reached after both the copy and the error alert, so the progress dialog closes in
            // either case.
            progressDialog.dismiss()
        }
    }

    /**
     * Loads the copied order into `bid` in a set order: the order lines, then a refresh of the
     * price controls, a reset to the initial brands and products before the order's own brands,
     * the price flag, the highlighted product when both ids exist, and finally the copyBeer flag.
     */
    private fun copyOrderBeers(order: GetBeerOrderResponse) {
        bid.loadOrderLines(
            orderLines = order.orderLines.map { it.toOrderLine() }
        )

        // The second price type is read again right after loadOrderLines, so the switch and picker
        // show whatever `bid` holds now.
        binding.switchPrecio2.apply {
            isChecked = bid.getSelectedSecondPriceType() != null
        }

        binding.numberPickerPrecio2.apply {
            value = priceTypes.indexOfFirst { it === bid.getSelectedSecondPriceType() }
        }

        // Reset previous selection of other product
        bid.resetToInitialBrandsAndProducts()

        // Load site beers
        bid.loadOrderBeers(order.brands.map { it.toItemSaveOrRecoverOrder() }, order.product_publicity_id)

        // Taken from the copied order as it stands, replacing any earlier value.
        bid.withoutPriceBeer = order.without_price_beer

        // Load highlight product
        if (order.brand_publicity_id != null && order.product_publicity_id != null) {
            // A product is highlighted only when the order has both a brand and a product
            // publicity id.
            bid.highlightProduct(Pair(order.brand_publicity_id, order.product_publicity_id))
        }

        bid.copyBeer = true
    }

    /**
     * For a customer with an online order, when digital brochures are allowed, this shows the
     * result panel and wires the copy, edit and demand controls. It then forces digital off and
     * paper on, with both switches hidden. Otherwise it hides the edit and demand buttons and the
     * panel.
     */
    private fun updateCustomerSearchResultUI() {
        val customer = bid.configurationFragmentSearchCustomer

        var customerSearchResultContainerVisibility = false

        // If the selected customer have order_online_id
        if (App.infoApp.getAllowDigitalBrochureSelection() && customer?.order_online_id != null) {
            customerSearchResultContainerVisibility = true

            binding.customerSearchResultLabel.apply {
                text = getString(R.string.este_cliente_ya_dispone_de_una_carta_online)
            }

            // Copying other products is offered only when the feature exists and other products
            // are allowed; otherwise the copy flag is cleared in `bid`.
            binding.copyOtherProductsContainer.visibility = if (App.infoApp.getWithOtherProduct() && binding.switchRequestAllowOtherProducts.isChecked)
                View.VISIBLE
            else
                View.GONE

            if (App.infoApp.getWithOtherProduct() && binding.switchRequestAllowOtherProducts.isChecked) {
                binding.switchRequestCopyOtherProducts.apply {
                    isChecked = bid.copyOtherProduct
                    setOnCheckedChangeListener { _, isChecked ->
                        bid.copyOtherProduct = isChecked
                    }
                }
            } else {
                binding.switchRequestCopyOtherProducts.apply {
                    isChecked = false
                    bid.copyOtherProduct = false
                    setOnCheckedChangeListener(null)
                }
            }


            binding.editDigitalBrochureButton.apply {
                // The edit link appears only when the customer owns the online order and an edit
                // URL exists; it opens that URL in an ACTION_VIEW intent.
                if (customer.is_owner_order_online == true && customer.url_edit_order_online != null) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(customer.url_edit_order_online)
                            }
                        )
                    }
                } else {
                    visibility = View.GONE
                    setOnClickListener(null)
                }
            }

            // Update demand button
            updateDemandOrderBrandQrsButtonUI(true)

            // The selected customer already has an online order, so:
            // uncheck and hide the digital brochure switch,
            // check the paper brochure switch and hide its container
            binding.switchRequestDigitalBrochure.isChecked = false
            // Changing these switches also runs their change listeners when they are attached and
            // the state changes. After a search that records the last taps in `bid` and updates
            // the style buttons.
            binding.linearLayoutDigitalBrochure.visibility = View.GONE
            binding.switchRequestPaperBrochure.isChecked = true
            binding.paperBrochureSwitchContainer.visibility = View.GONE

        } else {
            binding.editDigitalBrochureButton.apply {
                visibility = View.GONE
                setOnClickListener(null)
            }

            // Update demand button
            updateDemandOrderBrandQrsButtonUI(false)
        }

        // The result panel is visible only in the online-order branch above.
        binding.customerSearchResultContainer.apply {
            visibility = if (customerSearchResultContainerVisibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * The demand button appears only with the result panel shown, a customer whose can_demand_qr
     * is true, and no demand made yet. The method is internal so the dialog's listener can call it
     * again after a demand and hide the button.
     */
    internal fun updateDemandOrderBrandQrsButtonUI(customerSearchResultContainerVisibility: Boolean) {
        binding.demandOrderBrandQrsButton.apply {
            val visible = customerSearchResultContainerVisibility && bid.configurationFragmentSearchCustomer?.can_demand_qr == true && bid.brandQrsDemanded == false
            if (visible) {
                setOnClickListener {
                    bid.configurationFragmentSearchCustomer?.order_online_id?.let { orderOnlineId ->
                        App.infoApp.getSelectedBrochureType()?.let { brochureType ->
                            DemandBrandQrsAlertDialog(
                                context,
                                orderOnlineId,
                                brochureType.id,
                                // Marks the demand done and re-runs this method, which hides
                                // the button. Picking a new customer resets the flag.
                                listener = DemandOrderBrandQrsListener(this@ConfigurationFragment, customerSearchResultContainerVisibility)
                            ).show()
                        }
                    }
                }
            } else {
                // When hidden, the click listener is removed as well, so the button cannot start a
                // second demand.
                setOnClickListener(null)
            }
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
