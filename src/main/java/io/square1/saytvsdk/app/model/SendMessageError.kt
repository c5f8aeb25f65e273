/*
 * Pairs a message with an errorMessage, both defaulting to String.DEFAULT.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class SendMessageError(
    val message: String = String.DEFAULT,
    val errorMessage: String = String.DEFAULT
)
