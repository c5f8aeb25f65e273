/*
 * Wraps either a content value or an ad slot named by its ad unit id, as one serializable type.
 */
package com.lanvalio.data.models.dtos

import java.io.Serializable

sealed class ContainerItem<out T : Any?, out U : Any?>: Serializable {
    data class Item<T, out U : Any?>(val item: T) : ContainerItem<T, U>(), Serializable
    data class AdItem<out T, U>(val adUnitId: String) : ContainerItem<T, U>(), Serializable
}
