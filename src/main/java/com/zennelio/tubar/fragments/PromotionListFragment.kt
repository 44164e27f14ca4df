/*
 * Lists the promotions held in the BrochureIntermediateData singleton inside OrderActivity,
 * showing a message instead when there are none. onViewCreated fills a PromotionListAdapter whose
 * ItemListener either opens an edit form or, after a confirmation dialog, removes the promotion
 * from the singleton and pushes the new list to the adapter. The add button swaps in a promotion
 * grid through OrderActivity.loadFragment. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zennelio.tubar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.PromotionListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.databinding.FragmentPromotionListBinding
import com.zennelio.tubar.enums.OrderFragment
import com.zennelio.tubar.enums.PromotionType
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.ordersave.MenuPromotion

/**
 * A simple [Fragment] subclass.
 * Use the [PromotionListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PromotionListFragment : Fragment(), FragmentSaveableContract {
    private var _binding: FragmentPromotionListBinding? = null
    /**
     * Non-null accessor for the binding; it throws NullPointerException if read before
     * onCreateView or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewPromotion)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPromotionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity: OrderActivity = activity as OrderActivity
        activity.setTitleTextView(activity.getString(R.string.orderActivityPromotionTitle))

        val intermediateData = BrochureIntermediateData.getInstance()
        // toList copies the singleton's list, so the adapter holds a snapshot and later removals
        // must reach it through setList; a null list counts as empty.
        val promotions: List<MenuPromotion> = intermediateData.promotions?.toList() ?: emptyList()

        // Exactly one of the two views is shown: with zero promotions the message is visible and
        // the list is gone, otherwise the reverse.
        binding.noPromotionsTextView.visibility = if (promotions.isEmpty()) View.VISIBLE else View.GONE
        binding.promotionsRecyclerView.visibility = if (promotions.isEmpty()) View.GONE else View.VISIBLE

        val promotionsRecyclerView = binding.promotionsRecyclerView
        // Lets RecyclerView skip re-measuring itself when the adapter's items change.
        promotionsRecyclerView.setHasFixedSize(true)

        val viewManager = LinearLayoutManager(activity)
        promotionsRecyclerView.layoutManager = viewManager

        promotionsRecyclerView.adapter = PromotionListAdapter(promotions,
            object : PromotionListAdapter.ItemListener {
                override fun onItemEdit(id: Int) {
                    val activity: OrderActivity = this@PromotionListFragment.activity as OrderActivity
                    activity.setTitleTextView(activity.getString(R.string.promotion_detail))

                    activity.loadFragment(
                        OrderPromotionFragment.newInstance(id, true),
                        OrderFragment.PROMOTION_FORM_FRAGMENT
                    )
                }

                // Asks before deleting; the format string gets brand and promotion name joined, so
                // "B" and "P" give "B - P", and the second callback leaves everything unchanged.
                override fun onItemRemove(item: MenuPromotion) {
                    CustomAlertDialog(
                        promotionsRecyclerView.context,
                        promotionsRecyclerView.context.getString(R.string.Atencion),
                        java.lang.String.format(
                            promotionsRecyclerView.context.getString(R.string.desea_borrar_x),
                            item.brand_name + " - " + item.promotion_name
                        ),
                        {
                            // remove drops the first element equal to item; if the singleton's
                            // list is null nothing is removed and the refreshed list below is
                            // empty.
                            BrochureIntermediateData.getInstance().promotions?.remove(item)

                            val updatedPromotions: List<MenuPromotion> =
                                BrochureIntermediateData.getInstance().promotions ?: emptyList()

                            (promotionsRecyclerView.adapter as PromotionListAdapter).setList(updatedPromotions)

                            // Re-applies the visibility rule from onViewCreated, so deleting the
                            // last promotion brings back the empty message.
                            binding.noPromotionsTextView.visibility = if (updatedPromotions.isEmpty()) View.VISIBLE else View.GONE
                            binding.promotionsRecyclerView.visibility = if (updatedPromotions.isEmpty()) View.GONE else View.VISIBLE
                        },
                        {
                        }
                    ).show()
                }
            })

        // Retitles the screen and opens a PromotionGridFragment built with
        // PromotionType.CARTELERIA.id and true.
        binding.addPromotionBtn.setOnClickListener {
            val activity: OrderActivity = this@PromotionListFragment.activity as OrderActivity
            activity.setTitleTextView(activity.getString(R.string.promociones))
            val fragment =
                PromotionGridFragment.newInstance(PromotionType.CARTELERIA.id, true)
            activity.loadFragment(
                fragment,
                OrderFragment.PROMOTION_GRID_FRAGMENT
            )
        }
    }

    /**
     * Promotions are added and removed in BrochureIntermediateData as they change, so there is
     * nothing to save on leaving and the flag is not kept.
     */
    override fun setSaveBeforeLeave(value: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the fragment from holding destroyed views; binding must not
        // be read after this.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment PromotionListFragment.
         */
        @JvmStatic
        fun newInstance(): PromotionListFragment = PromotionListFragment().apply {
            // An empty arguments Bundle; nothing in this class reads from it.
            arguments = Bundle()
        }
    }
}
