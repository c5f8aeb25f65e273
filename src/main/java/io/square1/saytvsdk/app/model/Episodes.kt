/*
 * Wraps a list of episodes with links and meta; DEFAULT is built entirely from defaults.
 */
package io.square1.saytvsdk.app.model

data class Episodes(val data: List<Episode> = Episode.DEFAULT_LIST,
                    val links: Links = Links.DEFAULT,
                    val meta: Meta = Meta.DEFAULT) {
    companion object {
        val DEFAULT = Episodes()
    }
}
