/*
 * Shapes dashboard lists by splicing ad items into ContainerItem lists at slots 1 and 5, adding or
 * stripping a SHIMMER placeholder section, filtering favorite-category elements by tag and login
 * state, and cutting sublists with clamped bounds. Ad placement reads hasAtLeastOneItem and
 * canAddSecondAd on the original list, before anything is inserted. Most helpers return new lists,
 * while mutate and mutateIndexed rewrite the receiver.
 */
package com.lanvalio.internal.extensions

import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ItemModelType

/**
 * Returns a copy of the list with ad items
 * inserted where possible.
 */
fun <T, U> List<ContainerItem<T, U>>.injectAdsToListIfPossible(listOfAds: List<String>?): List<ContainerItem<T, U>> {
    // A null or empty ad list returns the receiver itself, not a copy.
    listOfAds?.let { adList ->

        if (adList.isEmpty()) {
            return this
        }

        var finalListOfAds: List<String> = adList.filter { it.isNotEmpty() }

        val isNotEmptyList = this.hasAtLeastOneItem()
        val isBigBoyList = this.canAddSecondAd()

        val newList = toMutableList()

        if (isNotEmptyList && finalListOfAds.isNotEmpty()) {
            // An empty first entry means the first non-empty ad is placed only when the list has
            // at least 4 items; for example, ads ["", "a", "b"] on 4 items give [i0, a, i1, i2,
            // i3, b], while on 2 items nothing is inserted.
            if (adList.first().isEmpty()) {
                if (isBigBoyList) newList.add(1, ContainerItem.AdItem(finalListOfAds.first()))
            } else {
                newList.add(1, ContainerItem.AdItem(finalListOfAds.first()))
            }
        }

        if (isBigBoyList && finalListOfAds.size >= 2) {
            // Index 5 stays in bounds because the list had at least 4 items and slot 1 was already
            // filled, so it now holds at least 5.
            newList.add(5, ContainerItem.AdItem(finalListOfAds[1]))
        }

        return newList
    }
    return this
}

/**
 * Returns a mutable copy of the list with ad items
 * inserted where possible.
 */
fun <T, U> MutableList<ContainerItem<T, U>>.injectToMutableListAdsIfPossible(listOfAds: List<String>?): MutableList<ContainerItem<T, U>> {
    listOfAds?.let { adList ->

        if (adList.isEmpty()) {
            return this
        }

        var finalListOfAds: List<String> = adList.filter { it.isNotEmpty() }

        val isNotEmptyList = this.hasAtLeastOneItem()
        val isBigBoyList = this.canAddSecondAd()

        val newMutableList = toMutableList()

        if (isNotEmptyList && finalListOfAds.isNotEmpty()) {
            // Unlike the read-only variant, an empty first ad entry does not hold back this
            // insertion.
            newMutableList.add(1, ContainerItem.AdItem(finalListOfAds.first()))
        }

        if (isBigBoyList && finalListOfAds.size >= 2) {
            newMutableList.add(5, ContainerItem.AdItem(finalListOfAds[1]))
        }

        return newMutableList
    }
    return this
}

fun <T> List<T>.mapToContainerList(): List<ContainerItem<Any, Any>> {
    return this.map {
        // The cast is unchecked and only changes the static type; each element is wrapped once in
        // ContainerItem.Item.
        ContainerItem.Item<T, Any>(item = it) as ContainerItem<Any, Any>
    }
}

fun <T> List<T>.canAddSecondAd(): Boolean {
    // Four items is the threshold for a second ad at index 5.
    return this.size >= 4
}

fun <T> List<T>.hasAtLeastOneItem(): Boolean = this.isNotEmpty()

fun <T : Any> MutableList<T>.mutate(transform: (T) -> T): MutableList<T> {
    // ListIterator.set replaces each element in place, so the receiver must support set; transform
    // runs once per element, in order.
    val iterator = listIterator()

    while (iterator.hasNext()) {
        val existingElement = iterator.next()
        val replacingElement = transform(existingElement)
        iterator.set(replacingElement)
    }

    return this
}

/**
 * Small extension to allow index referenced mutation on
 * data structures.
 */
fun <T : Any> MutableList<T>.mutateIndexed(transform: (Int, T) -> T): MutableList<T> {
    val iterator = listIterator()
    // The zero-based position passed to transform along with each element.
    var index = 0

    while (iterator.hasNext()) {
        val existingElement = iterator.next()
        val replacingElement = transform(index, existingElement)
        iterator.set(replacingElement)
        index++
    }

    return this
}

fun List<Section>.removeShimmerFromList(): List<Section> {
    val list = ArrayList<Section>()
    this.iterator().forEach {
        // Drops the placeholder sections that appendListWithShimmer adds.
        if (it.contentSize != ItemModelType.SHIMMER.value) {
            list.add(it)
        }
    }
    return list
}

fun List<Section>.appendListWithShimmer(): List<Section> {
    val mutating = toMutableList()

    // Index of the last section that has items, or -1
    val lastIndex = mutating.indexOfLast { it.items.isNotEmpty() }

    when {
        // For example, [A with items, B empty] becomes [A, SHIMMER, B], and with no populated
        // section the placeholder goes last; each call adds another placeholder.
        lastIndex != -1 -> mutating.add(
                lastIndex + 1,
                Section(
                        id = -2,
                        title = "SHIMMER",
                        titles = null,
                        contentSize = ItemModelType.SHIMMER.value
                )
        )
        else -> mutating.add(
                Section(
                        id = -2,
                        title = "SHIMMER",
                        titles = null,
                        contentSize = ItemModelType.SHIMMER.value
                )
        )
    }

    return mutating.toList()
}

fun List<Section>.getUserFavoriteCategoryItemsSections(): List<Section> {
    // Sections with null tags never match.
    return filter { it.tags?.contains(ItemModelType.USER_FAVORITE_CATEGORY_ITEMS.value)
            ?: false }
}

fun List<DashboardElementResponseModel>.sanitizeResponseFromCategoryItemsIfNeeded(): List<DashboardElementResponseModel> {
    val list = this

    val favoriteCategories = arrayListOf<DashboardElementResponseModel>()
    list.iterator().forEach {
        if (it.tags?.contains(ItemModelType.USER_FAVORITE_CATEGORIES.value) == true) {
            favoriteCategories.add(it)
        }
    }

    val favoriteCategoryItems = arrayListOf<DashboardElementResponseModel>()
    list.iterator().forEach {
        if (it.tags?.contains(ItemModelType.USER_FAVORITE_CATEGORY_ITEMS.value) == true) {
            favoriteCategoryItems.add(it)
        }
    }
    val final = favoriteCategories.plus(favoriteCategoryItems)

    // When FlowUtilities.isUserLoggedIn() is false, every element tagged as favorite categories or
    // as favorite category items is removed.
    if (!FlowUtilities.isUserLoggedIn()) {
        return list.minus(final.toSet())
    } else {
        // Otherwise, items-tagged elements are kept only if a favorite-categories element is
        // present; for example, [X tagged items, Y] without one becomes [Y].
        val hasFavoriteCategory = list.firstOrNull { it.tags?.contains(ItemModelType.USER_FAVORITE_CATEGORIES.value) ?: false }
        /**
         * Without a favorite categories element,
         * drop the favorite category items
         */
        if (hasFavoriteCategory == null) {
            return list.filterNot { it.tags?.contains(ItemModelType.USER_FAVORITE_CATEGORY_ITEMS.value) ?: false }
        } else {
            return this
        }
    }
}

fun <T : Any> List<T>.safeSublist(start: Int, limit: Int): List<T> {
    return try {
        // The limit is clamped to size; for example, size 3, start 2 and limit 10 give subList(2,
        // 3), a view backed by the receiver.
        if (limit <= this.size) {
            this.subList(start, limit)
        } else {
            this.subList(start, this.size)
        }
    } catch (e: Exception) {
        // On a bad start, such as start 5 with limit 2 on size 3, the exception is reported and
        // the slice restarts at 0, giving subList(0, 2).
        crashLog(this, "Safe Sublist", e, true)
        if (limit <= this.size) {
            this.subList(0, limit)
        } else {
            this.subList(0, this.size)
        }
    }
}

/**
 * A distinct JVM name keeps this from clashing with the extension's static signature.
 */
@JvmName("injectAdsToListOfIfPossible")
fun <T, U> injectAdsToListIfPossible(list: List<ContainerItem<T, U>>, listOfAds: List<String>?): List<ContainerItem<T, U>> =
    list.injectAdsToListIfPossible(listOfAds)
