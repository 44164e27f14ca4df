/*
 * Drives the app's start-up, login and home screen in Robolectric against TestBackend's
 * StubBackend. Each test builds a real activity and acts on its views as a user would. It then
 * runs the main looper through idleUntil or nextStartedActivity until the expected dialog text or
 * started intent appears. setUp clears the in-memory session and grants every requested permission
 * before each test, so a test that denies one sees DexterActivity started. started chains screens:
 * it takes the next started intent, checks its target class and runs that activity through its
 * start-up. Results shown to the user are read from the latest CustomAlertDialog's text view.
 */
package com.zennelio.tubar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.karumi.dexter.DexterActivity
import com.zennelio.tubar.activities.LoginActivity
import com.zennelio.tubar.activities.MainActivity
import com.zennelio.tubar.activities.NotificationsActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.PromotionsActivity
import com.zennelio.tubar.activities.SplashActivity
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.SuggestionsAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.enums.DownloadType
import com.zennelio.tubar.room.AppDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.Permission

/** Start-up, login and home-screen jobs (survey/jobs.md 1–15, 57–60). */
@RunWith(RobolectricTestRunner::class)
class StartUpJobsTest {

    /**
     * Runs before each test; the steps must come before any activity is built, since activities
     * read the backend URL, the session and the permissions as they start.
     */
    @Before
    fun setUp() {
        // The StubBackend starts lazily once per sandbox; this call makes sure tubar.backend.url
        // is set before the app reads it.
        TestBackend.start()
        // App.login is static, so it is cleared here, and each test that checks the user id sees
        // only the login that test made.
        App.login = null
        grantAllPermissions()
        // As the launcher's SplashActivity does before any login (the device's Firebase init
        // provider too); the logins here start from LoginActivity.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    /** The text of the latest CustomAlertDialog on screen, or null if the latest dialog is another. */
    private fun dialogText(): String? =
        (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.takeIf { it.isShowing }?.binding?.textTextView?.text?.toString()

    /**
     * nextStartedActivity waits up to 5 s, and the !! fails if nothing started. The class check
     * stops a different screen before it is built.
     */
    private fun <T : Activity> started(activity: Class<T>): T {
        val intent = nextStartedActivity()!!
        assertEquals(activity.name, intent.component?.className)
        return start(intent)
    }

    /**
     * Children come back in layout order; job02 compares labels by position, and job12 and job14
     * press the first and the last button.
     */
    private fun homeButtons(main: MainActivity) = main.findViewById<ViewGroup>(R.id.mainButtonsFlexboxLayout).let { box ->
        (0 until box.childCount).map { box.getChildAt(it) }
    }

    @Test
    fun job01_splashRoutesToLogin() {
        // setup runs the full create, start and resume; with App.login null the splash screen
        // starts LoginActivity.
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
    }

    @Test
    fun job02_logInWithUserAndPassword() {
        val main = logIn()

        // The user comercial logs in as id 1.
        assertEquals(1, App.login?.id)
        // The expected labels are twelve, in order: the first opens an order of type
        // CARTA_DE_CERVEZAS, and the last opens the social-network promotions.
        val labels = listOf(R.string.carta, R.string.carta_de_vitrina, R.string.seleccion_cervezas, R.string.pizarra,
            R.string.plan_amstel, R.string.manteleria, R.string.video_carta, R.string.encarte, R.string.wine_order,
            R.string.wine_a4, R.string.carteleria_promocional, R.string.social_networks).map { main.getString(it) }
        assertEquals(labels, homeButtons(main).map { it.findViewById<TextView>(R.id.mainButtonTextView).text.toString() })
    }

    @Test
    fun job02_wrongPasswordShowsTheServerError() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.editTextNombreUsuario).setText("comercial")
        login.findViewById<EditText>(R.id.editTextPassword).setText("mala")
        login.findViewById<TextView>(R.id.buttonEntrar).performClick()

        // The server's error text is shown as sent; idleUntil waits up to its default 5 s for the
        // reply.
        assertTrue(idleUntil { dialogText() == "Usuario o contraseña incorrectos" })
        // A refused login leaves the session empty.
        assertNull(App.login)
    }

    @Test
    fun job02_loginGoesOnWhenTheScreenPausesMeanwhile() {
        // As the permission prompt does when it opens over the screen while the login runs.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<EditText>(R.id.editTextNombreUsuario).setText("comercial")
        login.get().findViewById<EditText>(R.id.editTextPassword).setText("tubar2024")
        login.get().findViewById<Button>(R.id.buttonEntrar).performClick()
        // Pausing and resuming while the request is out must not cancel the login.
        login.pause().resume()

        // The wait is 10 s because the reply comes over the network before MainActivity is
        // started.
        assertEquals(MainActivity::class.java.name, nextStartedActivity(10000)?.component?.className)
    }

    @Test
    fun job03_autoLoginFromAnotherApp() {
        // Credentials come as extras, so nothing is typed.
        Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("tubar_login", "comercial")
            .putExtra("tubar_email", "lucia@bar-portal.example").putExtra("tubar_token", "ut-comercial-51c2")).setup()
        // Even with extras, the splash screen goes through LoginActivity, which then logs in on
        // its own.
        started(LoginActivity::class.java)

        // The MainActivity intent from the auto-login carries from_login set to true.
        assertTrue(nextStartedActivity(10000)!!.getBooleanExtra("from_login", false))
        assertEquals(1, App.login?.id)
    }

    @Test
    fun job04_forgotPasswordOpensTheWebPage() {
        Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            .findViewById<TextView>(R.id.textViewOlvidadoPassword).performClick()

        // An ACTION_VIEW intent to another app has no component, yet the shadow application still
        // records it for nextStartedActivity.
        val intent = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://bar-portal.example/login?forgot=1", intent.dataString)
    }

    @Test
    fun job05_newUserOpensTheWebPage() {
        Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            .findViewById<TextView>(R.id.textViewSolicitarNuevoUsuario).performClick()

        val intent = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://bar-portal.example/register", intent.dataString)
    }

    @Test
    fun job06_deniedPermissionsShowTheWarning() {
        val app = RuntimeEnvironment.getApplication()
        // Only fine location is withdrawn after setUp granted everything, so the permission
        // request starts DexterActivity.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val dexter = started(DexterActivity::class.java)
        val asked = shadowOf(dexter).lastRequestedPermission
        // Every permission Dexter asked for is answered as denied, as the system dialog would
        // report it.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { PackageManager.PERMISSION_DENIED }.toIntArray())

        assertTrue(idleUntil { dialogText() == app.getString(R.string.debe_aceptar_los_permisos_para_el_correcto_funcionamiento_de_la_aplicacion) })
    }

    @Test
    fun job07_57_58_catalogueAndItsImmediateFilesLoad() {
        logIn()

        // Only files marked IMMEDIATELY are checked, and PDFs are left out.
        val immediate = App.infoApp.images!!.filter { it.download_type == DownloadType.IMMEDIATELY.id && !it.path.endsWith(".pdf") }
        assertTrue(immediate.isNotEmpty())
        immediate.forEach { image ->
            assertTrue(image.path, File(image.getAbsolutePath()).length() > 0)
            assertEquals(image.hash, AppDatabase.getInstance().archiveDao().findByPath(image.path)?.hash)
        }
    }

    @Test
    fun job08_noticesOpenAfterLogin() {
        // User jefe has one notice waiting.
        logIn("jefe", "zona2024")

        val notices = started(NotificationsActivity::class.java)
        assertEquals(1, notices.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewPrices).adapter?.itemCount)
        notices.findViewById<android.view.View>(R.id.imageViewCerrar).performClick()
        assertTrue(notices.isFinishing)
    }

    @Test
    fun job09_updateRefreshesUserAndCatalogue() {
        val main = logIn()
        // The flag is cleared only in memory, so finding it set again shows the update reloaded
        // the user from the server.
        App.login = App.login!!.copy(show_pizarra = false)
        main.findViewById<android.view.View>(R.id.updateLinearLayout).performClick()

        // Update restarts MainActivity; the test waits up to 30 s for its progress dialog to
        // close.
        val updated = started(MainActivity::class.java)
        assertTrue(idleUntil(30000) { !updated.progressDialog.isShowing })
        assertTrue(App.login!!.show_pizarra)
        assertEquals(12, homeButtons(updated).size)
    }

    @Test
    fun job10_logOut() {
        val main = logIn()
        // Exit first asks for confirmation; pressing accept clears the session and returns to
        // login.
        main.findViewById<android.view.View>(R.id.exitLinearLayout).performClick()
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).binding.acceptButton.performClick()

        assertNull(App.login)
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
    }

    @Test
    fun job11_backExitsTheAppAfterConfirming() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // On login, back asks before leaving.
        login.onBackPressedDispatcher.onBackPressed()
        val confirm = ShadowDialog.getLatestDialog() as CustomAlertDialog
        assertEquals(login.getString(R.string.seguro_salir_de_la_aplicacion), dialogText())

        // The JVM must outlive exitProcess: a security manager turns the exit into an exception.
        var status: Int? = null
        // checkPermission allows everything else; checkExit records the code and throws, so
        // exitProcess cannot end the test JVM.
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit $code") }
        })
        // The SecurityException raised by exitProcess is expected and swallowed; the finally
        // removes the manager whatever happens.
        try {
            confirm.binding.acceptButton.performClick()
        } catch (e: SecurityException) {
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        // Confirming ends the process with status 1.
        assertEquals(1, status)
    }

    @Test
    fun job12_orderButtonOpensTheOrderEditor() {
        homeButtons(logIn())[0].findViewById<android.view.View>(R.id.mainButtonImageView).performClick()

        val intent = nextStartedActivity()!!
        assertEquals(OrderType.CARTA_DE_CERVEZAS, intent.getSerializableExtra("type"))
        // The order editor accepts the type extra and stays open.
        assertFalse(start<OrderActivity>(intent).isFinishing)
    }

    @Test
    fun job14_socialNetworksButtonOpensRrssPromotions() {
        homeButtons(logIn()).last().findViewById<android.view.View>(R.id.mainButtonImageView).performClick()

        val intent = nextStartedActivity()!!
        // The last home button opens promotions with with_rrss set.
        assertTrue(intent.getBooleanExtra("with_rrss", false))
        assertFalse(start<PromotionsActivity>(intent).isFinishing)
    }

    @Test
    fun job15_sendASuggestion() {
        logIn().findViewById<android.view.View>(R.id.suggestionsLinearLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as SuggestionsAlertDialog
        dialog.findViewById<EditText>(R.id.messageEditText).setText("Más estilos de pizarra")
        dialog.findViewById<android.view.View>(R.id.sendSuggestionButton).performClick()

        // The thanks dialog replaces the suggestion dialog, which must be closed.
        assertTrue(idleUntil { dialogText() == "Gracias, hemos recibido tu sugerencia" })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun job60_loginTurnsOnCrashlyticsForTheUser() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Collection is turned off first, so the assertion shows that the login itself turned it
        // on.
        crashlytics.setCrashlyticsCollectionEnabled(false)

        logIn()
        assertTrue(crashlytics.isCrashlyticsCollectionEnabled)
    }
}
