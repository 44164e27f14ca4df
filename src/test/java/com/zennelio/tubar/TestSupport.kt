package com.zennelio.tubar

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.zennelio.tubar.activities.LoginActivity
import com.zennelio.tubar.activities.MainActivity
import com.zennelio.tubar.activities.SplashActivity
import com.zennelio.tubar.stub.StubBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
