/*
 * Receives Firebase push messages and new tokens. Each message goes first to SayTV, if
 * initialized, then to Swrve, and a notification is shown here only when Swrve does not take the
 * message and it has a notification payload. sendNotification builds a notification that opens
 * MainActivity with the message's deeplink as intent data. It swaps the text style for an image
 * fetched from picture_url when one is given. New tokens are passed to both SDKs.
 */
package com.lanvalio.data.network.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.lanvalio.R
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.ui.main.MainActivity
import com.swrve.sdk.SwrvePushServiceDefault
import com.swrve.sdk.SwrveSDK

import io.square1.saytvsdk.SayTVSdk

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * On API 26 and up it uses the platform builder on channel "0"; below that it uses
     * NotificationCompat. Both post with id 0, so a newer notification replaces the one before it.
     */
    private fun sendNotification(notification: RemoteMessage.Notification?, data: Map<String, String>) {

        val bigPicture =
            BitmapFactory.decodeResource(this.resources, R.drawable.ic_notification)

        val intent = Intent(this, MainActivity::class.java)
        // A missing "deeplink" key gives the string "null", which is then parsed as the intent
        // data.
        intent.data = Uri.parse(data["deeplink"].toString())
        // If MainActivity is already on the back stack, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Setup notification channel on Android SDK 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "0",
                "lanvalio",
                NotificationManager.IMPORTANCE_DEFAULT
            ).also { mNotificationManager.createNotificationChannel(it) }
        }


        //Build notification for Android SDK 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationBuilder: Notification.Builder = Notification.Builder(this, "0")
                .setContentTitle(notification?.title)
                .setContentText(notification?.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setColor(Color.RED)
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(
                    Notification.BigTextStyle()
                        .bigText(notification?.body)
                )
            // The image is fetched on the calling thread. Only IOException is caught here,
            // including a malformed URL, and the text style then stays. Other exceptions reach the
            // catch in onMessageReceived, and no notification is posted.
            try {
                val theUrl = data["picture_url"]
                // A missing or empty picture_url skips the fetch and keeps the BigTextStyle.
                if (theUrl != null && theUrl != "") {
                    val url = URL(theUrl)
                    val connection: URLConnection = url.openConnection()
                    val input: InputStream = connection.inputStream
                    val myImage = BitmapFactory.decodeStream(input)
                    // Replaces the big-text style and shows the body as the image summary.
                    notificationBuilder.setStyle(
                        Notification.BigPictureStyle()
                            .bigPicture(myImage)
                            .setSummaryText(notification?.body)
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mNotificationManager.notify(0, notificationBuilder.build())

        } else {

            // Mirrors the branch above with compat classes for devices below API 26.
            val notificationBuilder = NotificationCompat.Builder(this, "0")
                .setContentTitle(notification?.title)
                .setContentText(notification?.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setColor(Color.RED)
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(notification?.body)
                )

            try {
                val theUrl = data["picture_url"]
                if (theUrl != null && theUrl != "") {
                    val url = URL(theUrl)
                    val connection: URLConnection = url.openConnection()
                    val input: InputStream = connection.inputStream
                    val myImage = BitmapFactory.decodeStream(input)
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(myImage)
                            .setSummaryText(notification?.body)
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mNotificationManager.notify(0, notificationBuilder.build())


        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // SayTV failures are caught on their own, so they do not stop Swrve handling or the local
        // notification.
        try {
            if (SayTVSdk.isInitialized())
                SayTVSdk.firebaseDelegate
                    .onMessageReceived(remoteMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Swrve's handle runs first and returns true when it takes the message; only otherwise
            // does the null check on the data run.
            if (!SwrvePushServiceDefault.handle(
                    this,
                    remoteMessage.data
                )
                && remoteMessage.data != null
            ) {

                fastLog("remote message data " + remoteMessage.data)

                // Check if message contains a notification payload.
                val notification: RemoteMessage.Notification? = remoteMessage.notification
                val data: Map<String, String> = remoteMessage.data

                // Data-only messages without a notification payload show nothing here.
                if (notification != null)
                    sendNotification(notification, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Unlike in onMessageReceived, SayTV is called with no initialization check or try, so a
        // failure there propagates.
        SwrveSDK.setRegistrationId(token)
        SayTVSdk.firebaseDelegate
            .onNewToken(token)
    }
}
