package com.zennelio.tubar

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.zennelio.tubar.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README): launches the launcher activity as Android does, against the backend
 * stand-in, then starts each activity that the app itself starts. Each screen is saved as a PNG
 * in target/start/ and its visible texts are printed; the user accepts the permissions asked. Given -Dtubar.user and -Dtubar.password it
 * types them into the login screen and presses its button, as a user would; it does none of the
 * app's own work. Not a test: surefire runs it only when named (-Dtest=StartScreens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {

    private val outDir = File(System.getProperty("tubar.start.dir") ?: "target/start")
    private val user = System.getProperty("tubar.user").orEmpty()
    private val password = System.getProperty("tubar.password").orEmpty()

    @Test
    fun start() {
        val backend = TestBackend.start()
        outDir.deleteRecursively()
        outDir.mkdirs()
        grantAllPermissions()
        try {
            var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
            var screen = 0
            val seen = mutableSetOf<String>()
            while (intent != null && screen < 12) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle(activity, 1500)
                // A screen that is loading (a progress dialog in front) is shown once it is done.
                idleUntil(30_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                    ?.let { d -> views(d).none { it is ProgressBar } } ?: true }
                screen++
                show(activity, "%02d-%s".format(screen, type.simpleName))
                if (user.isNotEmpty() && type.simpleName == "LoginActivity" && seen.add(type.name)) {
                    logIn(activity)
                    settle(activity, 3000)
                    show(activity, "%02d-%s-sent".format(screen, type.simpleName))
                }
                intent = nextStarted(activity)
            }
        } finally {
            backend.stop()
        }
    }

    /** Runs the main looper while background work (timers, network) goes on, for [millis] ms. */
    private fun settle(activity: Activity, millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The next activity that the app started, waiting up to 10 s for timers and replies. */
    private fun nextStarted(activity: Activity): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let {
                if (it.component != null) return it
                println("   (intent to another app: ${it.action} ${it.dataString})")
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return null
    }

    private fun logIn(activity: Activity) {
        val fields = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        val passwordField = fields.firstOrNull {
            it.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD == InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        fields.firstOrNull { it !== passwordField }?.setText(user)
        passwordField?.setText(password)
        println("   typed user '$user' and a password; pressing the login button")
        views(activity.window.decorView).filterIsInstance<Button>().firstOrNull { it.isShown && it !is CompoundButton }?.performClick()
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val file = File(outDir, "$name.png")
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.window?.decorView?.let { if (it.width > 0 && it.height > 0) it.draw(Canvas(bitmap)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName}: $file")
        texts(root).forEach { println("   $it") }
        dialog?.window?.decorView?.let { d -> texts(d).forEach { println("   [dialog] $it") } }
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>()
        .filter { it.isShown && it.text.isNotBlank() && it.transformationMethod !is PasswordTransformationMethod }
        .map { it.text.toString() }

    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)
}
