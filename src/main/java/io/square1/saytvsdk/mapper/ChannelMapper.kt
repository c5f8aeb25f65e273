/*
 * Converts channels between the app-side Channel model and the ChannelResponse network model in
 * both directions. toUI fills every missing id or text field with that type's DEFAULT, so a
 * Channel never holds those as null, while toData passes the same fields through itOrNull.
 * isFanzone and favorited are copied unchanged in both directions.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Channel
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.ChannelResponse

class ChannelMapper : Mapper<Channel, ChannelResponse> {

    override fun toData(obj: Channel) = ChannelResponse(
        id = obj.id.itOrNull(),
        name = obj.name.itOrNull(),
        logo = obj.logo.itOrNull(),
        description = obj.description.itOrNull(),
        isFanzone = obj.isFanzone,
        fanzoneBackgroundURL = obj.fanzoneBackgroundURL.itOrNull(),
        favorited = obj.favorited
    )

    override fun toUI(obj: ChannelResponse) = Channel(
        id = obj.id ?: Int.DEFAULT,
        name = obj.name ?: String.DEFAULT,
        logo = obj.logo ?: String.DEFAULT,
        description = obj.description ?: String.DEFAULT,
        isFanzone = obj.isFanzone,
        fanzoneBackgroundURL = obj.fanzoneBackgroundURL ?: String.DEFAULT,
        favorited = obj.favorited
    )
}
