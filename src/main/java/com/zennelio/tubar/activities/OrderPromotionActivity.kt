/*
 * Opens the screen for one promotion, whose id arrives as an Int extra under PROMOTION_ID.
 * onCreate looks that id up in the promociones of App.infoApp's carteleria. If a match is found,
 * it places a back header titled with the promotion's title in top_fl and the promotion form in
 * the form container. If not, it shows an alert and passes a callback that finishes the activity.
 */
package com.zennelio.tubar.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.ActivityOrderPromotionBinding
import com.zennelio.tubar.fragments.BackToMainFragment
import com.zennelio.tubar.fragments.OrderPromotionFragment

/**
 * Shared key that callers use when putting the promotion id into the Intent.
 */
const val PROMOTION_ID = "promotion_id"

class OrderPromotionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOrderPromotionBinding

    /**
     * Falls back to 0 when the extra is absent, so a missing id simply finds no promotion unless
     * one has id 0.
     */
    private val promotionId: Int by lazy {
        intent.getIntExtra(PROMOTION_ID, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any null level (carteleria or promociones) or no matching id gives null. find returns
        // the first match, so with duplicate ids the earliest entry wins.
        val carteleria = App.infoApp.run {
            carteleria?.run {
                promociones?.run {
                    find {
                        it.id == promotionId
                    }
                }
            }
        }

        if (carteleria != null) {
            // Only on first creation, because after recreation the FragmentManager restores both
            // fragments itself.
            if (savedInstanceState == null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.top_fl,
                        BackToMainFragment.newInstance(carteleria.title)
                    )
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()

                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.activity_order_promotion_fl_form,
                        OrderPromotionFragment.newInstance(promotionId)
                    )
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        } else {
            CustomAlertDialog(
                this,
                getString(R.string.Atencion),
                getString(R.string.no_se_ha_podido_cargar_los_datos),
                { finish() }
            ).show()
        }
    }
}
