/*
 * Shows a message for an empty list. The text goes into the fragment arguments at creation, is
 * read in onCreate and is set on the layout's text view when the view is built.
 */
package com.zennelio.tubar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zennelio.tubar.databinding.FragmentNoItemsBinding

private const val ARG_MSG = "arg_msg"

class NoItemsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(msg: String = "") =
            NoItemsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MSG, msg)
                }
            }
    }

    private var _binding : FragmentNoItemsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    private lateinit var msg: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null string under the key falls back to empty text.
            msg = it.getString(ARG_MSG) ?:""
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoItemsBinding.inflate(inflater, container, false)
        binding.msgTextView.text = msg

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not outlive its view.
        _binding = null
    }

}
