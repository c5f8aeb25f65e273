/*
 * Holds a list of integer ids, which is null rather than empty when absent.
 */
package io.square1.saytvsdk.app.model

data class ExternalIDList(
        val data: List<Int>? = null
)
