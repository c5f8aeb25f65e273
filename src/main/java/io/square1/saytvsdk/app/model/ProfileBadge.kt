/*
 * Holds a badge's image and name, with shared defaults for a single badge and an empty list.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class ProfileBadge(
    val image: String = String.DEFAULT,
    val name: String = String.DEFAULT
) {
    companion object {
        val DEFAULT = ProfileBadge()
        val DEFAULT_LIST: List<ProfileBadge> = emptyList()
    }

}
