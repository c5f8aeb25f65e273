package com.lanvalio.ui.components.epg.channels

/**
 * Told by [EpgChannels] where the selected channel lies once the channel list is laid out.
 */
interface EPGChannelsListener {
    /** The vertical offset, in pixels, of the selected channel's row. */
    fun scrollToChannel(y: Float)
}
