/*
 * Declares the chat setup contract for stateful SayTV views; default argument values declared here
 * also apply, by Kotlin's rules, when an override is called.
 */
package io.square1.saytvsdk.app.scenes

import android.net.Uri
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.doNothing
import java.util.Date

/**
 * Interface for SayTV's stateful views such as [SayTVChatFullView]
 */
interface SayTVView {
    /**
     * The return type is nullable here, while SayTVChatFullView narrows it to a non-null Result.
     */
    suspend fun init(
        chatId: String,
        chatName: String,
        chatImage: Uri,
        startDate: Date?,
        endDate: Date?,
        isFanzone: Boolean,
        shouldAutoUnsubscribe: Boolean = true,
        shouldDisplayQuizzes: Boolean = false,
        displayButtonBar: Boolean = true,
        language: String = "en",
        activeUserThreshold: Int = 0
    ): Result<Int>?

    fun initWithoutSubscribeDynamic(
        episodeID: String,
        chatName: String,
        chatImage: Uri,
        startDate: Date,
        endDate: Date
    ) {
        // The default body does nothing, so implementers need not override it.
        doNothing()
    }
}
