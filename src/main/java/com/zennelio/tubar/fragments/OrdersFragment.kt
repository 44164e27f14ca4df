/*
 * Shows the orders screen. The view binding is inflated in onCreateView, layout margins are
 * applied to both form list fields once the view exists, and the binding is released in
 * onDestroyView.
 */
package com.zennelio.tubar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zennelio.tubar.databinding.FragmentOrdersBinding
import com.zennelio.tubar.views.FormListField

class OrdersFragment : Fragment() {
    // Instantiates this fragment
    companion object {
        @JvmStatic
        fun newInstance() = OrdersFragment()
    }

    private var _binding: FragmentOrdersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Margins are applied here because the fields exist only after inflation.
        binding.orderTypeFormListField.setLayoutMargins()
        binding.orderStateFormListField.setLayoutMargins()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
