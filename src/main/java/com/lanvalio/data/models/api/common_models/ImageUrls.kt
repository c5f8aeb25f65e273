/*
 * Holds one item's image paths under the API's JSON keys, and can be written with kotlinx
 * serialization, Java serialization or an Android parcel. appendedWithBaseUrl builds a new
 * instance with Constants.APIConstants.BASE_URL prefixed to each non-null path, leaving this one
 * unchanged.
 */
package com.lanvalio.data.models.api.common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvalio.internal.utilities.Constants
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ImageUrls(
    @SerializedName("Horizontal 1")
    val horizontal_1: String?=null,
    @SerializedName("Horizontal 2")
    val horizontal_2: String?=null,
    @SerializedName("Vertical")
    val vertical: String?=null,
    @SerializedName("Splash Large Banner")
    val splash_large_banner: String?=null,
    @SerializedName("channel_logo")
    val channel_logo: String?=null,
    @SerializedName("channel_logo_1")
    val channel_logo_1: String?=null,
    @SerializedName("channel_logo_2")
    val channel_logo_2: String?=null,
    @SerializedName("box cover")
    val boxCover: String?=null
) :java.io.Serializable, Parcelable{

    fun appendedWithBaseUrl(): ImageUrls? {
        // Returns null only when all eight fields are null. For example, vertical = "/a.jpg" alone
        // gives a copy with vertical = BASE_URL + "/a.jpg" and the rest null.
        return if(channel_logo!= null || horizontal_1!= null || horizontal_2!= null || channel_logo_1!= null || channel_logo_2!= null || boxCover!= null || vertical!= null || splash_large_banner!= null){
            // Null fields stay null. Calling this again on its result prefixes the base URL a
            // second time, so call it once per decoded object.
            ImageUrls(
                horizontal_1 = horizontal_1?.let { Constants.APIConstants.BASE_URL + it },
                horizontal_2 = horizontal_2?.let { Constants.APIConstants.BASE_URL + it },
                channel_logo = channel_logo?.let { Constants.APIConstants.BASE_URL + it },
                channel_logo_1 = channel_logo_1?.let { Constants.APIConstants.BASE_URL + it },
                channel_logo_2 = channel_logo_2?.let { Constants.APIConstants.BASE_URL + it },
                boxCover = boxCover?.let { Constants.APIConstants.BASE_URL + it },
                vertical = vertical?.let { Constants.APIConstants.BASE_URL + it },
                splash_large_banner = splash_large_banner?.let { Constants.APIConstants.BASE_URL + it },
            )
        } else null
    }
}
