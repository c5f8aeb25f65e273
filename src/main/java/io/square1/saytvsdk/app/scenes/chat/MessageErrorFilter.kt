package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.app.model.SendMessageError
import io.square1.saytvsdk.core.extension.DEFAULT

/**
 * Predicate that filters out SendMessageError objects with default message values.
 * Returns true if the error message is not the default.
 */
internal object MessageErrorFilter : (SendMessageError) -> Boolean {

    /**
     * Evaluates whether the SendMessageError should be kept.
     * Returns true if the error message is not the default String value.
     */
    override fun invoke(e: SendMessageError): Boolean {
        // Errors whose message equals String.DEFAULT are treated as empty placeholders and are
        // dropped.
        return e.message != String.DEFAULT
    }
}
