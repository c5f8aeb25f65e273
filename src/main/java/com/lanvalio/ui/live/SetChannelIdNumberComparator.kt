/*
 * Orders channel models by ascending number for live channel lists.
 */
package com.lanvalio.ui.live

import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import kotlin.comparisons.compareValues

class SetChannelIdNumberComparator<T : Any> : Comparator<T> {
    /**
     * Both arguments must be ChannelDetailsItemModel instances, or the cast throws
     * ClassCastException.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        (o1 as ChannelDetailsItemModel).number,
        (o2 as ChannelDetailsItemModel).number,
    )
}
