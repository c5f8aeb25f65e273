/*
 * Carries an error code and message, each defaulting when absent.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class ErrorData(
        val code: Int = Int.DEFAULT,
        val error: String = String.DEFAULT
)
