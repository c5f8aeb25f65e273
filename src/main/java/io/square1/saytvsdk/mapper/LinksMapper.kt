/*
 * Converts the first, last, prev and next link set between the app and response forms, passing
 * each value through itOrNull on the way out.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Links
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_ANY
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.LinksResponse

class LinksMapper : Mapper<Links, LinksResponse> {
    override fun toData(obj: Links) = LinksResponse(
        first = itOrNull(obj.first),
        last = itOrNull(obj.last),
        prev = itOrNull(obj.prev),
        next = itOrNull(obj.next)
    )

    /**
     * Only prev and next fall back to DEFAULT_ANY; first and last fall back to String.DEFAULT.
     */
    override fun toUI(obj: LinksResponse) = Links(
        first = obj.first ?: String.DEFAULT,
        last = obj.last ?: String.DEFAULT,
        prev = obj.prev ?: DEFAULT_ANY,
        next = obj.next ?: DEFAULT_ANY
    )
}
