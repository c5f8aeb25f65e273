/*
 * Forwards Firebase push messages and new tokens to the SDK's firebase delegate, and calls the
 * onSayTvMessageHandled hook only when the delegate returns true for a message.
 */
package io.square1.saytvsdk.component

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.square1.saytvsdk.SayTVSdk

/**
 * Class to extend the SayTVFirebaseService that handles the notification entry for the SayTV library
 * */
open class SayTVFirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (SayTVSdk.firebaseDelegate.onMessageReceived(message)) {
            onSayTvMessageHandled(message)
        }
    }

    /**
     * This is empty by default; subclasses override it to react to messages the SDK handled.
     */
    open fun onSayTvMessageHandled(message: RemoteMessage) {
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SayTVSdk.firebaseDelegate.onNewToken(token)
    }
}
