/*
 * Shows a form for adding or editing a product with a name, an optional format and an optional
 * price. The save button first checks that the name is filled in, then passes the three values and
 * the existing product's id to BrochureIntermediateData. Only if that call returns true does it
 * notify the listener with pos, hide the keyboard and close; a false return leaves the form open
 * behind an error dialog. When otherProduct is given, its values prefill the fields and the title
 * switches to the edit wording.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.zennelio.tubar.R
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.AlertDialogOtherProductBinding
import com.zennelio.tubar.extensions.hideKeyboard
import com.zennelio.tubar.extensions.priceFormat
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.otherproductslist.OtherProduct

/**
 * The pos argument is only handed back through onSaveButtonClicked, so it may be null when the
 * caller has no list position.
 */
open class OtherProductAlertDialog(context: Context, otherProduct: OtherProduct? = null, pos: Int? = null, listener: DialogListener): AlertDialog(context) {

    private val binding = AlertDialogOtherProductBinding.inflate(LayoutInflater.from(context))

    init {
        setView(binding.root)
        binding.closeImageView.setOnClickListener {
            binding.otherProductNameEditText.hideKeyboard()
            dismiss()
        }
        binding.saveOtherProductButton.setOnClickListener {
            if(validateFields()) {
                //Se registra el producto en el almacen de datos.
                if(BrochureIntermediateData.instance.setOtherProduct(otherProduct?.id, getName(), getFormat(), getPrice())) {
                    listener.onSaveButtonClicked(pos)
                    binding.otherProductNameEditText.hideKeyboard()
                    dismiss()
                }
                else {
                    CustomAlertDialog(context, context.getString(R.string.Atencion), context.getString(R.string.error_guardando_datos)).show()
                }
            }
        }

        //Título.
        binding.titleTextView.text = if(otherProduct == null) context.getString(R.string.add_new_product_to_brochure) else context.getString(R.string.edit_brochure_product)

        //Hints.
        binding.otherProductNameTextView.text = String.format(context.getString(R.string.nombre_del_producto_max), App.infoApp.validaciones.pizarra_producto_nombre)
        binding.otherProductFormatTextView.text = String.format(context.getString(R.string.formato_max), App.infoApp.validaciones.pizarra_producto_formato)

        //Se carga información del producto anteriormente registrado cuando se trata de una edición.
        otherProduct?.let {
            binding.otherProductNameEditText.setText(it.name)
            binding.otherProductFormatEditText.setText(it.format)
            binding.otherProductPriceEditText.setText(it.price?.priceFormat(context))
        }

        //Se gestiona el evento de cuando se cede el foco al editText de precio.
        binding.otherProductPriceEditText.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus) {
                // When the price field loses focus, the typed price is rewritten in the display
                // format; text that getPrice cannot parse gives null, which clears the field.
                binding.otherProductPriceEditText.setText(getPrice()?.priceFormat(context))
            }
        }

        // Clears the window's default background, so the inflated layout is the only visible
        // surface.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun getName() : String {
        return binding.otherProductNameEditText.text.toString().trim()
    }

    /**
     * A blank or whitespace-only format returns null rather than an empty string.
     */
    fun getFormat() : String? {
        return binding.otherProductFormatEditText.text.toString().trim().run {
            if(isEmpty()) null else this
        }
    }

    fun getPrice() : Double? {
        return binding.otherProductPriceEditText.text.toString().trim().run {
            // A comma is accepted as the decimal separator: "3,50" becomes "3.50" and parses to
            // 3.5, while text that still fails to parse, such as "3,5,0", gives null.
            if(isEmpty()) null else this.replace(',', '.').toDoubleOrNull()
        }
    }

    /**
     * Función que valida si los campos están completos para poder continuar el proceso de registro.
     * @return true si están completos, de lo contrario false.
     */
    private fun validateFields() : Boolean {
        // Only the name is required. Each pair holds the label used in the error message and the
        // field to check, and pairs are checked in list order; the first empty field gets focus
        // and ends validation.
        val pairs = listOf(
            Pair(context.getString(R.string.name), binding.otherProductNameEditText),
        )

        pairs.forEach {
            if(it.second.text.toString().trim().isEmpty()) {
                CustomAlertDialog(context, context.getString(R.string.Atencion), String.format(context.getString(R.string.field_cant_be_empty), it.first)).show()
                it.second.requestFocus()
                return false
            }
        }

        return true
    }

    interface DialogListener {
        fun onSaveButtonClicked(pos: Int?)
    }
}
