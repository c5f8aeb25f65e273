/*
 * Converts a paged list of profile badges, handing the items, the link set and the page metadata
 * to the three injected mappers.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Links
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.app.model.ProfileBadges
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.ProfileBadgesResponse

import javax.inject.Inject

class ProfileBadgesMapper @Inject constructor(
    private val profileBadgeMapper: ProfileBadgeMapper,
    private val linksMapper: LinksMapper,
    private val metaMapper: MetaMapper,
) : Mapper<ProfileBadges, ProfileBadgesResponse> {


    override fun toData(obj: ProfileBadges) = ProfileBadgesResponse(
        data = itOrNull(obj.data, profileBadgeMapper),
        links = itOrNull(obj.links, linksMapper),
        meta = itOrNull(obj.meta, metaMapper)
    )

    /**
     * Each missing section falls back on its own: null data gives ProfileBadge.DEFAULT_LIST, null
     * links gives Links.DEFAULT and null meta gives Meta.DEFAULT, so one absent section leaves the
     * others mapped.
     */
    override fun toUI(obj: ProfileBadgesResponse) = ProfileBadges(
        data = obj.data?.map { profileBadgeMapper.toUI(it) } ?: ProfileBadge.DEFAULT_LIST,
        links = obj.links?.let { linksMapper.toUI(it) } ?: Links.DEFAULT,
        meta = obj.meta?.let { metaMapper.toUI(it) } ?: Meta.DEFAULT
    )
}
