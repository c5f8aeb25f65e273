/*
 * Starts the badge notification activity, passing its text and image as extras. The keys written
 * here must match the constants InAppNotificationActivity reads.
 */
package io.square1.saytvsdk.app.scenes.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

class InAppNotificationManager(private val context: Context) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posting to the main looper lets callers on any thread use this; the result is post's
     * Boolean.
     */
    fun showInAppNotification(
        title: String,
        description: String,
        descriptionEnglish: String,
        descriptionFrench: String,
        descriptionSpanish: String,
        imageUrl: String,
    ) = handler.post {
        val intent = Intent(context, InAppNotificationActivity::class.java)
        val bundle = Bundle().apply {
            putString("badgeTitle", title)
            putString("badgeDescription", description)
            putString("badgeDescriptionEnglish", descriptionEnglish)
            putString("badgeDescriptionFrench", descriptionFrench)
            putString("badgeDescriptionSpanish", descriptionSpanish)
            putString("badgeImageURL", imageUrl)
        }
        intent.putExtras(bundle)
        // Needed because the context may not be an activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object

}
