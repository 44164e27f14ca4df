/*
 * Builds a dialog for requesting brand QRs on an order: the user picks a QR type, picks a brand QR
 * design in a horizontal carousel, sets per-subtype quantities, and may type a reason. Changing
 * the type rebuilds the quantity fields and points the carousel adapter at the new type, so both
 * follow the type field's current value. Each generated quantity field is tracked in a
 * subtype-id-to-view-id map that is replaced on every rebuild and read back when the request
 * button is pressed. Validation either shows a warning or passes the collected values and the
 * dialog itself to the listener. The dialog does not dismiss itself on success.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.BrandQrAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.AlertDialogDemandBrandQrsBinding
import com.zennelio.tubar.enums.BrandQrSubtype
import com.zennelio.tubar.extensions.customInitialize
import com.zennelio.tubar.extensions.getSelectedItem
import com.zennelio.tubar.extensions.initializeView
import com.zennelio.tubar.model.infoapp.BrochureBrandQr
import com.zennelio.tubar.views.FormListField
import com.zennelio.tubar.views.ListItem

open class DemandBrandQrsAlertDialog(context: Context,
                                private val orderId: Int,
                                private val orderTypeId: Int,
                                private val orderBrandQrId: Int? = null,
                                private val orderBrandQrTypeId: Int? = null,
                                private val listener: DialogListener): AlertDialog(context) {

    interface DialogListener {
        fun onRequestButtonClick(orderId: Int,
                                 brandQrTypeId: Int,
                                 brandQrId: Int,
                                 quantityQr: Int?,
                                 quantityQrCircular: Int?,
                                 quantityQrTaco: Int?,
                                 quantityQrMethacrylate: Int?,
                                 requestReason: String?,
                                 alertDialog: AlertDialog)
    }

    /**
     * Loaded on first access, which happens during init through initViewData; every later read
     * reuses the same list for this order type.
     */
    private val brandQrTypesList by lazy { App.infoApp.getSelectedBrochureTypeBrandQrTypes(orderTypeId) }

    /**
     * Maps each subtype id to the generated view id of its quantity field; it is replaced whenever
     * the subtype fields are rebuilt, so it only describes the fields currently shown.
     */
    private var brandQrsViewIds = hashMapOf<Int, Int>()

    /**
     * Declared above the init block so it is inflated before init uses it, because Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val binding = AlertDialogDemandBrandQrsBinding.inflate(LayoutInflater.from(context))

    init {
        setView(binding.root)

        initViewData()

        binding.closeImageView.setOnClickListener { dismiss() }

        binding.brandQrsRequestButton.setOnClickListener {
            checkAndSendRequest()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun checkAndSendRequest() {
        // Returns silently, with no message, when no type or no carousel item is selected.
        val brandQrTypeId = binding.brandQrTypeFormListField.value as Int? ?: return
        val brandQr = binding.brandQrViewPager2.getSelectedItem() as BrochureBrandQr? ?: return
        val mapQrUnitsBySubtypeIds = mutableMapOf<Int, Int?>()

        // Walks the selected type's subtypes and reads each field through the view-id map; a
        // subtype with no registered id or no found view is skipped.
        brandQrTypesList.firstOrNull { it.id == brandQrTypeId }?.subtypes?.sortedBy { it.position }?.forEach {
            val viewId = brandQrsViewIds[it.id] ?: return@forEach
            val view = binding.root.findViewById<FormListField<Int>>(viewId) ?: return@forEach

            // Elvis binds tighter than the comparison, so this reads (value ?: 0) > 0; the leading
            // "0" entry carries -1, so picking it, like an unset value, leaves the subtype out of
            // the map.
            if (view.value ?: 0 > 0) {
                mapQrUnitsBySubtypeIds[it.id] = view.value
            }
        }

        // At least one positive quantity is required; otherwise a warning is shown and the
        // listener is not called.
        if (mapQrUnitsBySubtypeIds.isEmpty()) {
            CustomAlertDialog(
                context,
                context.getString(R.string.Atencion),
                context.getString(R.string.selecciona_las_unidades_de_qrs)
            ).show()

            return
        }

        // Only the four known subtype ids are forwarded, and a missing key yields null; quantities
        // for any other subtype id are collected but not passed. A blank reason becomes null.
        listener.onRequestButtonClick(
            orderId = orderId,
            brandQrTypeId = brandQrTypeId,
            brandQrId = brandQr.id,
            quantityQr = mapQrUnitsBySubtypeIds[BrandQrSubtype.Mesa.id],
            quantityQrCircular = mapQrUnitsBySubtypeIds[BrandQrSubtype.Circular.id],
            quantityQrTaco = mapQrUnitsBySubtypeIds[BrandQrSubtype.Taco.id],
            quantityQrMethacrylate = mapQrUnitsBySubtypeIds[BrandQrSubtype.Metacrilato.id],
            requestReason = binding.requestReasonEditText.text.toString().trim().takeIf { it.isNotEmpty() },
            alertDialog = this
        )
    }

    private fun initViewData() {
        // The unnamed false argument is passed by position between named ones; any picker change
        // rebuilds the quantity fields and retargets the carousel.
        binding.brandQrTypeFormListField.initialize(
            label = "",
            values = brandQrTypesList.map { ListItem(it.id, it.name) },
            value = orderBrandQrTypeId,
            false,
            listener = object: FormListField.OnValueChangeListener<Int> {
                override fun onValueChange(
                    picker: NumberPicker,
                    oldPos: Int,
                    newPos: Int,
                    oldVal: Int,
                    newVal: Int
                ) {
                    updateBrandQrTypeRelatedFields()
                }
            }
        )

        // The adapter has to exist before the refresh below, because updateBrandQrViewPager2 casts
        // it to BrandQrAdapter.
        brandQrTypeViewPager2Initialize()
        updateBrandQrTypeRelatedFields()
    }

    private fun updateBrandQrTypeRelatedFields() {
        updateBrandQrSubtypeFields()
        updateBrandQrViewPager2()
    }

    private fun updateBrandQrSubtypeFields() {
        // Old fields and their ids are dropped first, so quantities from a previously selected
        // type cannot be read on request.
        binding.linearLayoutQrQuantities.removeAllViews()
        brandQrsViewIds = hashMapOf()

        val brandQrTypeId = binding.brandQrTypeFormListField.value as Int?

        brandQrTypesList.firstOrNull { it.id == brandQrTypeId }?.subtypes?.sortedBy { it.position }?.forEach {
            val formListFieldViewId = View.generateViewId()
            val label = it.description
            // Example: values [5, 10] give the entries "0" (id -1), "5" (id 5) and "10" (id 10).
            val items = listOf(ListItem(-1, "0")) + it.values.map { quantity ->
                ListItem(quantity, quantity.toString())
            }

            FormListField<Int>(context, label, items).apply {
                id = formListFieldViewId
                brandQrsViewIds[it.id] = formListFieldViewId

                // Zero width with weight 1 makes the quantity fields share the row's width
                // equally.
                this@DemandBrandQrsAlertDialog.binding.linearLayoutQrQuantities.addView(this,
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    private fun updateBrandQrViewPager2() {
        val brandQrViewPager2 = binding.brandQrViewPager2
        // Requires a selected type, since the value is forced non-null here.
        val selectedBrandQrTypeId = binding.brandQrTypeFormListField.value!!

        (brandQrViewPager2.adapter as BrandQrAdapter).apply {
            brandQrTypeId = selectedBrandQrTypeId as Int
            notifyDataSetChanged()
        }

        // Deferred with post so it runs after the current UI-thread work, including this dataset
        // change.
        brandQrViewPager2.post {
            brandQrViewPager2.initializeView(10f)
        }
    }

    private fun brandQrTypeViewPager2Initialize() {
        val brandQrViewPager2 = binding.brandQrViewPager2
        val allBrochureBrandQrs = App.infoApp.getBrochureTypeBrandQrs(orderTypeId)
        // The carousel shows the brand QRs list twice in a row
        val carouselItems = (allBrochureBrandQrs + allBrochureBrandQrs).toMutableList()

        brandQrViewPager2.adapter = BrandQrAdapter(
            list = carouselItems,
            brandQrTypeId = binding.brandQrTypeFormListField.value as Int?,
            layout = R.layout.brand_qr_horizontal_carousel_item
        )

        brandQrViewPager2.post {
            // indexOfLast picks the second copy: with three QRs and the order's QR at position 1,
            // the index is 4. An unmatched id, or no order QR, gives null.
            val initialIndex = orderBrandQrId?.let { brochureBrandQrId ->
                carouselItems.indexOfLast { it.id == brochureBrandQrId }.takeIf { it > -1 }
            }

            brandQrViewPager2.customInitialize(10f, true, brandQrViewPager2.adapter, allBrochureBrandQrs, initialIndex)
        }
    }
}
