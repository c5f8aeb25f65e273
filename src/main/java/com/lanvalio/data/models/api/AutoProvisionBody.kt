package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Body of POST sb/devices/autoprovision, filled by CommonUtilities.getDeviceProvisionBody.
 */
data class AutoProvisionBody(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("deviceMake") val deviceMake: String,
    @SerializedName("deviceManufacturer") val deviceManufacturer: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("platformVersion") val platformVersion: String,
    @SerializedName("deprovisionOldDevice") val deprovisionOldDevice: Boolean
)
