/*
 * Robolectric tests that drive the app through its screens against a local test backend. Each test
 * logs in, taps real views, starts each newly requested activity and checks what the screen or the
 * backend ends up with. setUp clears the shared login and order type on App and runs the splash
 * screen, so every test starts from the same state. The promotion tests build on two helpers that
 * open the cartelería grid and its first promotion. Many checks wait with idleUntil, because
 * lists, dialogs and toasts appear only after the work a tap triggers has run.
 */
package com.zennelio.tubar

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.Gson
import com.zennelio.tubar.activities.CustomerSearchActivity
import com.zennelio.tubar.activities.OrderPromotionActivity
import com.zennelio.tubar.activities.PROMOTION_ID
import com.zennelio.tubar.activities.ProfileActivity
import com.zennelio.tubar.activities.PromotionsActivity
import com.zennelio.tubar.activities.TutorialsActivity
import com.zennelio.tubar.activities.VideoActivity
import com.zennelio.tubar.activities.MainActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.PromotionBrandsListAdapter
import com.zennelio.tubar.adapters.PromotionsGridAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.adapters.TutorialTypesListAdapter
import com.zennelio.tubar.adapters.TutorialsGridAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.fragments.PromotionGridFragment
import com.zennelio.tubar.fragments.TutorialsGridFragment
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.requests.OrderPromotionSaveRequest
import com.zennelio.tubar.views.DateLinearLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Customer search, invitations, profile, tutorials and promotions (survey/jobs.md 13, 16–19, 53, 54). */
@RunWith(RobolectricTestRunner::class)
class CustomersAndPromotionsJobsTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // login and orderType live on App and outlive a single test, so clearing them keeps a
        // previous test's session out.
        App.login = null
        App.orderType = null
        grantAllPermissions()
        // The app's own start, as from the launcher: Splash sets up Firebase, then routes to Login.
        org.robolectric.Robolectric.buildActivity(com.zennelio.tubar.activities.SplashActivity::class.java).setup()
        // Takes the activity the splash screen routes to off the queue, so the first
        // nextStartedActivity in a test sees only what the test itself started.
        nextStartedActivity()
    }

    @Test
    fun job16_inviteACustomer() {
        logIn().findViewById<View>(R.id.imageViewInvitations).performClick()
        val search: CustomerSearchActivity = start(nextStartedActivity()!!)
        // Field 0 filters on the customer name, as the single match shows.
        filter(search, 0, "plaza")
        assertEquals(listOf("Bar La Plaza"), customerNames(search))

        // Tapping a customer's name opens the invitation dialog, which is read back through
        // ShadowDialog as the latest one shown.
        rows(search.findViewById(R.id.customersRecyclerView))[0].findViewById<View>(R.id.customerNameTextView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.customerEmailEditText).setText("dueno@laplaza.example")
        dialog.findViewById<View>(R.id.inviteButton).performClick()
        // Waiting for the dialog to close lets the send finish before the toast is read.
        idleUntil { !dialog.isShowing }

        assertEquals(search.getString(R.string.invitacion_enviada_al_cliente), ShadowToast.getTextOfLatestToast())
        // The stand-in kept the invitation, so the same one is refused now.
        val again = runBlocking { TuBarApiService.getApi().inviteCustomer(501, "dueno@laplaza.example") }
        assertEquals(0, again.body()?.code)
    }

    @Test
    fun job17_searchCustomersByEachFieldAndReturnOne() {
        val main = logIn()
        // BrochureIntermediateData is a shared singleton. Resetting it keeps brochure data left by
        // other tests out of the order screen.
        BrochureIntermediateData.getInstance().reset()
        val order: OrderActivity = main.openHomeButton(R.string.carta)
        val search = openCustomerSearch(order, R.id.search_iv)
        // Each field's filter is emptied before the next one is set, so only one field filters at
        // a time.
        filter(search, 1, "10")
        assertEquals(listOf("Bar La Plaza", "Cervecería El Grifo"), customerNames(search))
        filter(search, 1, "")
        filter(search, 2, "41001")
        assertEquals(listOf("Taberna del Puerto"), customerNames(search))
        filter(search, 2, "")
        filter(search, 3, "valencia")
        assertEquals(listOf("Restaurante Mar y Vino"), customerNames(search))
        filter(search, 3, "")
        val provinces = search.findViewById<Spinner>(R.id.filterProvinceSpinner)
        // The real spinner, which tells its listener from its layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The province is chosen by its shown name rather than its position, so the test does not
        // depend on the spinner's order.
        provinces.setSelection((0 until provinces.count).first { provinces.getItemAtPosition(it) == "Barcelona" })
        assertEquals(listOf("Bar Montjuïc"), customerNames(search))
        provinces.setSelection(0)
        assertEquals(emptyList<String>(), customerNames(search))
        // The property is cleared so later tests in the same JVM get Robolectric's default spinner
        // handling.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        filter(search, 0, "grifo")
        assertEquals(listOf("Cervecería El Grifo"), customerNames(search))

        // Once the customer is returned, the order form must show its code, 1002, and its name.
        returnCustomer(order, search, "Cervecería El Grifo")

        assertEquals("1002", order.findViewById<EditText>(R.id.editTextCodigoCliente).text.toString())
        assertEquals("Cervecería El Grifo", order.findViewById<EditText>(R.id.editTextNombreEstablecimiento).text.toString())
    }

    @Test
    fun job18_viewMyProfileWithItsBudgets() {
        logIn().findViewById<View>(R.id.imageViewProfile).performClick()
        val profile: ProfileActivity = start(nextStartedActivity()!!)
        // The data layout becomes visible only after the profile has loaded, so its texts are read
        // after that.
        idleUntil { profile.findViewById<View>(R.id.data_ll).visibility == View.VISIBLE }

        assertEquals("Lucía Comercial", profile.findViewById<TextView>(R.id.name_tv).text.toString())
        val budgets = rows(profile.findViewById(R.id.profileBudgetsRecyclerView))
        // Budgets are compared as the texts of the rows in order, so a change in order fails the
        // check.
        assertEquals(listOf("Presupuesto cartas", "Presupuesto vinos"), budgets.map { it.findViewById<TextView>(R.id.budgetLeftTv).text.toString() })
    }

    @Test
    fun job19_watchATutorialOfAType() {
        logIn().findViewById<View>(R.id.imageViewTutorials).performClick()
        val tutorials: TutorialsActivity = start(nextStartedActivity()!!)
        val grid = tutorials.supportFragmentManager.findFragmentById(R.id.content_fl) as TutorialsGridFragment
        val types = grid.binding.tutorialTypesViewPager2
        // The tab is chosen by its index in the adapter's list. smoothScroll false makes the page
        // change at once.
        types.setCurrentItem((types.adapter as TutorialTypesListAdapter).list.indexOf("Pedidos"), false)
        // A fixed idle gives the grid time to refresh for the new type before it is read.
        idleUntil(500)
        val thumbs = grid.binding.tutorialsRecyclerView
        // single() requires exactly one tutorial to be shown. Its video token is then matched back
        // to the catalogue in App.infoApp to check its type.
        assertEquals("Pedidos", App.infoApp.manuales.first { it.video_token == (thumbs.adapter as TutorialsGridAdapter).tutorialsList.single().video_token }.type)

        rows(thumbs)[0].findViewById<View>(R.id.tutorials_grid_item_iv_item).performClick()
        val intent = nextStartedActivity()!!
        val video: VideoActivity = start(intent)
        // The player field stays null until the activity has created it, so the test waits for it.
        idleUntil { video.exoPlayer != null }

        // The tapped tutorial travels in the intent as a Serializable Image under the archive key.
        // Its path must end with the media file and match the URI the player loaded.
        val path = (intent.getSerializableExtra("archive") as Image).path
        assertTrue(path, path.endsWith("media/manuales/carta.mp4"))
        assertEquals(path, video.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** Opens the cartelería grid from the home button, as job 13 does. */
    private fun openCarteleria(): PromotionGridFragment {
        val promotions: PromotionsActivity = logIn().openHomeButton(R.string.carteleria_promocional)
        return promotions.supportFragmentManager.findFragmentById(R.id.content_fl) as PromotionGridFragment
    }

    /** Taps the first promotion of the Cartelería grid and starts the order screen it opens. */
    private fun openFirstPromotion(): OrderPromotionActivity {
        // Row 0 is the first promotion in the adapter's order.
        rows(openCarteleria().binding.promotionsRecyclerView)[0].findViewById<View>(R.id.promotion_grid_item_iv_item).performClick()
        return start(nextStartedActivity()!!)
    }

    private fun shownPromotions(grid: PromotionGridFragment) =
        (grid.binding.promotionsRecyclerView.adapter as PromotionsGridAdapter).promotionList.map { it.title }

    @Test
    fun job13_openTheCarteleriaCatalogue() {
        val grid = openCarteleria()

        // The unfiltered grid shows both promotions, in this order.
        assertEquals(listOf("Verano Aurora", "Partido Brisa"), shownPromotions(grid))
    }

    @Test
    fun job53_filterPromotionsByClassificationAndBrand() {
        val grid = openCarteleria()
        // Page 2 of the classifications pager is expected to leave one promotion.
        grid.binding.promotionClassificationsViewPager2.setCurrentItem(2, false)
        idleUntil(300)
        assertEquals(listOf("Partido Brisa"), shownPromotions(grid))
        // Each pager is set back to page 0 before the next one moves, so only one filter applies
        // at a time.
        grid.binding.promotionClassificationsViewPager2.setCurrentItem(0, false)
        grid.binding.promotionMainBrandsViewPager2.setCurrentItem(2, false) // all, Aurora, Brisa
        idleUntil(300)
        assertEquals(listOf("Partido Brisa"), shownPromotions(grid))
        grid.binding.promotionMainBrandsViewPager2.setCurrentItem(0, false)
        val brands = grid.binding.promotionBrandsViewPager2
        brands.setCurrentItem(1, false)
        idleUntil(300)

        // The expected titles are computed from App.infoApp using the brand id on page 1, so the
        // check follows the catalogue data rather than fixed titles.
        val brandId = (brands.adapter as PromotionBrandsListAdapter).list[1].id
        assertEquals(App.infoApp.carteleria!!.promociones!!.filter { it.brand_id == brandId }.map { it.title }, shownPromotions(grid))
        assertEquals(1, shownPromotions(grid).size)
    }

    @Test
    fun job53_backAfterRotationReturnsToTheMenu() {
        // The controller is built before logIn but only set up after it, so the activity is
        // created with a session.
        val controller = org.robolectric.Robolectric.buildActivity(PromotionsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PromotionsActivity::class.java).putExtra("promotion_type", 1))
        logIn()
        // recreate runs the configuration-change path, destroying and rebuilding the activity as a
        // rotation does.
        controller.setup().recreate()
        controller.get().onBackPressedDispatcher.onBackPressed()

        // Back goes through the dispatcher's callback, which must still start the main screen
        // after the rebuild.
        assertEquals(MainActivity::class.java.name, nextStartedActivity()?.component?.className)
    }

    @Test
    fun job54_previewAndOrderAPromotion() {
        val order = openFirstPromotion()
        val supports = order.findViewById<ViewGroup>(R.id.supportsLinearLayout)
        // The first support is switched on before preview and send, so both see a selected
        // support.
        supports.getChildAt(0).findViewById<SwitchCompat>(R.id.supportSwitch).isChecked = true

        order.findViewById<View>(R.id.previewOrderImageView).performClick()
        val preview = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, preview.action)
        // Preview hands a browser intent a PDF address under the backend's pdf/ path.
        assertTrue(preview.dataString!!, preview.dataString!!.startsWith(TestBackend.backend.url() + "pdf/"))

        pickCustomer(order, R.id.searchCustomerImageView, "Bar La Plaza")
        // The logo section must be visible after a customer is picked, since the next step adds a
        // logo there.
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.logoLinearLayout).visibility)
        pickImage(order, R.id.addLogoImageView)
        order.findViewById<View>(R.id.sendOrderButton).performClick()
        val success = order.getString(R.string.pedido_realizado_correctamente)
        // The success text is read from the latest dialog. The as? cast makes any other dialog
        // simply keep the wait going.
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.binding?.textTextView?.text?.toString() == success })

        // The last request body the backend received is parsed back into
        // OrderPromotionSaveRequest, to check the customer code and that a logo was sent.
        val sent = Gson().fromJson(TestBackend.backend.lastReceived(true), OrderPromotionSaveRequest::class.java)
        assertEquals("1001", sent.customer.cod_hesa)
        assertTrue(sent.image_logo!!.isNotEmpty())
    }

    @Test
    fun job54_customerCodeTypedByHandStays() {
        val order = openFirstPromotion()
        val code = order.findViewById<EditText>(R.id.planhetCodeEditText)
        // The code is typed as a user would type it. The check is that nothing later overwrites
        // it.
        code.type("1001")

        assertEquals("1001", code.text.toString())
    }

    @Test
    fun job54_validityDatePickedAcrossARotation() {
        logIn()
        // The order screen is built directly with promotion id 3, after logIn so it starts with a
        // session.
        val controller = org.robolectric.Robolectric.buildActivity(OrderPromotionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderPromotionActivity::class.java).putExtra(PROMOTION_ID, 3)).setup()
        val dateText = { controller.get().findViewById<DateLinearLayout>(R.id.linear_layout_date_from).binding.dateTextView }
        val picker = { idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }; ShadowDialog.getLatestDialog() as DatePickerDialog }
        val pick = { year: Int ->
            picker().apply { updateDate(year, 4, 10) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { dateText().text.endsWith("$year") }
        }
        dateText().performClick()
        pick(2030)
        dateText().performClick()
        // The picker is opened again and left open through recreate, so it must come back showing
        // the last picked year and still accept a new pick.
        controller.recreate()

        assertEquals(2030, picker().datePicker.year)
        assertTrue(pick(2031))
    }
}
