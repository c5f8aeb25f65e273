/*
 * Converts episodes between the network response types and the app's Episode model, passing the
 * nested show to ShowMapper. Going to the UI, a missing value is replaced with a DEFAULT constant.
 * The exceptions are promoted, favorited, reminderOn, exclusive, allowPremium, highlighted and
 * audioStreamAvailable, which stay nullable. Going to data, fields are copied as they are. The
 * Internal pair works on a bare EpisodeResponseData, which EpisodesMapper uses for each list item,
 * while toUI and toData unwrap or wrap the EpisodeResponse envelope.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Episode
import io.square1.saytvsdk.app.model.Show
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.EpisodeResponse
import io.square1.saytvsdk.data.model.responses.EpisodeResponseData

internal class EpisodeMapper(
    private val showMapper: ShowMapper,
) : Mapper<Episode, EpisodeResponse> {

    fun toUIEpisodeInternal(obj: EpisodeResponseData?): Episode =
        with(obj) {
            // Arguments are positional, so their order must match the Episode constructor exactly.
            // A null obj yields an Episode made only of defaults and nulls.
            Episode(
                obj?.id ?: Int.DEFAULT,
                obj?.name ?: String.DEFAULT,
                obj?.image ?: String.DEFAULT,
                obj?.promoted,
                obj?.favorited,
                obj?.reminderOn,
                obj?.startTime ?: String.DEFAULT,
                obj?.endTime ?: String.DEFAULT,
                obj?.exclusive,
                obj?.allowPremium,
                obj?.firebaseFcmTopic ?: String.DEFAULT,
                obj?.activeUsers ?: Int.DEFAULT,
                obj?.show?.let { showMapper.toUI(it) } ?: Show.DEFAULT,
                obj?.pinnedMessage ?: String.DEFAULT,
                obj?.highlighted,
                obj?.audioStreamAvailable
            )
        }

    /**
     * Copies the fields back without removing defaults. After a round trip, a field that was null
     * comes back as its DEFAULT value, not as null.
     */
    fun toDataEpisodeInternal(obj: Episode?): EpisodeResponseData =
        with(obj) {
            // Positional again, in EpisodeResponseData's order. A null obj gives all-null data,
            // and show is mapped only when it is present.
            EpisodeResponseData(
                obj?.id,
                obj?.name,
                obj?.image,
                obj?.promoted,
                obj?.favorited,
                obj?.reminderOn,
                obj?.startTime,
                obj?.endTime,
                obj?.exclusive,
                obj?.allowPremium,
                obj?.firebaseFcmTopic,
                obj?.activeUsers,
                obj?.show?.let { showMapper.toData(it) },
                obj?.pinnedMessage,
                obj?.highlighted,
                obj?.audioStreamAvailable
            )
        }

    // DATA to UI
    override fun toUI(obj: EpisodeResponse): Episode =
        with(obj.data) {
            // Same field rules as toUIEpisodeInternal, but reads obj.data, so an envelope whose
            // data is null yields the all-default Episode.
            Episode(
                this?.id ?: Int.DEFAULT,
                this?.name ?: String.DEFAULT,
                this?.image ?: String.DEFAULT,
                this?.promoted,
                this?.favorited,
                this?.reminderOn,
                this?.startTime ?: String.DEFAULT,
                this?.endTime ?: String.DEFAULT,
                this?.exclusive,
                this?.allowPremium,
                this?.firebaseFcmTopic ?: String.DEFAULT,
                this?.activeUsers ?: Int.DEFAULT,
                this?.show?.let { showMapper.toUI(it) } ?: Show.DEFAULT,
                this?.pinnedMessage ?: String.DEFAULT,
                this?.highlighted,
                this?.audioStreamAvailable
            )
        }

    // UI to DATA
    override fun toData(obj: Episode) =
        EpisodeResponse(obj.run {
            // Properties are read from obj through run. show goes through itOrNull with
            // showMapper, instead of the ?.let used in toDataEpisodeInternal.
            EpisodeResponseData(
                id,
                name,
                image,
                promoted,
                favorited,
                reminderOn,
                startTime,
                endTime,
                exclusive,
                allowPremium,
                firebaseFcmTopic,
                activeUsers,
                itOrNull(show, showMapper),
                pinnedMessage,
                highlighted,
                audioStreamAvailable
            )
        })
}
