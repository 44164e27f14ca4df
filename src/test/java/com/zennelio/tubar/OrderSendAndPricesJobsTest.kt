/*
 * Tests the later order-editor screens: prices, margins, the price wizard, drinks, promotions, the
 * summary and the send buttons. Each test logs in, opens a beer-menu order, fills it and then
 * works one screen through its views and dialogs. setUp starts the backend, clears the stored
 * login and order type and runs SplashActivity once, dropping the activity it starts so that a
 * test's own intents are the ones it reads. Results are checked in the BrochureIntermediateData
 * singleton, in the TuBarPreferences shared preferences, in the local stored orders through App,
 * in the backend through getOrder or in the last request the test backend received.
 */
package com.zennelio.tubar

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zennelio.tubar.activities.MarginActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.OrderInformationPriceActivity
import com.zennelio.tubar.activities.PriceWizardActivity
import com.zennelio.tubar.activities.SplashActivity
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.PriceWizardAddressListAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.fragments.DrinksFoodsFragment
import com.zennelio.tubar.fragments.PromotionListFragment
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.model.ordersave.StoredOrderState
import com.zennelio.tubar.requests.OrderSaveRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Order editor: prices, margins, price wizard, drinks, promotions, summary and sending (jobs 37–51). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MadridGeocoder::class])
class OrderSendAndPricesJobsTest {

    /**
     * A getter, so each read takes the current singleton from getInstance() rather than one
     * captured at construction.
     */
    private val bid get() = BrochureIntermediateData.getInstance()
    /**
     * The application context, used for preferences, system services, strings and the local order
     * store.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        App.login = null
        App.orderType = null
        // The app starts at its launcher screen, which sets up Firebase before the login.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        nextStartedActivity()
    }

    /** Opens a new order of the home button "Carta de cervezas", as the user does. */
    private fun openOrder(): OrderActivity {
        val main = logIn()
        // A new session starts a blank order, as logging out does.
        BrochureIntermediateData.getInstance().reset()
        return main.openHomeButton(R.string.carta)
    }

    /**
     * Re-read on every use, so it always names the dialog shown last and fails with a cast error
     * if that is another dialog type.
     */
    private val dialog: CustomAlertDialog get() = ShadowDialog.getLatestDialog() as CustomAlertDialog
    private fun dialogText() = dialog.binding.textTextView.text.toString()

    private fun send(order: OrderActivity, button: Int) {
        // show() returns the send fragment, and the button is looked up in that fragment's view,
        // not in the whole activity.
        order.show(R.id.imageViewSend).requireView().findViewById<View>(button).performClick()
    }

    @Test
    fun job37_setPricesCapacitiesAndHighlights() {
        val order = openOrder().apply { fillOrder() }
        val prices = order.show(R.id.imageViewPrices).requireView()
        val list = prices.findViewById<RecyclerView>(R.id.pricesRecyclerView)

        // The price is typed with a decimal comma as "3,40" and is expected back as 3.4 within
        // 0.001.
        list.row("Caña").findViewById<EditText>(R.id.priceEditText).type("3,40")
        // The capacity dialog of the second row is answered with 3, which is stored for product
        // 102 of brand 10.
        list.row("Tercio").findViewById<View>(R.id.editCapacityImageView).performClick()
        val capacity = ShadowDialog.getLatestDialog()
        capacity.findViewById<NumberPicker>(R.id.capacitiesNumberPicker).value = 3
        capacity.findViewById<View>(R.id.acceptButton).performClick()
        // Page 1 of the highlight pager stands for brand 10 with product 101, read back as
        // Pair(10, 101).
        prices.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.highlightProductViewPager2).setCurrentItem(1, false)
        // The singleton is read only after moving to the send tab.
        order.show(R.id.imageViewSend)

        assertEquals(3.4, bid.getProductPrice(PriceType.Main, 101, 10)!!, 0.001)
        assertEquals(3, bid.getProductCapacity(102, 10))
        assertEquals(Pair(10, 101), bid.productHighlighted)
    }

    @Test
    fun job38_enterNetPricesInMargins() {
        val order = openOrder().apply { fillOrder() }
        order.show(R.id.imageViewPrices).requireView().findViewById<View>(R.id.linearLayoutMargin).performClick()
        // The margin activity is built from the intent the prices screen started, so it receives
        // that intent's extras.
        val margin = Robolectric.buildActivity(MarginActivity::class.java, nextStartedActivity()!!).setup()
        val row = margin.get().findViewById<RecyclerView>(R.id.recyclerViewPrices).row("Caña")
        row.findViewById<EditText>(R.id.netPriceEditText).type("1,50")
        // The net prices are read from the preferences only after pause(); the stored text is
        // expected to hold 1.5 with a dot, while the field took a comma.
        margin.pause()

        assertEquals("0,50", row.findViewById<EditText>(R.id.marginEditText).text.toString())
        val stored = app.getSharedPreferences("TuBarPreferences", Context.MODE_PRIVATE).getString("products_net_prices", "")!!
        assertTrue(stored, stored.contains("1.5"))
    }

    /** Opens the price wizard of the Caña row, at a location the network reports in Madrid, by the dialog's [answer]. */
    private fun openPriceWizard(order: OrderActivity, answer: Int, chooseAddress: () -> Unit = {}): PriceWizardActivity {
        val prices = order.show(R.id.imageViewPrices).requireView()
        // The network provider is enabled before the wizard icon is pressed and the fix is
        // simulated after it, so the location arrives after the press.
        val manager = order.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        prices.findViewById<RecyclerView>(R.id.pricesRecyclerView).row("Caña")
            .findViewById<View>(R.id.priceWizardImageView).performClick()
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 40.4155; longitude = -3.7074 })
        idleUntil(300)
        // answer is the id of one button in the location dialog: accept uses the current place, no
        // skips the address and specify asks for one.
        ShadowDialog.getLatestDialog().findViewById<View>(answer).performClick()
        // Runs before the started activity is read, because with the specify answer the address
        // dialogs must be answered first.
        chooseAddress()
        val wizard = start<PriceWizardActivity>(nextStartedActivity()!!)
        // The wizard is returned only once its brand text has been filled in.
        idleUntil { wizard.findViewById<TextView>(R.id.textViewBrand).text.isNotEmpty() }
        return wizard
    }

    @Test
    fun job39_priceWizardAtTheCurrentLocation() {
        val order = openOrder().apply { fillOrder() }
        val wizard = openPriceWizard(order, R.id.acceptButton)

        assertEquals("Aurora Original", wizard.findViewById<TextView>(R.id.textViewBrand).text.toString())
        // The accepted location from the geocoder shadow shows up as postal code 28013 in the
        // postal-code panel.
        assertTrue(wizard.findViewById<View>(R.id.FrameLayoutCP).texts().contains("28013"))
    }

    @Test
    fun job39_priceWizardWithoutAnAddressShowsNationalPricesOnly() {
        val order = openOrder().apply { fillOrder() }
        val wizard = openPriceWizard(order, R.id.noButton)

        assertTrue(wizard.findViewById<View>(R.id.FrameLayoutNacional).texts().contains("España"))
        // Without an address, the national panel shows the country and the postal-code panel shows
        // only a dash.
        assertTrue(wizard.findViewById<View>(R.id.FrameLayoutCP).texts().contains("-"))
    }

    @Test
    fun job39_priceWizardAtASpecifiedAddress() {
        val order = openOrder().apply { fillOrder() }
        val wizard = openPriceWizard(order, R.id.specifyButton) {
            // The typed address is searched first, and the first row of the address list dialog
            // then chooses the place, expected as postal code 28004.
            dialog.binding.textEditText.setText("Fuencarral Madrid")
            dialog.binding.acceptButton.performClick()
            idleUntil { ShadowDialog.getLatestDialog() is PriceWizardAddressListAlertDialog }
            rows(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewAddressList))[0]
                .findViewById<View>(R.id.textViewAddress).performClick()
        }

        assertTrue(wizard.findViewById<View>(R.id.FrameLayoutCP).texts().contains("28004"))
    }

    @Test
    fun job40_openRecommendedPricesDocument() {
        val order = openOrder().apply { fillOrder() }
        val button = order.show(R.id.imageViewPrices).requireView().findViewById<View>(R.id.linearLayoutRecommendedPrices)
        // As laid out on Robolectric's default screen, in portrait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue("${button.width} x ${button.height}", button.isShown && button.width > 0 && button.height > 0)
        button.performClick()

        val intent = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The recommended prices button opens a browser on a PDF whose path ends in
        // docs/precios-recomendados.pdf.
        assertTrue(intent.dataString!!.endsWith("docs/precios-recomendados.pdf"))
    }

    @Test
    fun job41_addADrinkWithItsPrice() {
        val order = openOrder().apply { fillOrder() }
        val drinks = (order.show(R.id.imageViewDrinksFoods) as DrinksFoodsFragment).requireView()
        drinks.findViewById<RecyclerView>(R.id.recyclerViewCategories).row("Refrescos").findViewById<View>(R.id.linearLayoutItem).performClick()
        drinks.findViewById<RecyclerView>(R.id.recyclerViewProducts).row("Cola").findViewById<View>(R.id.linearLayoutItem).performClick()
        val formats = drinks.findViewById<RecyclerView>(R.id.recyclerViewFormats)
        // The format row is looked up with an empty text.
        formats.row("").findViewById<View>(R.id.linearLayoutItem).performClick()
        val selected = drinks.findViewById<RecyclerView>(R.id.recyclerViewSelectedFormats)
        // The selected row is looked up before and after the 200 ms idle step.
        selected.row("Cola"); idleUntil(200); selected.row("Cola")
        // The price is typed with a comma as "2,20"; the stored prices are expected to contain
        // 2.2.
        drinks.findViewById<EditText>(R.id.editTextPVP1).type("2,20")

        // single() fails if the drink was added more than once or not at all.
        val drink = bid.getDrinkFoodPricesList().single()
        assertEquals("Refrescos", drink.name)
        assertTrue(bid.drinkFoodPrices.toString(), bid.drinkFoodPrices.toString().contains("2.2"))
    }

    @Test
    fun job44_addAPromotionToTheOrder() {
        val order = openOrder().apply { fillOrder() }
        val list = order.show(R.id.imageViewPromotion) as PromotionListFragment
        // The add button replaces the list with the promotion grid in the same container, so each
        // later step looks the current fragment up again.
        list.binding.addPromotionBtn.performClick()
        idleUntil(300)
        val grid = order.supportFragmentManager.findFragmentById(R.id.frameLayoutOrder)!!.requireView()
        val tiles = grid.findViewById<RecyclerView>(R.id.promotionsRecyclerView)
        rows(tiles)[0].findViewById<View>(R.id.promotion_grid_item_iv_item).performClick()
        idleUntil(300)
        order.supportFragmentManager.findFragmentById(R.id.frameLayoutOrder)!!.requireView()
            .findViewById<View>(R.id.addEditPromotionBtn).performClick()
        idleUntil(300)

        // After the tile and the add button the editor is back on the list fragment, with one
        // promotion stored and the list visible.
        assertEquals(1, bid.promotions!!.size)
        val shown = order.supportFragmentManager.findFragmentById(R.id.frameLayoutOrder) as PromotionListFragment
        assertEquals(View.VISIBLE, shown.binding.promotionsRecyclerView.visibility)
    }

    @Test
    fun job46_reviewTheOrderSummary() {
        val order = openOrder().apply { fillOrder() }
        val summary = order.show(R.id.imageViewSend).requireView()

        assertTrue(summary.texts().toString(), summary.texts().any { it.contains("Bar La Plaza") })
    }

    @Test
    fun job47_sendTheOrder() {
        val order = openOrder().apply { fillOrder() }
        // sendOrder's result is the id that getOrder then reads back from the backend.
        val id = order.sendOrder()

        val sent = runBlocking { TuBarApiService.getApi().getOrder(id) }.body()!!
        assertEquals("Bar La Plaza", sent.customer.name)
    }

    @Test
    fun job47_sendWithAWebAddressLongerThanATwitterName() {
        val order = openOrder().apply { fillOrder() }
        // The web address is longer than a short handle field would take; the test checks that it
        // reaches the backend unchanged.
        val web = "https://www.bar-la-plaza.example/carta-de-temporada-de-verano"
        order.show(R.id.imageViewConfiguration).requireView().findViewById<EditText>(R.id.editTextWeb).type(web)
        val id = order.sendOrder()

        assertEquals(web, runBlocking { TuBarApiService.getApi().getOrder(id) }.body()!!.customer.url)
    }

    @Test
    fun job47_printTheOrderMyself() {
        val order = openOrder().apply { fillOrder() }
        order.sendOrder(R.id.sendOrderPrintMySelfButton)

        // lastReceived(false) gives the body of the last request as JSON, parsed here as an
        // OrderSaveRequest to read printed_myself.
        assertEquals(true, Gson().fromJson(TestBackend.backend.lastReceived(false), OrderSaveRequest::class.java).printed_myself)
        // After printing, the same button is relabelled with the view-order text.
        assertEquals(order.getString(R.string.ver_pedido), order.findViewById<TextView>(R.id.sendOrderPrintMySelfButton).text.toString())
    }

    @Test
    fun job47_sendWithoutCustomerIsRefused() {
        val order = openOrder().apply { fillOrder(customer = null) }
        send(order, R.id.sendOrderButton)

        // With no customer the send is refused with a dialog whose text includes the required-name
        // message.
        assertTrue(dialogText(), dialogText().contains(app.getString(R.string.validation_nombre_establecimiento_obligatorio)))
    }

    @Test
    fun job48_saveOfflineWithoutNetwork() {
        val order = openOrder().apply { fillOrder() }
        // With no active network the send falls back to a local draft named by the untitled-number
        // string with "1", stored as UNSENT.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        send(order, R.id.sendOrderButton)

        val name = app.getString(R.string.sin_titulo_num, "1")
        assertEquals(StoredOrderState.UNSENT, App.getLocalStoredOrder(app, name)!!.state)
    }

    @Test
    fun job49_saveTheDraftToTheCloud() {
        val order = openOrder().apply { fillOrder() }
        send(order, R.id.saveOrderImageView)
        dialog.binding.textEditText.setText("Plaza verano")
        dialog.binding.acceptButton.performClick()
        // Waits until the draft exists locally; a draft saved to the cloud is kept on the phone as
        // SYNCHRONIZED and carries a server id.
        idleUntil { App.getLocalStoredOrder(app, "Plaza verano") != null }

        val stored = App.getLocalStoredOrder(app, "Plaza verano")!!
        assertEquals(StoredOrderState.SYNCHRONIZED, stored.state)
        assertNotNull(stored.orderSaveRequest.id)
    }

    @Test
    fun job50_previewThePdf() {
        val order = openOrder().apply { fillOrder() }
        send(order, R.id.previewButton)

        val intent = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The preview opens a browser intent whose data ends in .pdf.
        assertTrue(intent.dataString!!.endsWith(".pdf"))
    }

    @Test
    fun job51_getTheOrderAmount() {
        val order = openOrder().apply { fillOrder() }
        send(order, R.id.orderAmountButton)
        val amount = start<OrderInformationPriceActivity>(nextStartedActivity()!!)

        val lines = amount.findViewById<RecyclerView>(R.id.orderRecyclerView)
        // More than one row is expected in the amount list for the filled order.
        assertTrue(rows(lines).size > 1)
    }
}
