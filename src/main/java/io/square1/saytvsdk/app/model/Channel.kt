/*
 * Describes a channel whose unset fields fall back to the DEFAULT extensions, with one shared
 * default instance.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class Channel(
    val id: Int = Int.DEFAULT,

    val name: String = String.DEFAULT,

    val logo: String  = String.DEFAULT,

    val description: String = String.DEFAULT,

    val isFanzone: Boolean? = null,

    val fanzoneBackgroundURL: String = String.DEFAULT,

    val favorited: Boolean? = null
    ) {
    companion object {
        /**
         * Created once and returned by every read of DEFAULT.
         */
        private val defaultChannel = Channel()
        val DEFAULT: Channel
            get() = defaultChannel
    }
}
