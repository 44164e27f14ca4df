package com.zennelio.tubar.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.ComanderoBrandListAdapter
import com.zennelio.tubar.adapters.ComanderoStyleListAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.FragmentComanderoBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.Comandero

/**
 * [Fragment] to manage Comandero elements.
 */
class ComanderoFragment() : Fragment(), FragmentSaveableContract {

    private var _binding: FragmentComanderoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentComanderoBinding get() = _binding!!

    private var saveBeforeLeave = true

    /**
     * Calculate the Grid Layout Columns number depending on orientation.
     * PORTRAIT --> 5 Columns.
     * LANDSCAPE --> 7 Columns.
     * @return The Brands Grid Layout Columns number.
     */
    private fun getBrandsGridLayoutColumnsNumber(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            BRANDS_LANDSCAPE_GRID_LAYOUT_COLUMNS_NUMBER
        else
            BRANDS_PORTRAIT_GRID_LAYOUT_COLUMNS_NUMBER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentComanderoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Load Comandero Styles.
     * Initialize Comandero Brands RecyclerView.
     * If there is a saved Comandero style, then load that saved style.
     * Otherwise, select the first entry of the styles list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewStyleComandero)

        // The list handed to the style adapter starts with a null entry ahead of the real styles.
        // When comanderos is null the list stays null, and no style adapter is set.
        val comanderosList = App.infoApp.getComanderos()?.toMutableList<Comandero?>()?.apply { add(0, null) }

        loadStylesList(comanderosList)

        // Must run before any style is loaded, because loadSelectedStyle casts the brands adapter
        // to ComanderoBrandListAdapter and calls setList on it.
        initBrandList()

        // A style already stored in BrochureIntermediateData is shown as is. Otherwise the first
        // entry, the null placeholder, is selected with a null id. first() cannot throw here,
        // since the prepended null means the list is never empty.
        BrochureIntermediateData.instance.getSelectedComanderoStyleIdentifier()?.let { selectedComanderoStyleIdentifier ->
            loadSelectedStyle()
        } ?: comanderosList?.let { list ->
            selectStyle(list.first()?.id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Restore the default save behaviour once the Fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        if (!saveBeforeLeave)
        saveBeforeLeave = true

    }

    /**
     * To respond to orientation change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebuilds the brands grid so its column count follows the current orientation: 5 in
        // portrait, 7 in landscape.
        checkOrientation()
        super.onConfigurationChanged(newConfig)
    }

    private fun checkOrientation(){
        // The span count is passed only through the constructor here, so a new GridLayoutManager
        // replaces the old one.
        binding.brandsRecyclerView.layoutManager = GridLayoutManager(activity, getBrandsGridLayoutColumnsNumber())
    }

    //region Public functions

    /**
     * Action to permit a Fragment Container find a [Fragment] which implements [FragmentSaveableContract],
     * to set if this [Fragment] have to save the internal state before to be paused.
     * @param value [Boolean] indicating if the save have to be done.
     */
    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    //endregion

    //region Private functions

    /**
     * @method To load the Comandero Styles list and set its click listener.
     * @param comanderos Comandero Styles [MutableList].
     */
    private fun loadStylesList(comanderos: MutableList<Comandero?>?) {

        with(binding.stylesRecyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }

        comanderos?.let {list ->
            binding.stylesRecyclerView.adapter = ComanderoStyleListAdapter(list,
                object : ComanderoStyleListAdapter.OnItemSelectedListener {
                    override fun onItemSelected(styleId: Int?) {
                        selectStyle(styleId)
                    }
                })
        }

    }

    /**
     * @method To load the Comandero Brands list.
     */
    private fun initBrandList() {
        binding.brandsRecyclerView.layoutManager = GridLayoutManager(activity, getBrandsGridLayoutColumnsNumber())
        binding.brandsRecyclerView.adapter = ComanderoBrandListAdapter(listOf())
    }

    /**
     * @method To select on demand a Comandero Style.
     * @param selectedComanderoStyleIdentifier Comandero Style identifier [Int].
     */
    private fun selectStyle(selectedComanderoStyleIdentifier: Int?){
        // The view is refreshed only when selectComanderoStyle returns true; otherwise the
        // previous display stays as it is.
        if (BrochureIntermediateData.instance.selectComanderoStyle(selectedComanderoStyleIdentifier))
            loadSelectedStyle()
    }

    /**
     * @method To show in the Fragment the information about the selected Comandero Style.
     */
    private fun loadSelectedStyle() {

        // A null selection hides the image, name and quantity, shows the no-brands message and
        // empties the brand grid.
        App.infoApp.getSelectedComandero()?.let { comandero ->

            CustomGlide.loadGlideImageFromFile(binding.zoomImageView, comandero.image)

            binding.comanderoNameTextView.text = comandero.name

            // The string resource is used as a format pattern filled with comanderoQuantityToSend.
            binding.comanderoQuantitySendTextView.text =
                String.format(
                    getString(R.string.to_send_x_units),
                    App.infoApp.getComanderoQuantityToSend()
                )

            binding.zoomImageView.visibility = View.VISIBLE
            binding.comanderoNameTextView.visibility = View.VISIBLE
            binding.comanderoQuantitySendTextView.visibility = View.VISIBLE
            binding.noBrandsEnabledTextView.visibility = View.GONE

            (binding.brandsRecyclerView.adapter as ComanderoBrandListAdapter)
                .setList(
                    comandero.getProducts(
                        BrochureIntermediateData.instance.getSelectedBrands()
                            .map { it.key }
                    )
                )

        } ?: kotlin.run {
            binding.zoomImageView.visibility = View.GONE
            binding.comanderoNameTextView.visibility = View.GONE
            binding.comanderoQuantitySendTextView.visibility = View.GONE
            binding.noBrandsEnabledTextView.visibility = View.VISIBLE

            (binding.brandsRecyclerView.adapter as ComanderoBrandListAdapter)
                .setList(listOf())
        }

    }

    //endregion

    companion object {

        // Number of columns in the Comandero Brands RecyclerView Grid Layout in Portrait Orientation.
        private const val BRANDS_PORTRAIT_GRID_LAYOUT_COLUMNS_NUMBER = 5

        // Number of columns in the Comandero Brands RecyclerView Grid Layout in Landscape Orientation.
        private const val BRANDS_LANDSCAPE_GRID_LAYOUT_COLUMNS_NUMBER = 7

        /**
         * Use this factory method to create a new instance of
         * this fragment with an empty arguments bundle.
         *
         * @return A new instance of fragment ComanderoFragment.
         */
        @JvmStatic
        fun newInstance() =
            ComanderoFragment().apply {
                // Arguments are always set to an empty Bundle, never left null.
                arguments = Bundle()
            }
    }

}
