/*
 * Shows a list of EPG channels in a RecyclerView, one row per EPGChannel. onCreateViewHolder
 * inflates a row binding and gives it the click callback and theme. onBindViewHolder passes the
 * channel at each position to ViewHolder.bindViewHolder, which sets the row background, lock icon,
 * logo and click handler. Every visual property is set again on each bind, so a recycled row keeps
 * nothing from the channel it showed before.
 */
package com.lanvalio.ui.components.epg.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.databinding.ListItemEpgChannelBinding
import com.lanvalio.internal.extensions.addGradientTint
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.ui.components.epg.models.EPGChannel

/**
 * getItemCount and onBindViewHolder read listItems directly, so a replaced list only appears once
 * the adapter is notified of the change.
 */
class EPGChannelsAdapter(
    var listItems: List<EPGChannel>,
    private val onChannelClicked: (EPGChannel) -> Unit,
    private val selectedTheme: ThemeDto
) : RecyclerView.Adapter<EPGChannelsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: EPGChannelsAdapter.ViewHolder, position: Int) {
        val epgChannel = listItems[position]
        holder.bindViewHolder(epgChannel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EPGChannelsAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemEpgChannelBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(
            binding, onChannelClicked, selectedTheme
        )
    }

    class ViewHolder(
        private val view: ListItemEpgChannelBinding,
        private val onChannelClicked: (EPGChannel) -> Unit,
        private val selectedTheme: ThemeDto
    ) : RecyclerView.ViewHolder(view.root) {

        fun bindViewHolder(epgChannel: EPGChannel) {

            // Selected channels use the theme's selected_item_color as their background, and other
            // channels use the locked or unlocked colour resource. Both branches show the
            // background view and use the same channel_item_radius corners.
            if (epgChannel.isSelected) {
                view.selectedBgView?.let {
                    it.show()
                }
                view.selectedBgView.addGradientTint(selectedTheme.selected_item_color, selectedTheme.selected_item_color, 0, getDimen(R.dimen.channel_item_radius))
            } else {
                view.selectedBgView?.let {
                    it.show()
                }

                if (epgChannel.isLocked) {
                    view.selectedBgView.addGradientTint(getColor(R.color.channel_item_locked), getColor(R.color.channel_item_locked), 0, getDimen(R.dimen.channel_item_radius))
                }else{
                    view.selectedBgView.addGradientTint(getColor(R.color.channel_item_not_locked), getColor(R.color.channel_item_not_locked), 0, getDimen(R.dimen.channel_item_radius))
                }

            }
            // This runs after whichever tint was chosen and sets the background alpha to 128 of
            // 255, about half opacity, for every row.
            view.selectedBgView.background.alpha = 128


            var lockDrawable = getDrawable(R.drawable.channel_lock_item_bg)

            // Theme 1 keeps the lock drawable's own colours, and any other theme tints it with
            // selected_item_color.
            if (selectedTheme.theme_id == 1){
                view.ivLock.background = lockDrawable
            }else {
                view.ivLock.background = lockDrawable?.apply {
                    this.setTint(selectedTheme.selected_item_color)
                }
            }

            // Lock visibility follows isLocked on every bind, so a recycled row that showed a
            // locked channel hides the icon again.
            if (epgChannel.isLocked) {
                view.ivLock.show()
            } else {
                view.ivLock.hide()
            }

            // The logo is requested at the channel cell's width and height from dimension
            // resources, with a placeholder until it loads.
            ImageUtilities.loadImageFromUrl(
                context = LanvaLioApplication.context,
                imageView = view.ivChannelLogo,
                link = epgChannel.channelLogoUrl,
                placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = getDimen(R.dimen.epg_cell_channel_width).toInt(),
                height = getDimen(R.dimen.epg_cell_height).toInt()
            )

            // The listener is replaced on each bind, so a recycled row reports the channel it
            // currently shows.
            view.root.setOnClickListener { onChannelClicked(epgChannel) }

        }


    }


}
