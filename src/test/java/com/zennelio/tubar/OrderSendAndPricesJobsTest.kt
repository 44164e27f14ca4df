package com.zennelio.tubar

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.common.App
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.fragments.PricesFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order editor jobs: prices, price wizard, drinks, promotions, summary and sending (jobs 37–51). */
@RunWith(RobolectricTestRunner::class)
class OrderSendAndPricesJobsTest {

    private val bid get() = BrochureIntermediateData.getInstance()

    @Before
    fun setUp() {
        TestBackend.start()
        App.login = null
        App.orderType = null
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    /** Opens a new order of the first home button's type (carta de cervezas), as the user does. */
    private fun openOrder(): OrderActivity {
        val main = logIn()
        // A new session starts a blank order, as logging out does.
        BrochureIntermediateData.getInstance().reset()
        val button = main.findViewById<ViewGroup>(R.id.mainButtonsFlexboxLayout).getChildAt(0)
        button.findViewById<View>(R.id.mainButtonImageView).performClick()
        return start(nextStartedActivity()!!)
    }

    private fun OrderActivity.show(navButton: Int): Fragment {
        findViewById<View>(navButton).performClick()
        idleUntil(300)
        return supportFragmentManager.findFragmentById(R.id.frameLayoutOrder)!!
    }

    @Test
    fun job37_setPricesCapacitiesAndHighlights() {
        val order = openOrder()
        val prices = order.show(R.id.imageViewPrices) as PricesFragment
        val list = prices.requireView().findViewById<RecyclerView>(R.id.pricesRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        println("ROWS " + list.adapter?.itemCount + " " + list.childCount)
        val row = list.getChildAt(0)
        val price = row.findViewById<EditText>(R.id.priceEditText)
        price.requestFocus(); price.setText("3,40"); price.clearFocus()
        println("PRICE " + bid.getBrandPrices())
    }
}
