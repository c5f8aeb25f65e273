package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

/**
* @param url String
* @param label String
* @param active Boolean
*/

data class Link(
        val url: String = String.DEFAULT,
        val label: String = String.DEFAULT,
        val active: Boolean? = null
) {
    /**
     * Shared all-default instance; active stays null here, not false.
     */
    companion object {
        val DEFAULT = Link()
        val DEFAULT_LIST = emptyList<Link>()
    }
}
