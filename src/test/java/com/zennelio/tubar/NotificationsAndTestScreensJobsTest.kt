/*
 * Robolectric tests for the notifications the messaging service posts and for two test screens.
 * receive builds a RemoteMessage from a Bundle of FCM's gcm.n.* keys and hands it to a freshly
 * created service. posted reads the first notification back through the NotificationManager
 * shadow. The last test walks the window's views to find the Compose root and collects every text
 * in its semantics tree.
 */
package com.zennelio.tubar

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.zennelio.tubar.activities.Prueba2Activity
import com.zennelio.tubar.activities.PruebaComposeActivity
import com.zennelio.tubar.activities.PruebasActivity
import com.zennelio.tubar.services.TuBarFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications and the two test screens (survey/jobs.md 55, 56, 61, 62). */
@RunWith(RobolectricTestRunner::class)
class NotificationsAndTestScreensJobsTest {

    /**
     * These are getters rather than stored values, so each use reads the application of the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    @Before
    fun setUp() {
        TestBackend.start()
        com.zennelio.tubar.common.App.login = null
        // As the launcher's SplashActivity does before any login.
        FirebaseApp.initializeApp(app)
    }

    /** A message as FCM hands it to the service: its notification part in the gcm.n.* keys. */
    private fun receive(title: String, image: String? = null) {
        val service = Robolectric.buildService(TuBarFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // gcm.n.e set to 1 flags the bundle as a notification message, so its title, body and
            // image keys are read as the notification part.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", "Ya puedes pedir la carta Portacartas.")
            // The image key is added only when one is given, so the plain case carries no image.
            image?.let { putString("gcm.n.image", it) }
        }))
    }

    /**
     * firstOrNull gives null while nothing has been posted, which the waits below rely on.
     */
    private fun posted(): Notification? = notifications.allNotifications.firstOrNull()

    @Test
    fun job55_messagePostsANotification() {
        receive("Nuevos estilos")

        val channel = app.getString(R.string.tubar_notification_channel_id)
        assertNotNull(manager.getNotificationChannel(channel))
        assertEquals(channel, posted()?.channelId)
        assertEquals("Nuevos estilos", posted()?.extras?.getString(Notification.EXTRA_TITLE))
        // Without an image, the posted notification has no large icon.
        assertNull(posted()?.getLargeIcon())
    }

    @Test
    fun job55_messageWithImagePostsItAsLargeIcon() {
        receive("Con imagen", TestBackend.start().url() + "media/notificaciones/estilos.png")

        // The image is fetched from the backend before the notification appears, so the test waits
        // for it with a long limit.
        assertTrue(idleUntil(10000) { posted() != null })
        assertEquals("Con imagen", posted()?.extras?.getString(Notification.EXTRA_TITLE))
        assertNotNull(posted()?.getLargeIcon())
    }

    @Test
    fun job56_newTokenIsSentAtTheNextLogin() {
        // The token arrives before any login. The check is that the next login sends it to the
        // backend as the user's terminal code.
        Robolectric.buildService(TuBarFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-42")

        logIn()
        assertEquals("fcm-token-42", TestBackend.start().terminalCode("comercial"))
    }

    @Test
    fun job61_pruebasShowsCategoriesAndExitOpensPrueba2() {
        val pruebas = start<PruebasActivity>(Intent(app, PruebasActivity::class.java))
        // The categories list is expected to hold two items.
        assertEquals(2, pruebas.findViewById<RecyclerView>(R.id.recyclerViewCategories).adapter?.itemCount)

        pruebas.findViewById<View>(R.id.buttonSalir).performClick()
        val intent = nextStartedActivity()!!
        assertEquals(Prueba2Activity::class.java.name, intent.component?.className)
        assertNotNull(start<Prueba2Activity>(intent).findViewById<View>(R.id.buttonVolver))
    }

    @Test
    fun job62_composeScreenShowsTheGreeting() {
        val activity = start<PruebaComposeActivity>(Intent(app, PruebaComposeActivity::class.java))

        var texts = emptyList<String>()
        idleUntil {
            // Compose content may not be laid out on the first pass, so texts is rebuilt on each
            // try until it holds something.
            texts = composeRoot(activity.window.decorView)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()
            texts.isNotEmpty()
        }
        assertEquals(listOf("Hello TuBar!"), texts)
    }

    /**
     * Searches depth-first. It returns the view itself when it is a Compose root, otherwise the
     * first root found among its children, or null if there is none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Collects a node's Text values before its children's, in tree order. Nodes without text add
     * nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
