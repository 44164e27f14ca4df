/*
 * Displays one PriceWizardRow as a title line plus four key/value lines. newInstance puts the row
 * into the arguments, onCreate reads it back, and onCreateView fills the views from it.
 */
package com.zennelio.tubar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zennelio.tubar.databinding.FragmentPriceWizardBinding
import com.zennelio.tubar.model.fragment.PriceWizardRow

class PriceWizardFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the !! in binding throws outside that span.
     */
    private var _binding: FragmentPriceWizardBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var priceWizardRow: PriceWizardRow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Left unset when there are no arguments, so onCreateView would then throw on this
            // lateinit field; create the fragment through newInstance.
            priceWizardRow = it.getSerializable(ARG_PRICE_WIZARD_ROW) as PriceWizardRow
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPriceWizardBinding.inflate(inflater, container, false)

        // The row must hold at least five entries; only the title value lacks the "-" fallback for
        // null.
        binding.textViewTitle.text = priceWizardRow.row[0].first
        binding.textViewTitleValue.text = priceWizardRow.row[0].second
        binding.textViewKey1.text = priceWizardRow.row[1].first
        binding.textViewValue1.text = priceWizardRow.row[1].second ?: "-"
        binding.textViewKey2.text = priceWizardRow.row[2].first
        binding.textViewValue2.text = priceWizardRow.row[2].second ?: "-"
        binding.textViewKey3.text = priceWizardRow.row[3].first
        binding.textViewValue3.text = priceWizardRow.row[3].second ?: "-"
        binding.textViewKey4.text = priceWizardRow.row[4].first
        binding.textViewValue4.text = priceWizardRow.row[4].second ?: "-"

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(priceWizardRow: PriceWizardRow) =
            PriceWizardFragment().apply {
                arguments = Bundle().apply {
                    // Stored as Serializable in the arguments, so the row is still there when the
                    // fragment is recreated from them.
                    putSerializable(ARG_PRICE_WIZARD_ROW, priceWizardRow)
                }
            }
    }
}
