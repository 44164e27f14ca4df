/*
 * Shows tutorial manuals as a grid of thumbnails and hands the tapped manual's video_token, an
 * Image, to an optional listener. Binding reads tutorialsList by position, wires the click when a
 * listener exists and loads thumb into the cell. setList replaces the list and refreshes every
 * cell.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.TutorialGridItemBinding
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.Manual

class TutorialsGridAdapter (val context: Context, var tutorialsList: List<Manual>) : RecyclerView.Adapter<TutorialsGridAdapter.TutorialsGridViewHolder>() {

    /**
     * Set this before cells are bound, because each click handler keeps the listener present at
     * bind time.
     */
    private var listener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {

        fun onItemSelected(videoToken: Image)

    }

    class TutorialsGridViewHolder(binding: TutorialGridItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val itemImageView = binding.tutorialsGridItemIvItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialsGridViewHolder {
        return TutorialsGridViewHolder(TutorialGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return tutorialsList.size
    }

    override fun onBindViewHolder(holder: TutorialsGridViewHolder, position: Int) {
        val tuto = tutorialsList[position]
        listener?.let {
            holder.itemImageView.setOnClickListener { _ ->
                it.onItemSelected(tuto.video_token)
            }
        }
        CustomGlide.loadGlideImageFromFile(holder.itemImageView, tuto.thumb)
    }

    fun setOnItemSelectedListener(l: OnItemSelectedListener) {
        listener = l
    }

    fun setList(list: List<Manual>) {
        this.tutorialsList = list
        // Full refresh, since the new list may differ from the old one in size and order.
        this.notifyDataSetChanged()
    }

}
