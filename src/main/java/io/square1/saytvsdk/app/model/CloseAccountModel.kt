/*
 * Holds a success flag and a message, both nullable and null by default.
 */
package io.square1.saytvsdk.app.model

data class CloseAccountModel(
    val success: Boolean? = null,
    val message: String? = null,
)
