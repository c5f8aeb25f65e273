/*
 * Declares suspending login, logout and registration calls that return Result values, plus a
 * lookup of ad-banner campaigns for a slot. externalId is exposed as a property, while login also
 * receives one as an argument.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Auth
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Logout
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.data.model.requests.RegisterRequest

internal interface IAuthRepository {
    val externalId: String

    // Auth
    suspend fun login(apiToken: String, firebaseToken: String, externalId: String): Result<Auth>
    suspend fun logout(firebaseToken: String): Result<Logout>
    suspend fun register(registerRequest: RegisterRequest): Result<Auth>

    // Campaigns
    suspend fun adBanners(slot: String): Result<List<Campaign>>
}
