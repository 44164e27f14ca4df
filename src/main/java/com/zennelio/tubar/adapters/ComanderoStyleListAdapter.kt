/*
 * Shows a list of comandero styles, where a null entry becomes a "no comandero" row instead of an
 * image-and-name row. onBindViewHolder picks one of the two layouts for each position and wires
 * that row's click to the listener. The listener receives the style id, or null when the
 * placeholder row is tapped, so the host learns which style was chosen or that none was.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ComanderoStylelistItemBinding
import com.zennelio.tubar.model.infoapp.Comandero

class ComanderoStyleListAdapter(
    private val styleList: List<Comandero?>,
    private val listener: OnItemSelectedListener
) : RecyclerView.Adapter<ComanderoStyleListAdapter.ComanderoStyleListViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComanderoStyleListViewHolder {
        val binding = ComanderoStylelistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComanderoStyleListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return styleList.size
    }

    override fun onBindViewHolder(holder: ComanderoStyleListViewHolder, position: Int) {
        // Each branch sets both views' visibility because holders are recycled; leaving one out
        // would let a reused row keep the other layout.
        styleList[position]?.let { style ->
            holder.styleLinearLayout.visibility = View.VISIBLE
            holder.noComanderoTextView.visibility = View.GONE

            CustomGlide.loadGlideImageFromFile(holder.styleImageView, style.image)

            // Only the image reports a selection; tapping the name text does nothing.
            holder.styleImageView.setOnClickListener {
                listener.onItemSelected(style.id)
            }

            holder.styleTextView.text = style.name

        } ?: run {
            holder.styleLinearLayout.visibility = View.GONE
            holder.noComanderoTextView.visibility = View.VISIBLE

            // Passing null lets the listener tell "no style" apart from a real style id.
            holder.noComanderoTextView.setOnClickListener {
                listener.onItemSelected(null)
            }
        }
    }


    class ComanderoStyleListViewHolder(binding: ComanderoStylelistItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val styleLinearLayout: LinearLayout = binding.styleLinearLayout
        val styleImageView: ImageView = binding.styleImageView
        val styleTextView: TextView = binding.styleTextView
        val noComanderoTextView: TextView = binding.noComanderoTextView
    }


    interface OnItemSelectedListener {
        fun onItemSelected(styleId: Int?)
    }

}
