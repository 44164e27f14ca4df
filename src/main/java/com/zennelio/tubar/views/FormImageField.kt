/*
 * An image slot with a label. Tapping it clears a held image, or otherwise asks a
 * FormImageFieldListener to supply one, which is then shown through loadAttributeImageView. The
 * image is held as a string in value. It is stored in the DynamicFieldsViewModel's
 * dynamicFieldsValues under fieldId when both are given, and otherwise in imageAsString.
 * reloadImageViewState renders value from a passed bitmap, or else from toBitmapFromBase64,
 * showing a warning dialog and a fallback icon when that yields null.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.databinding.FormImageFieldBinding
import com.zennelio.tubar.extensions.toBitmapFromBase64
import com.zennelio.tubar.viewmodels.DynamicFieldsViewModel

class FormImageField : LinearLayout {

    private var listener: FormImageFieldListener? = null
    private val binding: FormImageFieldBinding
    private lateinit var label: String
    private var fieldId: Int? = null
    private var imageAsString: String? = null
    private var viewModel: DynamicFieldsViewModel? = null

    constructor(context: Context, label: String, viewModel: DynamicFieldsViewModel? = null, fieldId: Int? = null, listener: FormImageFieldListener? = null) : super(context) {
        binding = FormImageFieldBinding.inflate(LayoutInflater.from(context), this, true)
        initialize(label, viewModel, fieldId, listener)
    }

    /**
     * A field inflated from XML has an empty label and no view model, so its value lives in
     * imageAsString.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FormImageFieldBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = FormImageFieldBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
    }

    private fun initialize(label: String = "", viewModel: DynamicFieldsViewModel? = null, fieldId: Int? = null, listener: FormImageFieldListener? = null) {
        this.label = label
        this.viewModel = viewModel
        this.fieldId = fieldId

        binding.textViewAddImage.text = label

        // Tapping clears an existing image, otherwise asks the listener to provide one
        binding.imageViewAddImage.setOnClickListener {
            if (value != null) {
                value = null
                reloadImageViewState()
            } else {
                // The constructor's listener receives this view's id, not fieldId, so it
                // identifies the field by the view id.
                listener?.let { listener ->
                    listener.onClick(id)
                }
            }
        }

        this.listener = listener
    }

    fun loadAttributeImageView(imageString: String, bitmap: Bitmap) {
        // Setting value first makes reloadImageViewState take the image branch and show the given
        // bitmap without decoding.
        value = imageString
        reloadImageViewState(bitmap)
    }


    private fun reloadImageViewState(bitmap: Bitmap? = null) {
        value?.let {
            if (bitmap != null) {
                binding.imageViewAddImage.setImageBitmap(bitmap)
            } else {
                val bitmapFromString = it.toBitmapFromBase64()
                if (bitmapFromString != null) {
                    binding.imageViewAddImage.setImageBitmap(bitmapFromString)
                } else {
                    binding.imageViewAddImage.setImageResource(R.drawable.ic_icon_incidencia)
                    CustomAlertDialog(
                            context,
                            context.getString(R.string.Atencion),
                            context.getString(R.string.no_se_ha_podido_cargar_la_imagen_correctamente)
                    ).show()
                }
            }

            // While an image is held, the label becomes the quitar_param text with the field's
            // label filled in.
            binding.textViewAddImage.text = String.format(context.getString(R.string.quitar_param), label)
        } ?: run {
            // With no image, ic_adjuntarlogo and the plain label are restored.
            binding.imageViewAddImage.setImageResource(R.drawable.ic_adjuntarlogo)
            binding.textViewAddImage.text = label
        }
    }

    var value: String?
        get() {
            // When both viewModel and fieldId are set, the map is the only source: a missing entry
            // reads as null even if imageAsString holds a string.
            viewModel?.let { viewModel ->
                fieldId?.let { fieldId ->
                    return viewModel.dynamicFieldsValues[fieldId]
                }
            }
            return imageAsString
        }
        set(value) {
            viewModel?.let { viewModel ->
                fieldId?.let { fieldId ->
                    // The map holds no nulls, so a cleared image drops its entry and reads
                    // back as null.
                    if (value != null) viewModel.dynamicFieldsValues[fieldId] = value else viewModel.dynamicFieldsValues.remove(fieldId)
                    return
                }
            }
            imageAsString = value
        }
}
