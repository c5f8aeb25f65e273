/*
 * Converts a single pagination link between the app model and its nullable response form.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Link
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.LinkResponse

class LinkMapper : Mapper<Link, LinkResponse> {
    override fun toData(obj: Link) = LinkResponse(
        url = itOrNull(obj.url),
        label = itOrNull(obj.label),
        active = obj.active
    )

    /**
     * A null url or label becomes String.DEFAULT; active is copied unchanged in both directions.
     */
    override fun toUI(obj: LinkResponse) = Link(
        url = obj.url ?: String.DEFAULT,
        label = obj.label ?: String.DEFAULT,
        active = obj.active
    )
}
