/*
 * Lists notifications with a title, a description and an image loaded from a URL. It also shows a
 * video link when the notification carries a tutorial video, and tapping the link opens
 * VideoActivity with that video passed in the extras.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.activities.EXTRA_ARCHIVE
import com.zennelio.tubar.activities.VideoActivity
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ItemNotificacionBinding
import com.zennelio.tubar.model.Notificacion

class NotificacionesAdapter(private val myDataset: List<Notificacion>?) :
    RecyclerView.Adapter<NotificacionesAdapter.MyViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, and later used by
     * the video click listener to start the activity.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: ItemNotificacionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Notificacion) {
            binding.textViewTitle.text = item.title
            binding.textViewDescripcion.text = item.description
            // The video link is shown only when the tutorial has both a non-blank name and a video
            // object.
            if (!item.video_tutorial_name.isNullOrBlank() && item.video_tutorial != null) {
                binding.notificationVideoLinearLayout.visibility = View.VISIBLE
                binding.notificationVideoTextView.text = item.video_tutorial_name
                binding.notificationVideoLinearLayout.setOnClickListener { view ->
                    context.startActivity(Intent(context, VideoActivity::class.java).putExtras(Bundle().apply {
                        putSerializable(EXTRA_ARCHIVE, item.video_tutorial)
                    }))
                }
            } else {
                // Visibility, text and listener are all cleared, because a recycled holder may
                // still carry the link of an earlier notification.
                binding.notificationVideoLinearLayout.visibility = View.GONE
                binding.notificationVideoTextView.text = ""
                binding.notificationVideoLinearLayout.setOnClickListener(null)
            }
            CustomGlide.loadGlideImageFromUrl(binding.imageViewNotificacion, item.image)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view
        context = parent.context
        val binding = ItemNotificacionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null dataset binds nothing; getItemCount reports 0 in that case, so no rows are asked
        // for.
        myDataset?.let { holder.bind(it[position]) }
    }

    override fun getItemCount(): Int {
        return myDataset?.size ?: 0
    }
}
