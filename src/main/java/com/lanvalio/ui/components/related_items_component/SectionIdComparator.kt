/*
 * Orders sections by ascending id via compareValues, so sorting a list with it yields increasing
 * ids.
 */
package com.lanvalio.ui.components.related_items_component

import com.lanvalio.data.models.carousel_items.Section

import kotlin.comparisons.compareValues

class SectionIdComparator : Comparator<Section> {
    override fun compare(first: Section, second: Section): Int = compareValues(first.id, second.id)
}
