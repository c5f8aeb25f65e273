/*
 * Holds the npvr quota limit, its warning level and current usage, all mutable.
 */
package com.lanvalio.data.models.api.common_models

import com.google.gson.annotations.SerializedName

data class Quota(
    @SerializedName("maxNpvrQuota")
    var maxNpvrQuota: Int,
    @SerializedName("maxNpvrQuotaWarning")
    var maxNpvrQuotaWarning: Int,
    @SerializedName("npvrUsage")
    var npvrUsage: Int
)
