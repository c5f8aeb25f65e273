/*
 * Maps a page of episodes, with its items, links and meta, between EpisodesResponse and Episodes,
 * handing each of the three parts to its own mapper.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Episode
import io.square1.saytvsdk.app.model.Episodes
import io.square1.saytvsdk.app.model.Links
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.EpisodesResponse

internal class EpisodesMapper(
    private val episodeMapper: EpisodeMapper,
    private val linksMapper: LinksMapper,
    private val metaMapper: MetaMapper
): Mapper<Episodes, EpisodesResponse> {

    override fun toUI(obj: EpisodesResponse) =
        with(obj) {
            // A missing data, links or meta becomes Episode.DEFAULT_LIST, Links.DEFAULT or
            // Meta.DEFAULT. Items go through toUIEpisodeInternal because each one is a bare
            // EpisodeResponseData without an envelope.
            Episodes(
                data?.map { episodeMapper.toUIEpisodeInternal(it) } ?: Episode.DEFAULT_LIST,
                links?.let { linksMapper.toUI(it) } ?: Links.DEFAULT,
                meta?.let { metaMapper.toUI(it) } ?: Meta.DEFAULT
            )
        }

    /**
     * Each of the three parts is passed through itOrNull in infix form with its mapper.
     */
    override fun toData(obj: Episodes) =
        EpisodesResponse(
            obj.data itOrNull (episodeMapper),
            obj.links itOrNull (linksMapper),
            obj.meta itOrNull (metaMapper)
        )
}
