/*
 * Drives OrderActivity end to end under Robolectric, with one test per editor job: each test logs
 * in, opens an order from a home button, then works the tab icons, switches, pickers and dialogs
 * as a user would. Every fragment of the editor writes into the BrochureIntermediateData
 * singleton, so most checks read that singleton, and the rest read views, started intents or the
 * order the backend stored. Location fixes are simulated on the shadow LocationManager and turned
 * into addresses by the geocoder shadow named in @Config. Dialogs are answered through
 * ShadowDialog's latest dialog, which ties each answer to the most recently shown one.
 */
package com.zennelio.tubar

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.zennelio.tubar.activities.ImageZoomActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.alertdialogs.AddNewBrandAlertDialog
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.fragments.ConfigurationFragment
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.requests.StoredOrder
import com.zennelio.tubar.views.FormListField
import com.zennelio.tubar.views.FormTextField
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Order editor jobs (survey/jobs.md 29–36, 42, 43, 45, 52): OrderActivity and its fragments. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MadridGeocoder::class])
class OrderEditorJobsTest {

    /**
     * Runs before each test, so every test starts with the backend started and no order type
     * remembered from an earlier test.
     */
    @Before
    fun setUp() {
        TestBackend.start()
        // The editor resets the chosen brands when the order type differs from the previous one.
        App.orderType = null
    }

    /** Logs in and presses the home order button labelled [label], as the user does. */
    private fun openOrder(label: Int = R.string.carta): OrderActivity {
        val main = logIn()
        // The reset sits between the login and the button press, so the order screen is created
        // after the singleton was cleared, not before.
        BrochureIntermediateData.getInstance().reset()
        // also hands back the activity itself once the idle step has run, so callers can use it
        // directly.
        return main.openHomeButton<OrderActivity>(label).also { idleUntil(300) }
    }

    /**
     * Answers whatever dialog was shown last; the cast fails if that dialog is not a
     * CustomAlertDialog, which is why job36 handles its AddNewBrandAlertDialog by itself.
     */
    private fun accept() {
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).binding.acceptButton.performClick()
        idleUntil(300)
    }

    /**
     * A getter, not a stored value, so each read calls getInstance() again instead of keeping the
     * instance seen at construction.
     */
    private val bid get() = BrochureIntermediateData.getInstance()

    /**
     * Sets the text with setText only, so no key events are sent; listeners that react to text
     * changes still run.
     */
    private fun OrderActivity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    @Test
    fun job29_configureCustomerLanguagesBrochureAndMailingAddress() {
        val order = openOrder()
        order.fillOrder()
        order.show(R.id.imageViewConfiguration)
        order.text(R.id.editTextEmail, "nuevo@example.com")
        // Only the second language is changed here; the assertion below expects the first
        // identifier to be 1, which this test does not set.
        order.findViewById<NumberPicker>(R.id.numberPickerIdioma2).value = 2
        order.findViewById<SwitchCompat>(R.id.switchSendToCustomerAddress).isChecked = true
        // The different-address switch is what makes the custom address container visible, and the
        // assertion checks that before the fields inside it are filled.
        order.findViewById<SwitchCompat>(R.id.switchSendToCustomerDifferentAddress).isChecked = true
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.customCustomerAddressContainer).visibility)
        order.text(R.id.editTextSendFullAddress, "Calle Mayor 5, 28013 Madrid")
        order.text(R.id.editTextSendPlacePostalCode, "28013")
        order.text(R.id.editTextSendPlaceLocality, "Madrid")
        order.text(R.id.editTextSendProvince, "Madrid")
        // sendOrder's result is passed to getOrder, so it is the id of the stored order; the
        // customer fields are then checked as the backend received them, not as the views show
        // them.
        val sent = runBlocking { TuBarApiService.getApi().getOrder(order.sendOrder()) }.body()!!

        assertEquals(Pair(1, 2), bid.getLanguageIdentifiers())
        assertEquals(true, bid.requestPaperBrochure)
        assertEquals("nuevo@example.com", sent.customer.email)
        assertEquals("Calle Mayor 5, 28013 Madrid", sent.customer.sendPlaceFullAddress)
        assertEquals("28013", sent.customer.sendPlacePostalCode)
    }

    /**
     * The bar 1001 has a digital menu with two beers (sent through the app's API call); the user
     * presses the magnifier and picks that bar on the search screen.
     */
    private fun pickBarWithOnlineOrder(order: OrderActivity): Customer {
        runBlocking {
            // Saving an order with with_digital_menu true for the code 1001 gives that bar an
            // online order whose two items are brand 10 with product 101 and brand 11 with product
            // 112, the exact map job30 expects after copying.
            TuBarApiService.getApi().saveOrder(Gson().fromJson("""{"with_default_menu":true,"with_digital_menu":true,
                "order_lines":[{"price":1,"quantity":5}],"menu":{"order_type":1,"language1_id":1,"without_price_beer":false,
                "customer":{"name":"Bar La Plaza","cod_hesa":"1001"},"items":[
                {"brand":10,"name":"Aurora Original","sub_items":[{"product":101,"icon":"","product_type":1,"sub_item_prices":[{"price_type":1,"price":2.5}]}]},
                {"brand":11,"name":"Aurora Tostada","sub_items":[{"product":112,"icon":"","product_type":2,"sub_item_prices":[{"price_type":1,"price":3.0}]}]}]}}""",
                StoredOrder::class.java).toOrderSaveRequest())
        }
        // The returned Customer is what job30 and job34 compare against, through its
        // order_online_id and url_edit_order_online.
        return pickCustomer(order, R.id.search_iv, "Bar La Plaza")
    }

    @Test
    fun job30_pickCustomerFromSearchAndCopyItsOnlineOrderBeers() {
        val order = openOrder()
        val customer = pickBarWithOnlineOrder(order)
        assertEquals("Bar La Plaza", order.findViewById<EditText>(R.id.editTextNombreEstablecimiento).text.toString())

        accept() // "Copiar cervezas"
        // copyBeer turns true only once the copy has been recorded, so the checks below never see
        // a half-copied selection.
        idleUntil { bid.copyBeer }

        assertEquals(customer.order_online_id, bid.copyOrderOnlineId)
        assertEquals(mapOf(10 to hashSetOf(101), 11 to hashSetOf(112)), bid.getSelectedBrands())
    }

    @Test
    fun job31_fillCustomerAddressFromLocation() {
        val order = openOrder()
        val manager = order.getSystemService(LocationManager::class.java)
        // The provider is enabled before the icon is pressed, and the fix is simulated only after
        // the press, so the location arrives after the request the press makes.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        order.press(R.id.imageViewUbicacion)
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 40.4155; longitude = -3.7074 })
        idleUntil(300)
        accept() // "Do you want to use the following location?"

        // The postal code and full address come from the geocoder shadow, for the coordinates
        // 40.4155, -3.7074 simulated above.
        assertEquals("28013", order.findViewById<EditText>(R.id.editTextCp).text.toString())
        assertEquals("Plaza Mayor 1, 28013 Madrid", order.findViewById<EditText>(R.id.editTextFullAddress).text.toString())
    }

    @Test
    fun job32_addAndRemoveLogotype() {
        val order = openOrder()
        pickImage(order, R.id.imageViewAnadirLogo)
        val label = order.findViewById<TextView>(R.id.addLogoLabel)
        // The label switching to the remove text is the sign that the picked image was taken as
        // the logo.
        idleUntil { label.text == order.getString(R.string.quitar_logotipo) }
        // The singleton is read only after leaving the configuration tab, both here and after
        // removing the logo below.
        order.press(R.id.imageViewProducts)
        assertTrue(bid.customerInformation?.image_logo!!.isNotEmpty())

        order.press(R.id.imageViewConfiguration)
        // The same label, now reading as remove, is pressed again; after that image_logo is
        // expected to be null rather than empty.
        order.press(R.id.addLogoLabel)
        order.press(R.id.imageViewProducts)
        assertEquals(null, bid.customerInformation?.image_logo)
    }

    @Test
    fun job33_previewManteleriaMenuOnline() {
        val order = openOrder(R.string.manteleria)
        order.text(R.id.editTextCodigoCliente, "1001")
        order.press(R.id.previewButton)

        // The preview opens a browser intent whose query carries the customer code typed above in
        // h, next to a fixed value in t.
        val browser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("menumantel", browser.data?.lastPathSegment)
        assertEquals("1001", browser.data?.getQueryParameter("h"))
        assertEquals("ut-comercial-51c2", browser.data?.getQueryParameter("t"))
    }

    @Test
    fun job34_editTheCustomersOnlineBrochureOnTheWeb() {
        val order = openOrder()
        val customer = pickBarWithOnlineOrder(order)
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).binding.cancelButton.performClick()
        order.press(R.id.editDigitalBrochureButton)

        val browser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser must open exactly the edit URL that the customer search returned, compared
        // as the whole data string.
        assertEquals(customer.url_edit_order_online, browser.dataString)
    }

    @Test
    fun job35_choosePaperAndOnlineStylesQuantityAndAttributes() {
        val order = openOrder() // the digital brochure is on by default
        order.findViewById<SwitchCompat>(R.id.switchRequestPaperBrochure).isChecked = true
        order.findViewById<ViewGroup>(R.id.formatoImpresionLinearLayout).getChildAt(0).performClick() // A4
        // The style row shows only once the paper brochure is on and a format is chosen, which is
        // why both come first.
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.linearLayoutStyle).visibility)
        order.press(R.id.imageViewStyle)
        // The first style row is the one expected to report identifier 1 below.
        rows(order.findViewById(R.id.styles_rv))[0].findViewById<View>(R.id.itemImageView).performClick()
        assertEquals(order.getString(R.string.seleccionado_x).format("Clásica"),
            order.findViewById<TextView>(R.id.seleccionado_tv).text.toString())
        // Ten brochures here come back as Pair(10, 10) from getNumberOfBrochures.
        order.findViewById<FormListField<Int>>(R.id.dynamicViewNCartas).value = 10
        (order.findViewById<ViewGroup>(R.id.dynamicAttributesContainerLinearLayout).getChildAt(0) as FormTextField).value = "La Plaza"
        // No row is clicked on the online style screen; opening it is enough for the digital style
        // identifier to be 20.
        order.press(R.id.imageViewStyleOnline)
        order.press(R.id.imageViewProducts)

        assertEquals(1, bid.getSelectedStyleIdentifier())
        assertEquals(Pair(10, 10), bid.getNumberOfBrochures())
        assertEquals("La Plaza", bid.menuStyleAttributes?.single { it.attribute_id == 1 }?.value)
        assertEquals(20, bid.getSelectedStyleDigitalIdentifier())
    }

    @Test
    fun job36_selectProductsAndAddANewBrand() {
        val order = openOrder(R.string.wine_order)
        order.press(R.id.imageViewProducts)
        val products = order.findViewById<RecyclerView>(R.id.productList_rv)
        // For the wine order the first product row's first format chip stands for brand 20 with
        // product 201, the only entry expected.
        rows(products)[0].findViewById<ViewGroup>(R.id.productFormatListFlexboxLayout).getChildAt(0).performClick()
        assertEquals(mapOf(20 to hashSetOf(201)), bid.getSelectedBrands())

        order.press(R.id.addProductButton)
        // The brand is accepted only after the name is set and one row is picked in each of the
        // three lists.
        with((ShadowDialog.getLatestDialog() as AddNewBrandAlertDialog).getBinding()) {
            productNameEditText.setText("Tinto de la casa")
            for (list in listOf(recyclerViewSegments, recyclerViewTypologies, recyclerViewTastes)) rows(list)[0].performClick()
            acceptButton.performClick()
        }
        idleUntil(300)

        // The new brand must reach both the singleton and the visible product list.
        assertTrue(bid.getBrandsAndProducts().any { it.name == "Tinto de la casa" })
        assertTrue(rows(products).any { it.findViewById<TextView>(R.id.title).text == "Tinto de la casa" })
    }

    @Test
    fun job42_chooseComanderoStyle() {
        val order = openOrder()
        order.press(R.id.imageViewStyleComandero)
        // Index 1 is the second style row, expected to report comandero style identifier 1.
        rows(order.findViewById(R.id.stylesRecyclerView))[1].findViewById<View>(R.id.styleImageView).performClick()

        assertEquals(1, bid.getSelectedComanderoStyleIdentifier())
        assertEquals("Comandero Aurora", order.findViewById<TextView>(R.id.comanderoNameTextView).text.toString())
    }

    @Test
    fun job43_orderPennantsWithTheSelectedBeer() {
        val order = openOrder()
        order.press(R.id.imageViewProducts)
        // A beer is chosen first, so the pennant product at position 0 is product 101.
        rows(order.findViewById(R.id.productList_rv))[0].findViewById<ViewGroup>(R.id.productFormatListFlexboxLayout).getChildAt(0).performClick()
        order.press(R.id.imageViewPennants)
        order.findViewById<SwitchCompat>(R.id.withPennantsSwitch).isChecked = true
        order.press(R.id.imageViewPennantBrands)
        // Page 1 of the pager on the pennant brands screen is expected as the brands style with id
        // 1.
        order.findViewById<ViewPager2>(R.id.pennantStylesViewPager2).currentItem = 1
        order.press(R.id.imageViewConfiguration)

        assertTrue(bid.getOrderWithPennants())
        assertEquals(30, bid.getSelectedPennantsStyle()?.id)
        assertEquals(101, bid.getSelectedPennantsProductFormatByPosition(0))
        assertEquals(1, bid.getSelectedPennantBrandsStyle()?.id)
    }

    @Test
    fun job45_newOrderFromEveryTab() {
        val order = openOrder()
        // Each entry is a sequence of presses; every tab is tried alone, and the last entry
        // reaches the promotion grid through the add button.
        val screens = listOf(R.id.imageViewConfiguration, R.id.imageViewStyle, R.id.imageViewStyleOnline,
            R.id.imageViewPromotion, R.id.imageViewProducts, R.id.imageViewPrices, R.id.imageViewDrinksFoods,
            R.id.imageViewStyleComandero, R.id.imageViewPennants, R.id.imageViewPennantBrands, R.id.imageViewSend)
            .map { listOf(it) } + listOf(listOf(R.id.imageViewPromotion, R.id.addPromotionBtn)) // the promotion grid
        for (presses in screens) {
            order.press(R.id.imageViewConfiguration)
            // A name is typed each round, so clearing it by the new order is visible whichever tab
            // the order was left on.
            order.text(R.id.editTextNombreEstablecimiento, "Bar X")
            presses.forEach { order.press(it) }
            order.press(R.id.imageViewNewOrder)
            accept()
            // After accepting the new order, the customer name must be gone from the singleton and
            // the editor must be back on the configuration fragment with an empty name field and
            // its title.
            assertEquals(null, bid.customerInformation?.name)
            assertTrue(order.supportFragmentManager.findFragmentById(R.id.frameLayoutOrder) is ConfigurationFragment)
            assertEquals("", order.findViewById<EditText>(R.id.editTextNombreEstablecimiento).text.toString())
            assertEquals(order.getString(R.string.orderActivityConfigurationTitle), order.findViewById<TextView>(R.id.title_tv).text.toString())
        }
    }

    @Test
    fun job52_zoomAPennantImage() {
        val order = openOrder()
        order.press(R.id.imageViewPennants)
        order.press(R.id.zoom_iv)
        // The zoom activity is started from the intent the pennants screen fired, so it gets the
        // same extras.
        val zoom = start<ImageZoomActivity>(nextStartedActivity()!!)
        val image = zoom.findViewById<ImageView>(R.id.imageZoomImageView)
        // idleUntil returns false if the drawable never loads, and assertTrue then fails the test
        // instead of letting it go on.
        assertTrue(idleUntil { image.drawable != null })
        image.performClick()

        assertTrue(zoom.isFinishing)
        // A tap on the style that the carousel shows opens it zoomed too.
        val carousel = order.findViewById<ViewPager2>(R.id.pennantStylesViewPager2).getChildAt(0) as RecyclerView
        rows(carousel)[0].findViewById<View>(R.id.carouselItemImageView).performClick()
        assertEquals(ImageZoomActivity::class.java.name, nextStartedActivity()?.component?.className)
    }
}
