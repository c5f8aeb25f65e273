/*
 * Uploads one batch of error events or info events through the API service and maps the outcome to
 * a Result. Success gives Result.Success(Unit), and any thrown failure becomes Result.Error
 * wrapping an IOException that keeps the original cause.
 */
@file:JvmName("EventDataSourceKt")

package com.example.mdwanalytics

import java.io.IOException

internal suspend fun sendErrorEventResult(apiService: MdwApiService, events: List<Map<String, Any?>>): Result<Unit> {

    // runCatching catches the failure here, so callers never see the exception and must check
    // which Result case came back.
    return runCatching {
        apiService.sendErrorEvents(events)
    }.fold(
        onSuccess = {
            Result.Success(Unit)
        },
        onFailure = { error ->
            Result.Error(IOException("Error send error events", error))
        }
    )
}

internal suspend fun sendInfoEventResult(apiService: MdwApiService, events: List<Map<String, Any?>>): Result<Unit> {

    return runCatching {
        apiService.sendInfoEvents(events)
    }.fold(
        onSuccess = {
            Result.Success(Unit)
        },
        onFailure = { error ->
            Result.Error(IOException("Error send info events", error))
        }
    )
}
