/*
 * Shows one promotion from App.infoApp as an order form: support switches, a language picker that
 * drives the promotion image, dynamic attribute fields, customer data, an optional logo and, when
 * enabled, brochure dates and weekday switches. Support and attribute views are created at runtime
 * with generated ids, stored in supportViewIds and attributeViewIds. Validation, request building
 * and brochure storage look the views up again by those ids. When opened from an order, the
 * fragment edits the shared BrochureIntermediateData list instead of sending. One launcher serves
 * all image picks, and lastImageAttibuteViewClickId decides whether a result goes to an attribute
 * field or to the logo.
 */
package com.zennelio.tubar.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.CUSTOMER_CODE
import com.zennelio.tubar.activities.CUSTOMER_NAME
import com.zennelio.tubar.activities.CustomerSearchActivity
import com.zennelio.tubar.activities.ImageZoomActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.RETURN_CUSTOMER
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.common.Image
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.common.LOGO_MAX_SIZE_BYTES
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.FragmentOrderPromotionBinding
import com.zennelio.tubar.enums.AttributeType
import com.zennelio.tubar.enums.PromotionAttributeType.LOGOTIPO
import com.zennelio.tubar.extensions.asPNGBase64Encoded
import com.zennelio.tubar.extensions.toBitmapFromBase64
import com.zennelio.tubar.managers.FileManager
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.model.infoapp.DynamicAttribute
import com.zennelio.tubar.model.infoapp.PromotionInfo
import com.zennelio.tubar.model.infoapp.PromotionLanguage
import com.zennelio.tubar.model.infoapp.PromotionSupport
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.requests.OrderPromotionAttribute
import com.zennelio.tubar.requests.OrderPromotionCustomerRequest
import com.zennelio.tubar.requests.OrderPromotionEmailRequest
import com.zennelio.tubar.requests.OrderPromotionSaveRequest
import com.zennelio.tubar.requests.OrderPromotionSupportRequest
import com.zennelio.tubar.responses.OrderPromotionSaveResponse
import com.zennelio.tubar.viewmodels.fragments.OrderPromotionFragmentViewModel
import com.zennelio.tubar.views.DateLinearLayout
import com.zennelio.tubar.views.FormImageField
import com.zennelio.tubar.views.FormImageFieldListener
import com.zennelio.tubar.views.FormListField
import com.zennelio.tubar.views.FormTextField
import com.zennelio.tubar.views.ListItem
import com.zennelio.tubar.views.PromotionSupportLinearLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Bundle argument keys for the fragment
private const val ARG_PROMOTION_ID = "arg_promotion_id"
private const val ARG_FROM_ORDER = "arg_from_order"

class OrderPromotionFragment : Fragment() {
    /**
     * True when the fragment is opened from an order. The screen then edits the brochure list
     * instead of sending, and the image follows the brochure's language.
     */
    private var fromOrder: Boolean = false
    private var _binding: FragmentOrderPromotionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    val binding get() = _binding!!

    /**
     * Set in onViewCreated only when the promotion id is found. loadViewData and every later step
     * depend on it being set.
     */
    private lateinit var promotion: PromotionInfo
    /**
     * Records whether the pending request is a preview, so the response handler opens the PDF
     * instead of showing the success dialog.
     */
    private var preview = false
    /**
     * Holds the customer chosen on the search screen. It is cleared when the code field loses
     * focus while holding a different code.
     */
    private var customer: Customer? = null
    /**
     * True only when both the login and the promotion allow the online menu. It gates the date
     * pickers, the weekday switches and the matching request fields.
     */
    private var showDigitalBrochureFields: Boolean = false

    /**
     * Created on first use; building it needs the fragment to be attached, because of
     * requireContext.
     */
    private val progressDialog by lazy { ProgressAlertDialog(requireContext()) }

    /**
     * Holds the first brochure promotion with this id, or null when the promotion is not in the
     * brochure yet. It is resolved lazily, so it reads promotionId after onCreate has set it.
     */
    private val storedPromotion: MenuPromotion? by lazy {
        BrochureIntermediateData.getInstance().promotions?.firstOrNull { it.promotion_id == promotionId }
    }

    private var promotionId: Int = 0
    /**
     * Holds the current save subscription, which onDestroyView disposes.
     */
    private var  disposable: Disposable? = null

    /**
     * Maps a support id to the generated id of its switch layout. A repeated support id overwrites
     * the earlier entry.
     */
    private val supportViewIds = HashMap<Int, Int>()
    /**
     * Maps an attribute id to a pair of (generated view id, attribute type id). The type id
     * decides how getAttributesValues reads the view.
     */
    private val attributeViewIds = HashMap<Int, Pair<Int, Int>>()

    /**
     * Handles the search screen's result. On RESULT_OK with a Customer extra the form is filled;
     * any other outcome leaves the form unchanged.
     */
    private val searchCustomerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            result?.data?.let { data ->
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra(RETURN_CUSTOMER, Customer::class.java)
                } else data.getSerializableExtra(RETURN_CUSTOMER) as? Customer)?.let { customer ->
                    fillCustomerFields(customer)
                }
            }
        }
    }

    /**
     * Holds the view id of the image attribute field that started the last pick, or null when the
     * pick is for the logo.
     */
    private var lastImageAttibuteViewClickId: Int? = null

    /**
     * Routes a picked image. With a stored attribute view id, the image loads into that
     * FormImageField with no size limit, and it is dropped if the view is no longer found. Without
     * a stored id, the image becomes the logo, limited to LOGO_MAX_SIZE_BYTES.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            result?.data?.data?.let { uri ->
                lastImageAttibuteViewClickId?.let { attributeViewId ->
                    requireActivity().findViewById<LinearLayout>(attributeViewId)?.let { formImageField ->
                        processImageFile(uri, callback = (formImageField as FormImageField)::loadAttributeImageView)
                    }
                    // Cleared once used; initImagePickerActivity sets it again before each launch.
                    lastImageAttibuteViewClickId = null
                } ?: run {
                    // Logotype limited to 10 MB
                    processImageFile(uri, LOGO_MAX_SIZE_BYTES, callback = ::loadLogotypeFromCustomer)
                }
            }
        }
    }

    /**
     * This fragment-scoped view model keeps the language index, the logo string and the dates when
     * the view is recreated.
     */
    private val viewModel: OrderPromotionFragmentViewModel by viewModels()

    /**
     * Reads the promotion id and the origin flag written by newInstance. Without arguments they
     * keep 0 and false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            promotionId = it.getInt(ARG_PROMOTION_ID)
            fromOrder = it.getBoolean(ARG_FROM_ORDER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderPromotionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The logo block starts hidden; initLogoFields shows it only if the promotion has a
        // LOGOTIPO attribute.
        binding.logoLinearLayout.visibility = GONE
        // The code field stays editable unless the login explicitly blocks it; a missing login
        // also leaves it enabled.
        binding.planhetCodeEditText.isEnabled = App.login?.customer_code_blocked != true
        // If no promotion has this id, only an alert is shown, and none of the form or its button
        // listeners is built.
        App.infoApp.carteleria?.promociones?.firstOrNull { it.id == promotionId }?.let { promotionInfo ->
            this.promotion = promotionInfo
            showDigitalBrochureFields = App.login?.with_show_menu_online == true && promotionInfo.show_menu_online
            loadViewData()
        } ?: run {
            CustomAlertDialog(requireContext(), getString(R.string.Atencion), getString(R.string.no_se_ha_podido_cargar_los_datos)).show()
        }

        binding.apply {
            // From an order: show the back arrow and the brochure button, and hide the sections
            // used only for direct orders.
            if (fromOrder) {
                backLinearLayout.visibility = VISIBLE
                // Back restores the parent activity's title before popping this fragment; the cast
                // requires that activity to be an OrderActivity.
                backImageView.setOnClickListener {
                    (requireActivity() as OrderActivity).apply {
                        setTitleTextView(getString(R.string.promociones))
                    }
                    parentFragmentManager.popBackStack()
                }
                hideFromOrderLeftLinearLayout.visibility = GONE
                hideFromOrderRightLinearLayout.visibility = GONE
                addEditPromotionBtn.apply {
                    // The label depends on whether this promotion is already in the brochure.
                    text = if (storedPromotion != null) getString(R.string.guardar_cambios) else getString(R.string.add_to_brochure)
                    visibility = VISIBLE
                    setOnClickListener {
                        // For an existing entry, the entry is replaced in place by a copy holding
                        // the current attribute values. If the entry has left the list, indexOf
                        // returns -1 and nothing changes.
                        storedPromotion?.let {
                            val index = BrochureIntermediateData.getInstance().promotions?.indexOf(it) ?: -1
                            if (index > -1) {
                                BrochureIntermediateData.getInstance().promotions?.set(index,it.copy(attributes = getAttributesValues()))
                            }
                        } ?: run {
                            // For a new entry, the list is created on first use and this promotion
                            // is appended with its title, brand and attribute values.
                            if (BrochureIntermediateData.getInstance().promotions == null) {
                                BrochureIntermediateData.getInstance().promotions = ArrayList()
                            }
                            BrochureIntermediateData.getInstance().promotions?.add(
                                MenuPromotion(
                                   promotion_name = promotion.title,
                                   brand_name = promotion.brand_name,
                                   promotion_id = promotionId,
                                   attributes = getAttributesValues()
                               )
                            )
                        }
                        // With a null name and the inclusive flag, every back stack entry is
                        // popped, not just this fragment.
                        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
            } else {
                // Direct order: no back arrow or brochure button, and the order-only sections are
                // shown.
                backLinearLayout.visibility = GONE
                hideFromOrderLeftLinearLayout.visibility = VISIBLE
                addEditPromotionBtn.visibility = GONE
                hideFromOrderRightLinearLayout.visibility = VISIBLE
            }
        }
    }

    /**
     * If the request is still running, its progress dialog is dismissed here. Disposing stops the
     * handlers, and they would otherwise be the ones to dismiss it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.let {
            if (!it.isDisposed) progressDialog.dismiss()
            it.dispose()
        }
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A grant for either image permission code reopens the picker; a denial or an empty result
        // does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            IMAGE_PERMISSION_READ_EXTERNAL_STORAGE_CODE, IMAGE_PERMISSION_READ_MEDIA_IMAGES_CODE -> {
                if (grantResults.firstOrNull() ==  PackageManager.PERMISSION_GRANTED) {
                    initImagePickerActivity()
                }
            }
        }
    }

    /**
     * Checks the file size, then decodes the image and encodes it as PNG Base64 on a worker
     * thread. The callback then receives the string and the bitmap on the main thread, while a
     * progress dialog covers the work. A null maxSize means no limit. A size that cannot be
     * determined shows the failure alert, and nothing is read.
     */
    private fun processImageFile(uri: Uri, maxSize: Long? = null, callback: (String, Bitmap) -> Unit) {
        FileManager.getFileSizeFromUri(uri)?.let { size ->
            maxSize?.let {
                // The test is strictly greater, so a file exactly at the limit passes. Example: a
                // 3,000,000-byte file against a 2,000,000-byte limit shows the alert, which quotes
                // the limit through Image.bytesToMegas, and returns before decoding.
                if (size > maxSize) {
                    CustomAlertDialog(
                        requireContext(),
                        getString(R.string.Atencion),
                        String.format(
                            getString(R.string.la_imagen_seleccionada_no_puede_tener_un_tamano_mayor_a),
                            Image.bytesToMegas(maxSize)
                        )
                    )
                        .show()
                    return
                }
            }

            // Shown before the thread starts. Every later path dismisses it: success, a null
            // encoding, a callback exception or an uncaught worker error.
            progressDialog.show()

            Thread {
                // Decoding and encoding run off the main thread; anything thrown here reaches the
                // handler installed below.
                val bitmap = Image.uriToBitmap(requireActivity(), uri)
                val imageAsString = bitmap.asPNGBase64Encoded()

                // The callback updates views, so it runs back on the main looper.
                Handler(Looper.getMainLooper()).post {
                    try {
                        // A null encoding is turned into an exception, so it shares the failure
                        // alert with errors thrown by the callback.
                        callback(
                            imageAsString ?: throw Exception(),
                            bitmap
                        )
                        progressDialog.dismiss()
                    } catch (e: Exception) {
                        progressDialog.dismiss()
                        CustomAlertDialog(
                            requireContext(),
                            getString(R.string.Atencion),
                            getString(R.string.no_se_ha_podido_anadir_la_imagen_seleccionada)
                        )
                            .show()
                    }
                }
            }.apply {
                // A per-thread handler stops a worker exception from reaching the default handler,
                // which would end the process; the exception is printed and the failure alert is
                // shown on the main thread.
                uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, ex ->
                    ex.printStackTrace()
                    // The fragment may be detached by the time this runs, so the alert appears
                    // only while a context is still available.
                    Handler(Looper.getMainLooper()).post {
                        progressDialog.dismiss()
                        context?.let { ctx ->
                            CustomAlertDialog(
                                ctx,
                                getString(R.string.Atencion),
                                getString(R.string.no_se_ha_podido_anadir_la_imagen_seleccionada)
                            )
                                .show()
                        }
                    }
                }
                // Starts the thread only after the handler is installed, so no worker exception
                // bypasses it.
                start()
            }
        } ?: run {
            // Reached when the file size cannot be read from the URI; nothing is loaded.
            CustomAlertDialog(
                requireContext(),
                getString(R.string.Atencion),
                getString(R.string.no_se_ha_podido_anadir_la_imagen_seleccionada)
            ).show()
        }
    }

    /**
     * Builds the form in a fixed order: supports, languages, customer fields, dynamic attributes
     * and logo, then the image, the brochure fields and the weekday label. Button listeners are
     * wired last.
     */
    private fun loadViewData() {
        promotion.let {
            loadSupports(it.supports)
            loadLanguages(it.languages)
            initCustomerFields()
            loadAttributes(it.attributes)
            initLogoFields(it.attributes)
        }
        updatePromotionImage()
        initDigitalBrochureFields()
        // Formats the validation value promotion_hour_day_init into the label that tells which
        // days the promotion appears.
        binding.promotionDayOfWeekTextView.text = String.format(getString(R.string.days_promotion_will_be_displayed), App.infoApp.validaciones.promotion_hour_day_init)
        initButtons()
    }

    /**
     * Adds one switch layout per support, each under a freshly generated id recorded by support
     * id. checkSupports and prepareOrderPromotion use that id to find the layout again. A null
     * list adds nothing.
     */
    private fun loadSupports(supports: List<PromotionSupport>?) {
        supports?.forEach { support ->
            PromotionSupportLinearLayout(
                requireActivity(),
                support
            ).apply {
                View.generateViewId().also { viewId ->
                    id = viewId
                    supportViewIds[support.id] = viewId
                    // The qualified label is needed because, inside this apply, an unqualified
                    // binding would resolve to the support layout's own binding.
                    this@OrderPromotionFragment.binding.supportsLinearLayout.addView(this)
                }
            }
        }
    }

    /**
     * Creates one field per attribute except LOGOTIPO, which has its own logo block. LISTA gives a
     * list field, IMAGEN an image field and any other type a text field. Only text fields are
     * prefilled from storedPromotion. Each view's generated id is saved together with its type id.
     */
    private fun loadAttributes(attributes: List<DynamicAttribute>?) {
        attributes?.filter { it.id != LOGOTIPO.id }?.forEach { attribute ->
            View.generateViewId()
                .also { viewId ->
                    when {
                        attribute.type_id == AttributeType.LISTA.id -> {
                            FormListField(
                                requireActivity(),
                                attribute.name,
                                attribute.values?.sortedBy { it.value }?.map { value ->
                                    ListItem(value.value, value.value)
                                } ?: emptyList(),
                                viewModel = viewModel,
                                fieldId = attribute.id
                            )
                        }
                        attribute.type_id == AttributeType.IMAGEN.id -> {
                            FormImageField(
                                requireActivity(),
                                attribute.name,
                                viewModel = viewModel,
                                fieldId = attribute.id,
                                listener = object: FormImageFieldListener {
                                    // The image field passes its own view id, so the picked image
                                    // comes back to that field.
                                    override fun onClick(attributeViewId: Int) {
                                        initImagePickerActivity(attributeViewId)
                                    }
                                }
                            )
                        }
                        else -> {
                            FormTextField(
                                requireActivity(),
                                attribute.name,
                                attribute.type_id,
                                attribute.max_length,
                                storedPromotion?.attributes?.firstOrNull { it.id == attribute.id }?.value,
                                viewModel = viewModel,
                                attribute.id
                            )
                        }
                    }.apply {
                        id = viewId
                        attributeViewIds[attribute.id] = Pair(viewId, attribute.type_id)
                        binding.attributesContainerLinearLayout.addView(this)
                    }
                }
        }
    }

    private fun initLogoFields(attributes: List<DynamicAttribute>?) {
        // Define if show LOGOTIPO fields
        if (attributes?.any { it.id == LOGOTIPO.id } == true) {
            // Restores the preview from the logo string kept in the view model, so a logo chosen
            // before a view recreation reappears.
            reloadLogotypeState()
            binding.logoLinearLayout.visibility = VISIBLE
        } else {
            binding.logoLinearLayout.visibility = GONE
        }
    }

    private fun loadLanguages(
        languages: List<PromotionLanguage>?
    ) {
        // A null list leaves the picker untouched. Otherwise the picker spans indexes 0 to size-1
        // and displays the language names.
        languages?.let {
            binding.apply {
                languageCustomNumberPicker.apply {
                    minValue = 0
                    maxValue = languages.size.minus(1)
                    displayedValues = languages.map { language -> language.name }.toTypedArray()
                    // Restores the saved viewModel.languagePos through the view's message queue
                    // instead of setting it immediately.
                    post {
                        value = viewModel.languagePos
                    }
                    // Each change stores the new index in the view model and reloads the promotion
                    // image for it.
                    setOnValueChangedListener { _, _, newValue ->
                        viewModel.languagePos = newValue
                        updatePromotionImage(newValue)
                    }
                }
            }
        }
    }

    /**
     * Chooses the promotion image. From an order, it takes the language whose id matches the
     * brochure's first language identifier, falling back to the first language; otherwise it takes
     * the language at languagePos. showImage is false when there are no languages or no image, or
     * when the index is past the end. The image area then becomes INVISIBLE but keeps its space.
     */
    private fun updatePromotionImage(languagePos: Int = viewModel.languagePos) {
        var loadedImagePromotion: com.zennelio.tubar.model.infoapp.Image? = null

        val showImage = promotion.languages?.let { languages ->
            if (fromOrder) {
                loadedImagePromotion = BrochureIntermediateData.getInstance().getLanguageIdentifiers()?.first
                    ?.let { languageId -> languages.firstOrNull { it.id == languageId }?.image }
                    ?: languages.firstOrNull()?.image
                loadedImagePromotion?.let {
                    CustomGlide.loadGlideImageFromFile(binding.promotionImageView, it)
                    true
                } ?: false
            } else if (languagePos <= languages.size.minus(1)) {
                languages[languagePos].image.also {
                    CustomGlide.loadGlideImageFromFile(binding.promotionImageView, it)
                    loadedImagePromotion = it
                }
                true
            } else false
        } ?: false

        if (showImage) {
            // Tapping opens the zoom screen with the image loaded last.
            binding.promotionImageView.setOnClickListener {
                loadedImagePromotion?.let { image ->
                    Intent(activity, ImageZoomActivity::class.java)
                        .also { intent ->
                            intent.putExtra(ImageZoomActivity.IMAGE_ZOOM, image)
                            startActivity(intent)
                        }
                }
            }
        }
        binding.promotionImageConstraintLayout.visibility = if (showImage) VISIBLE else INVISIBLE
    }

    /**
     * Marks the code label with '*' only when the login requires the code and chooses the matching
     * advice text. It also wires the focus check, the search button and the phone field
     * visibility.
     */
    private fun initCustomerFields() {
        binding.apply {
            // Planhet code
            planhetCodeTextView.text = String.format(getString(R.string.planhet_code_required), if (App.login?.customer_code_required == true) "*" else "")
            textViewPlanhetAdvice.text =
                if (App.login?.customer_code_required == true)
                    getString(R.string.customer_code_advice)
                else getString(R.string.customer_code_not_required)


            planhetCodeEditText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                (view as EditText).also {
                    val code = it.text.toString()
                    // Leaving the field with a code that differs from the chosen customer's
                    // cod_hesa drops that customer and clears name, phone and code. This keeps a
                    // customer id from being sent with another code.
                    if (!hasFocus && customer != null && customer?.cod_hesa != code) {
                        cleanCustomer()
                    }
                }
            }

            searchCustomerImageView.setOnClickListener {
                // Opens the search screen prefilled with the typed code and name, using slide-up
                // animations.
                searchCustomerLauncher.launch(
                    Intent(requireActivity(), CustomerSearchActivity::class.java)
                        .also { intent ->
                            intent.putExtra(CUSTOMER_CODE, planhetCodeEditText.text.toString())
                            intent.putExtra(CUSTOMER_NAME, customerNameEditText.text.toString())
                        },
                    ActivityOptionsCompat.makeCustomAnimation(requireActivity(), R.anim.slide_in_up, R.anim.slide_out_down)
                )
            }

            // WhatsApp
            updateCustomerTelefonoWhatsAppEditTextVisibility()
        }
    }

    /**
     * With brochure fields enabled, adds a from-date and a to-date picker bound to
     * viewModel.dateFrom and dateTo. They use fixed resource ids, which prepareOrderPromotion
     * later looks up. Otherwise the whole validity section is hidden.
     */
    private fun initDigitalBrochureFields() {
        if (showDigitalBrochureFields) {
            binding.apply {
                DateLinearLayout(
                    requireActivity(),
                    viewModel.dateFrom,
                    listener = object : DateLinearLayout.DateListener{
                        override fun onDateChanged(date: Date?) {
                            viewModel.dateFrom = date
                        }
                    }
                ).apply {
                    id = R.id.linear_layout_date_from
                    promotionFromContainerLinearLayout.addView(this)
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 8, 0, 20)
                        layoutParams = this
                    }

                    // Ties the caption to the date view through labelFor, for accessibility.
                    promotionFromTextView.labelFor = R.id.linear_layout_date_from

                }


                DateLinearLayout(
                    requireActivity(),
                    viewModel.dateTo,
                    listener = object : DateLinearLayout.DateListener{
                        override fun onDateChanged(date: Date?) {
                            viewModel.dateTo = date
                        }
                    }
                ).apply {
                    id = R.id.linear_layout_date_to
                    promotionToContainerLinearLayout.addView(this)
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 8, 0, 20)
                        layoutParams = this
                    }
                    promotionToTextView.labelFor = R.id.linear_layout_date_to
                }
            }
        } else {
            binding.validityOfPromotionLinearLayout.visibility = GONE
        }
    }

    /**
     * Preview checks only the supports and sends save = false; the send button runs every check
     * and saves.
     */
    private fun initButtons() {
        binding.previewOrderImageView.setOnClickListener {
            if (checkFields(save = false)) {
                orderPromotionSave(save = false)
            }
        }

        binding.sendOrderButton.setOnClickListener {
            if (checkFields()) {
                orderPromotionSave()
            }
        }
    }

    /**
     * Returns false at the first failing rule, after showing that rule's alert. At least one
     * active support is always required. When saving, the customer code, the name and at least one
     * email are also required.
     */
    private fun checkFields(save: Boolean = true): Boolean {
        // Supports
        if (!checkSupports()) {
            CustomAlertDialog(
                requireContext(),
                getString(R.string.Atencion),
                getString(R.string.validation_debe_seleccionar_al_menos_un_formato)
            )
                .show()
            return false
        }

        if (save) {
            // Data
            if (App.login?.customer_code_required != false && binding.planhetCodeEditText.text.toString().isEmpty()) {
                CustomAlertDialog(
                    requireContext(),
                    getString(R.string.Atencion),
                    getString(R.string.validation_planhet_code_required)
                )
                    .show()
                return false
            }

            if (binding.customerNameEditText.text.toString().isEmpty()) {
                CustomAlertDialog(
                    requireContext(),
                    getString(R.string.Atencion),
                    getString(R.string.validation_customer_name_required)
                )
                    .show()
                return false
            }

            if (!checkCustomerEmails()) {
                CustomAlertDialog(
                    requireContext(),
                    getString(R.string.Atencion),
                    getString(R.string.validation_debe_seleccionar_al_menos_un_correo_del_cliente)
                )
                    .show()
                return false
            }
        }

        return true
    }

    /**
     * Returns true as soon as any support switch is on. Supports without a recorded or found view
     * are skipped, and having no supports gives false.
     */
    private fun checkSupports(): Boolean {
        promotion.supports?.forEach { support ->
            Log.i("forEach", support.toString())
            supportViewIds[support.id]?.let { viewId ->
                (requireActivity().findViewById<LinearLayout>(viewId) as PromotionSupportLinearLayout?)?.let { view ->
                    if (view.binding.supportSwitch.isChecked) {
                        // This non-local return leaves the whole function, not only the forEach
                        // lambda.
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * True if any of the three email fields has text; the address format is not checked.
     */
    private fun checkCustomerEmails(): Boolean =
        binding.customerEmailEditText.text.toString().isNotEmpty()
                || binding.customerEmail2EditText.text.toString().isNotEmpty()
                || binding.customerEmail3EditText.text.toString().isNotEmpty()

    /**
     * Subscribes on the io scheduler and observes on the main thread. The Disposable is kept so
     * onDestroyView can cancel the request.
     */
    private fun orderPromotionSave(save: Boolean = true) {
        // Set before the request goes out, because the response handler reads it.
        preview = !save
        progressDialog.show()

        disposable = TuBarApiService.getApi().orderPromotionSave(prepareOrderPromotion(save))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::orderPromotionSaveHandleResponse,
                ::orderPromotionSaveHandleError
            )
    }

    /**
     * On success with a body, a preview opens url_pdf in an external viewer, or shows an alert if
     * it is missing. A real save shows a success dialog whose action hides the keyboard and
     * finishes the activity. A missing body shows an alert, and HTTP errors go to UI.showErrors.
     */
    internal fun orderPromotionSaveHandleResponse(response: Response<OrderPromotionSaveResponse>) {
        progressDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.let { data ->
                if (preview) {
                    data.url_pdf?.let { url_pdf ->
                        Intent(Intent.ACTION_VIEW)
                            .apply {
                                this.data = Uri.parse(url_pdf)
                            }
                            .also { intent ->
                                startActivity(intent)
                            }
                    } ?: run {
                        CustomAlertDialog(
                            requireActivity(),
                            getString(R.string.Atencion),
                            getString(R.string.no_se_ha_podido_cargar_los_datos)
                        )
                            .show()
                    }
                } else {
                    CustomAlertDialog(
                        requireActivity(),
                        getString(R.string.exito),
                        getString(R.string.pedido_realizado_correctamente),
                        {
                            // The activity may be null if the fragment is detached before the
                            // dialog action runs.
                            activity?.also { activity ->
                                Keyboard.hide(activity, binding.planhetCodeEditText)
                                activity.finish()
                            }
                        }
                    ).show()
                }
            } ?: run {
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.Atencion),
                    getString(R.string.no_se_ha_podido_cargar_los_datos)
                )
                    .show()
            }
        } else {
            UI.showErrors(requireActivity(), response)
        }
    }

    /**
     * For network or parsing failures: dismisses the progress dialog and shows a generic
     * connection alert; the throwable's details are not shown.
     */
    internal fun orderPromotionSaveHandleError(result: Throwable) {
        progressDialog.dismiss()
        CustomAlertDialog(
            requireActivity(),
            getString(R.string.Atencion),
            getString(R.string.error_al_conectar_con_el_servidor)
        )
            .show()
    }

    /**
     * Builds the request from the current views. The language comes from the picker index, or 0
     * when there are no languages. Supports come from the active switches, dates and day flags
     * only when brochure fields exist, emails only when non-empty, plus the customer and the
     * attribute values. The logo is sent only when saving.
     */
    private fun prepareOrderPromotion(save: Boolean = true): OrderPromotionSaveRequest {
        val languageId = promotion.languages?.get(binding.languageCustomNumberPicker.value)?.id ?: 0

        // Each active support contributes its type_id paired with the chosen language id; inactive
        // or missing views add nothing.
        val supports = ArrayList<OrderPromotionSupportRequest>().apply {
            promotion.supports?.forEach { support ->
                supportViewIds[support.id]?.also { viewId ->
                    (requireActivity().findViewById<LinearLayout>(viewId) as PromotionSupportLinearLayout?)?.also { view ->
                        Log.i("send", "${support.id}, ${support.type_name}, $viewId, ${view.binding.supportSwitch.isChecked}")
                        if (view.binding.supportSwitch.isChecked) {
                            add(
                                OrderPromotionSupportRequest(
                                    support.type_id,
                                    languageId
                                )
                            )
                        }
                    }
                }
            }
        }.toCollection(ArrayList())

        // Dates are read only when brochure fields exist. Otherwise no view has these ids and both
        // dates stay null.
        val dateFrom = (if (showDigitalBrochureFields) requireActivity().findViewById<LinearLayout>(
            R.id.linear_layout_date_from
        ) else null)?.let {
            Log.i("dateFrom", (it as DateLinearLayout).value .toString())
            it.value
        }
        val dateTo = (if (showDigitalBrochureFields) requireActivity().findViewById<LinearLayout>(
            R.id.linear_layout_date_to
        ) else null)?.let {
            Log.i("dateTo", (it as DateLinearLayout).value .toString())
            it.value
        }

        // The three email fields are found by resource name, and empty ones are skipped.
        val emails = ArrayList<OrderPromotionEmailRequest>().apply {
            listOf("customerEmailEditText", "customerEmail2EditText", "customerEmail3EditText").forEach { id ->
                val resId = resources.getIdentifier(id, "id", requireActivity().packageName)
                (requireActivity().findViewById<EditText>(resId))!!.text.toString().also {
                    if (it.isNotEmpty()) {
                        add(OrderPromotionEmailRequest(it))
                    }
                }
            }
        }.toCollection(ArrayList())

        return OrderPromotionSaveRequest(
            save = if (save) 1 else 0,
            promotion_id = promotion.id,
            image_logo = if (save) {
                viewModel.logotypeAsString
            } else {
                null
            },
            date_from = dateFrom?.let {
                // Dates are sent as a four-digit year, a two-digit month and a two-digit day,
                // separated by hyphens.
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
            },
            date_to = dateTo?.let {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
            },
            show_menu = if (showDigitalBrochureFields) binding.showInDigitalBrochureSwitch.isChecked else null,
            show_promotion_day_1 = if (showDigitalBrochureFields) binding.day1SwitchCompat.isChecked else false,
            show_promotion_day_2 = if (showDigitalBrochureFields) binding.day2SwitchCompat.isChecked else false,
            show_promotion_day_3 = if (showDigitalBrochureFields) binding.day3SwitchCompat.isChecked else false,
            show_promotion_day_4 = if (showDigitalBrochureFields) binding.day4SwitchCompat.isChecked else false,
            show_promotion_day_5 = if (showDigitalBrochureFields) binding.day5SwitchCompat.isChecked else false,
            show_promotion_day_6 = if (showDigitalBrochureFields) binding.day6SwitchCompat.isChecked else false,
            show_promotion_day_7 = if (showDigitalBrochureFields) binding.day7SwitchCompat.isChecked else false,
            comment = binding.editTextComment.text.toString().takeIf { it.isNotEmpty() },
            customer = OrderPromotionCustomerRequest(
                id = customer?.id,
                cod_hesa = binding.planhetCodeEditText.text.toString(),
                name = binding.customerNameEditText.text.toString(),
                telephone_mobile = if (promotion.with_telephone_mobile) binding.customerTelefonoWhatsAppEditText.text.toString() else null
            ),
            emails = emails,
            supports = supports,
            attributes = getAttributesValues(save=save),
        ).also {
            android.util.Log.i("OrderPromotion", it.toString())
        }
    }

    /**
     * Reads one value per attribute that has a recorded view, in the promotion's order. A list
     * field gives its selection or empty text, an image field gives its encoded image only when
     * saving, and a text field gives its value. LOGOTIPO never has a recorded view, so it is never
     * included.
     */
    private fun getAttributesValues(save: Boolean = true): List<OrderPromotionAttribute> =
        ArrayList<OrderPromotionAttribute>().apply {
            promotion.attributes?.forEach { attribute ->
                attributeViewIds[attribute.id]?.let { viewInfo ->
                    val (viewId, typeId) = viewInfo
                    requireActivity().findViewById<LinearLayout>(viewId)?.also { view ->
                        add(
                            OrderPromotionAttribute(
                                attribute.id,
                                when {
                                    typeId == AttributeType.LISTA.id -> (view as FormListField<String>).value ?: ""
                                    typeId == AttributeType.IMAGEN.id -> if (save) (view as FormImageField).value ?: "" else ""
                                    else -> (view as FormTextField).value
                                }
                            )
                        )
                    }
                }
            }
        }

    /**
     * Toggles the logo: if one is set it is removed, otherwise the picker opens.
     */
    private fun logoOnClickListener() {
        if (viewModel.logotypeAsString != null) {
            removeLogotypeFromCustomer()
        } else {
            initImagePickerActivity()
        }
    }

    /**
     * Stores the encoded logo and refreshes the preview. The given bitmap is drawn as it is,
     * without decoding the Base64 string again.
     */
    internal fun loadLogotypeFromCustomer(logoString: String?, bitmap: Bitmap?) {
        viewModel.logotypeAsString = logoString
        reloadLogotypeState(bitmap)
    }

    private fun removeLogotypeFromCustomer() {
        viewModel.logotypeAsString = null
        reloadLogotypeState()
    }

    private fun updateCustomerTelefonoWhatsAppEditTextVisibility(text: String? = null) {
        binding.customerTelefonoWhatsAppContainer.visibility = if (promotion.with_telephone_mobile) VISIBLE else GONE
    }
    
    /**
     * Writes the phone only when the promotion uses it; otherwise the field is emptied.
     */
    private fun updateCustomerTelefonoWhatsAppEditText(text: String? = null) {
        binding.customerTelefonoWhatsAppEditText.setText(if (promotion.with_telephone_mobile) text else "")
    }

    /**
     * Copies the chosen customer into name, phone and code. Only a non-empty customer email
     * replaces the first email field and clears the other two; otherwise the typed emails stay.
     */
    private fun fillCustomerFields(customer: Customer) {
        binding.apply {
            customerNameEditText.setText(customer.name)
            updateCustomerTelefonoWhatsAppEditText(customer.telephone_mobile)
            planhetCodeEditText.setText(customer.cod_hesa)
            customer.email?.let {
                if (it.isNotEmpty()) {
                    customerEmailEditText.setText(customer.email)
                    customerEmail2EditText.setText("")
                    customerEmail3EditText.setText("")
                }
            }
        }
        this.customer = customer
    }

    /**
     * Forgets the customer and clears name, phone and code; the email fields are left unchanged.
     */
    private fun cleanCustomer() {
        customer = null
        binding.apply {
            customerNameEditText.setText("")
            updateCustomerTelefonoWhatsAppEditText("")
            planhetCodeEditText.setText("")
        }
    }

    /**
     * Opens the gallery picker if the image-read permission for this Android version is granted:
     * READ_EXTERNAL_STORAGE below Android 13, READ_MEDIA_IMAGES from 13 on. Otherwise it requests
     * that permission under the matching code, and onRequestPermissionsResult retries once it is
     * granted.
     */
    private fun initImagePickerActivity(attributeViewId: Int? = null) {
        if (ActivityCompat.checkSelfPermission(requireContext(), if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            // Set just before launching, so the result handler knows which field the pick belongs
            // to; null marks the logo.
            lastImageAttibuteViewClickId = attributeViewId
            pickImageLauncher.launch(Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"))
        } else {
            // Asked through the fragment, so the answer reaches its onRequestPermissionsResult.
            requestPermissions(
                arrayOf(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES),
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) IMAGE_PERMISSION_READ_EXTERNAL_STORAGE_CODE else IMAGE_PERMISSION_READ_MEDIA_IMAGES_CODE
            )
        }
    }

    /**
     * Shows one of two states. With a logo, the image shows the given bitmap or else the decoded
     * Base64 string, and a failed decode shows an error icon and an alert; only the text then
     * reacts to taps. Without a logo, the attach icon reacts to taps and the text does not.
     */
    private fun reloadLogotypeState(bitmap: Bitmap? = null) {
        viewModel.logotypeAsString?.let {
            binding.addLogoImageView.apply {
                setOnClickListener(null)
                bitmap?.let { bitmap ->
                    setImageBitmap(bitmap)
                } ?: run {
                    it.toBitmapFromBase64()?.let {
                        setImageBitmap(it)
                    } ?: run {
                        setImageResource(R.drawable.ic_icon_incidencia)
                        CustomAlertDialog(
                            requireContext(),
                            getString(R.string.Atencion),
                            getString(R.string.no_se_ha_podido_cargar_el_logotipo_correctamente)
                        )
                            .show()
                    }
                }
            }
            binding.addLogoTextView.apply {
                setText(R.string.quitar_logotipo)
                setOnClickListener {
                    logoOnClickListener()
                }
            }
        } ?: run {
            binding.addLogoImageView.apply {
                setImageResource(R.drawable.ic_adjuntarlogo)
                setOnClickListener {
                    logoOnClickListener()
                }
            }
            binding.addLogoTextView.apply {
                setText(R.string.anadir_logotipo)
                setOnClickListener(null)
            }
        }
    }

    companion object {
        private const val ARG_PROMOTION_ID = "arg_promotion_id"
        private const val ARG_FROM_ORDER = "arg_from_order"
        /**
         * Request codes for the two permission variants, matched in onRequestPermissionsResult.
         */
        private const val IMAGE_PERMISSION_READ_EXTERNAL_STORAGE_CODE = 1001
        private const val IMAGE_PERMISSION_READ_MEDIA_IMAGES_CODE = 1003
        /**
         * Stores the promotion id and the origin flag as arguments, so onCreate reads them back
         * even after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(
            promotionId: Int,
            fromOrder: Boolean = false,
        ) =
            OrderPromotionFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROMOTION_ID, promotionId)
                    putBoolean(ARG_FROM_ORDER, fromOrder)
                }
            }
    }
}
