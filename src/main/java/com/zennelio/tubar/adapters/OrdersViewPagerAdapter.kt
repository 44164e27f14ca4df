/*
 * Backs a ViewPager2 with two pages: position 0 builds an OrdersFragment and position 1 builds a
 * DraftsFragment. FragmentStateAdapter asks for each page when it is needed, so every call returns
 * a new instance.
 */
package com.zennelio.tubar.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zennelio.tubar.fragments.DraftsFragment
import com.zennelio.tubar.fragments.OrdersFragment

class OrdersViewPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> OrdersFragment.newInstance()
            1 -> DraftsFragment.newInstance()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    /**
     * This count must match the branches in createFragment; raising it without adding a branch
     * makes the extra page throw.
     */
    override fun getItemCount(): Int = 2
}
