/*
 * Converts between Show and ShowResponse, handing the nested channel and category to their own
 * mappers. toData sends each field through itOrNull, passing the child mapper along for the nested
 * objects, and toUI fills any missing scalar with its type's DEFAULT.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Category
import io.square1.saytvsdk.app.model.Channel
import io.square1.saytvsdk.app.model.Show
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.ShowResponse

class ShowMapper : Mapper<Show, ShowResponse> {
    /**
     * Each ShowMapper creates one instance of each child mapper and reuses it in both directions.
     */
    private val channelMapper = ChannelMapper()
    private val categoryMapper = CategoryMapper()
    override fun toData(obj: Show): ShowResponse {
        return ShowResponse(itOrNull(obj.id),
            itOrNull(obj.name),
            itOrNull(obj.image),
            itOrNull(obj.promoted),
            itOrNull(obj.channel, channelMapper),
            itOrNull(obj.category, categoryMapper)
        )
    }

    override fun toUI(obj: ShowResponse): Show {

        // A null channel or category is replaced by Channel.DEFAULT or Category.DEFAULT instead of
        // being mapped.
        return Show(
            obj.id ?: Int.DEFAULT,
            obj.name ?: String.DEFAULT,
            obj.image ?: String.DEFAULT,
            obj.promoted ?: Int.DEFAULT,
            obj.channel?.let { channelMapper.toUI(it) } ?: Channel.DEFAULT,
            obj.category?.let { categoryMapper.toUI(it) } ?: Category.DEFAULT
        )
    }
}
