package com.lanvalio.data.repository.data

import com.google.gson.Gson
import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.data.models.api.ConsentResponseModel
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.models.api.npvr.AddNpvrResponse
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import com.lanvalio.data.room_database.entities.DashboardElementsEntity
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.utilities.DateUtilities
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService
) : DataRepository {

    private suspend fun addConsentAPI(addConsentBody: AddConsentBody): Result<ConsentResponseModel> {
        // NonCancellable lets the consent request finish and return its Result even if the calling
        // coroutine is cancelled mid-request.
        return withContext(Dispatchers.IO + NonCancellable) {
            try {
                val response = dataService.addConsent(addConsentBody)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    private suspend fun cacheTheCarouselLocally(response: CarouselItemsResponseModel, expiryTimeInMinutes: Int, carouselId: Int, categoryId: Int, dashboardId: Int?) {
        val theResponse = Gson().toJson(response)
        // The expiry is the current time plus the given minutes, for example 30 minutes from now
        // for expiryTimeInMinutes = 30.
        val expiryAt = DateUtilities.dateByAdding(Calendar.MINUTE, expiryTimeInMinutes)
        withContext(Dispatchers.IO) {
            RoomManager.carouselElementsRepository.insert(
                CarouselElementsEntity(carouselId, expiryAt).also {
                    it.categoryId = categoryId
                    it.dashboardId = dashboardId
                    it.carouselItemsResponseModel = theResponse
                    it.expiryAt = expiryAt
                }
            )
        }
    }

    /**
     * runBlocking blocks the calling thread until the cache read returns.
     */
    private fun getCarouselItem(carouselId: Int, categoryId: Int): CarouselElementsEntity? = runBlocking {
        RoomManager.carouselElementsRepository.getFromCache(
            carouselId, categoryId
        )
    }

    // Reads the minute count from tags of the form "REFRESH_<minutes>"
    private fun getExpiryTimeInMinutes(refreshTag: String?): Int? {
        if (refreshTag.isNullOrEmpty()) return null
        try {
            // "REFRESH_15" gives 15; a non-numeric remainder throws and falls through to null, and
            // zero or negative values also give null.
            val time = refreshTag.replace("REFRESH_", "").toInt()
            return time.takeIf { it > 0 }
        } catch (e: Exception) { }
        return null
    }

    /**
     * Null and empty lists both count as having no sub-sections.
     */
    private fun isHasCarouselSubSections(carouselSubSections: List<Section>?): Boolean = carouselSubSections?.isNotEmpty() == true

    private suspend fun loadCarouselSubSections(
        carouselSubSections: List<Section>?,
        response: CarouselItemsResponseModel,
        dashboardId: Int?,
        refreshTag: String?
    ): CarouselItemsResponseModel {
        // Only contents whose toItem() is a CategoryItem contribute ids; other content types are
        // dropped before the sub-section lookup.
        val categoryIds = response.contents.map {
            it.toItem()
        }.filterIsInstance<CategoryItem>().map {
            it.id
        }
        return response.also {
            val responsePairs = getCategorizedSectionsCarouselsItemsFromCacheOrServerCoroutine(
                carouselSubSections, dashboardId, categoryIds, refreshTag = refreshTag
            )
            val subCarouselItems = mutableListOf<CarouselItemsResponseModel>()
            responsePairs.forEachIndexed { index, result ->
                result.onSuccess {
                    // Indices run in order from zero, so add(index, ...) always appends and the
                    // list keeps the same order as responsePairs.
                    subCarouselItems.add(index, it)
                }
                // A failed sub-carousel keeps its position with an empty model
                result.exceptionOrNull()?.let {
                    subCarouselItems.add(index, CarouselItemsResponseModel())
                }
            }
            it.subCarouselItems = subCarouselItems.toList()
        }
    }

    private fun parseDashboardElementResponse(dashboardId: Int, response: List<DashboardElementResponseModel>, pageTag: String) {
        // Carousels cached for this dashboard are cleared before the new dashboard response is
        // stored, so stale carousel entries are not served against it.
        RoomManager.carouselElementsRepository.clearCarouselsForDashboard(dashboardId)
        val theResponse = Gson().toJson(response)
        val tempElement = DashboardElementsEntity(dashboardId, theResponse)
        tempElement.dashboardId = dashboardId
        tempElement.responseText = theResponse
        RoomManager.dashboardElementsRepository.insert(
            tempElement
        )
        // The fetch time is recorded only after both the clear and the insert have run.
        CacheManager.updateLastSuccessfulDashboardElementsFetchTime(pageTag)
    }

    override suspend fun addNpvr(addNpvrBody: AddNpvrBody): Result<AddNpvrResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = dataService.addNpvr(addNpvrBody)
                // The asset is appended to the local relations only after addNpvr returns without
                // throwing; a failed request leaves local state unchanged.
                RoomManager.userRelationsRepository.appendNpvr(addNpvrBody.assetId)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun addPermanentConsent(addConsentBody: AddConsentBody): Result<ConsentResponseModel> {
        // The consent is stored locally before the network call, so it is kept even when
        // addConsentAPI returns a failure.
        RoomManager.consentsRepository.addConsent(addConsentBody)
        return addConsentAPI(addConsentBody)
    }

    override suspend fun addPermanentConsentLocallyOnly(addConsentBody: AddConsentBody) {
        withContext(Dispatchers.IO) {
            RoomManager.consentsRepository.addConsent(addConsentBody)
        }
    }

}
