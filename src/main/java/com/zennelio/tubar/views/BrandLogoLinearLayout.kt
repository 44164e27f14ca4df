/*
 * Shows a product's brand either as a logo image or as its name in text. With with_logo set and a
 * non-null image, the text is hidden and the image loaded. With with_logo set but no image, both
 * views keep their layout visibility. Otherwise the image is hidden and the name shown.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.LinearLayoutBrandLogoBinding
import com.zennelio.tubar.model.infoapp.Product

class BrandLogoLinearLayout: LinearLayout {

    constructor(context: Context, product: Product) : super(context) {
        val binding = LinearLayoutBrandLogoBinding.inflate(LayoutInflater.from(context), this, true)

        if (product.with_logo) {
            product.image?.let { image ->
                binding.brandLogoTextView.visibility = View.GONE
                binding.brandLogoImageView.visibility = View.VISIBLE
                CustomGlide.loadGlideImageFromFile(binding.brandLogoImageView, image)
            }
        } else {
            binding.brandLogoImageView.visibility = View.GONE
            binding.brandLogoTextView.visibility = View.VISIBLE
            binding.brandLogoTextView.text = product.name
        }
    }

    /**
     * The XML constructors inflate nothing, so the layout stays empty when it is built from a
     * layout file.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

}
