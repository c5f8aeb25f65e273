/*
 * Lists video quality options in a RecyclerView, gives the selected option a different text colour
 * and reports taps to the Listener with the tapped model. Selection is the selected flag on each
 * model and is changed through selectItem. items can be read from outside but is replaced only by
 * update.
 */
package com.lanvalio.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.data.models.video_details.VideoQualityModel
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.ui.components.themes.ThemedTextView

class VideoQualityAdapter(private val listener: VideoQualityAdapter.Listener) : RecyclerView.Adapter<VideoQualityAdapter.ViewHolder>() {

    var items: List<VideoQualityModel> = listOf()
        private set

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvQuality = view.findViewById(R.id.tvQuality) as ThemedTextView

        fun bind(item: VideoQualityModel) {
            tvQuality.setText(item.name)

            // Both branches set the text colour, so a recycled holder never keeps the previous
            // row's colour.
            when (item.selected) {
                true -> tvQuality.setNonGradientDrawerTextColor()
                else -> tvQuality.setNonGradientDrawerTextColor(R.color.player_enabled_color.getColor())
            }

            tvQuality.setOnClickListener {
                listener.selectedQuality(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_quality, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun getItemCount() = items.size


    fun selectItem(language: VideoQualityModel) {
        items.forEach {
            it.selected = false
        }

        // The match uses the model's equals. If no item matches, first throws
        // NoSuchElementException after every flag has already been set to false.
        items.first { it == language }.selected = true
        notifyDataSetChanged()
    }

    fun update(itemsViewModels: List<VideoQualityModel>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    interface Listener {
        fun selectedQuality(quality: VideoQualityModel)
    }


}
