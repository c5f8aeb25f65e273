/*
 * Gson response body; status stays null when the JSON lacks it.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class CampaignImpressionsResponse(
    @SerializedName("status") val status: String? = null,
)
