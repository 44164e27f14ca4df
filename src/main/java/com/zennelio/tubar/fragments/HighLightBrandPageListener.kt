/*
 * Selecting a page in the highlight pager stores that item's id in the fragment's bid and updates
 * the brand label.
 */
package com.zennelio.tubar.fragments

import androidx.viewpager2.widget.ViewPager2
import com.zennelio.tubar.adapters.HighLightBrandAdapter
import com.zennelio.tubar.databinding.FragmentPricesBinding
import com.zennelio.tubar.model.BasicImageModel

// Event listener invocado cuando el usuario cambia de página en el selector de la marca resaltada.
class HighLightBrandPageListener(
    private val binding: FragmentPricesBinding,
    private val fragment: PricesFragment
): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        with((binding.highlightBrandViewPager2.adapter as HighLightBrandAdapter).list[position] as BasicImageModel) {
            fragment.bid.highlightedBrandId = id
            // Posted to the label's queue, so the text changes after this callback returns; ids of
            // zero or below blank the label.
            binding.highlightBrandLabel.post {
                binding.highlightBrandLabel.text = if (id > 0) label.toString() else ""
            }
        }
    }
}
