package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.TrackAssetBody
import com.lanvalio.data.models.api.TrackAssetResponse
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.models.api.user.NotificationPreferences
import com.lanvalio.data.models.api.user.UpdateUserBody
import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.models.api.user.UserSettingsBody
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import com.lanvalio.internal.extensions.deviceType
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.FlowUtilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A single shared instance is provided through injection.
 */
@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService,
) : DataRepository {
    /**
     * Runs on Dispatchers.IO, so callers may invoke this from the main thread. The category ids
     * are read from CategoriesManager on each call, and page is passed through unchanged.
     */
    override suspend fun searchLeaguesTeams(page: Int): Result<FollowResponse> = withContext(Dispatchers.IO) {
        tryCatchBlock {
            dataService.searchLeaguesTeams(
                categories = CategoriesManager.sportsLeaguesTeamsId,
                page = page
            )
        }
    }

    /**
     * Login state and tenant id are read on the caller's dispatcher, before the switch to IO, so
     * the request reflects the state at the moment of the call.
     */
    override suspend fun trackAsset(trackAssetBody: TrackAssetBody): Result<TrackAssetResponse?> {
        /* logged-in users are tracked without a tenant id, guests with the app's tenant id */
        val tenantId =
            if (FlowUtilities.isUserLoggedIn()) null
            else TenantManager.getTenantId()

        return withContext(Dispatchers.IO) {
            tryCatchBlock {
                dataService.trackAsset(
                    tenantId = tenantId,
                    deviceType = deviceType,
                    trackAssetBody = trackAssetBody
                )
            }
        }
    }

    /**
     * The body sets only the notification preference. Every other UpdateUserBody field keeps its
     * constructor default.
     */
    override suspend fun updateNotifications(isEnabled: Boolean): Result<UserResponse?> = withContext(Dispatchers.IO) {
        tryCatchBlock {
            val body = UpdateUserBody(
                settings = UserSettingsBody(
                    notifications = NotificationPreferences(isEnabled)
                )
            )
            dataService.updateUser(body)
        }

    }

    /**
     * Uses the same updateUser endpoint as updateNotifications, but this body sets only the theme.
     */
    override suspend fun updateTheme(theme: String): Result<UserResponse?> = withContext(Dispatchers.IO) {
        tryCatchBlock {
            val body = UpdateUserBody(theme = theme)
            dataService.updateUser(body)
        }
    }

    private fun getCarouselItem(carouselId: Int): CarouselElementsEntity {
        return runBlocking {
            carouselElementsDao.getCarouselElementItem(carouselId)
        }
    }


}
