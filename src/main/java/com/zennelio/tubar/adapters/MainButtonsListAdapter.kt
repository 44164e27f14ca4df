/*
 * Renders the main menu as image-and-label buttons, each described by a MainButton, and turns a
 * tap on the image into navigation. The click handler picks the target activity from the button's
 * order type and starts it. It then finishes the current activity, so the menu screen closes once
 * the next screen opens.
 */
package com.zennelio.tubar.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.PROMOTION_TYPE
import com.zennelio.tubar.activities.PromotionsActivity
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.enums.PromotionType
import com.zennelio.tubar.model.recyclerview.MainButton

class MainButtonsListAdapter(val context: Context, private val mainButtonList: List<MainButton>) :
    RecyclerView.Adapter<MainButtonsListAdapter.MainButtonListViewHolder>() {
    class MainButtonListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainButtonImageView: ImageView = view.findViewById<ImageView>(R.id.mainButtonImageView)!!
        val mainButtonTextView: TextView = view.findViewById<TextView>(R.id.mainButtonTextView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainButtonListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_button, parent, false)

        return MainButtonListViewHolder(view)
    }

    override fun getItemCount() = mainButtonList.size

    override fun onBindViewHolder(holder: MainButtonListViewHolder, position: Int) {
        val mainButton: MainButton = mainButtonList[position]

        holder.mainButtonImageView.also {
            it.setImageDrawable(it.context.getDrawable(mainButton.imageDrawable))

            // The image carries the same text as the label for its content description, so
            // accessibility services announce it.
            it.contentDescription = it.context.getString(mainButton.textResourceString)

            it.setOnClickListener {
                // CARTELERIA and PROMOCIONES both open PromotionsActivity and differ only in the
                // PromotionType id passed under PROMOTION_TYPE; every other order type opens
                // OrderActivity with the order type itself as the extra.
                when (mainButton.orderType) {
                    OrderType.CARTELERIA -> {
                        with(holder.mainButtonImageView) {
                            // The view's context must be an Activity, because it is cast and
                            // finished right after the new screen starts.
                            context.startActivity(
                                Intent(context, PromotionsActivity::class.java)
                                    .putExtra(PROMOTION_TYPE, PromotionType.CARTELERIA.id)
                            )
                            (context as Activity).finish()
                        }
                    }
                    OrderType.PROMOCIONES -> with(holder.mainButtonImageView) {
                        context.startActivity(
                            Intent(context, PromotionsActivity::class.java)
                                .putExtra(PROMOTION_TYPE, PromotionType.PROMOCIONES.id)
                        )
                        (context as Activity).finish()
                    }
                    else -> with(holder.mainButtonImageView) {
                        context.startActivity(
                            Intent(context, OrderActivity::class.java)
                                .putExtra(OrderActivity.EXTRA_TYPE, mainButton.orderType)
                        )

                        (context as Activity).finish()
                    }
                }
            }
        }

        // The label reads its string through the adapter's context, while the image reads the same
        // resource through its own view's context.
        holder.mainButtonTextView.text = context.getString(mainButton.textResourceString)
    }
}
