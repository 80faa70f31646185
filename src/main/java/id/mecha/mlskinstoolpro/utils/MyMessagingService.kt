/*
 * Turns incoming Firebase Cloud Messaging notification payloads into local notifications that open
 * HomeActivity. onMessageReceived ignores messages without a notification part. When a message
 * carries a non-empty image URL, Glide loads it as a bitmap and showNotification runs from the
 * load callback, with the bitmap on success and without it on failure. showNotification builds the
 * tap intent, the notification and, on Android O and later, its channel, then posts under a fixed
 * id.
 */
package id.mecha.mlskinstoolpro.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigTextStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity

class MyMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        // Data-only messages have no notification part and produce nothing here.
        if (notification != null) {
            val imageUri = notification.imageUrl
            // With an image URL, the notification is posted once Glide delivers the bitmap, or
            // without it when the image fails to load.
            if (imageUri != null && imageUri.toString().isNotEmpty()) {
                // Example: an image that loads gives showNotification(title, body, true, bitmap)
                // with a large icon; a URL that fails to load, or no URL, gives (title, body,
                // false, null), a text-only notification.
                val request =
                    Glide.with(applicationContext)
                        .asBitmap()
                        .load(notification.imageUrl.toString())
                request.into(
                    object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?,
                        ) {
                            showNotification(
                                notification.title,
                                notification.body,
                                true,
                                resource,
                            )
                        }

                        // No view holds the bitmap, so there is nothing to release when Glide
                        // clears the load.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showNotification(
                                notification.title,
                                notification.body,
                                false,
                                null,
                            )
                        }
                    },
                )
            } else {
                showNotification(
                    notification.title,
                    notification.body,
                    false,
                    null,
                )
            }
        }
    }

    private fun showNotification(
        title: String?,
        text: String?,
        image: Boolean,
        bitmap: Bitmap?,
    ) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val intent =
            Intent(this, HomeActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a service context, and together
                // with CLEAR_TASK it wipes the existing task so HomeActivity opens as its new
                // root.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        val pendingIntent:
            PendingIntent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE,
                )
            } else {
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    0,
                )
            }

        // The builder and the channel created below use this same id, which must match for the
        // notification to show on Android O and later.
        val channelId = "channel_0"

        val builder =
            NotificationCompat.Builder(
                applicationContext,
                channelId,
            ).apply {
                setSmallIcon(
                    R.drawable.ic_pro_circle,
                )
                setContentTitle(title)
                setContentText(
                    text,
                )
                setAutoCancel(
                    true,
                )
                setSound(soundUri)
                // Lets the expanded notification show the whole body instead of one truncated
                // line.
                val bigTextStyle =
                    BigTextStyle()
                bigTextStyle.bigText(text)
                setStyle(bigTextStyle)
                setContentIntent(
                    pendingIntent,
                )
                setPriority(
                    NotificationCompat.PRIORITY_DEFAULT,
                )
            }

        // The large icon is set only after a successful image load; otherwise the notification has
        // just the small icon.
        if (image) {
            builder.setLargeIcon(bitmap)
        }

        val notificationManager =
            getSystemService(
                NOTIFICATION_SERVICE,
            ) as NotificationManager

        // The channel is created on every post; Android keeps the first registration's importance,
        // so calling this again with the same id does not reset the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    "channel_name",
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
            notificationManager.createNotificationChannel(
                channel,
            )
        }

        val notification = builder.build()

        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notification)
    }
}
