/*
 * Groups a list of profile badges with its links and paging meta, each defaulting to its shared
 * DEFAULT.
 */
package io.square1.saytvsdk.app.model

data class ProfileBadges(
    val data: List<ProfileBadge> = ProfileBadge.DEFAULT_LIST,
    val links: Links = Links.DEFAULT,
    val meta: Meta = Meta.DEFAULT
) {
    companion object {
        val DEFAULT = ProfileBadges()
    }
}
