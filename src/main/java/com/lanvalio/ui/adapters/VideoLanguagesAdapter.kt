/*
 * Shows selectable video languages in a RecyclerView and marks the selected one with a check icon
 * and a gradient tint. Selection lives in each model's selected flag. selectItem clears every
 * flag, sets the flag on the matching item and redraws, and selectedItem reads the flag back. Row
 * taps only notify the Listener with the model, so the check mark moves only when the caller calls
 * selectItem.
 */
package com.lanvalio.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.data.models.video_details.VideoLanguageModel
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

class VideoLanguagesAdapter(
    private val listener: VideoLanguagesAdapter.Listener,
) : RecyclerView.Adapter<VideoLanguagesAdapter.ViewHolder>() {

    private var items: List<VideoLanguageModel> = listOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llLanguage = view.findViewById(R.id.llLanguage) as LinearLayout
        private val ivSelected = view.findViewById(R.id.ivSelected) as ThemedImageButton
        private val tvLanguage = view.findViewById(R.id.tvLanguage) as ThemedTextView

        fun bind(item: VideoLanguageModel) {
            tvLanguage.setText(item.name)
            // The unselected branch undoes each change the selected branch makes (text colour,
            // icon and tint), because a recycled holder may have last shown a selected row.
            when (item.selected) {
                true -> {
                    tvLanguage.setNonGradientDrawerTextColor()
                    ivSelected.setImageDrawable(R.drawable.check_icon.getDrawable())
                    ivSelected.tintGradientIconColorV2()
                }
                else -> {
                    tvLanguage.setNonGradientDrawerTextColor(R.color.player_enabled_color.getColor())
                    ivSelected.setImageResource(android.R.color.transparent)
                    ivSelected.setColorFilter(0)
                }
            }

            llLanguage.setOnClickListener {
                listener.selectedLanguage(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_language, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun getItemCount() = items.size


    fun selectItem(language: VideoLanguageModel) {
        items.forEach {
            it.selected = false
        }
        // The match uses the model's equals. If no item matches, first throws
        // NoSuchElementException after every flag has already been cleared.
        items.first { it == language }.selected = true
        notifyDataSetChanged()
    }

    /**
     * Returns null when the list is empty or no item is selected. If several flags are set, the
     * first one wins.
     */
    fun selectedItem() = items.firstOrNull { it.selected  == true }

    fun update(itemsViewModels: List<VideoLanguageModel>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    interface Listener {
        fun selectedLanguage(language: VideoLanguageModel)
    }
}
