/*
 * Shows a list of StatisticsContent as image cards in a RecyclerView. update swaps in a whole new
 * list and redraws every row. Each bind loads the item's image from BASE_URL plus its imageUrl at
 * a size taken from dimension resources, and a tap on the card passes that item to
 * Listener.itemClicked.
 */
package com.lanvalio.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.carousel_items.StatisticsContent
import com.lanvalio.databinding.StatisticsCategoryCardLayoutBinding
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.ImageUtilities

class StatisticsCategoryAdapter(private val listener: Listener) :
    RecyclerView.Adapter<StatisticsCategoryAdapter.ViewHolder>() {
    private var items = listOf<StatisticsContent>()

    inner class ViewHolder(view: StatisticsCategoryCardLayoutBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val ivLeague: ImageView = view.ivLeague
        private val llItem = view.clItem

        // The size is read from resources once per holder and passed to the image loader as the
        // target width and height.
        val widthPx = getDimen(R.dimen.statistics_category_item_width).toInt()
        val heightPx = getDimen(R.dimen.statistics_category_item_height).toInt()

        fun bind(item: StatisticsContent) {
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                ivLeague,
                Constants.APIConstants.BASE_URL + item.imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = widthPx, height = heightPx
            )
            // The click listener is set again on every bind, so a recycled holder reports the item
            // it shows now.
            llItem.setOnClickListener {
                listener.itemClicked(item)
            }
        }
    }

    interface Listener {
        fun itemClicked(item: StatisticsContent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(
        StatisticsCategoryCardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * The given list is stored as-is, and notifyDataSetChanged rebinds every row without comparing
     * old and new items.
     */
    fun update(itemsViewModels: List<StatisticsContent>) {
        this.items = itemsViewModels
        notifyDataSetChanged()
    }
}
