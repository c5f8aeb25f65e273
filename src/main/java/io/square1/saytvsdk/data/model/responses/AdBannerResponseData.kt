/*
 * Holds one ad banner's name, active flag and campaign list, and each stays null when its JSON key
 * is missing.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class AdBannerResponseData(
    @SerializedName("name") val name: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("campaigns") val campaigns: List<CampaignResponse>? = null,
)
