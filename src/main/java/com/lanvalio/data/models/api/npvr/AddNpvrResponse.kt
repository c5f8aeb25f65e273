/*
 * Gson-mapped reply to an add request, echoing the vodAssetId and carrying the resulting quota.
 */
package com.lanvalio.data.models.api.npvr

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.Quota

data class AddNpvrResponse(
    @SerializedName("vodAssetId")
    var assetId: Int,

    @SerializedName("quota")
    var quota: Quota
)
