/*
 * Builds a home-screen button view from a MainButton and turns a tap on it into the next screen.
 * The constructor inflates the button layout into this LinearLayout and fills the image and label
 * from the MainButton's resources. It then wires the image's click to open, which picks an Intent
 * by order type, starts it and closes the hosting activity.
 */
package com.zennelio.tubar.views

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.PROMOTION_TYPE
import com.zennelio.tubar.activities.PromotionsActivity
import com.zennelio.tubar.activities.WITH_RRSS
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.databinding.MainButtonBinding
import com.zennelio.tubar.enums.PromotionType
import com.zennelio.tubar.model.recyclerview.MainButton

/**
 * One home-screen order button. It routes as MainButtonsListAdapter does: CARTELERIA and
 * PROMOCIONES open PromotionsActivity with their promotion type, RRSS opens the cartelería
 * promotions that are for social networks, and every other order type opens OrderActivity.
 */
class MainButtonLinearLayout(private val activity: Activity, mainButton: MainButton) : LinearLayout(activity) {

    init {
        // attachToParent true adds the inflated button as a child of this layout, so the view is
        // complete as soon as the constructor returns.
        val binding = MainButtonBinding.inflate(LayoutInflater.from(activity), this, true)
        binding.mainButtonImageView.setImageDrawable(activity.getDrawable(mainButton.imageDrawable))
        // The image carries the label as its description, so screen readers announce the button's
        // text on the view that takes the tap.
        binding.mainButtonImageView.contentDescription = activity.getString(mainButton.textResourceString)
        binding.mainButtonTextView.text = activity.getString(mainButton.textResourceString)
        // Only the image gets a click listener here; the text view has none.
        binding.mainButtonImageView.setOnClickListener { open(mainButton.orderType) }
    }

    private fun open(orderType: OrderType) {
        val intent = when (orderType) {
            OrderType.CARTELERIA -> Intent(activity, PromotionsActivity::class.java)
                .putExtra(PROMOTION_TYPE, PromotionType.CARTELERIA.id)
            OrderType.PROMOCIONES -> Intent(activity, PromotionsActivity::class.java)
                .putExtra(PROMOTION_TYPE, PromotionType.PROMOCIONES.id)
            // RRSS reuses the cartelería promotion type and adds WITH_RRSS as true, so
            // PromotionsActivity receives both extras.
            OrderType.RRSS -> Intent(activity, PromotionsActivity::class.java)
                .putExtra(PROMOTION_TYPE, PromotionType.CARTELERIA.id)
                .putExtra(WITH_RRSS, true)
            else -> Intent(activity, OrderActivity::class.java).putExtra(OrderActivity.EXTRA_TYPE, orderType)
        }
        activity.startActivity(intent)
        // Finishing after startActivity takes the home screen off the back stack, so back from the
        // opened screen does not land on this instance.
        activity.finish()
    }
}
