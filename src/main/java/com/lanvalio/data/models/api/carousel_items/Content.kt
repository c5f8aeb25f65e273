/*
 * Gives every kind of carousel item the fields that Gson fills from a dashboard item's JSON, each
 * keyed by its SerializedName, and leaves each subclass to turn those fields into its display item
 * through toItem. The private setters keep callers from changing parsed values, and only name
 * stays publicly writable.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.carousel_items.BaseItem
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
abstract class Content {

    /**
     * Each concrete response model builds its own BaseItem from the shared fields below.
     */
    abstract fun toItem(): BaseItem

    @SerializedName("contentUrl")
    var contentUrl: String? = null
        private set

    @SerializedName("detailsUrl")
    var detailsUrl: String? = null
        private set

    @SerializedName("favorite")
    var favorite: Boolean = false
        private set

    @SerializedName("hasNotification")
    var hasNotification: Boolean = false
        private set

    @SerializedName("hasNpvr")
    var hasNpvr: Boolean = false
        private set

    @SerializedName("hlsUrl")
    var hlsUrl: String? = null
        private set

    @SerializedName("imageUrl")
    val imageUrl: String = ""

    @SerializedName("profile")
    var profile: String? = null
        private set

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sourceCarouselId")
    var sourceCarouselId: Int = 0
        private set

    @SerializedName("targetId")
    var targetId: Int = 0
        private set

    @SerializedName("title")
    val title: String = ""

    /**
     * titles and summaryShorts start as an empty MiniTitles rather than null, yet stay nullable
     * because the JSON may carry null.
     */
    @SerializedName("titles")
    val titles: MiniTitles? = MiniTitles()

    @SerializedName("summaryShort")
    val summaryShort: String? = ""

    @SerializedName("summaryShorts")
    val summaryShorts: MiniTitles? = MiniTitles()

    @SerializedName("type")
    val type: String = ""

}
