/*
 * Tests the orders screen and the local store of drafts. Orders are built from a JSON draft
 * template and either sent through the same API call the app uses, as plain orders or cloud
 * drafts, or stored on the phone with App.storeOrder. OrdersActivity is opened from MainActivity's
 * orders icon and waited on until both of its lists are loaded; its rows are then driven through
 * their action popup menus and the confirming CustomAlertDialogs. Results are read back from the
 * server with searchOrder and from the phone with App.getLocalOrders. The last test works the
 * store directly: it moves an old draft out of the preferences on login, refuses a duplicate name
 * and removes the draft and its file.
 */
package com.zennelio.tubar

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zennelio.tubar.activities.MainActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.OrdersActivity
import com.zennelio.tubar.activities.SplashActivity
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.DemandBrandQrsAlertDialog
import com.zennelio.tubar.alertdialogs.OrderClaimAlertDialog
import com.zennelio.tubar.alertdialogs.StoredOrdersIconsInfoAlertDialog
import com.zennelio.tubar.alertdialogs.TextInfoAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.model.ordersave.StoredOrderIndex
import com.zennelio.tubar.model.ordersave.StoredOrderState
import com.zennelio.tubar.requests.StoredOrder
import com.zennelio.tubar.responses.OrderSaveResponse
import com.zennelio.tubar.views.FormListField
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.util.Date

/** Orders screen jobs (survey/jobs.md 20–28) and the local order store (59). */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {

    @Before
    fun setUp() {
        // Runs before each test, so every test starts with the backend started and no stored
        // login.
        TestBackend.start()
        App.login = null
        // The app starts at the splash, which sets up Firebase and the folder of the local drafts,
        // then opens the login screen that logIn() fills.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        nextStartedActivity()
    }

    /** A draft as the app keeps it in its .hkn files: one beer menu for the bar [hesa]. */
    private fun order(hesa: String, qr: Boolean = false): StoredOrder = Gson().fromJson("""{"with_default_menu":true,
        "with_digital_menu":$qr,"order_lines":[{"price":1,"quantity":2}],"menu":{"order_type":1,"language1_id":0,
        "brand_qr_id":${if (qr) 1 else null},"brand_qr_type_id":${if (qr) 1 else null},"without_price_beer":false,
        "customer":{"name":"Bar $hesa","cod_hesa":"$hesa"},"items":[]}}""", StoredOrder::class.java)

    /** Sends [order] through the app's API call, as a sent order or, with [cloudName], a cloud draft. */
    private fun send(order: StoredOrder, cloudName: String? = null): OrderSaveResponse = runBlocking {
        // Without cloudName the request goes as it is; with a name it is copied with the cloud
        // save type and that name, which the drafts list shows.
        val request = order.toOrderSaveRequest()
        // body()!! fails the test at once if the backend answers without a body.
        TuBarApiService.getApi().saveOrder(if (cloudName == null) request
            else request.copy(save = OrderSaveType.CLOUD.id, name_archive_tablet = cloudName)).body()!!
    }

    /**
     * The same cloud value is sent as both cloud and onlyCloud, so job24 asks for cloud drafts
     * alone.
     */
    private fun serverOrders(hesa: String? = null, cloud: Int? = null) =
        runBlocking { TuBarApiService.getApi().searchOrder(hesa = hesa, cloud = cloud, onlyCloud = cloud).body()!!.pedidos }

    /** Presses Main's orders icon and starts the screen, once both of its lists have loaded. */
    private fun openOrders(main: MainActivity, drafts: Boolean = false): OrdersActivity {
        main.findViewById<View>(R.id.imageViewOrders).performClick()
        val orders = start<OrdersActivity>(nextStartedActivity()!!)
        // Waits up to 10000 for at least one sent order, an adapter on the drafts list and no
        // progress dialog; a missing adapter counts as zero items.
        idleUntil(10000) {
            orders.findViewById<RecyclerView>(R.id.orderListRecyclerView).adapter?.itemCount ?: 0 > 0 &&
                orders.findViewById<RecyclerView>(R.id.storedOrdersRecyclerView).adapter != null &&
                !orders.progressDialog.isShowing
        }
        // The drafts list is on the second tab, index 1.
        if (drafts) orders.findViewById<TabLayout>(R.id.ordersTabLayout).getTabAt(1)!!.select()
        idleUntil(300)
        return orders
    }

    /** The row of [listId] whose [textId] shows [text]. */
    private fun row(activity: OrdersActivity, listId: Int, textId: Int, text: String): View? {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId).text.toString() == text }
    }

    /** Filters the sent orders by the customer code [hesa], as the user types it and leaves the field. */
    private fun search(orders: OrdersActivity, hesa: String): View {
        val field = orders.findViewById<EditText>(R.id.editTextCodigoCliente)
        field.setText(hesa)
        // Calling the focus listener with false acts as leaving the field, which is what starts
        // the filter; setText alone does not.
        field.onFocusChangeListener.onFocusChange(field, false)
        val list = orders.findViewById<RecyclerView>(R.id.orderListRecyclerView)
        // The wait ends only when exactly one order is both in the adapter and laid out, so the
        // returned child is the filtered row.
        assertTrue(idleUntil(15000) { list.adapter?.itemCount == 1 && list.childCount == 1 && !orders.progressDialog.isShowing })
        return list.getChildAt(0)
    }

    /** Opens the row's action menu and picks [itemId] in it. */
    private fun pick(row: View, itemId: Int) {
        row.findViewById<View>(R.id.actionMenuImageView).performClick()
        // Picks the item in the popup menu the row's action icon opened, without touching the
        // popup's views.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0)
    }

    /** Waits for a showing CustomAlertDialog, types [text] in it if given and accepts it. */
    private fun accept(text: String? = null) {
        // Waits up to 15000 for a showing CustomAlertDialog, so dialogs that open after a server
        // answer are caught too.
        assertTrue(idleUntil(15000) { (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as CustomAlertDialog
        text?.let { dialog.binding.textEditText.setText(it) }
        dialog.binding.acceptButton.performClick()
    }

    /**
     * Asserts SUCCESS, so a test stops at once if its draft name is already taken.
     */
    private fun store(name: String, order: StoredOrder, state: StoredOrderState) =
        assertEquals(App.StoreOrderOperationResult.SUCCESS, App.storeOrder(RuntimeEnvironment.getApplication(), name, order, state))

    /**
     * Keyed by draft name, which is how the tests look drafts up.
     */
    private fun localOrders() = App.getLocalOrders(RuntimeEnvironment.getApplication())

    @Test
    fun job20_listAndFilterServerOrders() {
        val main = logIn()
        send(order("H20A"))
        val sent = send(order("H20B"))
        val orders = openOrders(main)

        // Two orders are sent so the filter has one to leave out.
        val row = search(orders, "H20B")
        assertEquals("${sent.order_id}", row.findViewById<TextView>(R.id.num_tv).text.toString())
        assertEquals("H20B", row.findViewById<TextView>(R.id.hesa_tv).text.toString())

        orders.findViewById<View>(R.id.orderStatesInfoImageView).performClick()
        assertTrue((ShadowDialog.getLatestDialog() as TextInfoAlertDialog).isShowing)

        // Tapping the order number opens a browser on the PDF named by the order's token.
        row.findViewById<View>(R.id.num_tv).performClick()
        val browser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.endsWith("${sent.order_token}.pdf"))
    }

    @Test
    fun job21_draftsListShowsLocalAndCloudDrafts() {
        val main = logIn()
        store("local21", order("H21"), StoredOrderState.STORED)
        send(order("H21C"), "cloud21")
        send(order("H21S"))
        val orders = openOrders(main, drafts = true)

        val state = { name: String ->
            row(orders, R.id.storedOrdersRecyclerView, R.id.nameTextView, name)?.findViewById<TextView>(R.id.stateTextView)?.text.toString()
        }
        // A STORED local draft shows the saved state and a cloud draft the on-cloud state.
        assertEquals(orders.getString(R.string.saved), state("local21"))
        assertEquals(orders.getString(R.string.on_cloud), state("cloud21"))
        orders.findViewById<View>(R.id.storedOrdersIconsInfoImageView).performClick()
        assertTrue((ShadowDialog.getLatestDialog() as StoredOrdersIconsInfoAlertDialog).isShowing)
        // A sent order is no draft.
        assertNull(row(orders, R.id.storedOrdersRecyclerView, R.id.hesaTextView, "H21S"))
    }

    @Test
    fun job22_editLocalDraft() {
        val main = logIn()
        store("local22", order("H22"), StoredOrderState.STORED)
        val orders = openOrders(main, drafts = true)

        pick(row(orders, R.id.storedOrdersRecyclerView, R.id.nameTextView, "local22")!!, R.id.menu_edit)
        // The edit item first asks for confirmation; the editor starts only after the accept.
        accept()

        val editor = start<OrderActivity>(nextStartedActivity()!!)
        // Opening a draft sets the app's order type from the draft and fills the customer code and
        // name fields.
        assertEquals(OrderType.CARTA_DE_CERVEZAS, App.orderType)
        assertEquals("H22", editor.findViewById<EditText>(R.id.editTextCodigoCliente).text.toString())
        assertEquals("Bar H22", editor.findViewById<EditText>(R.id.editTextNombreEstablecimiento).text.toString())
    }

    @Test
    fun job23_editCloudDraft() {
        val main = logIn()
        val cloud = send(order("H23"), "cloud23")
        val orders = openOrders(main, drafts = true)

        pick(row(orders, R.id.storedOrdersRecyclerView, R.id.nameTextView, "cloud23")!!, R.id.menu_edit)
        accept()

        val intent = nextStartedActivity()!!
        // The editor gets the cloud draft as the stored_order extra, carrying the server's order
        // id.
        assertEquals(cloud.order_id, (intent.getSerializableExtra("stored_order") as StoredOrder).id)
        val editor = start<OrderActivity>(intent)
        assertEquals("Bar H23", editor.findViewById<EditText>(R.id.editTextNombreEstablecimiento).text.toString())
        // The cloud draft is kept on the phone too, as synchronized with the cloud.
        assertEquals(StoredOrderState.SYNCHRONIZED, localOrders()["cloud23"]?.state)
    }

    @Test
    fun job24_deleteLocalSynchronizedAndCloudDrafts() {
        val main = logIn()
        store("local24", order("H24L"), StoredOrderState.STORED)
        val cloud = send(order("H24C"), "cloud24")
        val sync = send(order("H24S"), "sync24")
        // The phone's copy of a cloud draft, as the order editor keeps it after saving on the cloud.
        store("sync24", order("H24S").copy(id = sync.order_id, token = sync.order_token), StoredOrderState.SYNCHRONIZED)
        val orders = openOrders(main, drafts = true)

        // All three kinds are deleted one after another, each waited on until its row is gone.
        for (name in listOf("local24", "sync24", "cloud24")) {
            pick(row(orders, R.id.storedOrdersRecyclerView, R.id.nameTextView, name)!!, R.id.menu_delete)
            accept()
            assertTrue(name, idleUntil { row(orders, R.id.storedOrdersRecyclerView, R.id.nameTextView, name) == null })
        }

        // Afterwards the phone keeps no draft and neither cloud draft is left on the server.
        assertTrue(localOrders().isEmpty())
        val cloudIds = serverOrders(cloud = 1).map { it.id }
        assertFalse(cloudIds.contains(cloud.order_id) || cloudIds.contains(sync.order_id))
    }

    @Test
    fun job25_sendUnsentDraft() {
        val main = logIn()
        store("unsent25", order("H25"), StoredOrderState.UNSENT)
        val orders = openOrders(main, drafts = true)

        pick(row(orders, R.id.storedOrdersRecyclerView, R.id.nameTextView, "unsent25")!!, R.id.menu_send)
        accept()

        // Sending an UNSENT draft must both create one server order for its code and remove the
        // draft from the phone.
        assertTrue(idleUntil { serverOrders("H25").size == 1 && localOrders().isEmpty() })
    }

    @Test
    fun job26_duplicateServerOrderIntoNamedDraft() {
        val main = logIn()
        send(order("H26"))
        val orders = openOrders(main)

        // Duplicating asks twice: a confirmation first, then a name prompt once the order is back
        // from the server.
        pick(search(orders, "H26"), R.id.menu_duplicate)
        accept()
        // The name prompt comes once the order is back from the server.
        assertTrue(idleUntil(15000) { (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.binding?.textEditText?.visibility == View.VISIBLE })
        accept("copia26")

        val copy = localOrders()["copia26"]!!
        assertEquals(StoredOrderState.STORED, copy.state)
        assertEquals("H26", copy.hesa)
        // The copy is a new local draft, so it has the order's customer code but no server order
        // id.
        assertNull(copy.orderId)
    }

    @Test
    fun job27_fileClaimOnOrder() {
        val main = logIn()
        send(order("H27"))
        val orders = openOrders(main)

        pick(search(orders, "H27"), R.id.menu_claim)
        val claim = ShadowDialog.getLatestDialog() as OrderClaimAlertDialog
        claim.findViewById<EditText>(R.id.commentEditText).setText("Faltan cartas")
        claim.findViewById<View>(R.id.sendOrderClaimButton).performClick()

        // The claim dialog closes once sent; the server then shows the comment as the note and the
        // order's state as Incidencia.
        assertTrue(idleUntil { !claim.isShowing })
        val order = serverOrders("H27").single()
        assertEquals("Faltan cartas", order.nota)
        assertEquals("Incidencia", order.estado)
    }

    @Test
    fun job28_demandBrandQrs() {
        val main = logIn()
        send(order("H28", qr = true))
        val orders = openOrders(main)

        pick(search(orders, "H28"), R.id.menu_request_qrs)
        val dialog = ShadowDialog.getLatestDialog() as DemandBrandQrsAlertDialog
        idleUntil(500)
        val quantities = dialog.findViewById<android.view.ViewGroup>(R.id.linearLayoutQrQuantities)
        @Suppress("UNCHECKED_CAST")
        (quantities.getChildAt(0) as FormListField<Int>).value = 10
        dialog.findViewById<View>(R.id.brandQrsRequestButton).performClick()

        assertTrue(idleUntil { !dialog.isShowing })
        val row = orders.findViewById<RecyclerView>(R.id.orderListRecyclerView).getChildAt(0)
        // After the request the row's state changes and the order can no longer ask for QRs.
        assertEquals("Confirmar Soporte", row.findViewById<TextView>(R.id.estado_tv).text.toString())
        assertFalse(serverOrders("H28").single().can_demand_qr)
    }

    @Test
    fun job59_localOrderStoreMigratesKeepsLoadsAndRemoves() {
        val app = RuntimeEnvironment.getApplication()
        // A draft of the old format, held whole in the preferences; the catalogue load migrates it.
        val old = mapOf("viejo59" to StoredOrderIndex(order("H59"), Date(), StoredOrderState.STORED))
        // commit() writes the old map at once, before logIn loads the catalogue and moves it.
        app.getSharedPreferences("TuBarPreferences", 0).edit().putString("stored_order_map", Gson().toJson(old)).commit()
        logIn()

        assertEquals("H59", localOrders()["viejo59"]?.hesa)
        // The old key is removed once the draft has moved to the new store.
        assertFalse(app.getSharedPreferences("TuBarPreferences", 0).contains("stored_order_map"))
        assertEquals("H59", App.getLocalStoredOrder(app, "viejo59")!!.orderSaveRequest.menu.customer.cod_hesa)
        // Storing under a name that already exists answers EXISTS and does not replace the draft.
        assertEquals(App.StoreOrderOperationResult.EXISTS, App.storeOrder(app, "viejo59", order("X"), StoredOrderState.STORED))

        assertTrue(App.removeOrder(app, "viejo59"))
        assertTrue(localOrders().isEmpty())
        // Removing the draft also leaves the orders folder in filesDir empty.
        assertTrue(app.filesDir.resolve("orders").list()!!.isEmpty())
    }
}

