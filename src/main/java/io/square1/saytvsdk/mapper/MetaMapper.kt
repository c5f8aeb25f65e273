/*
 * Converts pagination metadata between the app model and its response form, handing each entry of
 * the links list to a LinkMapper.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Link
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.MetaResponse

class MetaMapper : Mapper<Meta, MetaResponse> {

    /**
     * One LinkMapper instance is kept and reused for every link in both directions.
     */
    private val linkMapper = LinkMapper()

    override fun toData(obj: Meta) = MetaResponse(
        currentPage = itOrNull(obj.currentPage),
        from = itOrNull(obj.from),
        lastPage = itOrNull(obj.lastPage),
        links = obj.links.map { linkMapper.toData(it) },
        path = itOrNull(obj.path),
        perPage = itOrNull(obj.perPage),
        to = itOrNull(obj.to),
        total = itOrNull(obj.total),
        episodeId = itOrNull(obj.episodeId),
        externalId = itOrNull(obj.externalId)
    )

    /**
     * Every null scalar falls back to its type's DEFAULT, and a null links list becomes
     * Link.DEFAULT_LIST, while a present list is mapped entry by entry.
     */
    override fun toUI(obj: MetaResponse) = Meta(
        currentPage = obj.currentPage ?: Int.DEFAULT,
        from = obj.from ?: Int.DEFAULT,
        lastPage = obj.lastPage ?: Int.DEFAULT,
        path = obj.path ?: String.DEFAULT,
        perPage = obj.perPage ?: Int.DEFAULT,
        to = obj.to ?: Int.DEFAULT,
        total = obj.total ?: Int.DEFAULT,
        episodeId = obj.episodeId ?: Int.DEFAULT,
        externalId = obj.externalId ?: String.DEFAULT,
        links = obj.links?.map { linkMapper.toUI(it) } ?: Link.DEFAULT_LIST
    )
}
