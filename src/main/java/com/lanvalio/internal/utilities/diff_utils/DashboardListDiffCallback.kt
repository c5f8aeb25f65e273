package com.lanvalio.internal.utilities.diff_utils

import androidx.recyclerview.widget.DiffUtil
import com.lanvalio.data.models.carousel_items.Section

/**
 * Diffs a dashboard's sections: the same section is the same carousel, and its content is
 * unchanged while the sections are equal.
 */
class DashboardListDiffCallback : DiffUtil.ItemCallback<Section>() {

    /**
     * Both ids must match; a section with a new carouselId is treated as removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean =
        oldItem.id == newItem.id && oldItem.carouselId == newItem.carouselId

    override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean = oldItem == newItem
}
