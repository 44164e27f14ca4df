/*
 * Hosts a promotions screen made of a header fragment, titled according to the promotion type, and
 * a PromotionGridFragment in the content area. Both are configured from intent extras read under
 * PROMOTION_TYPE and WITH_RRSS, which are read lazily on first use inside onCreate.
 */
package com.zennelio.tubar.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.ActivityPromotionsBinding
import com.zennelio.tubar.enums.PromotionType
import com.zennelio.tubar.fragments.BackToMainFragment
import com.zennelio.tubar.fragments.PromotionGridFragment

class PromotionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPromotionsBinding
    /**
     * A missing extra yields 0; any value other than PromotionType.CARTELERIA.id gets the generic
     * promotions title.
     */
    private val promotionType by lazy {
        intent.getIntExtra(PROMOTION_TYPE, 0)
    }
    /**
     * Defaults to false when the caller omits the extra.
     */
    private val withRRSS by lazy {
        intent.getBooleanExtra(WITH_RRSS, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromotionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores both with their arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.top_fl,
                BackToMainFragment.newInstance(
                    if (promotionType == PromotionType.CARTELERIA.id)
                        getString(R.string.carteleria_promocional)
                    else
                        getString(R.string.promociones)
                )).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
            supportFragmentManager.beginTransaction().replace(R.id.content_fl,
                PromotionGridFragment.newInstance(
                    promotionType = promotionType,
                    withRRSS = withRRSS,
                )
            ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
        }
        // Registered on every creation: a recreated activity gets a new dispatcher.
        BackPressedActivity.onBackPressedDispatcher(this)
    }
}
