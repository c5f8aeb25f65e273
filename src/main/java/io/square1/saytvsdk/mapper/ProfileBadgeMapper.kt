/*
 * Converts a profile badge (image and name) in two shapes: the bare ProfileBadgeResponseData that
 * the Mapper interface uses, and the ProfileBadgeResponse envelope that wraps it under data.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.ProfileBadgeResponse
import io.square1.saytvsdk.data.model.responses.ProfileBadgeResponseData

class ProfileBadgeMapper : Mapper<ProfileBadge, ProfileBadgeResponseData> {

    fun toDataFromProfileBadgesResponse(obj: ProfileBadge) =
        ProfileBadgeResponse(
            data = ProfileBadgeResponseData(
                image = itOrNull(obj.image), name = itOrNull(obj.name)
            )
        )

    /**
     * A null data envelope gives a badge whose image and name are both String.DEFAULT.
     */
    fun toUIFromProfileBadgesResponse(obj: ProfileBadgeResponse) =
        ProfileBadge(
            image = obj.data?.image ?: String.DEFAULT, name = obj.data?.name ?: String.DEFAULT
        )

    override fun toData(obj: ProfileBadge) = ProfileBadgeResponseData(
        image = itOrNull(obj.image),
        name = itOrNull(obj.name)
    )

    /**
     * This bare form is the one ProfileBadgesMapper calls for each list element.
     */
    override fun toUI(obj: ProfileBadgeResponseData) = ProfileBadge(
        image = obj.image ?: String.DEFAULT,
        name = obj.name ?: String.DEFAULT
    )
}
