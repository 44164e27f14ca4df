/*
 * Shows a title with a back control that returns to the main menu. The view model holds both the
 * title and the binding, so the title outlives view recreation, and the setter refreshes the text
 * only while a view exists. The arguments seed the title only on first creation.
 */
package com.zennelio.tubar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.databinding.FragmentBackToMainBinding
import com.zennelio.tubar.viewmodels.fragments.BackToMainFragmentViewModel

class BackToMainFragment : Fragment() {

    private val viewModel: BackToMainFragmentViewModel by viewModels()

    var title : String
        get() { return this.viewModel.title }
        set(value) {
            this.viewModel.title = value
            // The safe calls skip the text update when no view exists; onCreateView later copies
            // viewModel.title into the new view.
            viewModel.binding?.titleTv?.text = value
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // After recreation the view model already holds the title, possibly changed through
            // the setter, and the original argument would overwrite it.
            if (savedInstanceState == null)
                viewModel.title = it.getString(ARG_TITLE).orEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.binding = FragmentBackToMainBinding.inflate(inflater, container, false)

        viewModel.binding!!.titleTv.text = viewModel.title
        viewModel.binding!!.imageViewAtrasContainer.setOnClickListener {
            UI.backToMainMenu(requireActivity())
        }

        return viewModel.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared because the view model outlives the view and would otherwise keep the destroyed
        // layout.
        viewModel.binding = null
    }

    companion object {
        const val ARG_TITLE = "arg_title"

        @JvmStatic
        fun newInstance(title: String = "") =
                BackToMainFragment().apply {
                    // With the default title the stored argument is an empty string.
                    arguments = Bundle().apply {
                        putString(ARG_TITLE, title)
                    }
                }
    }
}
