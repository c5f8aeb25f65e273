/*
 * Displays search results, each a VideoContentModel, as rows in a RecyclerView. The caller
 * replaces the whole list through update, and onBindViewHolder then fills each recycled row with a
 * title, thumbnail, relative time and play or lock overlays. Which overlays show depends on
 * content type, the two visibility fields and the EPG event state. Taps on a row or its more
 * button go to the Listener the caller supplies, and ViewHolder keeps references to the binding's
 * views.
 */
package com.lanvalio.ui.components.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.VideoContentModel
import com.lanvalio.databinding.SearchResultItemBinding
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.VideoItemType

class SearchResultsAdapter(
    private val listener: SearchResultsAdapter.Listener,
    private val context: Context
) : RecyclerView.Adapter<SearchResultsAdapter.ViewHolder>() {
    /**
     * Nullable but starts as an empty list, and getItemCount reports 0 if it is ever null.
     */
    private var items: List<VideoContentModel>? = emptyList()
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Swaps in the new list as given and redraws every row, with no per-item diffing.
     */
    fun update(itemsViewModels: List<VideoContentModel>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ibVideoLock.tvLock.text = getString(R.string.unlock_video, context)
        // Rows alternate backgrounds: position 3 gets the odd-card color and position 4 is reset
        // to transparent. The reset matters because a recycled view may still carry the odd color.
        if (position % 2 != 0) {
            holder.clContent.setBackgroundColor(
                getColor(
                    R.color.odd_card_background_color
                )
            )
        } else {
            holder.clContent.setBackgroundColor(Color.TRANSPARENT)
        }
        val item = items?.get(position)
        item?.let { item ->
            holder.tvTopStoryDetails.text = if (item.contentType == "EPG_EVENT") {
                item.titleBrief ?: ""
            } else {
                item.title
            }



            // The thumbnail is requested at the size in the ImageView's layout params, with a
            // placeholder until it loads.
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivTopStory,
                item.imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = holder.ivTopStory.layoutParams.width,
                height = holder.ivTopStory.layoutParams.height
            )

            // Both fields must match exactly: "OK" with "PLAY" is playable, while "OK" with any
            // other rights value is not.
            val isPlayable =
                (item.visibilityDetails == "OK") && (item.visibilityRights == "PLAY")
            when (item.contentType) {
                "EPG_EVENT", "EPISODE", "LIVE", "MOVIE", "CLIP" -> {
                    if (FlowUtilities.isUserLoggedIn()) {
                        if (!isPlayable) {
                            // A non-playable item shows the shader and lock unless its EPG event
                            // is in the future state.
                            holder.ivShader.visibility =
                                if (item.epgEvent?.state != VideoItemType.FUTURE.value) View.VISIBLE else View.GONE
                            holder.ibVideoLock.clLock.visibility =
                                if (item.epgEvent?.state == VideoItemType.FUTURE.value) View.GONE else View.VISIBLE
                            holder.ibPlay.hide()
                        } else {
                            holder.ivShader.hide()
                            holder.ibVideoLock.clLock.hide()
                            holder.ibPlay.show()
                        }
                    } else {
                        if (!isPlayable) {
                            holder.ivShader.visibility =
                                if (item.epgEvent?.state != VideoItemType.FUTURE.value) View.VISIBLE else View.GONE
                            holder.ibVideoLock.clLock.visibility =
                                if (item.epgEvent?.state == VideoItemType.FUTURE.value) View.GONE else View.VISIBLE
                            holder.ibPlay.hide()
                        } else {

                            holder.ivShader.hide()
                            holder.ibVideoLock.clLock.hide()
                            holder.ibPlay.show()
                        }


                    }
                    // A future event hides the shader, lock and play views, overriding what the
                    // branches above set.
                    if (item.epgEvent?.state == VideoItemType.FUTURE.value) {
                        holder.ivShader.hide()
                        holder.ibVideoLock.clLock.hide()
                        holder.ibPlay.hide()
                    }
                    // Non-EPG items count from their creation date. Others count from the event
                    // start time, falling back to the last-modified date when that gives null.
                    if (item.videoType == VideoItemType.NOT_EPG) {

                        holder.tvMinutesAgo.text =
                            item.createdDate?.relativeFromNow(LanvaLioApplication.context)
                    } else {
                        holder.tvMinutesAgo.text =
                            DateUtilities.getEventStartRelativeFrmNow(item.epgEvent?.startTime)
                                ?: item.lastModifiedDate?.relativeFromNow(LanvaLioApplication.context)
                    }

                    // The click listener is set again on each bind, so a recycled row always opens
                    // the item now bound to it.
                    holder.mainView.setOnClickListener {
                        listener.onVodAssetClicked(item)
                    }
                }

                "ARTICLE" -> {
                    holder.ibPlay.hide()
                    holder.ivShader.hide()
                    holder.ibVideoLock.clLock.hide()
                    holder.tvMinutesAgo.text =
                        item.createdDate?.relativeFromNow(LanvaLioApplication.context)
                    holder.mainView.setOnClickListener {
                        listener.onArticleClicked(item)
                    }
                }

                else -> {
                    holder.tvMinutesAgo.text =
                        item.createdDate?.relativeFromNow(LanvaLioApplication.context)
                    holder.mainView.setOnClickListener {
                        listener.onVodAssetClicked(item)
                    }

                }
            }

            // The more button passes the same item to the action callback, whatever the content
            // type.
            holder.ivMore.setOnClickListener {
                listener.onItemActionButtonclicked(item)
            }
        } ?: run {
            // A null item is only logged, and the row keeps whatever content it last showed.
            debug(this, "item is null")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The view is not attached here, because RecyclerView attaches it to the parent itself.
        return ViewHolder(SearchResultItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Holds the binding's views so each bind can reach them without looking them up again.
     */
    class ViewHolder(view: SearchResultItemBinding) : RecyclerView.ViewHolder(view.root) {
        val cardView = view.cardView
        val mainView = view.mainView
        val clContent = view.clContent
        val ivTopStory = view.ivTopStory
        val tvTopStoryDetails = view.tvTopStoryDetails
        val tvMinutesAgo = view.tvMinutesAgo
        val ibPlay = view.ibPlay
        val ivShader = view.ibPlay
        val ivMore = view.ivMore
        val roundRectView = view.roundRectView
        val ibVideoLock = view.clLock
    }

    /**
     * Implemented by the screen that owns the list, which handles each tap using the item passed
     * in.
     */
    interface Listener {
        fun onVodAssetClicked(vodContentModel: VideoContentModel)
        fun onArticleClicked(vodContentModel: VideoContentModel)
        fun onItemActionButtonclicked(vodContentModel: VideoContentModel)
    }


}
