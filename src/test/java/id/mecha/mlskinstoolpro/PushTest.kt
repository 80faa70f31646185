/*
 * Feeds MyMessagingService RemoteMessages built from bundles and checks, through the shadow
 * NotificationManager, what it posts: the channel, title, text, large icon and where a tap leads.
 * The image tests point the message at BackendStandIn's files path, so they need the backend
 * running. They also poll for the notification, because with an image it appears only after the
 * download ends; the plain message is checked at once.
 */
package id.mecha.mlskinstoolpro

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity
import id.mecha.mlskinstoolpro.utils.MyMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private var backend: BackendStandIn? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    /**
     * The gcm.n.* keys are Firebase's notification payload keys, so the message carries a title, a
     * body and an optional image; gcm.n.e set to "1" marks it as a notification message.
     */
    private fun message(image: String? = null) = RemoteMessage(Bundle().apply {
        putString("gcm.n.title", "New skins")
        putString("gcm.n.body", "Alucard Viscount is out")
        putString("gcm.n.e", "1")
        if (image != null) putString("gcm.n.image", image)
        putString("from", "/topics/release")
    })

    private fun posted(): Notification? {
        val manager = Screens.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only the first notification is read, because each test posts just one.
        return shadowOf(manager).allNotifications.firstOrNull()
    }

    @Test
    fun aMessagePostsItsTitleAndTextAndATapOpensHome() {
        // create() runs the service's onCreate, and the message is then handed straight to
        // onMessageReceived rather than delivered by Firebase.
        Robolectric.buildService(MyMessagingService::class.java).create().get().onMessageReceived(message())
        val notification = posted()!!
        assertEquals("channel_0", notification.channelId)
        assertEquals("New skins", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Alucard Viscount is out", notification.extras.getString(Notification.EXTRA_TEXT))
        // A message without an image gets no large icon.
        assertNull(notification.getLargeIcon())
        // savedIntent is the Intent inside the PendingIntent, read through Robolectric's shadow.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun aMessageWithAnImageCarriesIt() {
        backend = Screens.backend()
        val image = backend!!.apiUrl.removeSuffix("api/") + "files/images/push.png"
        Robolectric.buildService(MyMessagingService::class.java).create().get().onMessageReceived(message(image))
        Screens.waitFor("the notification") { posted() != null }
        val icon: Icon? = posted()!!.getLargeIcon()
        assertNotNull(icon)
        // The backend draws every .png as a 32 by 32 square, so a width of 32 shows that the
        // downloaded picture became the large icon.
        assertEquals(32, icon!!.loadDrawable(Screens.app())!!.intrinsicWidth)
    }

    @Test
    fun aMessageWhoseImageFailsIsPostedWithoutIt() {
        backend = Screens.backend()
        // The backend draws pictures only for names ending in .png and answers 404 for this .jpg,
        // so the download fails.
        val image = backend!!.apiUrl.removeSuffix("api/") + "files/images/missing.jpg"
        Robolectric.buildService(MyMessagingService::class.java).create().get().onMessageReceived(message(image))
        Screens.waitFor("the notification") { posted() != null }
        assertEquals("New skins", posted()!!.extras.getString(Notification.EXTRA_TITLE))
        // A failed download still posts the notification, only without a large icon.
        assertNull(posted()!!.getLargeIcon())
    }
}
