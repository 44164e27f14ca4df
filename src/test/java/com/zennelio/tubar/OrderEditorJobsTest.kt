package com.zennelio.tubar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.fragments.ConfigurationFragment
import com.zennelio.tubar.model.BrochureIntermediateData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Order editor jobs (survey/jobs.md 29–36, 42, 43, 45, 52): OrderActivity and its fragments. */
@RunWith(RobolectricTestRunner::class)
class OrderEditorJobsTest {

    @Before
    fun setUp() {
        TestBackend.start()
        App.login = null
        App.orderType = null
    }

    /** Logs in and presses the home order button labelled [label], as the user does. */
    private fun openOrder(label: Int = R.string.carta): OrderActivity {
        val main = logIn()
        BrochureIntermediateData.getInstance().reset()
        val buttons = main.findViewById<ViewGroup>(R.id.mainButtonsFlexboxLayout)
        val button = (0 until buttons.childCount).map { buttons.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.mainButtonTextView).text == main.getString(label) }
        button.findViewById<View>(R.id.mainButtonImageView).performClick()
        return start<OrderActivity>(nextStartedActivity()!!).also { idleUntil(300) }
    }

    private fun OrderActivity.press(id: Int) {
        findViewById<View>(id).performClick()
        idleUntil(300)
    }

    private fun accept() {
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).binding.acceptButton.performClick()
        idleUntil(300)
    }

    @Test
    fun job45_newOrderFromEveryTab() {
        val order = openOrder()
        val tabs = listOf(R.id.imageViewConfiguration, R.id.imageViewStyle, R.id.imageViewStyleOnline,
            R.id.imageViewPromotion, R.id.imageViewProducts, R.id.imageViewPrices, R.id.imageViewDrinksFoods,
            R.id.imageViewStyleComandero, R.id.imageViewPennants, R.id.imageViewPennantBrands, R.id.imageViewSend)
        for (tab in tabs) {
            order.press(tab)
            BrochureIntermediateData.getInstance().customerInformation = com.zennelio.tubar.model.Customer(name = "Bar X")
            order.press(R.id.imageViewNewOrder)
            accept()
            assertEquals(null, BrochureIntermediateData.getInstance().customerInformation?.name)
            assertTrue(order.supportFragmentManager.findFragmentById(R.id.frameLayoutOrder) is ConfigurationFragment)
        }
    }
}
