/*
 * Loads programme guide data for a list of channels, choosing the logged-in or the public endpoint
 * by login state, and wraps the outcome in a Result.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.epg_response.EpgResponse

import kotlin.Result

suspend fun DataRepositoryImpl.fetchChannelsEpg(
    isLoggedIn: Boolean,
    channelIds: List<Int>,
    startTime: String,
    endTime: String,
    tenantId: Int
): Result<List<EpgResponse>> {
    return try {
        val channelsEpg = if (isLoggedIn) {
            dataService.getChannelsEpg(
                channelIds,
                endTime,
                startTime
            )
        } else {
            // The public call also needs the tenant id, which the logged-in call does not take.
            dataService.getPublicChannelsEpg(
                channelIds,
                endTime,
                startTime,
                tenantId
            )
        }
        return Result.success(channelsEpg)
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }
}
