/*
 * Builds events as mutable maps from plain field values, one map per error or info event. These
 * are the maps that EventStore.storeEvent takes.
 */
@file:JvmName("EventFactoriesKt")

package com.example.mdwanalytics

/**
 * The map is mutable so EventStore.storeEvent can add its "_id" key in place, which ties the event
 * to its stored entry.
 */
fun createErrorEvent(
    module: String, errorCode: Int, errorMessage: String, url: String, timestamp: String
): MutableMap<String, Any> {
    return mutableMapOf(
        "Module" to module,
        "ErrorCode" to errorCode,
        "ErrorMessage" to errorMessage,
        "Url" to url,
        "Timestamp" to timestamp
    )
}

/**
 * The keys differ from the error event's keys: the timestamp goes under "TimeStamp", the type
 * under "EvType", and errorCause under "ErrorCause".
 */
fun createInfoEvent(
    errorCause: String,
    error: String,
    rebuffering: Int,
    bufferingTime: Long,
    watchTime: Long,
    type: String,
    channelId: String,
    channelName: String,
    assetId: String,
    assetName: String,
    url: String,
    timestamp: String
): MutableMap<String, Any> {
    return mutableMapOf(
        "ErrorCause" to errorCause,
        "Error" to error,
        "Rebuffering" to rebuffering,
        "BufferingTime" to bufferingTime,
        "WatchTime" to watchTime,
        "EvType" to type,
        "ChannelId" to channelId,
        "ChannelName" to channelName,
        "AssetId" to assetId,
        "AssetName" to assetName,
        "Url" to url,
        "TimeStamp" to timestamp
    )
}
