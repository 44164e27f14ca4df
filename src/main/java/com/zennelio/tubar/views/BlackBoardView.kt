/*
 * Shows a selectable card with a name, a description and an icon that switches between an on image
 * and an off image. A click sets blackBoardSelected to true. The setter then asks onSelect with
 * this item's id, and only styles the card as selected when the callback returns true. The
 * selected style is a green border, green text and the on image. Setting false clears the
 * background, turns the text white and loads the off image.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennelio.tubar.R
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ItemPrintOrientationBinding
import com.zennelio.tubar.model.infoapp.Image

class BlackBoardView(context: Context,
                     private val itemId: Int,
                     name: String,
                     description: String,
                     private val image_on: Image,
                     private val image_off: Image,
                     private val size_icon: Int,
                     private val onSelect: ((Int) -> Boolean)): LinearLayout(context) {

    private lateinit var textViewDescription: TextView
    private lateinit var textViewName: TextView
    private lateinit var imageView: ImageView

    var blackBoardSelected: Boolean = false
        set(value) {
            // Each branch assigns image before the shared load below, so lateinit is satisfied
            // unless the early return skips that load.
            lateinit var image: Image
            when (value) {
                true -> {
                    // onSelect runs on every true assignment, even one that repeats an earlier
                    // true. When it returns false, the setter returns before the image load and
                    // before field is stored, so the view keeps its previous state.
                    if (onSelect(itemId)) {
                        setBackgroundResource(R.drawable.border_rounded_verde_trans)
                        val color = ContextCompat.getColor(context, R.color.colorVerdeTexto)
                        textViewName.setTextColor(color)
                        textViewDescription.setTextColor(color)
                        image = image_on
                    } else return
                }
                false -> {
                    background = null
                    textViewName.setTextColor(Color.WHITE)
                    textViewDescription.setTextColor(Color.WHITE)
                    image = image_off
                }
            }
            CustomGlide.loadGlideImageFromFile(imageView, image)
            field = value
        }


    init {
        val binding = ItemPrintOrientationBinding.inflate(LayoutInflater.from(context), this, true)

        // Padding is five times size_icon on every side, given in pixels; for example, a size_icon
        // of 8 gives 40 pixels.
        binding.root.setPadding(5*size_icon, 5*size_icon, 5*size_icon, 5*size_icon)

        textViewDescription = binding.textViewDescripcion
        textViewName = binding.textViewName
        imageView = binding.imageViewBackBoard

        // The card starts in the unselected look with the off image, matching the field's initial
        // false.
        CustomGlide.loadGlideImageFromFile(imageView, image_off)

        textViewName.text = name
        textViewDescription.text = description

        setOnClickListener {
            blackBoardSelected = true
        }
    }


}
