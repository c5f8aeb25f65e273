/*
 * Wraps a single message string, where DEFAULT hands back one shared instance built by the
 * no-argument constructor.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class Unsubscribe(
    val message: String = String.DEFAULT
){
    companion object {
        // Static instance
        val DEFAULT: Unsubscribe get() = defaultInstance
        // Static instance variable
        private val defaultInstance: Unsubscribe = Unsubscribe()
    }
}
