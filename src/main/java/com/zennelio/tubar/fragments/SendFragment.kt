/*
 * Shows a read-only summary of the order held in the shared BrochureIntermediateData (styles,
 * logos, customer data, quantities, QR counts, languages) and lets the user preview it, request
 * its price, send it or save it by name. Sending always enters sendOrder, which validates and
 * checks maximum prices, then passes through sendOrderStep2 and sendOrderStep3, where optional
 * confirmation dialogs resume the chain from their accept callbacks. sendOrderAfterValidations
 * records the action in orderSaveType, and orderSendOrSave either stores the order offline or
 * starts an Rx request. That request ends in orderSaveHandleResponse or orderSaveHandleError,
 * which read the orderSaveType and printMySelf fields set before it. Named saves run in a
 * coroutine that saves on the cloud, then stores locally with a state chosen from the response.
 */
package com.zennelio.tubar.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.OrderInformationPriceActivity
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.CustomAlertDialogType
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.Connection
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.DialogAlertBinding
import com.zennelio.tubar.databinding.FragmentSendBinding
import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.extensions.toBitmapFromBase64
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.model.ordersave.StoredOrderState
import com.zennelio.tubar.responses.OrderInformationPrice
import com.zennelio.tubar.responses.OrderSaveResponse
import com.zennelio.tubar.utils.TuBarFirebaseAnalytics
import com.zennelio.tubar.utils.TuBarFirebaseAnalyticsEvent
import com.zennelio.tubar.utils.TuBarFirebaseAnalyticsParam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * setSaveBeforeLeave is the only member written through FragmentSaveableContract here. A false
 * value skips exactly one onPause save, after which the flag resets to true.
 */
class SendFragment : Fragment(), FragmentSaveableContract {
    /**
     * bid is the single shared order state. Every load method reads from it, and saveViewData
     * writes the edited comment back into it.
     */
    internal val bid by lazy { BrochureIntermediateData.getInstance() }

    private var _binding: FragmentSendBinding? = null
    /**
     * _binding is non-null only between onCreateView and onDestroyView, so reading binding outside
     * that span throws a NullPointerException from the !! operator.
     */
    val binding: FragmentSendBinding get() = _binding!!

    /**
     * printMySelf is set in orderSendOrSave, only on the network path. The response handler later
     * reads it to choose which send button turns into the view-order button, and
     * prepareAndSaveOrderLocally passes it into the stored order.
     */
    private var printMySelf = false

    /**
     * This is evaluated once, on its first read in loadDataView. It is true only when the selected
     * brochure type has a printer, the validations allow printing oneself, and the print-myself
     * layout is visible at that moment. If no brochure type is selected it is false, and later
     * visibility changes never update it.
     */
    private val withPrintedMyself by lazy {
        App.infoApp.getSelectedBrochureType()?.let { brochureType ->
            brochureType.parametros.let { parameters ->
                parameters.with_printer &&
                        App.infoApp.validaciones.with_printed_myself &&
                        binding.printMyselfLinearLayout.visibility == View.VISIBLE
            }
        } ?: false
    }

    /**
     * This is false when no brochure type is selected or its parametros is null, which stops
     * sendOrderStep3 from showing the auto-confirmation notice.
     */
    private val withAutoConfirmationWithoutPrice by lazy {
        App.infoApp.getSelectedBrochureType()?.parametros?.with_auto_confirmation_without_price ?: false
    }

    /**
     * The name fills the title of the auto-confirmation notice in sendOrderStep3. It falls back to
     * an empty string when no type is selected.
     */
    private val selectedBrochureTypeName by lazy {
        App.infoApp.getSelectedBrochureType()?.name ?: ""
    }

    /**
     * disposable holds the running orderSave subscription, so onDestroyView can stop its delivery.
     */
    private var disposable: Disposable? = null
    /**
     * progressDialog is initialised in onViewCreated. onDestroyView dismisses it unconditionally,
     * so the view must have been created first.
     */
    private lateinit var progressDialog: ProgressAlertDialog

    /**
     * orderSaveType is the action of the last request that passed every check. The request builder
     * and orderSaveHandleResponse both read this field rather than a parameter.
     */
    private var orderSaveType: OrderSaveType = OrderSaveType.SAVE
    private var saveBeforeLeave = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewSend)

        // attachToParent is false because the fragment manager itself adds the returned root to
        // the container.
        _binding = FragmentSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog needs a context, so it is created with the view. Every later show and dismiss
        // relies on this initialisation.
        progressDialog = ProgressAlertDialog(requireContext())

        loadDataView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a pending orderSave result, so orderSaveHandleResponse never runs after
        // the binding is cleared below.
        disposable?.dispose()
        // Closes any progress dialog left open by a request that was just disposed and will
        // therefore never reach a handler's dismiss.
        progressDialog.dismiss()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen normally persists the comment text into bid.
        if (saveBeforeLeave) {
            saveViewData()
        } else {
            // Resetting here limits a skip requested through setSaveBeforeLeave to this one pause.
            saveBeforeLeave = true
        }
    }

    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    private fun saveViewData() {
        // Throws IllegalStateException when no view exists, before the binding is read below.
        requireView()

        // Nothing is written when there is no customer information yet. Otherwise a copy replaces
        // the object, with the comment text stored in comment_image_logo.
        bid.customerInformation?.let {
            bid.customerInformation = it.copy(comment_image_logo = binding.commentEditText.text.toString())
        }
    }

    private fun onPreviewButtonClick() {
        // Preview and price requests pass no flag, so printMySelf defaults to false for them.
        sendOrder(OrderSaveType.PREV)
    }

    private fun onOrderAmountButtonClick() {
        sendOrder(OrderSaveType.ORDER_INFORMATION_PRICE)
    }

    private fun onSendOrderButtonClick() {
        // The two send buttons differ only in the printMySelf flag, which later decides which
        // button changes after success.
        sendOrder(OrderSaveType.SAVE, false)
    }

    private fun onSendOrderPrintMySelfButtonClick() {
        sendOrder(OrderSaveType.SAVE, true)
    }

    /**
     * For real sends only, this asks the user to confirm the fridge was requested when all of
     * these flag a menu holder: the brochure type, the selected style and that style's
     * classification, and the customer has no showcase recorded. Accepting continues to
     * sendOrderStep3; cancelling ends the send.
     */
    private fun sendOrderStep2(orderSaveType: OrderSaveType, printMySelf: Boolean = false) {
        App.infoApp.getSelectedBrochureType()?.let { brochureType ->
            if (!listOf(OrderSaveType.PREV, OrderSaveType.ORDER_INFORMATION_PRICE).contains(orderSaveType)) {
                brochureType.parametros.let { parameters ->
                    if (parameters.with_menu_holder) {
                        // If any lookup in this chain returns null, the nested lets do nothing and
                        // control falls through to the direct sendOrderStep3 call at the end.
                        App.infoApp.getSelectedBrochureStyles()?.let { brochureStyles ->
                            brochureStyles.find { brochureStyle ->
                                brochureStyle.id == bid.getSelectedStyleIdentifier()
                            }?.let { brochureStyle ->
                                if (brochureStyle.with_menu_holder) {
                                    App.infoApp.cartas.menu_style_classifications.find {
                                        it.id == brochureStyle.classification_id
                                    }?.let { menuStyleClassification ->
                                        if (menuStyleClassification.is_menu_holder) {
                                            // Comparing with != true means a null customer, or a
                                            // null with_showcase, also triggers the question.
                                            val shouldAskForMenuHolder = bid.customerInformation?.with_showcase != true

                                            if (shouldAskForMenuHolder) {
                                                // The label is an empty string when no order type is
                                                // set.
                                                val orderTypeLabel = App.orderType?.let {
                                                    OrderType.getLabel(it)
                                                } ?: ""

                                                CustomAlertDialog(
                                                    requireContext(),
                                                    getString(R.string.vas_a_solicitar_una_carta_de_vitrina),
                                                    String.format(getString(R.string.no_puedes_realizar_un_pedido_type_si_previamente_no_se_ha_entregado_la_nevera_al_cliente), orderTypeLabel),
                                                    onAcceptCallBack = { sendOrderStep3(orderSaveType, printMySelf) },
                                                    onCancelCallBack = {},
                                                    acceptButtonText = getString(R.string.si_he_solicitado_la_nevera),
                                                    cancelButtonText = getString(R.string.no_todavia_no_he_solicitado_la_nevera)).show()

                                                // Returning here means sendOrderStep3 runs only from
                                                // the dialog's accept callback.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        sendOrderStep3(orderSaveType, printMySelf)
    }

    /**
     * For real sends, shows a notice before sending when the order has no beer price and the
     * brochure type auto-confirms orders without price, unless other products are both offered by
     * the app and included in the order.
     */
    private fun sendOrderStep3(orderSaveType: OrderSaveType, printMySelf: Boolean = false) {
        if (!listOf(OrderSaveType.PREV, OrderSaveType.ORDER_INFORMATION_PRICE).contains(orderSaveType)) {
            if (bid.withoutPriceBeer &&
                    withAutoConfirmationWithoutPrice &&
                    (!App.infoApp.getWithOtherProduct() || !bid.withOtherProduct)) {
                CustomAlertDialog(
                    requireActivity(),
                    String.format(getString(R.string.with_auto_confirmation_notice_title), selectedBrochureTypeName),
                    getString(R.string.with_auto_confirmation_notice_body),
                    onAcceptCallBack = { sendOrderAfterValidations(orderSaveType, printMySelf) },
                    onCancelCallBack = {},
                    acceptButtonText = getString(R.string.send_order),
                    cancelButtonText = getString(R.string.i_m_going_to_check_the_order)
                ).show()

                // Returning here means the send continues only when the user accepts the notice.
                return
            }
        }

        sendOrderAfterValidations(orderSaveType, printMySelf)
    }

    /**
     * sendOrder is the entry point for preview, price and both send buttons. Validation errors
     * block the action outright. Maximum-price warnings can be overridden with continue, which
     * resumes at sendOrderStep2, while correct cancels.
     */
    private fun sendOrder(orderSaveType: OrderSaveType, printMySelf: Boolean = false) {
        // Saving first means validation and the prepared order both see the current comment text.
        saveViewData()

        // The validation receives the requested action, so its result is specific to that
        // orderSaveType.
        val validationErrors = bid.validateOrder(requireActivity(), orderSaveType)

        if (validationErrors.isNotEmpty()) {
            showValidationErrors(validationErrors)

            return
        }

        val maximumPricesValidationErrors = bid.checkMaximumPrices(requireActivity())

        if (maximumPricesValidationErrors.isNotEmpty()) {
            CustomAlertDialog(
                    requireContext(),
                    requireContext().getString(R.string.validation_correct_prices_q),
                    maximumPricesValidationErrors.joinToString("\n") { "\u00B7 $it" },
                    onAcceptCallBack = { sendOrderStep2(orderSaveType, printMySelf) },
                    onCancelCallBack = {},
                    acceptButtonText = requireContext().getString(R.string.continue_label),
                    cancelButtonText = requireContext().getString(R.string.correct)
                ).show()

            return
        }

        sendOrderStep2(orderSaveType, printMySelf)
    }

    private fun sendOrderAfterValidations(orderSaveType: OrderSaveType = OrderSaveType.SAVE, printMySelf: Boolean = false) {
        // The type is stored in the field before sending because orderSendOrSave and the response
        // handler read the field, not a parameter.
        this.orderSaveType = orderSaveType

        orderSendOrSave(printMySelf)
    }

    /**
     * Asks for a name for the order. A blank name, after trimming, shows a warning and ends the
     * save without reopening the prompt. A name that is already stored asks for confirmation to
     * overwrite before saving.
     */
    private fun onSaveOrderButtonClick() {
        saveViewData()

        CustomAlertDialog(
                requireContext(),
                requireContext().getString(R.string.guardar_pedido),
                getString(R.string.nombre_de_la_carta),
                type = CustomAlertDialogType.PROMPT,
                promptDialogListener = object : CustomAlertDialog.PromptDialogListener {
                    override fun onDialogPositiveClick(dialogAlertBinding: DialogAlertBinding) {
                        // Trimming makes a name of only spaces count as empty.
                        val orderName = dialogAlertBinding.textEditText.text.toString().trim()

                        if (orderName.isEmpty()) {
                            CustomAlertDialog(
                                    requireContext(),
                                    context!!.getString(R.string.Atencion),
                                    getString(R.string.debe_indicar_un_nombre_para_la_carta)).show()

                            return
                        }

                        // The local orders are indexed by name, so a null entry means no stored
                        // order uses this name yet.
                        if (App.getLocalOrders(requireContext())[orderName] == null) {
                            saveOrderOnCloudAndLocally(orderName)
                        } else {
                            CustomAlertDialog(
                                    requireContext(),
                                    requireContext().getString(R.string.Atencion),
                                    getString(R.string.ya_existe_archivo_sobrescribirlo),
                                    onAcceptCallBack = { saveOrderOnCloudAndLocally(orderName) },
                                    onCancelCallBack = {},
                            ).show()
                        }
                    }
                }).show()
    }

    private fun saveOrderOnCloudAndLocally(brochureName: String) {
        // The coroutine belongs to the fragment's lifecycleScope, so destroying the lifecycle
        // cancels it. The dialog calls run on Main, and only the cloud call moves to IO.
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()

            val orderCloudResponse = withContext(Dispatchers.IO) {
                saveOrderOnCloud(brochureName)
            }

            // A null response stores nothing and only closes the progress dialog. A response
            // without a body shows its errors and is stored locally as STORED.
            orderCloudResponse?.let { response ->
                response.body()?.let {
                    // An unsuccessful status, or a body with code 0, still stores the order
                    // locally as STORED, carrying whatever order id and token the body holds. Only
                    // a successful response with a nonzero code marks the order SYNCHRONIZED.
                    if (response.isSuccessful && it.code != 0) {
                        prepareAndSaveOrderLocally(brochureName, StoredOrderState.SYNCHRONIZED, it)
                    } else {
                        prepareAndSaveOrderLocally(brochureName, StoredOrderState.STORED, it)
                    }
                } ?: kotlin.run {
                    UI.showErrors(requireActivity(), response)
                    prepareAndSaveOrderLocally(brochureName, StoredOrderState.STORED)
                }
            }

            // Runs after every outcome, including a null response.
            progressDialog.dismiss()
        }
    }

    /**
     * Builds the order to keep from the server's order id and token (both null without a
     * response), the brochure name and the printMySelf field. It then stores the order and reports
     * success or failure in a dialog.
     */
    internal fun prepareAndSaveOrderLocally(brochureName: String, storedOrderState: StoredOrderState, orderSaveResponse: OrderSaveResponse? = null) {
        val orderToStore = bid.prepareOrderToSaveOrRecover(orderSaveResponse?.order_id, orderSaveResponse?.order_token, brochureName, printMySelf)

        // The whole prepared order is logged at info level under the tag STORED.
        Log.i("STORED", orderToStore.toString())

        when (App.storeOrder(requireContext(), brochureName, orderToStore, storedOrderState, true)) {
            App.StoreOrderOperationResult.SUCCESS -> {
                CustomAlertDialog(
                        requireContext(),
                        getString(R.string.guardar_pedido),
                        getString(R.string.su_pedido_ha_sido_copiado_en_local)).show()
            }
            else -> {
                CustomAlertDialog(
                        requireContext(),
                        getString(R.string.guardar_pedido),
                        getString(R.string.no_se_ha_podido_guardar_el_pedido_en_local)).show()
            }
        }
    }

    private fun orderSendOrSave(printMySelf: Boolean = false) {
        // On the network path the dialog stays open until orderSaveHandleResponse or
        // orderSaveHandleError dismisses it. The offline path dismisses it at the end of this
        // method.
        progressDialog.show()

        if (Connection.isNetworkAvailable(requireContext())) {
            // Recorded before the request so the response handler knows which send button started
            // it.
            this.printMySelf = printMySelf

            // prepareOrderToSend is evaluated on the calling thread before subscription.
            // subscribeOn(io) runs the request in the background, and observeOn(main) delivers the
            // result to the handlers on the UI thread, where they may touch views.
            disposable = TuBarApiService.getApi()
                    .orderSave(bid.prepareOrderToSend(requireContext(), orderSaveType, null, printMySelf))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { orderSaveHandleResponse(it) },
                            { orderSaveHandleError(it) }
                    )
        } else {
            // Without a network connection, preview and price requests cannot be served and only
            // show a warning.
            if (orderSaveType == OrderSaveType.PREV) {
                CustomAlertDialog(
                        requireContext(),
                        getString(R.string.Atencion),
                        getString(R.string.no_se_puede_previsualizar_sin_conexion)).show()
            } else if (orderSaveType == OrderSaveType.ORDER_INFORMATION_PRICE) {
                CustomAlertDialog(
                        requireContext(),
                        getString(R.string.Atencion),
                        getString(R.string.no_se_puede_obtener_el_importe_del_pedido)).show()
            } else {
                // An offline send is kept locally as UNSENT, under a generated name.
                var number = 0
                var orderName: String

                // Pick the first numbered untitled name not yet used by a stored order
                do {
                    // The pre-increment makes 1 the first number tried. For example, if the names
                    // built from 1 and 2 are both stored, the loop stops at 3.
                    orderName = String.format(getString(R.string.sin_titulo_num), ++number)
                } while (App.doesExistOrder(requireContext(), orderName))

                // Here printMySelf is the method parameter, not the field, because the field is
                // set only on the network path.
                when (App.storeOrder(requireContext(), orderName,
                                bid.prepareOrderToSaveOrRecover(null, null, orderName, printMySelf), StoredOrderState.UNSENT)) {
                    App.StoreOrderOperationResult.SUCCESS -> {
                        CustomAlertDialog(
                                requireContext(),
                                getString(R.string.Atencion),
                                String.format(getString(R.string.pedido_guardado_sin_conexion), orderName)
                        ).show()
                    }
                    else -> {
                        CustomAlertDialog(
                                requireContext(),
                                getString(R.string.Atencion),
                                getString(R.string.su_pedido_no_ha_podido_ser_guardado)
                        ).show()
                    }
                }
            }

            progressDialog.dismiss()
        }
    }

    internal fun orderSaveHandleResponse(response: Response<OrderSaveResponse>) {
        // The dialog is dismissed first, whatever the outcome.
        progressDialog.dismiss()

        if (response.isSuccessful) {
            response.body()?.let {
                // A body code of 0 marks a server-side rejection. It shows msgerror, or a generic
                // load error when msgerror is null.
                if (it.code == 0) {
                    CustomAlertDialog(
                            requireActivity(),
                            getString(R.string.Atencion),
                            it.msgerror ?: getString(R.string.no_se_ha_podido_cargar_los_datos)
                    ).show()
                } else if (orderSaveType == OrderSaveType.PREV) {
                    // The preview PDF URL is handed to whichever app handles ACTION_VIEW for it.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(it.url_pdf)
                    startActivity(intent)
                } else if (orderSaveType == OrderSaveType.ORDER_INFORMATION_PRICE) {
                    // A missing information_price shows the generic load error instead of opening
                    // the price screen.
                    it.information_price?.let {
                        openOrderInformationPriceActivity(it)
                    } ?: kotlin.run {
                        CustomAlertDialog(
                                requireActivity(),
                                getString(R.string.Atencion),
                                getString(R.string.no_se_ha_podido_cargar_los_datos))
                                .show()
                    }
                } else {
                    // Logs the sent order with the user id (0 when no login exists) and the order
                    // type name (empty when none is set).
                    TuBarFirebaseAnalytics.logEvent(TuBarFirebaseAnalyticsEvent.SEND_ORDER,
                            Bundle().apply {
                                putInt(TuBarFirebaseAnalyticsParam.USER_ID.value, App.login?.id ?: 0)
                                putString(TuBarFirebaseAnalyticsParam.ORDER_TYPE.value,
                                        App.orderType?.name ?: "")
                            })

                    CustomAlertDialog(
                            requireActivity(),
                            getString(R.string.exito),
                            it.message ?: getString(R.string.pedido_realizado_correctamente)
                    ).show()

                    // After a send, the button that was used becomes a view-order button for
                    // url_order. The other send option's layout is hidden so the order cannot be
                    // sent again through it.
                    if (printMySelf) {
                        changeSendButtonState(binding.sendOrderPrintMySelfButton, it.url_order)

                        binding.sendOrderPrintMySelfInfoImageView.visibility = View.GONE
                        binding.printerLinearLayout.visibility = View.GONE
                    } else {
                        changeSendButtonState(binding.sendOrderButton, it.url_order)

                        binding.sendOrderInfoImageView.visibility = View.GONE
                        binding.printMyselfLinearLayout.visibility = View.GONE
                    }
                }
            } ?: kotlin.run {
                CustomAlertDialog(
                        requireActivity(),
                        getString(R.string.Atencion),
                        getString(R.string.no_se_ha_podido_cargar_los_datos)).show()
            }
        } else {
            // A non-2xx status is reported through UI.showErrors, whether or not the response has
            // a body.
            UI.showErrors(requireActivity(), response)
        }
    }

    private fun openOrderInformationPriceActivity(orderInformationPrice: OrderInformationPrice) {
        // The price object travels as an extra under the target activity's own key, opened with a
        // slide-up and slide-down animation.
        startActivity(
                Intent(requireActivity(), OrderInformationPriceActivity::class.java)
                        .putExtra(OrderInformationPriceActivity.ORDER_INFORMATION_PRICE_PARAM, orderInformationPrice),
                ActivityOptionsCompat.makeCustomAnimation(requireActivity(),
                        R.anim.slide_in_up, R.anim.slide_out_down).toBundle()
        )
    }

    /**
     * Replacing the click listener means later clicks open the order instead of sending again.
     * With a null URL, a click does nothing.
     */
    private fun changeSendButtonState(button: Button, url: String?) {
        button.text = getString(R.string.ver_pedido)
        button.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = if (url != null) Uri.parse(url) else null
            if (intent.data != null) startActivity(intent)
        }
    }

    /**
     * Every Rx error shows the same connection message; the throwable is not inspected.
     */
    internal fun orderSaveHandleError(throwable: Throwable) {
        progressDialog.dismiss()

        CustomAlertDialog(
                requireActivity(),
                getString(R.string.Atencion),
                getString(R.string.error_al_conectar_con_el_servidor)
        ).show()
    }

    /**
     * Validation messages are shown one per line, each prefixed with a middle dot.
     */
    private fun showValidationErrors(validationErrors: List<String>) {
        CustomAlertDialog(
                requireActivity(),
                getString(R.string.datos_incorrectos),
                validationErrors.joinToString("\n") { "\u00B7 $it" }
        ).show()
    }

    /**
     * loadDataView fills each summary section from bid and App.infoApp, then wires the action
     * buttons. The main send button's label and help text depend on the order type.
     */
    private fun loadDataView() {
        loadPaperStyleData()
        loadDigitalStyleData()

        loadCustomerData()
        loadComanderoData()
        loadPennantBrandsData()
        loadBrochureTypeData()
        loadNoPriceData()
        loadNoPricesBrochure()

        binding.previewButton.setOnClickListener {
            onPreviewButtonClick()
        }

        binding.orderAmountButton.setOnClickListener {
            onOrderAmountButtonClick()
        }

        binding.saveOrderImageView.setOnClickListener {
            onSaveOrderButtonClick()
        }

        // VIDEO_CARTA hides the info icon. ENCARTE shows the printed-myself help, and every other
        // type shows the printed_tubar help.
        if (App.orderType == OrderType.VIDEO_CARTA) {
            binding.sendOrderButton.text = getString(R.string.realizar_pedido)

            binding.sendOrderInfoImageView.visibility = View.GONE
        } else if (App.orderType == OrderType.ENCARTE) {
            binding.sendOrderButton.text = getString(R.string.realizar_pedido_sin_impresion)

            binding.sendOrderInfoImageView.setOnClickListener {
                CustomAlertDialog(
                        requireActivity(),
                        getString(R.string.information),
                        App.infoApp.validaciones.printed_myself_helptext).show()
            }
        } else {
            binding.sendOrderInfoImageView.setOnClickListener {
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.information),
                    App.infoApp.validaciones.printed_tubar_helptext).show()
            }
        }

        binding.sendOrderButton.setOnClickListener {
            onSendOrderButtonClick()
        }

        // This is the first read of withPrintedMyself, so it captures the print-myself layout's
        // visibility as inflated. When false, the whole option is hidden.
        if (withPrintedMyself) {
            binding.sendOrderPrintMySelfButton.setOnClickListener {
                onSendOrderPrintMySelfButtonClick()
            }

            binding.sendOrderPrintMySelfInfoImageView.setOnClickListener {
                CustomAlertDialog(
                        requireActivity(),
                        getString(R.string.information),
                        App.infoApp.validaciones.printed_myself_helptext).show()
            }
        } else {
            binding.printMyselfLinearLayout.visibility = View.GONE
        }
    }

    /**
     * The paper style section shows when a paper brochure is requested or the app offers a digital
     * PDF. The three logo slots map to the first, second and third selected logo ids. A slot whose
     * id matches no available logo is hidden, and the whole logo row is hidden when there are no
     * logos or no selection.
     */
    private fun loadPaperStyleData() {
        if (bid.requestPaperBrochure == true || App.infoApp.getWithDigitalPdf()) {
            bid.getSelectedStyleIdentifier()?.let { selectedStyleIndentifier ->
                val selectedStyle = App.infoApp.getBrochureStyle(selectedStyleIndentifier)

                if (selectedStyle != null) {
                    App.infoApp.getBrochureStyleLogos(selectedStyle.logos).let { availableLogos ->
                        if (availableLogos.isNotEmpty()) {
                            bid.getSelectedLogoIdentifiers()?.let { selectedLogoIdentifiers ->
                                App.infoApp.cartas.bottleandlogo_types.find {
                                    it.id == selectedStyle.bottleandlogo_type_id
                                }.let {
                                    // Bottle logos get a taller image than plain logos
                                    if (it != null && it.is_bottle) 150 else 100
                                }.let { logoSize ->
                                    arrayOf(
                                            Pair(availableLogos.find {
                                                it.id == selectedLogoIdentifiers.first
                                            }?.image, binding.brochureStyleLogo1ImageView),
                                            Pair(availableLogos.find {
                                                it.id == selectedLogoIdentifiers.second
                                            }?.image, binding.brochureStyleLogo2ImageView),
                                            Pair(availableLogos.find {
                                                it.id == selectedLogoIdentifiers.third
                                            }?.image, binding.brochureStyleLogo3ImageView)
                                    ).forEach {
                                        val image = it.first

                                        if (image != null) {
                                            CustomGlide.loadGlideImageFromFile(it.second, image)

                                            it.second.apply {
                                                layoutParams = layoutParams.apply {
                                                    // The height is assigned to layoutParams in raw
                                                    // pixels, so a bottle style gets 150 and any other
                                                    // style, or an unknown logo type, gets 100.
                                                    height = logoSize
                                                }
                                            }
                                        } else {
                                            // Only this slot is hidden; the other slots still show
                                            // their logos.
                                            it.second.visibility = View.GONE
                                        }
                                    }
                                }
                            } ?: kotlin.run {
                                binding.brochureStyleLogosLinearLayout.visibility = View.GONE
                            }
                        } else {
                            binding.brochureStyleLogosLinearLayout.visibility = View.GONE
                        }
                    }

                    // Once a style is found, its placeholder text is hidden and its thumbnail
                    // loaded. Without a style, the image view is hidden instead.
                    binding.brochureStyleTextView.visibility = View.GONE
                    CustomGlide.loadGlideImageFromFile(binding.brochureStyleImageView, selectedStyle.image_thumb)
                } else {
                    binding.brochureStyleImageView.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.brochureStyleImageView.visibility = View.GONE
            }
        } else {
            binding.brochureStyleLogosLinearLayout.visibility = View.GONE
            binding.linearLayoutPaperStyle.visibility = View.GONE
        }
    }

    private fun loadDigitalStyleData() {
        // The digital style section shows only when a digital brochure was explicitly requested,
        // because a null request counts as false.
        if (bid.requestDigitalBrochure == true) {
            bid.getSelectedStyleDigitalIdentifier()?.let { selectedStyleDigitalIndentifier ->
                App.infoApp.getBrochureStyle(selectedStyleDigitalIndentifier)?.let { selectedStyle ->
                    binding.brochureStyleDigitalTextView.visibility = View.GONE
                    CustomGlide.loadGlideImageFromFile(binding.brochureStyleDigitalImageView, selectedStyle.image_thumb)
                } ?: kotlin.run {
                    binding.brochureStyleDigitalImageView.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.brochureStyleDigitalImageView.visibility = View.GONE
            }
        } else {
            // With no digital request, the whole digital style layout is hidden.
            binding.linearLayoutDigitalStyle.visibility = View.GONE
        }
    }

    private fun loadCustomerData() {
        (bid.customerInformation ?: Customer()).let { customerInformation ->
            with(binding) {
                // The logo is decoded from Base64. If decoding gives no bitmap, a warning icon and
                // a dialog are shown instead.
                if (customerInformation.image_logo != null) {
                    logoTextView.visibility = View.GONE

                    customerInformation.image_logo?.toBitmapFromBase64()?.let {
                        logoImageView.setImageBitmap(it)
                    } ?: kotlin.run {
                        logoImageView.setImageResource(R.drawable.ic_icon_incidencia)

                        CustomAlertDialog(
                                requireContext(),
                                getString(R.string.Atencion),
                                getString(R.string.no_se_ha_podido_cargar_el_logotipo_correctamente)).show()
                    }
                } else {
                    logoImageView.visibility = View.GONE
                }

                UI.showTextViewIfTextNotEmpty(nameTitleTextView, customerInformation.name, getString(R.string.nombre_local_no_especificado))
                // The shop name fills both the title and the body view with the same fallback
                // text.
                UI.showTextViewIfTextNotEmpty(nameTextView, customerInformation.name, getString(R.string.nombre_local_no_especificado))

                val selectedBrochureType = App.infoApp.getSelectedBrochureType()

                with(selectedBrochureType) {
                    // The social network row is visible only when the selected type's rrss
                    // parameter is true. A null type or a null parametros hides it.
                    rrssLinearLayout.visibility = when {
                        this == null || this.parametros?.rrss != true -> View.GONE

                        else -> {
                            UI.showTextViewIfTextNotEmpty(localPhoneTextView, customerInformation.local_phone)
                            UI.showTextViewIfTextNotEmpty(webTextView, customerInformation.url)

                            UI.showTextViewIfTextNotEmpty(facebookTextView, customerInformation.facebook)
                            UI.showTextViewIfTextNotEmpty(twitterTextView, customerInformation.twitter)
                            UI.showTextViewIfTextNotEmpty(instagramTextView, customerInformation.instagram)

                            View.VISIBLE
                        }
                    }

                    // textolibre sets how many free texts may show. For example, a value of 2
                    // passes free texts 1 and 2 to the view, while text 3 stays hidden. A null
                    // type gives 0, so all three stay hidden.
                    val freeTextsCount = this?.parametros?.textolibre ?: 0

                    // All three views are hidden first, so only those allowed by the count can
                    // reappear.
                    freeText1TextView.visibility = View.GONE
                    freeText2TextView.visibility = View.GONE
                    freeText3TextView.visibility = View.GONE

                    if (freeTextsCount > 0) {
                        UI.showTextViewIfTextNotEmpty(freeText1TextView, customerInformation.free_text_1)

                        if (freeTextsCount > 1) {
                            UI.showTextViewIfTextNotEmpty(freeText2TextView, customerInformation.free_text_2)

                            if (freeTextsCount > 2) {
                                UI.showTextViewIfTextNotEmpty(freeText3TextView, customerInformation.free_text_3)
                            }
                        }
                    }
                }

                UI.showTextViewIfTextNotEmpty(contactTextView, customerInformation.contact, getString(R.string.nombre_cliente_sin_especificar))
                UI.showTextViewIfTextNotEmpty(emailTextView, customerInformation.email, getString(R.string.email_cliente_sin_especificar))
                UI.showTextViewIfTextNotEmpty(telephoneTextView, customerInformation.telephone, getString(R.string.telefono_cliente_sin_especificar))

                whatsAppTextView.apply {
                    @Suppress("NAME_SHADOWING") val telephoneMobile = customerInformation.telephone_mobile

                    // The WhatsApp line needs both the type's mobile-telephone setting and a
                    // non-empty number. Otherwise its text is cleared and the view hidden.
                    visibility = if (App.infoApp.getSelectedBrochureTypeWithTelephoneMobile() &&
                            !telephoneMobile.isNullOrEmpty()) {
                        text = String.format(getString(R.string.whatsapp_x), telephoneMobile)

                        View.VISIBLE
                    } else {
                        text = ""

                        View.GONE
                    }
                }

                // The quantity details need paper selection allowed, a paper brochure requested
                // and getPedidoRequired true. If any one is missing, every quantity line is
                // hidden.
                if (App.infoApp.getAllowPaperBrochureSelection() &&
                        bid.requestPaperBrochure == true && App.infoApp.getPedidoRequired()) {
                    val orderType = App.orderType

                    showQrOtherMenuTextView.let {
                        // For MANTELERIA the QR line shows the literal "Si" or "No". A null
                        // manteleriaQrIncluded counts as "No".
                        if (orderType == OrderType.MANTELERIA) {
                            it.text = String.format(
                                    getString(R.string.include_qr),
                                    if (bid.manteleriaQrIncluded == true) "Si" else "No"
                            )

                            it.visibility = View.VISIBLE
                        } else {
                            it.visibility = View.GONE
                        }
                    }

                    bid.getNumberOfBrochures().let {
                        // The pair holds the first-price quantity and the second-price quantity.
                        // For example, (10, 5) with multiprecio, printing of the second price and
                        // a selected second price shows both lines. (10, null) shows only the
                        // first, and (0, 5) or a null pair shows the red not-specified warning.
                        brochureQuantityTextView.text = if (it != null && it.first > 0) {
                            val secondBrochurePrice = App.infoApp.getSelectedSecondPrice()

                            brochureQuantity2TextView.text  = if (selectedBrochureType != null &&
                                            selectedBrochureType.parametros?.multiprecio == true &&
                                            App.infoApp.getPrintSecondPrice() &&
                                            secondBrochurePrice != null &&
                                            it.second != null && it.second!! > 0) {
                                brochureQuantity2TextView.visibility = TextView.VISIBLE

                                String.format(requireContext().getString(R.string.numero_de_cartas_2),
                                        secondBrochurePrice.name, it.second)
                            } else {
                                brochureQuantity2TextView.visibility = TextView.GONE

                                ""
                            }

                            brochureQuantityTextView.visibility = TextView.VISIBLE
                            String.format(requireContext().getString(R.string.numero_de_cartas), it.first)
                        } else {
                            brochureQuantity2TextView.visibility = TextView.GONE

                            brochureQuantityTextView.visibility = TextView.VISIBLE
                            brochureQuantityTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.redWarning))
                            getString(R.string.numero_de_cartas_sin_especificar)
                        }
                    }

                    // The holders line shows only when menuHolderQuantity is non-null.
                    binding.holdersQuantityTextView.apply {
                        visibility = bid.menuHolderQuantity?.let {
                            text = String.format(getString(R.string.holders_quantities_x), it)

                            View.VISIBLE
                        } ?: View.GONE
                    }
                } else {
                    showQrOtherMenuTextView.visibility = View.GONE

                    brochureQuantityTextView.visibility = View.GONE
                    brochureQuantity2TextView.visibility = View.GONE
                }

                // QR quantities apply when digital selection is allowed, a digital brochure is
                // requested and an order is required. They also need no paper brochure, or a paper
                // brochure together with QR printing.
                if (App.infoApp.getAllowDigitalBrochureSelection() && bid.requestDigitalBrochure == true && App.infoApp.getPedidoRequired()) {
                    if (bid.requestPaperBrochure != true ||
                            bid.requestPaperBrochure == true && bid.requestBrochureAndQrsPrinting == true) {
                        bid.selectedBrandQrSubtypesQuantities?.let {
                            var quantityText = ""

                            // Each map entry is a subtype id mapped to its quantity, and produces
                            // one line made of the subtype description, a colon and the quantity.
                            for (entry in it.entries) {
                                quantityText += App.infoApp.cartas.brand_qr_types.find {
                                    it.id == bid.brandQrTypeId
                                }?.subtypes?.find {
                                    it.id == entry.key
                                }?.description + ": " + entry.value + "\n"
                            }

                            quantityQrTextView.text = quantityText
                        }

                        // A null map clears the text and hides the view.
                        if (bid.selectedBrandQrSubtypesQuantities == null) {
                            quantityQrTextView.text = ""

                            quantityQrTextView.visibility = View.GONE
                        }
                    } else {
                        quantityQrTextView.visibility = View.GONE
                    }
                } else {
                    brandQrImageView.visibility = View.GONE
                    quantityQrTextView.visibility = View.GONE
                }

                if (!bid.getOrderWithPennants()) {
                    // The pennants line is hidden when the order has no pennants.
                    withPennantsTextView.visibility = View.GONE
                }

                // Shows the primary language alone, or "primary - secondary". For example, primary
                // A with secondary B gives "A - B". A secondary id that matches no language falls
                // back to the primary name, and an unknown primary hides the line.
                languagesTextView.text = if (bid.getLanguageIdentifiers() != null) {
                    @Suppress("NAME_SHADOWING") val languageIdentifiers = bid.getLanguageIdentifiers()
                    val primaryLanguage = App.infoApp.getLanguage(languageIdentifiers!!.first)

                    if (primaryLanguage != null) {
                        languageIdentifiers.second?.let { secondaryLanguageId ->
                            App.infoApp.getLanguage(secondaryLanguageId)?.let {
                                String.format(primaryLanguage.name + " - %s", it.name)
                            }
                        } ?: primaryLanguage.name
                    } else {
                        languagesTextView.visibility = View.GONE

                        ""
                    }
                } else {
                    languagesTextView.visibility = View.GONE

                    ""
                }

                // Restores the saved comment into the editor; saveViewData reads it back out
                // before every action and on pause.
                commentEditText.setText(customerInformation.comment_image_logo)
            }
        }
    }

    private fun loadComanderoData() {
        if (App.infoApp.getWithComandero()) {
            // The comandero line shows the selected comandero, or the not-selected text, only when
            // the app uses comanderos.
            binding.comanderoTextView.text = String.format(getString(R.string.comandero_x),
                    App.infoApp.getSelectedComandero()?.name ?: getString(R.string.no_seleccionado))
        } else {
            binding.comanderoTextView.visibility = View.GONE
        }
    }

    private fun loadPennantBrandsData() {
        if (App.infoApp.getWithPennantBrands()) {
            // The pennant brands line shows the selected pennant style, or the not-selected text,
            // only when pennant brands are enabled.
            binding.pennantBrandsTextView.text = String.format(getString(R.string.pennant_brands_x),
                    bid.getSelectedPennantBrandsStyle()?.name ?: getString(R.string.no_seleccionado))
        } else {
            binding.pennantBrandsTextView.visibility = View.GONE
        }
    }

    private fun loadBrochureTypeData() {
        // Only PIZARRA orders show the three board lines, each with the not-selected text when its
        // value is missing. All other types hide them.
        if (App.orderType == OrderType.PIZARRA) {
            with(binding) {
                brochureTypeTextView.visibility = View.VISIBLE
                printFormatTextView.visibility = View.VISIBLE
                printOrientationTextView.visibility = View.VISIBLE

                brochureTypeTextView.text = String.format(getString(R.string.brochure_type_x),
                        bid.getSelectedBlackboardFormatType()?.name ?: getString(R.string.no_seleccionado))
                printFormatTextView.text = String.format(getString(R.string.print_format_x),
                        App.infoApp.getSelectedBlackboardType()?.name ?: getString(R.string.no_seleccionado))
                printOrientationTextView.text = String.format(getString(R.string.print_orientation_x),
                        App.infoApp.getSelectedBlackBoardFormat()?.name ?: getString(R.string.no_seleccionado))
            }
        } else {
            with(binding) {
                brochureTypeTextView.visibility = View.GONE
                printFormatTextView.visibility = View.GONE
                printOrientationTextView.visibility = View.GONE
            }
        }
    }

    private fun loadNoPriceData() {
        // The no-prices notice follows withoutPriceBeer directly.
        binding.noPricesTextView.visibility = if (bid.withoutPriceBeer) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun loadNoPricesBrochure() {
        // Shown when prices are not required and the order has no beer price. The !! throws if no
        // order type is set, and the label is upper-cased.
        if (!App.infoApp.getRequiredPriceBeer() && bid.withoutPriceBeer) {
            binding.noPricesBrochureTextView.apply {
                text = String.format(getString(R.string.order_type_no_prices), OrderType.getLabel(App.orderType!!)).uppercase()

                visibility = View.VISIBLE
            }
        } else {
            binding.noPricesBrochureTextView.visibility = View.GONE
        }
    }
}
