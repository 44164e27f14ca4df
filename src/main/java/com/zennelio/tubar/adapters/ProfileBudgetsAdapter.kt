package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.ProfileBudgetListItemBinding
import com.zennelio.tubar.model.Budget

/**
 * One row per budget of the profile: name on the left, type in the centre and the available
 * amount on the right. Read-only; rows have no click handling.
 */
class ProfileBudgetsAdapter(val list: List<Budget>) : RecyclerView.Adapter<ProfileBudgetsAdapter.ProfileBudgetViewHolder>() {

    class ProfileBudgetViewHolder(binding: ProfileBudgetListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val left = binding.budgetLeftTv
        val center = binding.budgetCenterTv
        val right = binding.budgetRightTv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileBudgetViewHolder {
        return ProfileBudgetViewHolder(ProfileBudgetListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProfileBudgetViewHolder, position: Int) {
        val budget = list[position]
        holder.left.text = budget.name
        holder.center.text = budget.type
        holder.right.text = budget.available
    }
}
