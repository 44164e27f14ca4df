/*
 * Shows a horizontal pager of tutorial types above a grid of manuals, and opens the video screen
 * when a grid item is tapped. onViewCreated sets the grid's column count, then builds the type
 * pager, then the grid. The pager must come before the grid because getFilteredTutorials reads the
 * pager's adapter and current page. Each page change stores the position in the view model and
 * refilters the grid through the existing adapter. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.zennelio.tubar.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zennelio.tubar.activities.EXTRA_ARCHIVE
import com.zennelio.tubar.activities.VideoActivity
import com.zennelio.tubar.adapters.TutorialTypesListAdapter
import com.zennelio.tubar.adapters.TutorialsGridAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.FragmentTutorialsGridBinding
import com.zennelio.tubar.extensions.customInitialize
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.Manual
import com.zennelio.tubar.viewmodels.fragments.TutorialsGridFragmentViewModel

class TutorialsGridFragment : Fragment() {

    companion object { @JvmStatic fun newInstance() = TutorialsGridFragment().apply { arguments = Bundle() } }

    private val viewModel: TutorialsGridFragmentViewModel by viewModels()
    private var _binding: FragmentTutorialsGridBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Grid column count: 3 in portrait and 6 in landscape, set by checkOrientation before
     * loadTutorials uses it.
     */
    private var tutorialsSpanCount = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTutorialsGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkOrientation()
        loadTypes()
        loadTutorials()
    }

    private fun checkOrientation() {
        tutorialsSpanCount = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 6 else 3
        binding.tutorialsRecyclerView.layoutManager = GridLayoutManager(context, tutorialsSpanCount)
    }

    private fun loadTypes() {
        binding.tutorialTypesViewPager2.apply adapter@ {
            adapter = TutorialTypesListAdapter(viewModel.tutorialTypeList)
            // Runs later from the view's message queue, after this setup block finishes, and
            // passes the stored selectedTypePos.
            post { customInitialize(10f, false, adapter, viewModel.tutorialTypeList, viewModel.selectedTypePos) }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Kept in the view model so the chosen type outlives this view and is handed
                    // to customInitialize the next time loadTypes runs.
                    viewModel.selectedTypePos = position
                    updateTutorialsGridAdapter()
                }
            })
        }
    }

    private fun updateTutorialsGridAdapter() {
        val filteredTutorials = getFilteredTutorials()

        // Relies on loadTutorials having installed a TutorialsGridAdapter; replacing its list in
        // place keeps the click listener attached.
        val adapter = (binding.tutorialsRecyclerView.adapter as TutorialsGridAdapter)
        adapter.setList(filteredTutorials)
        // The empty-state label shows only when the filter leaves no manuals.
        binding.fragmentTutorialsGridTvNoTutorials.visibility = if (filteredTutorials.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun loadTutorials() {
        binding.tutorialsRecyclerView.apply recyclerView@ {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, tutorialsSpanCount)

            adapter = TutorialsGridAdapter(context, getFilteredTutorials()).apply {
                setOnItemSelectedListener(object: TutorialsGridAdapter.OnItemSelectedListener {
                    // The tapped Image is put into the extras as a Serializable under
                    // EXTRA_ARCHIVE for VideoActivity.
                    override fun onItemSelected(videoToken: Image) {
                        val intent = Intent(activity, VideoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable(EXTRA_ARCHIVE, videoToken)
                        startActivity(intent.putExtras(bundle))
                    }

                })
            }
        }
    }

    /**
     * Sorts App.infoApp manuals by position, ascending. When the type list has entries, it keeps
     * only the manuals whose type equals the type at the pager's current page. For example, with
     * types [A, B] and page 1, only type B manuals remain; with an empty type list, every manual
     * is returned.
     */
    private fun getFilteredTutorials(): List<Manual> {
        val adapter = binding.tutorialTypesViewPager2.adapter as TutorialTypesListAdapter
        val list = adapter.list

        val selectedItem = if (list.isNotEmpty()) binding.tutorialTypesViewPager2.currentItem else null
        val filteredList = App.infoApp.manuales.sortedBy { it.position }
        return if (selectedItem != null) filteredList.filter { it.type == list[selectedItem] } else filteredList
    }
}
