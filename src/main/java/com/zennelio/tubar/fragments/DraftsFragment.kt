/*
 * Shows the drafts screen from its view-binding layout and keeps the binding only while the view
 * exists.
 */
package com.zennelio.tubar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zennelio.tubar.databinding.FragmentDraftsBinding

class DraftsFragment : Fragment() {

    companion object {

        @JvmStatic
        fun newInstance() = DraftsFragment()
    }

    private var _binding : FragmentDraftsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        _binding = FragmentDraftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed views be released while the fragment lives on.
        _binding = null
    }
}
