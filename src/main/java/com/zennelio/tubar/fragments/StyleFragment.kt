/*
 * Drives the style-selection step of an order for either a paper (DEFAULT) or a digital (DIGITAL)
 * brochure, picked by the StyleType argument. On view creation it builds the style list from
 * App.infoApp, adds subtype and classification carousels that filter that list, and selects a
 * style; each selection rebuilds the preview, logos, menu holder quantities and dynamic attribute
 * fields through loadSelectedStyle. All choices and carousel positions are kept in the
 * BrochureIntermediateData singleton, so they persist across visits. Dynamically created fields
 * are tracked by view id in maps, and onPause reads them back into that singleton through
 * saveViewData.
 */
package com.zennelio.tubar.fragments

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.ImageZoomActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.BasicAdapter
import com.zennelio.tubar.adapters.BrandQrAdapter
import com.zennelio.tubar.adapters.LogoStyleAdapter
import com.zennelio.tubar.adapters.MenuStyleClassificationsListAdapter
import com.zennelio.tubar.adapters.StyleListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.CustomGenericAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.common.ImagePosition
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.databinding.FragmentStyleBinding
import com.zennelio.tubar.enums.AttributeType
import com.zennelio.tubar.enums.DownloadType
import com.zennelio.tubar.extensions.asPNGBase64Encoded
import com.zennelio.tubar.extensions.customInitialize
import com.zennelio.tubar.extensions.getSelectedItem
import com.zennelio.tubar.extensions.initializeView
import com.zennelio.tubar.managers.FileManager
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.StyleType
import com.zennelio.tubar.model.infoapp.BrochureBrandQr
import com.zennelio.tubar.model.infoapp.BrochureBrandQrType
import com.zennelio.tubar.model.infoapp.BrochureStyle
import com.zennelio.tubar.model.infoapp.BrochureStyleLogo
import com.zennelio.tubar.model.infoapp.BrochureType
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.MenuStyleClassification
import com.zennelio.tubar.model.infoapp.OrderSubType
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.utils.Permission
import com.zennelio.tubar.viewmodels.fragments.StyleFragmentViewModel
import com.zennelio.tubar.views.FormImageField
import com.zennelio.tubar.views.FormImageFieldListener
import com.zennelio.tubar.views.FormListField
import com.zennelio.tubar.views.FormTextField
import com.zennelio.tubar.views.ListItem

/**
 * Bundle key that newInstance writes the StyleType under and onCreate reads it back from.
 */
private const val ARG_STYLE_TYPE = "arg_style_type"

class StyleFragment : Fragment(), FragmentSaveableContract {

    /**
     * Backing view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentStyleBinding? = null

    /**
     * Shared state of the order in progress; every selection this fragment makes is written here
     * rather than held locally.
     */
    private val bid by lazy { BrochureIntermediateData.getInstance() }

    /**
     * Created on first use with requireContext, so it must not be touched before the fragment is
     * attached.
     */
    private val progressDialog by lazy { ProgressAlertDialog(requireContext()) }

    /**
     * When false, the next onPause skips saving once and resets this to true, so each skip covers
     * a single pause.
     */
    private var saveBeforeLeave : Boolean = true

    /**
     * Set only from the arguments in onCreate; when null, the type-specific quantity setup and
     * saving are skipped.
     */
    private var styleType : StyleType? = null

    /**
     * Maps a fixed quantity view id (such as R.id.dynamicViewNCartas) to the AttributeType id of
     * the field created for it, so getQuantitySelectorValue knows whether to read a list or a text
     * field.
     */
    private val dynamicViewIds = hashMapOf<Int, Int>()
    /**
     * Maps a menu style attribute id to the pair (generated view id, attribute type id) of its
     * form field; filled by loadMenuStyleAttributes and read by saveMenuStyleAttributes.
     */
    private val attributeViewIds = hashMapOf<Int,Pair<Int,Int>>()

    /**
     * Read once at construction; withMenuHolder and the min/max caption use this cached value,
     * while other code queries App.infoApp again.
     */
    private var brochureType: BrochureType? = App.infoApp.getSelectedBrochureType()
    private val brandQrTypesList: List<BrochureBrandQrType> by lazy { App.infoApp.getSelectedBrochureTypeBrandQrTypes() }
    /**
     * True only when multi-price is on, a second price is printed and a second price type has been
     * selected; controls the second brochure quantity selector.
     */
    private val showSecondaryQuantitySelector by lazy { App.infoApp.checkMultiPrice() && App.infoApp.getPrintSecondPrice() && bid.getSelectedSecondPriceType() != null }
    private val pedidoRequired by lazy { App.infoApp.getPedidoRequired() }
    /**
     * True when no paper brochure was requested (false or null), or when one was requested
     * together with printing of brochure and QRs; gates the per-subtype QR quantity fields.
     */
    private val showBrochureBrandQrQuantities by lazy {
        val requestPaperBrochure = bid.requestPaperBrochure
        requestPaperBrochure != true || bid.requestPaperBrochure == true && bid.requestBrochureAndQrsPrinting == true
    }
    /**
     * Brand QR subtype id to the generated view id of its quantity field; replaced with a fresh
     * map every time the subtype fields are rebuilt.
     */
    private var brandQrsViewIds = hashMapOf<Int, Int>()
    /**
     * Holds a leading show-all item followed by the classifications that occur in stylesList.
     */
    private var menuStyleClassificationList : List<MenuStyleClassification> = emptyList()
    private var stylesList : List<BrochureStyle> = emptyList()
    /**
     * View id of the image attribute field whose picker was opened last, so the picker result can
     * be routed back to it; cleared after use.
     */
    private var lastImageAttibuteViewClickId : Int? = null

    private val viewModel by viewModels<StyleFragmentViewModel>()

    /**
     * Paper selection for DEFAULT; every other value, null included, reads the digital selection.
     */
    val selectedStyleIdentifier: Int?
        get() {
            return if (styleType == StyleType.DEFAULT) bid.getSelectedStyleIdentifier() else bid.getSelectedStyleDigitalIdentifier()
        }
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Subtype carousel position stored per StyleType in bid; reads as null and drops writes when
     * styleType is null.
     */
    var styleSubTypePos: Int?
        get() {
            return styleType?.let { bid.selectedStyleSubtypePos[it] }
        }
        set(value) {
            styleType?.let {
                bid.selectedStyleSubtypePos[it] = value
            }
        }

    /**
     * Classification carousel position; as with selectedStyleIdentifier, any type other than
     * DEFAULT uses the digital slot.
     */
    var styleClassificationPos: Int?
        get() {
            return if (styleType == StyleType.DEFAULT) bid.selectedStyleClassificationPos else bid.selectedStyleDigitalClassificationPos
        }
        set(value) {
            if (styleType == StyleType.DEFAULT)
                bid.selectedStyleClassificationPos = value
            else
                bid.selectedStyleDigitalClassificationPos = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions fall back to
            // the untyped call with a safe cast, which yields null for a wrong type.
            styleType = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(ARG_STYLE_TYPE, StyleType::class.java)
            else
                it.getSerializable(ARG_STYLE_TYPE) as? StyleType
        }
    }

    /**
     * Also highlights the matching button on the host, which must be an OrderActivity or the cast
     * throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as OrderActivity).setActivatedButtonColor(if (styleType == StyleType.DEFAULT) R.id.imageViewStyle else R.id.imageViewStyleOnline)

        _binding = FragmentStyleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Toggles the preview between front and back; the side lives in the view model, so it
        // survives configuration changes.
        binding.changeViewIv.setOnClickListener { cv ->
            viewModel.imagePosition = if (viewModel.imagePosition == ImagePosition.FRONT) ImagePosition.BACK else ImagePosition.FRONT
            changeView(cv as ImageView, viewModel.imagePosition)
            selectedStyleIdentifier?.let {
                App.infoApp.getBrochureStyle(it)?.let { bs ->
                    val image = if (viewModel.imagePosition == ImagePosition.FRONT) bs.image_sample_f1 else bs.image_sample_f2

                    // Reloads the image for the new side and rebinds both zoom targets to it.
                    CustomGlide.loadGlideImageFromFile(binding.zoomIv, image)
                    binding.zoomIv.setOnClickListener { zoomImage(image) }
                    binding.styleZoomImageView.setOnClickListener { zoomImage(image) }
                }
            }
        }

        // Quantity fields are built before the styles load; loadSelectedStyle adds the holder
        // selector afterwards, once a style is known.
        styleType?.let { showBrochureQuantities(it) }

        // Order matters: the subtype and classification carousels are derived from stylesList, so
        // getStylesList must run first.
        getStylesList()
        loadMenuStyleSubTypesList()
        loadMenuStyleClassifications()

        // With no styles, the preview and logo sections are hidden and the empty message is shown.
        if (stylesList.isEmpty()) {
            setSelectedStyleLinearLayoutVisible()
            binding.noStylesTextView.visibility = View.VISIBLE
        }
        else {
            loadStylesList()
            if (selectedStyleIdentifier != null) {
                loadSelectedStyle()
            }
            else {
                // When the brochure type uses menu holders and the customer has a showcase, the
                // first style with a menu holder is chosen; otherwise the first style is chosen.
                // If no style has a menu holder, the id is null and selectStyle(null) runs.
                val selectedIdentifier = if(App.infoApp.getSelectedBrochureType()?.parametros?.with_menu_holder == true && (bid.customerInformation?.with_showcase == true) && selectedStyleIdentifier == null) {
                    stylesList.filter { it.with_menu_holder }.firstOrNull()?.id
                }
                else stylesList.firstOrNull()?.id

                selectStyle(selectedIdentifier)
            }
        }

        // Runs last because its layout branch depends on whether the preview is visible.
        checkOrientation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Copies the current form values into bid whenever the fragment leaves the foreground,
        // unless a one-shot skip was requested.
        if(saveBeforeLeave)
            saveViewData()
        else
            saveBeforeLeave = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplies orientation-dependent layout; it is reached only when the host handles
        // configuration changes itself.
        checkOrientation()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * True only when the brochure type enables menu holders, a style is selected and found, that
     * style has a menu holder, and its classification is flagged is_menu_holder; any missing piece
     * yields false.
     */
    private fun withMenuHolder() : Boolean  {
        brochureType?.let { bt ->
            if(bt.parametros?.with_menu_holder == true) {
                val selectedStyleId = if(styleType == StyleType.DEFAULT) bid.getSelectedStyleIdentifier() else bid.getSelectedStyleDigitalIdentifier()
                selectedStyleId?.let {
                    App.infoApp.getBrochureStyle(it)?.let {  brochureStyle ->
                        if (brochureStyle.with_menu_holder) {
                            return App.infoApp.cartas.menu_style_classifications.firstOrNull { menuStyleClassification -> menuStyleClassification.id == brochureStyle.classification_id }?.is_menu_holder == true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * The zoom section's visibility serves as the flag for whether a style preview is showing.
     */
    private fun getSelectedStyleLinearLayoutVisible(): Boolean {
        return binding.zoomLinearLayout.visibility == View.VISIBLE
    }

    /**
     * Shows or hides the preview and logo sections together; the default argument hides both.
     */
    private fun setSelectedStyleLinearLayoutVisible(value: Boolean = false) {
        val visibility = if (value) View.VISIBLE else View.GONE
        binding.zoomLinearLayout.visibility = visibility
        binding.logosLl.visibility = visibility
    }

    /**
     * When maxSize is given and exceeded, it shows an alert and stops. Otherwise it decodes the
     * image on a worker thread, PNG-encodes it to Base64 and hands both results to callback on the
     * main thread. An unreadable file size ends in the failure alert.
     */
    private fun processImageFile(uri: Uri, maxSize: Long? = null, callback: (String, Bitmap) -> Unit) {
        FileManager.getFileSizeFromUri(uri)?.let { fileSize ->
            maxSize?.let { maxFileSize ->
                if (fileSize > maxFileSize) {
                    // The message states the limit in megabytes via Image.bytesToMegas.
                    CustomAlertDialog(requireContext(), getString(R.string.Atencion), String.format(getString(R.string.la_imagen_seleccionada_no_puede_tener_un_tamano_mayor_a), com.zennelio.tubar.common.Image.bytesToMegas(maxFileSize))).show()
                    return
                }
            }

            // The dialog is dismissed on every path below: success, null encoding, an exception
            // from callback, or an uncaught exception in the worker.
            progressDialog.show()

            val t = Thread {
                val bitmap = com.zennelio.tubar.common.Image.uriToBitmap(requireActivity(), uri)
                val base64Image = bitmap.asPNGBase64Encoded()

                // The callback touches views, so results are posted to the main Looper.
                Handler(Looper.getMainLooper()).post {
                    try {
                        // A null encoding is turned into an exception so that it shares the
                        // failure alert with errors thrown by callback.
                        if (base64Image != null) {
                            callback(base64Image, bitmap)
                            progressDialog.dismiss()
                        } else throw Exception()
                    } catch (ex: Exception) {
                        progressDialog.dismiss()
                        CustomAlertDialog(requireContext(), getString(R.string.Atencion), getString(R.string.no_se_ha_podido_anadir_la_imagen_seleccionada)).show()
                    }
                }
            }

            // Covers failures in decoding or encoding, which run on the worker thread outside the
            // try block.
            t.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, ex ->
                ex.printStackTrace()
                Handler(Looper.getMainLooper()).post {
                    progressDialog.dismiss()
                    CustomAlertDialog(requireContext(), getString(R.string.Atencion), getString(R.string.no_se_ha_podido_anadir_la_imagen_seleccionada)).show()
                }
            }
            t.start()
        } ?: run {
            CustomAlertDialog(requireContext(), getString(R.string.Atencion), getString(R.string.no_se_ha_podido_anadir_la_imagen_seleccionada)).show()
        }
    }

    /**
     * A null styleType saves no quantities, logos or QR data; menu style attributes are saved in
     * every case.
     */
    private fun saveViewData() {
        when(styleType) {
            null -> {}
            StyleType.DEFAULT -> {
                saveLogosData()
                savePaperBrochureData()
            }
            StyleType.DIGITAL -> saveDigitalBrochureData()
        }

        saveMenuStyleAttributes()
    }

    /**
     * Each pager yields null when it is empty or its current item has an id of zero or less, as
     * the "no selection" entry with id -1 does.
     */
    private fun saveLogosData() {
        val logo1Id = getLogoStyleViewPager2Value(binding.logo1ViewPager2)
        val logo2Id = getLogoStyleViewPager2Value(binding.logo2ViewPager2)
        val logo3Id = getLogoStyleViewPager2Value(binding.logo3ViewPager2)

        // listOfNotNull drops unset pagers, so a size of 3 means all three hold a valid logo.
        val logos = listOfNotNull(logo1Id, logo2Id, logo3Id)

        // Only a full set of three logos is stored; otherwise the no-argument overload is called.
        if (logos.size == 3) bid.setSelectedLogoIdentifiers(Triple(logos[0], logos[1], logos[2]))
        else bid.setSelectedLogoIdentifiers()
    }

    /**
     * Stores brochure counts as a pair (first price, second price), then the menu holder count.
     */
    private fun savePaperBrochureData() {
        // Example: with pedidoRequired and no second selector, choosing 50 gives (50, 50); with
        // the second selector at 50 and 20 it gives (50, 20), and an unreadable second field falls
        // back to the first value; without pedidoRequired it is (0, null). An unreadable first
        // field leaves 0.
        val selectedBrochureQuantities = if (pedidoRequired) {
            var selectedQuantity = 0

            dynamicViewIds[R.id.dynamicViewNCartas]?.let { typeId ->
                getQuantitySelectorValue(R.id.dynamicViewNCartas, typeId)?.let {
                    selectedQuantity = it
                }
            }

            if (showSecondaryQuantitySelector) {
                var selectedQuantity2 = selectedQuantity
                dynamicViewIds[R.id.dynamicViewNCartas2]?.let { typeId2 ->
                    getQuantitySelectorValue(R.id.dynamicViewNCartas2, typeId2)?.let {
                        selectedQuantity2 = it
                    }
                }
                Pair(selectedQuantity, selectedQuantity2)
            }
            else {
                Pair(selectedQuantity, selectedQuantity)
            }
        }
        else {
            Pair(0, null)
        }

        bid.setNumberOfBrochures(selectedBrochureQuantities)

        // Holders
        var  selectedMenuHoldersCount: Int? = null
        // The holder count is saved only while the selected style needs a holder; otherwise null
        // is stored.
        if (withMenuHolder()) {
            dynamicViewIds[R.id.dynamicViewHoldersQuantities]?.let { typeId ->
                selectedMenuHoldersCount = getQuantitySelectorValue(R.id.dynamicViewHoldersQuantities, typeId)
            }
        }

        bid.menuHolderQuantity = selectedMenuHoldersCount
    }

    /**
     * Reads the selected QR type, the per-subtype quantities above zero and the brand QR chosen in
     * the carousel; all three stay null when pedidoRequired is false or no type matches the picker
     * value.
     */
    private fun saveDigitalBrochureData() {
        var brandQrTypeId: Int?= null
        val brandQrSubtypeQuantities: MutableMap<Int, Int> = mutableMapOf()
        var brandQrId: Int?= null
        if (pedidoRequired) {
            brandQrTypesList.firstOrNull { it.id == (binding.brandQrTypeFormListField as FormListField<Int>).value }?.let { selectedBrandQrType ->
                brandQrTypeId = selectedBrandQrType.id

                if (showBrochureBrandQrQuantities) {
                    // Subtypes are walked in id order; a quantity of 0, or a field that can't be
                    // found, is left out of the map.
                    selectedBrandQrType.subtypes.sortedBy { it.id }.forEach { selectedBrandQrSubtype ->
                        brandQrsViewIds[selectedBrandQrSubtype.id]?.let {
                            (requireActivity().findViewById<FormListField<Int>>(it))?.value?.let { selectedQuantity ->
                                if (selectedQuantity > 0)
                                    brandQrSubtypeQuantities[selectedBrandQrSubtype.id] = selectedQuantity
                            }
                        }
                    }
                }

                // The carousel's current item is the chosen brand QR, or null if there is none.
                brandQrId = (binding.brandQrViewPager2.getSelectedItem() as BrochureBrandQr?)?.id
            }
        }

        bid.brandQrTypeId = brandQrTypeId
        // An empty map is stored as null.
        bid.selectedBrandQrSubtypesQuantities = if (brandQrSubtypeQuantities.isEmpty()) null else brandQrSubtypeQuantities
        bid.brandQrId = brandQrId
    }

    /**
     * Sets the label and the min/max caption around a quantity selector created inside
     * dynamicViewLinearLayout.
     */
    private fun initQuantityViewGroup(selectedQuantityTextView: TextView, dynamicViewLinearLayout: ViewGroup, dynamicViewId: Int, textViewNcartasMinMax: TextView, textNumberOfCartasRequired: String, nCartasList: List<Int>, defaultQuantity: Int?, textMinMax: String) {
        selectedQuantityTextView.text = textNumberOfCartasRequired

        initQuantitySelector(nCartasList, defaultQuantity, dynamicViewId, dynamicViewLinearLayout)

        textViewNcartasMinMax.text = textMinMax
    }

    /**
     * An empty list of allowed values gives a free integer text field; otherwise a list picker
     * over those values. The fixed id plus the recorded type let getQuantitySelectorValue find and
     * read the field later.
     */
    private fun initQuantitySelector(nCartasList: List<Int>, defaultQuantity: Int?, dynamicViewId: Int, dynamicViewLinearLayout: ViewGroup) {
        if (nCartasList.isEmpty()) {
            val formtTextField = FormTextField(requireActivity(), attributeType = AttributeType.ENTERO.id, value = defaultQuantity?.toString())

            formtTextField.id = dynamicViewId

            // Records the type so the value is later read as text and parsed.
            dynamicViewIds[dynamicViewId] = AttributeType.ENTERO.id

            dynamicViewLinearLayout.addView(formtTextField)
        }
        else {
            val formListField = FormListField(requireActivity(), value = defaultQuantity, values = nCartasList.map { ListItem(it, it.toString()) })

            formListField.id = dynamicViewId

            dynamicViewIds[dynamicViewId] = AttributeType.LISTA.id

            dynamicViewLinearLayout.addView(formListField)
        }
    }

    /**
     * Looks the field up in the whole activity; text that is not a valid integer yields null.
     */
    private fun getQuantitySelectorValue(dynamicViewId: Int, dynamicViewIdType: Int): Int? {
        if (dynamicViewIdType == AttributeType.LISTA.id) {
            return (requireActivity().findViewById<FormListField<Int>>(dynamicViewId))?.value
        } else {
            return (requireActivity().findViewById<FormTextField>(dynamicViewId))?.value?.toIntOrNull()
        }
    }

    /**
     * Landscape: no top margin on the styles list, a horizontal bottom row, and the preview (or
     * empty message) and the quantities share the width with weight 1. Portrait: a 20 px top
     * margin, vertical stacking and full width.
     */
    private fun checkOrientation() {
        binding.stylesRv.layoutParams = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val p = binding.stylesRv.layoutParams as ViewGroup.MarginLayoutParams

            p.setMargins(p.marginStart, 0, p.marginEnd, p.bottomMargin)

            p
        }
        else {
            val p = binding.stylesRv.layoutParams as ViewGroup.MarginLayoutParams

            p.setMargins(p.marginStart, 20, p.marginEnd, p.bottomMargin)

            p
        }

        binding.bottomLinearLayout.orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL

        // The weighted layout goes to the preview when it is visible, otherwise to the empty
        // message.
        if (getSelectedStyleLinearLayoutVisible())
            binding.selectedStyleLinearLayout.layoutParams = (binding.selectedStyleLinearLayout.layoutParams as LinearLayout.LayoutParams).also {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    it.width = 0
                    it.weight = 1F
                } else {
                    it.width = LinearLayout.LayoutParams.MATCH_PARENT
                    it.weight = 0F
                }
            }
        else
            binding.noStylesTextView.layoutParams = (binding.noStylesTextView.layoutParams as LinearLayout.LayoutParams).also {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    it.width = 0
                    it.weight = 1F
                } else {
                    it.width = LinearLayout.LayoutParams.MATCH_PARENT
                    it.weight = 0F
                }
            }

        binding.quantitiesLinearLayout.layoutParams = (binding.quantitiesLinearLayout.layoutParams as LinearLayout.LayoutParams).also {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.width = 0
                it.weight = 1F
            } else {
                it.width = LinearLayout.LayoutParams.MATCH_PARENT
                it.weight = 0F
            }
        }
    }

    /**
     * Returns the id of the logo on the pager's current page, or null when the adapter is missing
     * or empty or the id is not positive.
     */
    private fun getLogoStyleViewPager2Value(logoStyleViewPager2: ViewPager2): Int? {
        logoStyleViewPager2?.let {
            (it.adapter as LogoStyleAdapter?)?.let { logoStyleAdapter ->
                if (logoStyleAdapter.list.isNotEmpty()) {
                    // The emptiness check comes first because currentItem would otherwise index
                    // into an empty list.
                    val logoId = logoStyleAdapter.list[it.currentItem].id
                    if (logoId > 0) return logoId
                }
            }
        }

        return null
    }

    /**
     * Lets the host ask for the next onPause to skip saving.
     */
    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    ///////////////////////////////////////////////////////////////////////////
    // - Section: Private Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // - MARK: - StyleList
    ///////////////////////////////////////////////////////////////////////////

    private fun getStylesList() {
        // Paper styles are narrowed by blackboard format type for PIZARRA orders, then by print
        // format when the brochure type defines print formats and one is selected; digital styles
        // are not filtered.
        if(styleType == StyleType.DEFAULT) {
            App.infoApp.getSelectedBrochureStyles().let {
                var brochureStyles = it

                // Pizarra
                if(App.orderType == OrderType.PIZARRA) {
                    val blackboardFormatTypeId = App.infoApp.getSelectedBlackBoardFormat()?.type_id
                    brochureStyles = it?.filter { it.blackboard_format_type_id == blackboardFormatTypeId }
                }

                // Formato Impresión
                if (App.infoApp.getSelectedBrochureType()?.parametros?.menu_format_print_ids?.isNotEmpty() == true) {
                    val menu_format_print_id = bid.getSelectedMenuFormatPrintId()

                    if (menu_format_print_id != null)
                        brochureStyles = brochureStyles?.filter { bs -> (bs.menu_format_print_id == menu_format_print_id) }
                }

                // The result becomes stylesList, the base list for every later carousel and
                // filter.
                stylesList = BrochureStyle.sortedBrandsBrochureStyles(brochureStyles)

                Log.i("STYLES", stylesList.toString())
            }
        }
        else {
            stylesList = BrochureStyle.sortedBrandsBrochureStyles(App.infoApp.getSelectedBrochureStylesDigital())
            Log.i("STYLES", "DIGITAL: " + stylesList.toString())
        }
    }

    /**
     * Horizontal style strip; a tap goes through selectStyle so that bid and the preview stay in
     * step.
     */
    private fun loadStylesList() {
        binding.stylesRv.setHasFixedSize(true)
        binding.stylesRv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        binding.stylesRv.adapter = StyleListAdapter(requireActivity(), stylesList).also { it.setOnItemSelectedListener(object: StyleListAdapter.OnItemSelectedListener {
            override fun onItemSelected(brochureStyleId: Int) {
                this@StyleFragment.selectStyle(brochureStyleId)
            }
        }) }
    }

    /**
     * The Boolean returned by bid's select call decides whether loadSelectedStyle runs.
     */
    private fun selectStyle(brochureStyleId: Int?) {
        val mustUpdateUi = if(styleType == StyleType.DEFAULT) bid.selectStyle(brochureStyleId) else bid.selectStyleDigital(brochureStyleId)

        if(mustUpdateUi)
            loadSelectedStyle()
    }

    /**
     * Rebuilds everything tied to the selected style: holder quantities, attribute fields,
     * caption, preview image, preferred-brand badge and the three logo pagers. If no style is
     * selected or it can't be found, the empty message appears only when the strip's current list
     * is empty.
     */
    private fun loadSelectedStyle() {
        // Runs before the style lookup, so the holder section is removed even when no style
        // resolves.
        refreshMenuHolderQuantities()

        selectedStyleIdentifier?.let { selectedStyleId ->
            App.infoApp.getBrochureStyle(selectedStyleId)?.let { bs ->
                loadMenuStyleAttributes(bs)

                binding.seleccionadoTv.text = String.format(getString(R.string.seleccionado_x), bs.name)

                val image = if (viewModel.imagePosition == ImagePosition.FRONT) bs.image_sample_f1 else bs.image_sample_f2

                CustomGlide.loadGlideImageFromFile(binding.zoomIv, image)
                binding.zoomIv.setOnClickListener { zoomImage(image) }
                binding.styleZoomImageView.setOnClickListener { zoomImage(image) }

                changeView(binding.changeViewIv, viewModel.imagePosition)

                val containsSelectedBrands = bs.containsSelectedBrands
                binding.preferredBrandsIv.visibility = if (containsSelectedBrands) View.VISIBLE else View.GONE

                // The preferred-brands advice is shown at most once per bid state, the first time
                // a style containing selected brands is displayed.
                if (!bid.preferredBrandsAdviceFirstTimeOpened && containsSelectedBrands) {
                    CustomGenericAlertDialog(requireActivity(), R.layout.alert_dialog_preferred_brands_advice).show()

                    bid.preferredBrandsAdviceFirstTimeOpened = true
                }

                binding.zoomLinearLayout.visibility = View.VISIBLE

                // Placeholder at index 0 with id -1, which getLogoStyleViewPager2Value reads as no
                // logo.
                val noDisponibleBrandLogo = BrochureStyleLogo(-1, -1, -1, getString(R.string.sin_seleccion_upper), -1, Image(1, "", "", DownloadType.ON_DEMAND.id))
                // After the placeholder, only logos whose brand the user selected are offered.
                val brochureStyleLogos = listOf(noDisponibleBrandLogo) + App.infoApp.getBrochureStyleLogos(bs.logos).filter { BrochureIntermediateData.getInstance().getSelectedBrands().keys.contains(it.brand_id) }

                binding.logosLl.visibility = (if (bs.logos.isNotEmpty()) {
                    val bottleAndLogoType = App.infoApp.cartas.bottleandlogo_types.firstOrNull { it.id == bs.bottleandlogo_type_id }

                    // An unknown bottle-and-logo type counts as optional.
                    binding.logosRequiredTextView.text = if (bottleAndLogoType?.is_required == true) getString(R.string.required) else getString(R.string.optional)

                    loadLogos(brochureStyleLogos, bottleAndLogoType?.is_bottle == true)

                    // Restores the saved logos after layout by posting; each pager moves to the
                    // index of its saved id in brochureStyleLogos.
                    bid.getSelectedLogoIdentifiers()?.let {
                        val selectedLogoIds = it.toList()
                        listOf(binding.logo1ViewPager2, binding.logo2ViewPager2, binding.logo3ViewPager2).forEachIndexed { logoPagerViewPos, logoPagerViewPager2 ->
                            logoPagerViewPager2.post {
                                logoPagerViewPager2.setCurrentItem(brochureStyleLogos.indexOfFirst { bsl -> bsl.id == selectedLogoIds[logoPagerViewPos] }, false)
                            }
                        }
                    }

                    View.VISIBLE
                } else View.GONE)
            }
            ?: run { if ((binding.stylesRv.adapter as StyleListAdapter).styleList.isEmpty()) {
                setSelectedStyleLinearLayoutVisible()
                binding.noStylesTextView.visibility = View.VISIBLE
            } }
        }
         ?: run { if ((binding.stylesRv.adapter as StyleListAdapter).styleList.isEmpty()) {
            setSelectedStyleLinearLayoutVisible()
            binding.noStylesTextView.visibility = View.VISIBLE
        } }
    }

    /**
     * Front shows the exterior icon, back the interior icon.
     */
    private fun changeView(cv: ImageView, position: ImagePosition) {
        cv.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (position == ImagePosition.FRONT) R.drawable.ic_exterior else R.drawable.ic_interior))
    }

    /**
     * All three pagers share one adapter over the same logo list.
     */
    private fun loadLogos(logos: List<BrochureStyleLogo>, isBottle: Boolean) {
        val adapter = LogoStyleAdapter(logos, isBottle)
        listOf(binding.logo1ViewPager2, binding.logo2ViewPager2, binding.logo3ViewPager2).forEach {
            it?.let { vp ->
                vp.customInitialize<Any>(0F, false)
                vp.adapter = adapter
            }
        }
    }

    /**
     * Opens the full-screen viewer with the image passed as an intent extra.
     */
    private fun zoomImage(image: Image) =
        startActivity(Intent(activity, ImageZoomActivity::class.java).putExtra(ImageZoomActivity.IMAGE_ZOOM, image))

    /**
     * Creates one field per attribute: a list picker for LISTA, an image field for IMAGEN, and a
     * text field otherwise, each prefilled from the value saved in bid for this StyleType. Entries
     * in attributeViewIds are overwritten per attribute id, and saving looks up only the current
     * style's attribute ids.
     */
    private fun loadMenuStyleAttributes(brochureStyle: BrochureStyle) {
        binding.dynamicAttributesContainerLinearLayout.removeAllViews()

        binding.dynamicAttributesLinearLayout.visibility = if (brochureStyle.attributes?.isNotEmpty() == true && styleType != null) {
            brochureStyle.attributes?.forEach { menuStyleAttribute ->
                styleType?.let { style ->
                    val menuStyleAttributeCartaValue = bid.getMenuStyleAttribute(menuStyleAttribute.id, style)

                    val formField = when {
                        // List values are sorted by id before display.
                        menuStyleAttribute.type_id == AttributeType.LISTA.id -> FormListField(
                            context = requireActivity(),
                            label = menuStyleAttribute.name,
                            values = menuStyleAttribute.values?.sortedBy { it.id }?.map { ListItem(it.id, it.value) } ?: emptyList(),
                            value = menuStyleAttributeCartaValue?.value_list_id
                        )
                        // Image fields get no initial value; a tap records their view id and then
                        // opens the picker.
                        menuStyleAttribute.type_id == AttributeType.IMAGEN.id -> FormImageField(
                            context = requireActivity(),
                            label = menuStyleAttribute.name,
                            listener = object : FormImageFieldListener {
                                override fun onClick(viewId: Int) {
                                    lastImageAttibuteViewClickId = viewId
                                    initImagePickerActivity()
                                }
                            }
                        )
                        else -> FormTextField(
                            context = requireActivity(),
                            label = menuStyleAttribute.name,
                            attributeType = menuStyleAttribute.type_id,
                            maxLength = menuStyleAttribute.max_length,
                            value = menuStyleAttributeCartaValue?.value
                        ).also { formField ->
                            if (menuStyleAttribute.type_id == AttributeType.NUMERO.id)
                                // NUMERO fields are normalised on focus loss: a comma is read as a
                                // decimal point, and the number is formatted with price_format and
                                // its point turned back into a comma. For example, "3,5" parses to
                                // 3.5 and, with a two-decimal format, becomes "3,50". Unparsable
                                // text becomes price_0_00.
                                formField.setOnFocusChangeListener { _, hasFocus ->
                                    if (!hasFocus) {
                                        val parsedNumber = formField.value.replace(',', '.').toDoubleOrNull()
                                        formField.value = if (parsedNumber != null) String.format(formField.context.getString(R.string.price_format), parsedNumber).replace('.', ',') else formField.context.getString(R.string.price_0_00)
                                    }
                                }
                        }

                    }

                    // Generated ids keep the fields distinct across rebuilds and let the save code
                    // find them with findViewById.
                    formField.id = View.generateViewId()

                    attributeViewIds[menuStyleAttribute.id] = Pair(formField.id, menuStyleAttribute.type_id)

                    binding.dynamicAttributesContainerLinearLayout.addView(formField)
                }
            }

            View.VISIBLE
        }
        else View.GONE
    }

    /**
     * Reads each field back into a MenuStyleAttribute: list fields give their displayed text and
     * chosen id, image fields their loaded value or an empty string, text fields their text.
     * Attributes whose view can't be found are skipped, and an empty result is saved as null.
     */
    private fun saveMenuStyleAttributes() {

        val menuStyleAttributes = arrayListOf<MenuStyleAttribute>()

        selectedStyleIdentifier?.let { selectedStyleId ->
            App.infoApp.getBrochureStyleAttributes(selectedStyleId)?.forEach { brochureStyleAttribute ->
                attributeViewIds[brochureStyleAttribute.id]?.let { attributeViewIdPair ->
                    val viewId = attributeViewIdPair.first
                    val viewType = attributeViewIdPair.second

                    (requireActivity().findViewById<LinearLayout>(viewId))?.let { formLinearLayout ->
                        val menuStyleAttribute = MenuStyleAttribute(brochureStyleAttribute.id,
                            selectedStyleId,
                            if (viewType == AttributeType.LISTA.id) (formLinearLayout as FormListField<*>).displayedValue else if (viewType == AttributeType.IMAGEN.id) (formLinearLayout as FormImageField).value ?: "" else (formLinearLayout as FormTextField).value,
                            if (viewType == AttributeType.LISTA.id) (formLinearLayout as FormListField<Int>).value else null)

                        menuStyleAttributes.add(menuStyleAttribute)
                    }
                }
            }
        }

        val attributes: List<MenuStyleAttribute>? = if (menuStyleAttributes.isNotEmpty()) {
            menuStyleAttributes
        } else null

        if(styleType == StyleType.DEFAULT)
            bid.menuStyleAttributes = attributes
        else
            bid.menuDigitalStyleAttributes = attributes

    }

    // Image picker
    private fun initImagePickerActivity() {
        // With read permission the system picker opens for images; otherwise permission is
        // requested and, once granted, this method runs again.
        if (ActivityCompat.checkSelfPermission(requireContext(), Permission.readFilesPermissionCompat) == PackageManager.PERMISSION_GRANTED) {
            pickImageLauncher.launch(Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"))
        }
        else {
            requestReadImagesPermissionLauncher.launch(Permission.readFilesPermissionCompat)
        }
    }

    /**
     * Registered as a property initialiser, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val requestReadImagesPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) initImagePickerActivity()
        else CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.PermisoAlmacenamientoNecesario)).show()
    }

    /**
     * The result goes to the image field remembered in lastImageAttibuteViewClickId; no maxSize is
     * passed, so processImageFile only checks that the size is readable.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result?.data?.data?.let { imageUri ->
                lastImageAttibuteViewClickId?.let {
                    requireActivity().findViewById<LinearLayout>(it)?.let { formLinearLayout ->
                        processImageFile(imageUri, callback = (formLinearLayout as FormImageField)::loadAttributeImageView)
                    }

                    // Cleared even when the field is gone, so a later result is not routed to a
                    // stale view.
                    lastImageAttibuteViewClickId = null
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // - Section: Brochure quantities
    ///////////////////////////////////////////////////////////////////////////
    private fun showBrochureQuantities(styleType: StyleType) {
        // Without pedidoRequired the whole quantities section is hidden; otherwise exactly one of
        // the paper or digital sections is shown and filled.
        if (pedidoRequired) {
            when(styleType) {
                StyleType.DEFAULT -> {
                    binding.paperBrochureQuantitiesLinearLayout.visibility = View.VISIBLE
                    binding.digitalBrochureQuantitiesLinearLayout.visibility = View.GONE
                    initPaperBrochureQuantities()
                }
                StyleType.DIGITAL -> {
                    binding.paperBrochureQuantitiesLinearLayout.visibility = View.GONE
                    binding.digitalBrochureQuantitiesLinearLayout.visibility = View.VISIBLE
                    initDigitalBrochureQuantities()
                }
            }
        }
        else {
            binding.quantitiesLinearLayout.visibility = View.GONE
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // - Section: Paper Brochure
    ///////////////////////////////////////////////////////////////////////////
    private fun initPaperBrochureQuantities() {
        // Both selectors are prefilled from the pair saved in bid; the caption shows 0 for missing
        // limits, and App.orderType must already be set.
        val selectedBrochureQuantities = bid.getNumberOfBrochures()

        val sOrderType = OrderType.getLabelForNumberOf(App.orderType!!)

        val textMinMax = String.format(getString(R.string.min_s_max_s), brochureType?.parametros?.pedido_min ?: 0, brochureType?.parametros?.pedido_max ?: 0)

        val nCartasList = App.infoApp.getPedidoRange()

        // Initialize ncartas selector

            initQuantityViewGroup(binding.linearNCartasTextView, binding.dynamicViewNCartasLinearLayout, R.id.dynamicViewNCartas, binding.textViewNcartasMinMax, String.format(getString(R.string.number_of_brochures_required), sOrderType), nCartasList, selectedBrochureQuantities?.first, textMinMax)

        // Multiprice
        if(showSecondaryQuantitySelector) {
            // The second-price selector reuses the same allowed values and caption.
            initQuantityViewGroup(binding.linearN2CartasTextView, binding.dynamicViewNCartas2LinearLayout, R.id.dynamicViewNCartas2, binding.textViewNcartasMinMax2, String.format(getString(R.string.number_of_brochures_second_price_required), sOrderType), nCartasList, selectedBrochureQuantities?.second, textMinMax)
        }
        else {
            binding.linearNCartas2.visibility = View.GONE
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // - MARK: - Menu Holders
    ///////////////////////////////////////////////////////////////////////////

    private fun refreshMenuHolderQuantities() {
        // Cleared first so that repeated style changes don't stack selectors; it is rebuilt only
        // when withMenuHolder is true, prefilled from bid.menuHolderQuantity.
        binding.dynamicViewHoldersQuantitiesLinearLayout.removeAllViews()

        binding.linearLayoutHoldersQuantities.visibility = if (withMenuHolder()) {
            val menuHolderMin = App.infoApp.getMenuHolderMin()
            val menuHolderMax = App.infoApp.getMenuHolderMax()
            val menuHolderValues = App.infoApp.getMenuHolderValues()

            val textMinMax = String.format(getString(R.string.min_s_max_s), menuHolderMin, menuHolderMax)

            initQuantityViewGroup(binding.holdersQuantitiesTextView, binding.dynamicViewHoldersQuantitiesLinearLayout, R.id.dynamicViewHoldersQuantities, binding.textViewHoldersQuantitiesMinMax, getString(R.string.holders_quantities), menuHolderValues, bid.menuHolderQuantity, textMinMax)
            View.VISIBLE
        } else View.GONE
    }

    ///////////////////////////////////////////////////////////////////////////
    // - MARK: - Digital Brochure
    ///////////////////////////////////////////////////////////////////////////

    private fun initDigitalBrochureQuantities() {
        (binding.brandQrTypeFormListField as FormListField<Int>).let {
            // The type picker lists the brand QR types and starts at bid.brandQrTypeId; each
            // change rebuilds the subtype fields and refreshes the QR carousel.
            it.initialize("", brandQrTypesList.map { bqtype -> ListItem(bqtype.id, bqtype.name) }, bid.brandQrTypeId, false, listener = object : FormListField.OnValueChangeListener<Int> {
                override fun onValueChange(picker: NumberPicker, oldPos: Int, newPos: Int, oldVal: Int, newVal: Int) {
                    Log.i("NP", "oldPos:" + oldPos + ", newPos: " + newPos + ", oldVal:" + oldVal + ", newVal:" + newVal)
                    updateBrandQrTypeRelatedFields()
                }
            })
        }

        // The carousel must have its adapter before updateBrandQrTypeRelatedFields, which casts
        // that adapter.
        brandQrViewPager2Initialize()

        updateBrandQrTypeRelatedFields()
    }

    private fun updateBrandQrTypeRelatedFields() {
        updateBrandQrSubtypeFields()
        updateBrandQrViewPager2()
    }

    /**
     * Adds one weighted list field per subtype of the selected type, in id order, each offering
     * that subtype's values and prefilled from the saved quantity.
     */
    private fun updateBrandQrSubtypeFields() {
        binding.linearLayoutQrQuantities.removeAllViews()
        // A fresh map, so that ids of removed fields are not looked up on save.
        brandQrsViewIds = hashMapOf()

        if (showBrochureBrandQrQuantities) {
            brandQrTypesList.firstOrNull { it.id == (binding.brandQrTypeFormListField as FormListField<Int>).value }?.let { selectedBrandQrType ->
                selectedBrandQrType.subtypes.sortedBy { it.id }.forEach { brandQrSubtype ->
                    val generatedViewId = View.generateViewId()
                    val formListField = FormListField<Int>(
                        context = requireActivity(),
                        label = brandQrSubtype.description,
                        values = brandQrSubtype.values.map { ListItem(it, it.toString()) },
                        value = bid.selectedBrandQrSubtypesQuantities?.get(brandQrSubtype.id))

                    formListField.id = generatedViewId

                    brandQrsViewIds[brandQrSubtype.id] = generatedViewId

                    val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.weight = 1F

                    binding.linearLayoutQrQuantities.addView(formListField, layoutParams)
                }
            }
        }
        else {
            binding.linearLayoutQrQuantities.visibility = View.GONE
        }
    }

    /**
     * Points the adapter at the selected type id and redraws; view setup is posted so that it runs
     * after layout.
     */
    private fun updateBrandQrViewPager2() {
        (binding.brandQrTypeFormListField as FormListField<Int>).let { brandQrTypeFormListField ->
            binding.brandQrViewPager2.let { brandQrViewPager2 ->
                val brandQrAdapter = (brandQrViewPager2.adapter as BrandQrAdapter)
                brandQrAdapter.brandQrTypeId = brandQrTypeFormListField.value
                brandQrAdapter.notifyDataSetChanged()

                brandQrViewPager2.post {
                    brandQrViewPager2.initializeView(10F)
                }
            }
        }
    }

    /**
     * The brand QR list is concatenated with itself, and the start position falls on the saved QR
     * in the second copy or on the middle. For example, 4 QRs give 8 items: a saved QR at index 1
     * starts at 5, and no saved QR starts at 4.
     */
    private fun brandQrViewPager2Initialize() {
        val brandQrViewPager2 = binding.brandQrViewPager2

        val selectedBrandQrsFilteredByOrderType = App.infoApp.getSelectedBrochureTypeBrandQrsFilteredByOrderType()

        val brandQrList = (selectedBrandQrsFilteredByOrderType + selectedBrandQrsFilteredByOrderType).toMutableList()

        brandQrViewPager2.adapter = BrandQrAdapter(brandQrList, (binding.brandQrTypeFormListField as FormListField<Int>).value, R.layout.brand_qr_horizontal_carousel_item, true)

        brandQrViewPager2.post {
            brandQrViewPager2.customInitialize(10F, true, brandQrViewPager2.adapter, selectedBrandQrsFilteredByOrderType, bid.brandQrId?.let {
                val selectedPosition = brandQrList.indexOfLast { bq -> bq.id == it }
                // indexOfLast finds the saved id in the second copy; an id that isn't found falls
                // back to the middle.
                if (selectedPosition > -1) selectedPosition else brandQrList.size / 2
            } ?: brandQrList.size / 2)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // - Section: SubTypes
    ///////////////////////////////////////////////////////////////////////////

    private fun loadMenuStyleSubTypesList() {
        // The subtype carousel holds a show-all item plus the subtypes used by stylesList,
        // doubled, and is hidden when only show-all exists. The default is the middle: 3 items
        // doubled to 6 start at 3, the show-all item of the second copy. Each page change saves
        // the position and refilters the styles.
        binding.menuStyleSubTypeViewPager2.let {
            val orderSubTypeIds = stylesList.map { bs -> bs.sub_type_id }
            val orderSubTypes = listOf(OrderSubType.getShowAllItem(it.context)) + App.infoApp.getSelectedBrochureTypeOrderSubTypes().filter { ost -> orderSubTypeIds.contains(ost.id) }

            if(orderSubTypes.size > 1) {
                val orderSubTypesDoubled = orderSubTypes + orderSubTypes

                it.adapter = BasicAdapter(orderSubTypesDoubled)

                // Set only when nothing is stored, so a reopened fragment returns to its saved
                // page.
                if(styleSubTypePos == null)
                    styleSubTypePos = if (orderSubTypesDoubled.size > 1) orderSubTypesDoubled.size / 2 else 0

                val subTypePos = styleSubTypePos ?: 0
                it.post { it.setCurrentItem(subTypePos, false) }

                it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        styleSubTypePos = position
                        updateStylesListUI()
                    }
                })

                it.visibility = View.VISIBLE
            }
            else {
                it.visibility = View.GONE
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // - Section: Classifications
    ///////////////////////////////////////////////////////////////////////////

    private fun loadMenuStyleClassifications() {
        // Same pattern for classifications, except that the list is doubled only when it has more
        // than one item and the pager always stays visible.
        binding.menuStyleClassificationsViewPager2.let {
            val classificationIds = stylesList.map { bs -> bs.classification_id }
            menuStyleClassificationList = listOf(MenuStyleClassification.getShowAllItem(it.context)) + App.infoApp.cartas.menu_style_classifications.filter { msc -> classificationIds.contains(msc.id) }

            val classificationItemsList: MutableList<MenuStyleClassification> = if (menuStyleClassificationList.size > 1) {
                (menuStyleClassificationList + menuStyleClassificationList).toMutableList()
            } else {
                menuStyleClassificationList.toMutableList()
            }

            // The default is the middle of the list. When the brochure type uses menu holders and
            // the customer has a showcase, the first is_menu_holder classification is used instead
            // if no style is selected or the selected style has a menu holder. For example, [all,
            // A, holder] doubled to 6 items, with only holder flagged, starts at 3 or 2.
            if(styleClassificationPos == null) {
                val isMenuHolderOpenShowcase = (App.infoApp.getSelectedBrochureType()?.parametros?.with_menu_holder == true) && (bid.customerInformation?.with_showcase == true)
                val halfClassificationItemsSize = if (classificationItemsList.size > 1) classificationItemsList.size / 2 else 0
                styleClassificationPos =  if (isMenuHolderOpenShowcase)
                    selectedStyleIdentifier?.let {
                        if (stylesList.find { style -> style.id == it && style.with_menu_holder } != null)  classificationItemsList.indexOfFirst { it.is_menu_holder }.takeIf { it > -1 } ?:  halfClassificationItemsSize
                        else halfClassificationItemsSize
                    } ?: classificationItemsList.indexOfFirst { it.is_menu_holder }.takeIf { it > -1 } ?: halfClassificationItemsSize
                else halfClassificationItemsSize
            }

            it.adapter = MenuStyleClassificationsListAdapter(classificationItemsList)

            // Copied into a val so that the posted block uses the position computed now.
            val classificationPos = styleClassificationPos
            it.post {
                it.customInitialize(10F, true, it.adapter, classificationItemsList, classificationPos)
            }

            // Each page change saves the position in bid and refilters the styles.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    styleClassificationPos = position
                    updateStylesListUI()
                }
            })
        }
    }

    /**
     * Filters stylesList by the current subtype and classification pages, where an item with an id
     * of zero or less applies no filter. It then keeps the selection if it is still visible,
     * otherwise selects the first visible style, or none when the list is empty.
     */
    private fun updateStylesListUI() {
        var styles = stylesList

        // Subtypes
        binding.menuStyleSubTypeViewPager2.adapter?.let {
            val subtypes = ((it as BasicAdapter).list)
            if(subtypes.isNotEmpty()) {
                val subTypesPos = binding.menuStyleSubTypeViewPager2.currentItem
                Log.i("STYLE_FRAGMENT", "SubType pos: " + subTypesPos)
                val subType = (subtypes[subTypesPos])

                if(subType.id > 0)
                    styles = styles.filter { bs -> bs.sub_type_id == subType.id }
            }
        }

        // Classifications
        binding.menuStyleClassificationsViewPager2.adapter?.let {
            val classifications = ((it as MenuStyleClassificationsListAdapter).list)
            if(classifications.isNotEmpty()) {
                val classificationPos = binding.menuStyleClassificationsViewPager2.currentItem
                Log.i("STYLE_FRAGMENT", "Classification pos: " + classificationPos)
                val classification = (classifications[classificationPos])

                if(classification.id > 0)
                    styles = styles.filter { bs -> bs.classification_id == classification.id }
            }
        }

        (binding.stylesRv.adapter as StyleListAdapter?)?.also { it.setList(styles) }

        if (styles.isEmpty()) {
            // With nothing visible, the selection is cleared through bid.
            selectStyle(null)
        }
        else {
            selectedStyleIdentifier?.let {
                if (styles.find { bs -> bs.id == it } == null) {
                    // The previous selection is filtered out, so the first visible style takes its
                    // place.
                    selectStyle(styles.firstOrNull()?.id)
                }
            } ?: run { selectStyle( styles.firstOrNull()?.id) }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // - Section: Companion Object
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Stores the StyleType in the arguments so that it is restored along with the fragment.
         */
        @JvmStatic
        fun newInstance(styleType: StyleType) =
            StyleFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_STYLE_TYPE, styleType) }
            }
    }
}
