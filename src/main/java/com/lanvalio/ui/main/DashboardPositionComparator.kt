/*
 * Orders items by DashboardEntity position; each argument is cast, so other types throw
 * ClassCastException.
 */
package com.lanvalio.ui.main

import com.lanvalio.data.room_database.entities.DashboardEntity
import kotlin.comparisons.compareValues

internal class DashboardPositionComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int = compareValues((p0 as DashboardEntity).position,
        (p1 as DashboardEntity).position)
}
