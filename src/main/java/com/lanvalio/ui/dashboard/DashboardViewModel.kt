/*
 * Drives a category dashboard screen in two stages. setCategoryInformation finds the dashboard
 * tagged CATEGORY_DASHBOARD, and loadDashboardSections then fetches that dashboard's section list
 * and publishes it through dashboardSectionsResult. Once the sections arrive, getSectionsItemsV2
 * fetches each section's carousel contents, writes them into the matching published sections and
 * reports the finished list through the inherited sections-items result. isPullToRefresh is state
 * shared by these steps: fetchData and refresh set it so that a reload can pass the guard, and it
 * is cleared when the item load completes or the section load fails.
 */
package com.lanvalio.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.ui.base.view_models.BaseDashboardsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseDashboardsViewModel(lanvaLioRepository, dataRepository) {

    /**
     * Serves as the cache key both when dashboard elements are fetched and when refresh clears the
     * dashboard cache.
     */
    override val pageTag: String get() = "dashboard"
    override val fragmentIndex: String get() = ""
    private val _dashboardSectionsResult = MutableLiveData<Resource<List<Section>>>()
    val dashboardSectionsResult: LiveData<Resource<List<Section>>> get() = _dashboardSectionsResult

    init {
        setDashboardFETag("CATEGORY_DASHBOARD")
    }

    /**
     * Returns the sections held in the latest value of dashboardSectionsResult, or null before
     * anything has been posted; the item loader below changes these objects in place.
     */
    private fun getDashboardSections(): List<Section>? {
        return _dashboardSectionsResult.value?.data
    }

    private fun getSectionsItemsV2(sections: List<Section>) {
        viewModelScope.launch {
            try {

                get_sectionsItemsResult().setLoading()

                // Each result's index ties it to the section at the same position in sections. The
                // target section is then found by detailsUrl, so when URLs are duplicated only the
                // first match receives items.
                dataRepository.getSectionsCarouselsItemsFromCacheOrServerCoroutine(sections, getDashboardId(), categoryId)
                    .forEachIndexed { index, result ->
                        result.onSuccess {
                            val carouselItems = it.contents.map {
                                it.toItem()
                            }
                            getDashboardSections()?.firstOrNull { it.detailsUrl == sections[index].detailsUrl }?.apply {
                                    this.items = carouselItems
                                }
                            }.onFailure {
                                crashLog("Section: ${sections[index].detailsUrl}", it)
                                // A failed carousel gets an empty list instead of keeping the
                                // items it held before.
                                getDashboardSections()?.firstOrNull { it.detailsUrl == sections[index].detailsUrl }?.apply {
                                    this.items = listOf()
                                }
                            }
                        }

                debug("API CALL DONE ")
                isPullToRefresh = false

                // If no sections are held, no success is posted and the items result stays in
                // loading.
                getDashboardSections()?.let {
                    get_sectionsItemsResult().setSuccess(it)
                }

            } catch (e: Exception) {
                crashLog("getSectionsItems Error: ", e)
                get_sectionsItemsResult().setErrorWithException(e)
            }
        }
    }

    override fun fetchData() {
        isPullToRefresh = true
        loadDashboardSections()
    }

    override fun refresh(){

        isPullToRefresh = true
        // Cached dashboard data for pageTag is cleared before the reload below starts, while
        // clearing the carousels runs in its own coroutine.
        CacheManager.clearDashboardCache(pageTag)
        viewModelScope.launch {
            CacheManager.clearCarouselsForDashboard(getDashboardId())
        }

        loadDashboardSections()
    }

    /**
     * Set by setCategoryInformation. Its detailsUrl is the address that gets loaded, and when that
     * URL is empty every call after the first load returns early.
     */
    private var sideMenuDashboard: DashboardEntity? = null

    fun setCategoryInformation(categoryId: Int, categoryTitle: String) {
        this.categoryId = categoryId
        this.categoryTitle = categoryTitle

        viewModelScope.launch {
            // Only the first dashboard with this tag is used. If none matches, the id passed on is
            // null and the load below has no detailsUrl.
            sideMenuDashboard = dataRepository.getAllDashboards().firstOrNull { it.dashboardTag == "CATEGORY_DASHBOARD" }
            setDashboardId(sideMenuDashboard?.id)
            loadDashboardSections()
        }
    }

    private var categoryTitle: String = ""

    // Loads once; later calls reload only on pull-to-refresh with a known details URL
    private fun loadDashboardSections() {
        try {
            // Example: the first call, with a null value, always proceeds. A later call with
            // isPullToRefresh false returns here. A later call with it true and a non-empty
            // detailsUrl reloads.
            if (_dashboardSectionsResult.value != null && (!isPullToRefresh || sideMenuDashboard?.detailsUrl.isNullOrEmpty())) return
            viewModelScope.launch {
                _dashboardSectionsResult.setLoading()

                try {
                    // A null detailsUrl throws at the !! and is caught below, which posts an
                    // error.
                    val dashboardElementsResult = dataRepository.getDashboardElementsFromCacheOrServerCoroutine(
                        pageTag = pageTag,
                        url = sideMenuDashboard?.detailsUrl!!,
                        dashboardId = getDashboardId(),
                        tenantId = TenantManager.getTenantId()
                    )

                    dashboardElementsResult.onSuccess {
                        val sectionsList = it.map { it.toSection() }
                        _dashboardSectionsResult.setSuccess(sectionsList)
                        // Sections are posted before their items, and a short pause comes before
                        // the carousel fetch starts.
                        delay(200)
                        getSectionsItemsV2(sectionsList)
                    }.onFailure {
                        crashLog("get dashboard items Error: ", it)
                        // Clearing the flag here makes later calls return early until the next
                        // refresh; on success the flag is cleared only after the items finish
                        // loading.
                        isPullToRefresh = false
                        _dashboardSectionsResult.setErrorWithException(it)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    crashLog("getDashboardSections Error: ", e)
                    _dashboardSectionsResult.setErrorWithException(e)
                }
            }
        } catch (e: Exception) {
            crashLog("getDashboardSections Error: ", e)
            _dashboardSectionsResult.setErrorWithException(e)
        }
    }
}
