/*
 * Parcels a category by hand. writeToParcel writes id, title, titles and parentIds in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lanvalio.data.models.api.video_details.vod_item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles
import java.io.Serializable

/**
 * A category of an asset; parentIds tell which top category (e.g. sports) it sits under.
 */
data class VodAssetCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("titles") val titles: MiniTitles?,
    @SerializedName("parentIds") val parentIds: List<Int>?
) : Serializable, Parcelable {

    /**
     * Reads in the same order as writeToParcel. readValue returns parentIds as an untyped list, so
     * each element is cast to Int, and a null list stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(MiniTitles::class.java.classLoader),
        parcel.readValue(List::class.java.classLoader)?.let { (it as List<*>).map { id -> id as Int } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeParcelable(titles, flags)
        parcel.writeValue(parentIds)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this creator by the name CREATOR when it unparcels a VodAssetCategory.
     */
    companion object CREATOR : Parcelable.Creator<VodAssetCategory> {
        override fun createFromParcel(parcel: Parcel) = VodAssetCategory(parcel)
        override fun newArray(size: Int): Array<VodAssetCategory?> = arrayOfNulls(size)
    }
}
