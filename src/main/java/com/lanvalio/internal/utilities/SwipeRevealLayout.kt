package com.lanvalio.internal.utilities

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanvalio.data.models.profile.FollowedAssetDto

/**
 * A drawer row that can be swiped open to show its actions; the adapters listen for the row's
 * open state through [SwipeRevealListener].
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Called by the adapters with the row's item and whether that row is now open.
     */
    interface SwipeRevealListener {
        fun itemSwipe(isOpen: Boolean, item: FollowedAssetDto)
    }
}
