package com.zennelio.tubar

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.activities.CustomerSearchActivity
import com.zennelio.tubar.activities.LoginActivity
import com.zennelio.tubar.activities.MainActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.SplashActivity
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.stub.StubBackend
import com.zennelio.tubar.views.FilterField
import com.zennelio.tubar.views.FormListField
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * The backend stand-in, started once per test JVM sandbox; the app reaches it through the
 * tubar.backend.url setting.
 */
object TestBackend {
    val backend: StubBackend by lazy {
        // As on a device, where the runtime always has one, so that Crashlytics hands uncaught
        // exceptions on instead of ending the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread: $e") }
        StubBackend.start(0).also { System.setProperty("tubar.backend.url", it.url()) }
    }

    fun start(): StubBackend = backend
}

/** The user accepts every permission the app asks for, as the system dialog lets them. */
fun grantAllPermissions() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(*app.packageManager
        .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
}

/** Runs the main looper while timers and background replies arrive, until [done] or [millis]. */
fun idleUntil(millis: Long = 5000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** The next activity intent the app started, waiting for it up to [millis]. */
fun nextStartedActivity(millis: Long = 5000): Intent? {
    var intent: Intent? = null
    idleUntil(millis) {
        intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        intent != null
    }
    return intent
}

/**
 * Starts the app at its splash screen and logs in through LoginActivity as a user would and opens the MainActivity it starts, once the
 * catalogue and its immediate files have loaded from the backend stand-in. Users: stubs/backend
 * stubdata/users.json.
 */
fun logIn(user: String = "comercial", password: String = "tubar2024"): MainActivity {
    TestBackend.start()
    grantAllPermissions()
    // A cold start: the session lives in memory only, so the splash screen routes to the login.
    com.zennelio.tubar.common.App.login = null
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val login = start<LoginActivity>(nextStartedActivity()!!)
    login.findViewById<EditText>(R.id.editTextNombreUsuario).setText(user)
    login.findViewById<EditText>(R.id.editTextPassword).setText(password)
    login.findViewById<Button>(R.id.buttonEntrar).performClick()
    val intent = nextStartedActivity(10000)!!
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idleUntil(30000) { main.progressDialog.isShowing.not() }
    return main
}

/** Starts the activity of [intent] as Android would, through its whole start-up. */
fun <T : Activity> start(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Presses the home button labelled [label] on Main and starts the screen it opens. */
fun <T : Activity> MainActivity.openHomeButton(label: Int): T {
    val buttons = findViewById<ViewGroup>(R.id.mainButtonsFlexboxLayout)
    (0 until buttons.childCount).map { buttons.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.mainButtonTextView).text == getString(label) }
        .findViewById<View>(R.id.mainButtonImageView).performClick()
    return start(nextStartedActivity()!!)
}

/**
 * The device's geocoding service, which places every location in Madrid. It answers both forms
 * of getFromLocation: the fragments use the listener form on SDK 33 and up, the price wizard the
 * older one.
 */
@Implements(Geocoder::class)
class MadridGeocoder {
    private val madrid = listOf(Address(Locale("es", "ES")).apply {
        postalCode = "28013"; locality = "Madrid"; subAdminArea = "Madrid"; setAddressLine(0, "Plaza Mayor 1, 28013 Madrid")
    })

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = madrid

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(madrid)
}

/** Lays a list out so its rows exist, as the screen would draw them. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 3000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The first row of the list that shows [text]. */
fun RecyclerView.row(text: String): View = rows(this).first { v -> v.texts().any { it.contains(text) } }

/** The texts a view shows, its children's included. */
fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.text?.toString())

/** Presses the view [id] of the screen and lets it react. */
fun Activity.press(id: Int) {
    findViewById<View>(id).performClick()
    idleUntil(300)
}

/** Types [text] into the field and leaves it, as the user does. */
fun EditText.type(text: String) {
    requestFocus(); setText(text); clearFocus()
}

/** Types [text] key by key, as a keyboard does: the field's input type decides which keys it takes. */
fun EditText.typeKeys(text: String) {
    setText("")
    KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { dispatchKeyEvent(it) }
}

/** Types [text] into the customer search filter [index] and presses Enter, as the user does. */
fun filter(search: Activity, index: Int, text: String) {
    val field = search.findViewById<ViewGroup>(R.id.filtersContainerLinearLayout).getChildAt(index) as FilterField
    field.binding.filterEditText.typeKeys(text)
    field.binding.filterEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
}

/** The names the customer search lists, once its search has answered. */
fun customerNames(search: CustomerSearchActivity): List<String> {
    idleUntil { !search.progressDialog.isShowing }
    return rows(search.findViewById(R.id.customersRecyclerView)).map { it.findViewById<TextView>(R.id.customerNameTextView).text.toString() }
}

/** Presses the magnifier [button] of [caller] and starts the customer search it opens. */
fun openCustomerSearch(caller: Activity, button: Int): CustomerSearchActivity {
    caller.findViewById<View>(button).performClick()
    return start(nextStartedActivity()!!)
}

/** Taps the listed customer [name] and hands the search's result back to [caller], as Android does. */
fun returnCustomer(caller: Activity, search: CustomerSearchActivity, name: String): Customer {
    check(name in customerNames(search)) { customerNames(search).toString() }
    rows(search.findViewById(R.id.customersRecyclerView)).map { it.findViewById<TextView>(R.id.customerNameTextView) }
        .first { it.text == name }.performClick()
    idleUntil { search.isFinishing }
    shadowOf(caller).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    idleUntil(300)
    return shadowOf(search).resultIntent.getSerializableExtra("return_customer") as Customer
}

/** Finds the customer [name] through the search that [button] of [caller] opens, and picks it. */
fun pickCustomer(caller: Activity, button: Int, name: String): Customer =
    openCustomerSearch(caller, button).let { search ->
        filter(search, 0, name)
        returnCustomer(caller, search, name)
    }

/** Presses [button] of [caller] and picks a small PNG in the gallery it opens, as its provider gives it. */
fun pickImage(caller: Activity, button: Int) {
    val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
    val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    // The picked image's size row and its bytes.
    shadowOf(caller.contentResolver).setCursor(uri, object : BaseCursor() {
        override fun moveToFirst() = true
        override fun getColumnIndex(columnName: String) = 0
        override fun getLong(columnIndex: Int) = png.size.toLong()
        override fun close() {}
    })
    shadowOf(caller.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
    caller.press(button)
    val pick = nextStartedActivity()!!
    check(pick.action == Intent.ACTION_PICK) { pick.toString() }
    shadowOf(caller).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
    idleUntil(300)
}

/** Goes to the order editor's tab [navButton], past any notice it shows, and returns its fragment. */
fun OrderActivity.show(navButton: Int): Fragment {
    press(navButton)
    ShadowDialog.getLatestDialog()?.dismiss()
    return supportFragmentManager.findFragmentById(R.id.frameLayoutOrder)!!
}

/**
 * Fills the open order through its screens, as a user does: the customer [customer] from the
 * search screen (none when null; an offer to copy its online menu's beers is declined), a paper
 * brochure only, in the first print format, style Clásica with 10 copies, and the beers Caña and
 * Tercio of Aurora Original at 2,00 and 2,50. It ends on the prices screen.
 */
fun OrderActivity.fillOrder(customer: String? = "Bar La Plaza") {
    customer?.let {
        pickCustomer(this, R.id.search_iv, it)
        (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.takeIf { d -> d.isShowing }?.binding?.cancelButton?.performClick()
    }
    findViewById<SwitchCompat>(R.id.switchRequestDigitalBrochure).isChecked = false
    findViewById<SwitchCompat>(R.id.switchRequestPaperBrochure).isChecked = true
    findViewById<ViewGroup>(R.id.formatoImpresionLinearLayout).getChildAt(0).performClick()
    show(R.id.imageViewStyle)
    rows(findViewById(R.id.styles_rv))[0].findViewById<View>(R.id.itemImageView).performClick()
    findViewById<FormListField<Int>>(R.id.dynamicViewNCartas).value = 10
    show(R.id.imageViewProducts)
    val formats = rows(findViewById(R.id.productList_rv))[0].findViewById<ViewGroup>(R.id.productFormatListFlexboxLayout)
    formats.getChildAt(0).performClick()
    formats.getChildAt(1).performClick()
    val prices = show(R.id.imageViewPrices).requireView().findViewById<RecyclerView>(R.id.pricesRecyclerView)
    prices.row("Caña").findViewById<EditText>(R.id.priceEditText).type("2,00")
    prices.row("Tercio").findViewById<EditText>(R.id.priceEditText).type("2,50")
}

/** Presses [button] on the order's Send screen and returns the id of the order the stand-in took, from its answer. */
fun OrderActivity.sendOrder(button: Int = R.id.sendOrderButton): Int {
    show(R.id.imageViewSend).requireView().findViewById<View>(button).performClick()
    val answer = { (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.binding?.textTextView?.text?.toString().orEmpty() }
    idleUntil { answer().startsWith("Pedido") }
    return Regex("Pedido (\\d+)").find(answer())!!.groupValues[1].toInt()
}
