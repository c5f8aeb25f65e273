/*
 * Wraps the auth service calls so each one also keeps the locally stored session in step with its
 * outcome. Login and register map their responses and pass them to updateSession, which stores the
 * token, external id and user on success and resets them on any other result. Logout maps its
 * response and then clears the session whatever the outcome. Ad banners are fetched, tagged with
 * their slot, cached and filtered, and the cache is the fallback when the fetch fails.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Auth
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Logout
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.WebsocketConfig
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.model.requests.RegisterRequest
import io.square1.saytvsdk.data.services.IAuthService
import io.square1.saytvsdk.mapper.AdBannerMapper
import io.square1.saytvsdk.mapper.AuthMapper
import io.square1.saytvsdk.mapper.LogoutMapper

internal class AuthRepository(
    private val sessionManager: SessionManager,
    private val authService: IAuthService,
    private val authMapper: AuthMapper,
    private val logoutMapper: LogoutMapper,
    private val adBannerMapper: AdBannerMapper,
    private val cacheRepository: ICacheRepository,
    private val websocketRepository: IWebsocketRepository
) :
    IAuthRepository {

    companion object {
        /**
         * This external id is saved whenever no user is signed in; clearSession and the failure
         * branch of updateSession both write it.
         */
        const val UNAUTHORIZED_EXTERNAL_ID = "0"
    }

    override val externalId: String
        get() = sessionManager.fetchExternalId()

    override suspend fun logout(firebaseToken: String): Result<Logout> {
        // run executes clearSession even when the mapped result is a failure, so a failed logout
        // call still signs the user out locally.
        return this.authService.logout(firebaseToken).toUI { logoutMapper }.run {
            clearSession()
            this
        }
    }

    override suspend fun register(registerRequest: RegisterRequest): Result<Auth> {
        return this.authService.register(registerRequest).toUI { authMapper }.run {
            updateSession(this)
            this
        }
    }

    override suspend fun login(apiToken: String, firebaseToken: String, externalId: String): Result<Auth> {
        return this.authService.login(apiToken, firebaseToken, externalId).toUI { authMapper }.run {
            updateSession(this)
            this
        }
    }

    /**
     * This method never returns a failure: a fetch that is not a success falls back to the cached
     * campaigns for the slot, or to an empty list when the cache gives null.
     */
    override suspend fun adBanners(slot: String): Result<List<Campaign>> {
        return authService.adBanners().toUI { adBannerMapper }.let {
            if (it is Result.Success) {
                val campaigns: MutableList<Campaign> = mutableListOf()

                // Each campaign is copied with its slot's name. Slots "top" with two campaigns and
                // "side" with one give three entries, and a request for "top" then returns two.
                it.content.data.map { adBannerSlot ->
                    campaigns.addAll(adBannerSlot.campaigns.map { adBannerSlotCampaign ->
                        adBannerSlotCampaign.copy(slot = adBannerSlot.name)
                    })
                }

                // Campaigns for every slot are cached, not only the requested one, so later
                // fallbacks can serve any slot.
                cacheRepository.insertCampaigns(campaigns)

                Result.Success(campaigns.filter { campaign ->
                    campaign.slot == slot
                })
            } else {
                Result.Success(cacheRepository.getAllCampaigns(slot) ?: emptyList())
            }
        }
    }

    private fun clearSession() {
        // Unlike the failure branch of updateSession, this also resets the websocket config.
        sessionManager.saveWebsocketConfig(WebsocketConfig())
        sessionManager.saveAuthToken(String.DEFAULT)
        sessionManager.saveExternalId(UNAUTHORIZED_EXTERNAL_ID)
        sessionManager.userCache = null
    }

    private suspend fun updateSession(result: Result<Auth>) {
        when (result) {
            is Result.Success<Auth> -> {
                // The websocket config is requested before the new token is saved, and its result
                // is not used here.
                websocketRepository.getConfig()
                sessionManager.saveAuthToken(result.content.token)
                sessionManager.saveExternalId(result.content.user.externalID)
                sessionManager.userCache = result.content.user
            }
            else -> {
                sessionManager.saveAuthToken(String.DEFAULT)
                sessionManager.saveExternalId(UNAUTHORIZED_EXTERNAL_ID)
                sessionManager.userCache = null
            }
        }
    }
}
