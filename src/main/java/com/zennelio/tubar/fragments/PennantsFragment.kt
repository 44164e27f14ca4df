/*
 * Lets the user decide whether an order includes pennants and whether they show prices, and pick
 * one pennant style plus a product format for each of eight vertical carousels. When the view is
 * created it reads the current choices from the shared BrochureIntermediateData singleton and
 * builds the style pager and eight pagers created in code. Each pager is set up inside a posted
 * runnable, so the setup runs after the pager is attached. On pause it writes the switches, the
 * style on the current page and each pager's current format back to that singleton, unless
 * setSaveBeforeLeave(false) switched off the next save.
 */
package com.zennelio.tubar.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.ImageZoomActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.PennantStylesAdapter
import com.zennelio.tubar.adapters.PennantsProductFormatCarouselAdapter
import com.zennelio.tubar.adapters.PennantsProductFormatCarouselAdapter.PennantsProductFormatCarouselModel
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.ImagePosition
import com.zennelio.tubar.databinding.FragmentPennantsBinding
import com.zennelio.tubar.extensions.customInitialize
import com.zennelio.tubar.extensions.customInitialize2
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.StyleType
import com.zennelio.tubar.model.infoapp.BrochureStyle
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.viewmodels.fragments.PennantsFragmentViewModel

class PennantsFragment : Fragment(), FragmentSaveableContract {
    private var styleType: StyleType? = null
    private var _binding: FragmentPennantsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * span and the !! throws.
     */
    val binding get() = _binding!!

    /**
     * Holds imagePosition, the front or back side shown by the style carousel and used for
     * zooming.
     */
    private val viewModel: PennantsFragmentViewModel by viewModels()
    /**
     * A shared store of the order in progress; every choice is read from it and written back to
     * it.
     */
    private val bid by lazy {
        BrochureIntermediateData.getInstance()
    }

    private var saveBeforeLeave = true

    /**
     * One slot per format pager, holding the pager's generated view id; savePennantsProductFormats
     * uses the slot index as the pennant position and finds the pager by this id.
     */
    private val pennantsProductFormatViewPagerIds: Array<Int?> = Array(8) { null }


    /**
     * Pairs each product with those of its formats that have show_in_pennant set and are selected
     * in bid, then keeps the format id, the parent product's name and the images, sorted by
     * position. A null product list or format list adds nothing. The list is built on first access
     * and then kept for the fragment's lifetime.
     */
    private val selectedProductFormats: List<PennantsProductFormatCarouselModel> by lazy {
        (App.infoApp.productos?.flatMap { prod ->
            prod.productlist?.map { prod to it }?.filter { prodToProdFormat ->
                prodToProdFormat.second.show_in_pennant && bid.isProductSelected(prodToProdFormat.second.id, prod.id) == true
            }?.map { prodToProdFormat ->
                PennantsProductFormatCarouselModel(prodToProdFormat.second.id,
                    prod.name ?: "",
                    prodToProdFormat.second.icon,
                    prodToProdFormat.second.image,
                    prodToProdFormat.second.position)
            } ?: emptyList()
        } ?: emptyList()).sortedBy { it.position }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PennantsFragment {
            return PennantsFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewPennants)

        _binding = FragmentPennantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.withPennantsSwitch.isChecked = bid.getOrderWithPennants()
        // When withoutPriceBeer is set, the no-price option is forced on and locked with a grey
        // label; otherwise the saved choice is restored.
        if (bid.withoutPriceBeer){
            binding.pennantsWithNoPricesSwitch.isChecked = true
            binding.pennantsWithNoPricesSwitch.isEnabled = false
            binding.pennantsWithNoPricesLabel.isEnabled = false
            binding.pennantsWithNoPricesLabel.setTextColor(Color.GRAY)
        }else{
            binding.pennantsWithNoPricesSwitch.isChecked = bid.getPennantsWithNoPrice()
        }
        binding.withPennantsDesc.text = App.infoApp.validaciones.pennant_helptext
        // Flips between FRONT and BACK, swaps the toggle icon, then tells the style adapter the
        // new side and redoes the carousel setup.
        binding.changeViewIv.setOnClickListener {
            viewModel.imagePosition = if (viewModel.imagePosition == ImagePosition.FRONT)
                ImagePosition.BACK
            else
                ImagePosition.FRONT
            changeView(it as ImageView, imagePosition = viewModel.imagePosition)
            pennantTypesViewPager2ChangeImagePosition(viewModel.imagePosition)
        }

        // Zooms into the sample for the side now shown: image_sample_f1 for FRONT, otherwise
        // image_sample_f2. It does nothing when there are no styles.
        binding.zoomIv.setOnClickListener {
            getSelectedViewPager2PennantsStyle()?.let { selected ->
                zoomImage(if (viewModel.imagePosition == ImagePosition.FRONT) selected.image_sample_f1 else selected.image_sample_f2)
            }
        }
        // The style pager is set up first, then the eight format pagers are added to their
        // container.
        pennantTypesViewPager2Initialize()
        pennantsProductFormatViewPagersInitialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to a destroyed view
        // hierarchy.
        _binding = null
    }

    /**
     * Prevent fragment to save his data on change fragment
     */
    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    /**
     * A false flag skips exactly one save and is then reset, so every later pause saves again.
     */
    override fun onPause() {
        super.onPause()
        if (saveBeforeLeave) {
            saveViewData()
        } else {
            saveBeforeLeave = true
        }
    }

    /**
     * Both switch states are stored first, then the chosen style, then the format for each pager
     * slot.
     */
    private fun saveViewData() {
        bid.setOrderWithPennants(binding.withPennantsSwitch.isChecked)
        bid.setPennantsWithNoPrice(binding.pennantsWithNoPricesSwitch.isChecked)
        savePennantsStyle()
        savePennantsProductFormats()
    }

    private fun savePennantsStyle() {
        // Stores the id of the style on the current page, or null when the list is empty. The
        // adapter list holds each style twice, so both copies give the same id.
        bid.setSelectedPennantsStyle((binding.pennantStylesViewPager2.adapter as PennantStylesAdapter).list.let { styles ->
            if (styles.isEmpty()) {
                null
            } else {
                styles[binding.pennantStylesViewPager2.currentItem].id
            }
        })
    }

    private fun savePennantsProductFormats() {
        // With no eligible formats, every per-position choice is cleared instead of reading the
        // pagers.
        if (selectedProductFormats.isEmpty()) {
            // clean all selectedPennantsProductFormat
            bid.setAllSelectedPennantsProductFormatToNull()
        } else {
            pennantsProductFormatViewPagerIds.forEachIndexed { index, it ->
                it?.let {
                    // The pager is looked up through the activity by its generated id, and the !!
                    // throws if it is not found. Its current item indexes into its adapter list,
                    // which was copied from selectedProductFormats.
                    requireActivity().findViewById<ViewPager2>(it)!!.let { vp2 ->
                        (vp2.adapter as PennantsProductFormatCarouselAdapter).list.let { selectedPennantFormats ->
                            if (selectedPennantFormats.isEmpty()) {
                                bid.setSelectedPennantsProductFormatByPosition(selectedProductFormats, index, null)
                            } else {
                                bid.setSelectedPennantsProductFormatByPosition(availableFormats = selectedProductFormats, pos = index, formatId = selectedPennantFormats[vp2.currentItem].id)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getSelectedViewPager2PennantsStyle(): BrochureStyle? {
        return (binding.pennantStylesViewPager2.adapter as PennantStylesAdapter).list.let { styles ->
            if (styles.isEmpty()) {
                null
            } else {
                styles[binding.pennantStylesViewPager2.currentItem]
            }
        }
    }

    private fun zoomImage(image: Image) {
        startActivity(Intent(activity, ImageZoomActivity::class.java).apply {
            putExtra(ImageZoomActivity.IMAGE_ZOOM, image)
        })
    }

    private fun pennantTypesViewPager2Initialize() {
        binding.pennantStylesViewPager2.apply {
            val pennantBrochureStyles = App.infoApp.getPennantBrochureStyles()
            // The adapter gets the styles twice, the carousel setup gets the single list
            PennantStylesAdapter(pennantBrochureStyles.let { it.plus(it) }.toMutableList(), viewModel.imagePosition).let { adapter ->
                setAdapter(adapter)

                post {
                    // indexOfLast picks the second copy in the doubled list: with 3 styles and B
                    // saved, index 4 is chosen, not 1. The value is null when nothing is saved or
                    // the saved id is not found.
                    val lastSelectedStyleIndex = bid.getSelectedPennantsStyle()?.let { selected ->
                        adapter.list.indexOfLast { it.id == selected.id }.takeIf { it > -1 }
                    }
                    // The adapter holds the doubled list, while this call receives the single list
                    // as initialList together with the start index found above.
                    this@apply.customInitialize(
                        marginDp = 20f,
                        infinite = true,
                        adapter = this@apply.adapter,
                        initialList = pennantBrochureStyles,
                        value = lastSelectedStyleIndex)
                }
            }
        }
    }

    private fun pennantsProductFormatViewPager2Initialize(vp2: ViewPager2, pos: Int) {
        vp2.apply {
            // Each pager gets its own mutable copy of the shared format list.
            adapter = PennantsProductFormatCarouselAdapter(selectedProductFormats.toMutableList())

            post {
                // A saved format for this position wins. Otherwise slots spread over the formats:
                // with 3 formats, slot 5 gives 5 mod 3 = 2 and slot 1 keeps 1. With no formats the
                // value is null.
                val lastSelectedFormatIndex = bid.getSelectedPennantsProductFormatByPosition(pos)?.let { selected ->
                    selectedProductFormats.indexOfLast { it.id == selected }.takeIf { it > -1 }
                } ?: selectedProductFormats.takeIf { it.isNotEmpty() }?.let { formats -> formats.size.takeIf { it <= pos }?.let { size -> pos.mod(size) } ?: pos }

                vp2.customInitialize2(
                    marginDp = 40f,
                    offsetDp = 20f,
                    infinite = false,
                    adapter = adapter,
                    value = lastSelectedFormatIndex,
                    initialList = selectedProductFormats)
            }
        }
    }

    private fun pennantsProductFormatViewPagersInitialize() {
        // Eight pagers, one for each slot of pennantsProductFormatViewPagerIds.
        for (i in 0..7) {
            ViewPager2(requireActivity()).apply {
                // generateViewId gives an id that is unique at runtime; it becomes the pager's id
                // and is also stored in the slot for later lookup.
                pennantsProductFormatViewPagerIds[i] = View.generateViewId().let {
                    id = it
                    it
                }
                orientation = ViewPager2.ORIENTATION_VERTICAL
                // A width of 0 with weight 1 shares the container width equally among the pagers;
                // the height is 250 pixels.
                layoutParams = LinearLayout.LayoutParams(0, 250, 1f)
                binding.pennantsProductFormatsContainer.addView(this)
                // Setup runs after addView, so the pager is attached when its posted runnable
                // runs.
                pennantsProductFormatViewPager2Initialize(this@apply, i)
            }
        }
    }

    private fun pennantTypesViewPager2ChangeImagePosition(imagePosition: ImagePosition) {
        (binding.pennantStylesViewPager2.adapter as PennantStylesAdapter).let { adapter ->
            adapter.setImagePosition(imagePosition)
            // After the adapter switches sides, the carousel is set up again from the current
            // item, so the visible style stays in place.
            binding.pennantStylesViewPager2.post {
                adapter.let {
                    binding.pennantStylesViewPager2.customInitialize(
                        marginDp = 20f,
                        infinite = true,
                        adapter = it,
                        initialList = App.infoApp.getPennantBrochureStyles(),
                        value = binding.pennantStylesViewPager2.currentItem)
                }
            }
        }
    }

    private fun changeView(cv: ImageView, imagePosition: ImagePosition) {
        viewModel.imagePosition = imagePosition
        // Shows ic_exterior for FRONT and ic_interior for BACK.
        cv.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (imagePosition == ImagePosition.FRONT) R.drawable.ic_exterior else R.drawable.ic_interior))
    }

    private fun selectStyle(identifier: Int) {
        // Hands the chosen style identifier to the shared store.
        bid.selectPennantsStyle(identifier)
    }

    private fun loadSelectedStyle() {
        val selectedStyle = bid.getSelectedStyleIdentifier()
    }
}
