/*
 * Shows the EPG channel column as a vertical RecyclerView inflated into this ConstraintLayout.
 * setChannels sets up the list with a new LinearLayoutManager, an EPGChannelsAdapter and a scroll
 * listener. It then posts work that turns the selected channel's index into a pixel offset and
 * passes it to the EPGChannelsListener. A running vertical scroll total is kept in scrollPosition
 * as the list moves.
 */
package com.lanvalio.ui.components.epg.channels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.databinding.ViewChannelsBinding
import com.lanvalio.ui.components.epg.adapters.EPGChannelsAdapter
import com.lanvalio.ui.components.epg.models.EPGChannel

class EpgChannels(
    context: Context, attributeSet: AttributeSet?
): ConstraintLayout(context, attributeSet) {

    private val binding =
        ViewChannelsBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: EPGChannelsListener? = null

    private var scrollPosition = 0
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Adds up every dy delta, so scrollPosition holds the list's vertical pixel offset
            // since the listener was attached.
            scrollPosition += dy
        }
    }

    fun clear() {
        binding.rvChannels.adapter = null
    }

    fun scrollToChannel(position: Int) {
        binding.rvChannels.scrollTo(0, position)
    }

    fun setChannels(epgChannels: List<EPGChannel>,
                    listener: EPGChannelsListener,
                    onChannelClicked: (EPGChannel) -> Unit,
                    selectedTheme: ThemeDto) {


        this.listener = listener
        val layoutManager = LinearLayoutManager(context)


        with (binding.rvChannels) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            val channelsAdapter = EPGChannelsAdapter(epgChannels, onChannelClicked, selectedTheme)
            adapter = channelsAdapter
        }
        binding.rvChannels.addOnScrollListener(scrollListener)


        // Once laid out, report the vertical offset of the selected channel
        binding.rvChannels.post {
            val selected = epgChannels.firstOrNull { it.isSelected }
            val position = epgChannels.indexOf(selected)

            // The offset is the index times the cell height in pixels; for example, index 3 with
            // an 80px cell gives 240f. When no channel is selected, indexOf(null) returns -1, so
            // the offset is minus one cell height.
            val channelPosition =
                (position) * context.resources.getDimension(R.dimen.epg_cell_height)
            listener.scrollToChannel(channelPosition)
        }
    }

}
