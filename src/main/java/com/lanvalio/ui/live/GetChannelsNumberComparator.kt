/*
 * Sorts channel models by ascending number for live channel lists.
 */
package com.lanvalio.ui.live

import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import kotlin.comparisons.compareValues

class GetChannelsNumberComparator<T : Any> : Comparator<T> {

    /**
     * Each argument is cast to ChannelDetailsItemModel, so any other element type makes compare
     * throw ClassCastException.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        (o1 as ChannelDetailsItemModel).number,
        (o2 as ChannelDetailsItemModel).number
    )
}
