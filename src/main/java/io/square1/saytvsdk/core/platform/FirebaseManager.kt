/*
 * Fetches the messaging token from a caller-supplied FirebaseApp and reports it through a callback
 * as a Result. init only starts the asynchronous fetch. The completion listener passes the task to
 * onTokenTaskComplete, which turns failure into a Firebase error and success into the token.
 */
package io.square1.saytvsdk.core.platform

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.exception.SayException
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class FirebaseManager {

    fun init(clientFirebaseApp: FirebaseApp, onCompleted: (Result<String>) -> Unit) {
        try {
            clientFirebaseApp.get(FirebaseMessaging::class.java)
                .token
                .addOnCompleteListener { task ->
                    onTokenTaskComplete(onCompleted, task)
                }
        } catch (e: Throwable) {
            // Failures while starting the fetch reach the callback at once, as Unknown errors.
            onCompleted(Result.Error.Unknown(SayException.UnknownError(e)))
        }
    }

    private fun onTokenTaskComplete(onCompleted: (Result<String>) -> Unit, task: Task<String>) {
        if (!task.isSuccessful) {
            logcat(LogPriority.ERROR) { "Fetching FCM registration token failed: ${task.exception?.asLog()}" }
            // The task's own exception is only logged; callers get a fixed message.
            onCompleted(Result.Error.Firebase(SayException.IllegalState("Can't fetch Firebase token!")))
            return
        }
        // Get new FCM registration token
        val token = task.result
        onCompleted(Result.Success(token))
        logcat(LogPriority.DEBUG) { "Token received in SDK: $token" }
    }
}
