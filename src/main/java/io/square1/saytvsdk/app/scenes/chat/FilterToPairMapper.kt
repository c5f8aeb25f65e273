package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.app.model.Comment

/**
 * Mapper that combines an integer identifier and a Filter value into a Pair.
 */
internal class FilterToPairMapper {
    /**
     * Maps a Filter object into a Pair with the provided integer ID.
     * Returns a Kotlin Pair containing both the ID and the Filter object.
     */
    suspend fun toFilterPair(id: Int, filter: Comment.Filter): Pair<Int, Comment.Filter> {
        // Nothing here suspends; the suspend modifier only lets the mapper be passed where a
        // suspending transform is required.
        return Pair(id, filter)
    }
}
