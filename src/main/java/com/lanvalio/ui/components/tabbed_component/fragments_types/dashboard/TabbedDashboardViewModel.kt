package com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard

import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.managers.DashboardManager
import com.lanvalio.ui.base.view_models.BaseDashboardsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One sub-dashboard tab: the dashboard handed in through setDashboard, cached under its own
 * sub-dashboard tag, which is also the tag the parent dashboard clears on refresh.
 */
@HiltViewModel
class TabbedDashboardViewModel @Inject constructor(
    dataRepository: DataRepository,
    lanvaLioRepository: LanvaLioRepository
) : BaseDashboardsViewModel(lanvaLioRepository, dataRepository) {

    /** Sub-dashboards are not stored by fragment, so no stored dashboard replaces the one set. */
    override val fragmentIndex: String
        get() = ""

    /**
     * Read on every access, so the tag follows whichever dashboard getDashboard returns at that
     * moment, not one fixed when the model was made.
     */
    override val pageTag: String
        get() = DashboardManager.getSubDashboardCacheTag(getDashboard())
}
