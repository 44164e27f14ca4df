/*
 * A selectable tile for one product format of a brand. The constructor inflates the layout and
 * loads and scales the thumbnail if there is one. It splits the label at whitespace, and colours
 * the label and shows an extra icon when the customer's product list contains this format. It then
 * applies the stored selection without consulting a listener. Later clicks ask the
 * OnItemSelectedListener to approve the new state, and with no listener set, clicks change
 * nothing.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.zennelio.tubar.R
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ProductformatlistItemBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.ProductFormat

class ProductFormatListItem : LinearLayout {

    private val productFormat: ProductFormat
    private lateinit var binding: ProductformatlistItemBinding
    private var itemSelected: Boolean = false
    /**
     * True only until the first setItemSelected call, which makes the initial update free of the
     * listener.
     */
    private var firstValues: Boolean = false
    private var listener: OnItemSelectedListener? = null
    private val brandId: Int
 
            
    constructor(context: Context, productFormat: ProductFormat, brandId: Int) : super(context) {


        binding = ProductformatlistItemBinding.inflate(LayoutInflater.from(context), this, true)


        this.productFormat = productFormat
        this.brandId = brandId
        firstValues = true

        if (productFormat.image_thumb != null) {
            CustomGlide.loadGlideImageFromFile(binding.productFormatIv, productFormat.image_thumb)
            binding.productFormatIv.visibility = android.view.View.VISIBLE
            scaleImage()

        } else {
            binding.productFormatIv.visibility = android.view.View.INVISIBLE
        }

        // Each single whitespace character becomes a line break, so "Pack 6" shows as "Pack" and
        // "6" on two lines.
        binding.productFormatTv.text = productFormat.icon.replace("\\s".toRegex(), "\r\n")



        // Only an explicit true counts, so a missing customerInformation or product list falls to
        // the else branch.
        if( BrochureIntermediateData.instance.customerInformation?.products?.contains(productFormat.id) == true) {
            binding.picosFormatImageView.visibility = android.view.View.VISIBLE
            binding.productFormatTv.setTextColor(AppCompatResources.getColorStateList(context, R.color.colorVerde))

        } else {
            binding.picosFormatImageView.visibility = android.view.View.GONE
            binding.productFormatTv.setTextColor(AppCompatResources.getColorStateList(context, R.color.colorWhite))
        }



        // firstValues is still true here, so this call only paints the stored state.
        setItemSelected(BrochureIntermediateData.instance.isProductSelected(productFormat.id, this.brandId) == true)


        this.setOnClickListener(){
            setItemSelected(!itemSelected)
        }
    }


    private fun setItemSelected(value: Boolean){
        
        // The initial state is applied without asking the listener
        if (firstValues) {
            firstValues = false
            itemSelected = value
            markItemAsSelected(value)
            return
        }



        // The listener's return decides the outcome: true applies the change, while false or no
        // listener leaves the tile as it was.
        if (listener?.onItemSelected(value, brandId, productFormat.id) == true){
            markItemAsSelected(value)
            itemSelected = value
        }

    }

    private fun scaleImage() {
        with(binding.productFormatIv){
            val width = context.resources.getDimension(R.dimen.product_format_list_item_width)
            // The pivot sits at half the item width and at the full item height. Scaling by
            // factor_correction keeps that bottom-centre point fixed, so 0.8 shrinks the image
            // toward it.
            pivotX = width/2
            pivotY = context.resources.getDimension(R.dimen.product_format_list_item_height)

            val factorCorrection: Float = productFormat.factor_correction

            scaleX = factorCorrection
            scaleY = factorCorrection

        }
    }

    private fun markItemAsSelected(value: Boolean) {
        if(value) {
            binding.productFormatImageLinearLayout.setBackgroundResource(R.drawable.border_rounded_verde_trans)
        } else {
            binding.productFormatImageLinearLayout.background = null
        }
    }

    fun setOnItemSelectedListener(l: OnItemSelectedListener) {
        this.listener = l
    }

    interface OnItemSelectedListener {
        fun onItemSelected(selected: Boolean, brandId: Int, productFormatId: Int): Boolean
    }


}
