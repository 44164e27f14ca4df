/*
 * Handles Firebase Cloud Messaging callbacks by saving refreshed tokens to the "TuBarPreferences"
 * file and turning notification payloads into system notifications. When the payload has an image
 * URL, Glide first loads it as a bitmap, and the listener posts the notification with the image as
 * large icon or, on failure, without it. Without an image the notification is posted at once.
 * Messages lacking a notification block produce nothing. All notifications use one channel and
 * notification id 0, so each new one replaces the previous.
 */
package com.zennelio.tubar.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zennelio.tubar.R

class TuBarFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Lazy so getSharedPreferences runs only after the service has its context, not during
     * construction.
     */
    private val prefs : SharedPreferences by lazy {
        this.getSharedPreferences(
            "TuBarPreferences",
            Context.MODE_PRIVATE
        )
    }

    companion object {
        const val TAG = "TUBAR_FCM"
        /**
         * Preference key for the token; any reader must use this key and the same preferences file
         * name.
         */
        const val TUBAR_FCM_TOKEN = "TUBAR_FCM_TOKEN"
        /**
         * Off/on timings in ms: start at once, vibrate 500, pause 250, vibrate 500. The builder
         * and the channel share this pattern.
         */
        private val vibrationPattern = longArrayOf(0, 500, 250, 500)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        storeFCMToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i(TAG,"Message Data: $remoteMessage")

        Log.i(TAG,"From: ${remoteMessage.from}")

        // Data-only messages have no notification payload and are ignored.
        remoteMessage.notification?.let { n ->
            n.imageUrl?.let { img : Uri? ->
                Glide.with(this)
                    .asBitmap()
                    .load(img)
                    .apply( RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE) )
                    .listener(object : RequestListener<Bitmap> {
                        // Returning true marks the failure as handled; the notification is still
                        // posted, just without a large icon.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.i("TUBAR_FCM_ICON","LOAD FAILED")
                            showNotification(n)
                            return true
                        }

                        // Returning true stops Glide from also handing the bitmap to the preload
                        // target; the bitmap is used only as the large icon.
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            Log.i("TUBAR_FCM_ICON",dataSource.name)
                            showNotification(n,resource);
                            return true
                        }

                    })
                    .preload()
                // The notification is posted from the listener; if the image fails to load it is
                // shown without the large icon.
                return
            }

            // Reached only when the notification has no image URL.
            this.showNotification(n);
        }
    }

    private fun showNotification (notification : RemoteMessage.Notification, largeIconBitmap : Bitmap? = null) {
        // Falls back to an empty Intent when the package has no launch activity.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        // The intent opens the app's launch activity and the request code is always 0, so every
        // notification shares one PendingIntent. FLAG_IMMUTABLE is required from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Must match the channel id created below, or on Android 8+ the notification has no
        // channel to post to.
        val channelId = getString(R.string.tubar_notification_channel_id)

        // Default notification sound; may be null when none is set.
        val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // setPriority and setSound take effect only before Android 8; from then on the channel's
        // importance and settings apply. A null bitmap leaves no large icon.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_tubar)
            .setLargeIcon(largeIconBitmap)
            .setColor(Color.BLACK)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setVibrate(vibrationPattern)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setContentInfo("Info")
            .setPriority(Notification.PRIORITY_HIGH)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs for every notification; recreating an existing channel id updates its name and
            // description but not the importance, lights or vibration the user already has.
            val channel = NotificationChannel(channelId,
                getString(R.string.notificaciones),
                NotificationManager.IMPORTANCE_HIGH)

            channel.description = getString(R.string.notificaciones_de_tubar)
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.vibrationPattern = vibrationPattern
            notificationManager.createNotificationChannel(channel)
        }

        // Fixed id 0, so a new notification replaces any earlier one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun storeFCMToken(token : String){
        val editor = this.prefs.edit()
        editor.putString(TUBAR_FCM_TOKEN,token)
        // apply() writes to disk asynchronously and gives no success result.
        editor.apply()
    }
}
