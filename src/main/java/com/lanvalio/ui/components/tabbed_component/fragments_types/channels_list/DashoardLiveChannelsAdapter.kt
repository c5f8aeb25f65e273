/*
 * Binds a list of channel items to RecyclerView rows, using each item's isSelected flag as the
 * view type so selected rows get a different background. update swaps in a new list, while reset
 * and selectChannelItem change flags on the same item objects and redraw every row. Row clicks go
 * to the injected Listener. Theme id 1 keeps the backgrounds untinted, and any other theme tints
 * them with its selected_item_color.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.extensions.zeplinWidthDpToPx
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.ImageUtilities
import javax.inject.Inject

class DashoardLiveChannelsAdapter @Inject constructor(
    val themeManager: ThemeManager,
    private val activity: Activity,
    val listener: Listener,
) : RecyclerView.Adapter<DashoardLiveChannelsAdapter.ViewHolder>() {


    /**
     * value is returned from getItemViewType, so selected and unselected rows are recycled in
     * separate pools.
     */
    enum class LiveChannelItemState(val value: Int) {
        SELECTED(1),
        UNSELECTED(2),
    }

    /**
     * Row width is derived from a 100 dp design value and zeplinWidth; the scaling itself happens
     * in zeplinWidthDpToPx.
     */
    private fun adjustChannelLayout(layout: ConstraintLayout) {
        val layoutParams = layout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = zeplinWidthDpToPx(100, activity, zeplinWidth)
        layout.requestLayout()
    }

    /**
     * Initialised at construction, so it is set before any bind reaches adjustChannelLayout.
     */
    private val zeplinWidth: Int = 430
    /**
     * The assigned list is kept as given, so flag changes made here write through to the caller's
     * item objects.
     */
    var items: List<ChannelDetailsItemModel> = emptyList(); private set
    override fun getItemCount() = items.size


    override fun getItemViewType(position: Int): Int {
        return if (items[position].isSelected) {
            LiveChannelItemState.SELECTED.value
        } else LiveChannelItemState.UNSELECTED.value
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun reset() {
        items.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }


    /**
     * Matching uses ==, so every entry equal to item under ChannelDetailsItemModel's equals gets
     * selected, and each one takes the rights and details of the passed item.
     */
    fun selectChannelItem(item: ChannelDetailsItemModel) {
        reset()
        items.map {
            if (it == item) {
                it.isSelected = true
                it.visibilityRights = item.channelVisibilityRights
                it.visibilityDetails = item.channelVisibilityDetails
            } else {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    fun update(itemsViewModels: List<ChannelDetailsItemModel>) {
        this.items = itemsViewModels
        notifyDataSetChanged()
    }

    interface Listener {
        fun onLiveChannelItemClicked(item: ChannelDetailsItemModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reapplied on every bind because holders are recycled between positions.
        adjustChannelLayout(holder.lytSub)
        val selectedTheme = themeManager.getSelectedTheme()
        val model = items[position]
        when (holder.itemViewType) {
            LiveChannelItemState.SELECTED.value -> {
                val drawable = getDrawable(R.drawable.live_item_selected_default)
                // Example: with theme_id 1 the selected drawable is used as is; with theme_id 2 it
                // is tinted first.
                holder.lytSub.background = if (selectedTheme.theme_id == 1) {
                    drawable
                } else {
                    drawable?.let { it.setTint(selectedTheme.selected_item_color); it }
                }

            }
            else -> {
                holder.lytSub.background = getDrawable(R.drawable.live_item_unselected)
            }

        }
        // The image is requested at 75 by 50, with each side converted by toPx.
        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivChannel,
            model.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = toPx(75),
            height = toPx(50)
        )
        // The lock background is themed on every row, even though ivLock is only shown for locked
        // items.
        val drawable = getDrawable(R.drawable.channel_lock_item_bg)
        holder.ivLock.background = if (selectedTheme.theme_id == 1) {
            drawable
        } else {
            drawable?.let { it.setTint(selectedTheme.selected_item_color); it }
        }
        if (model.isLocked) {
            holder.ivLock.show()
        } else {
            holder.ivLock.hide()
        }
        holder.lytMain.setOnClickListener {
            // Reads items at click time using the position captured at bind time;
            // notifyDataSetChanged rebinds the rows, which refreshes that captured position.
            listener.onLiveChannelItemClicked(items[position])
        }
    }

    /**
     * viewType is not used here: both states inflate the same layout and differ only by the
     * background set in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.live_dashboard_channel_item_layout, parent, false
            )
        )
    }


    /**
     * Looks up the four views once per holder, so each bind avoids repeated findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var lytMain: ConstraintLayout = view.findViewById(R.id.lytMain)
        var lytSub: ConstraintLayout = view.findViewById(R.id.lytSub)
        var ivChannel: ImageView = view.findViewById(R.id.ivChannel)
        var ivLock: AppCompatImageView = view.findViewById(R.id.ivLock)
    }
}
