/*
 * Exposes the selected EPG tab and the yesterday and today EPG lists as LiveData from the
 * repository. Writes to the selected tab also go straight to the repository.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list

import androidx.lifecycle.LiveData

import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.EpgsSelectedTab
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.ui.base.view_models.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TabbedEpgsViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
) : BaseViewModel() {

    val epgsSelectedTab: LiveData<EpgsSelectedTab> = lanvaLioRepository.getEpgsSelectedTab()
    val yesterdayEpgs: LiveData<List<ContainerItem<Any, Any>>> = lanvaLioRepository.getYesterdayEpgs()
    val todayEpgs: LiveData<List<ContainerItem<Any, Any>>> = lanvaLioRepository.getTodayEpgs()
    /**
     * Passes the tab to the repository and does not update any LiveData here itself.
     */
    fun setEpgsSelectedTab(epgsSelectedTab: EpgsSelectedTab) {
        lanvaLioRepository.setEpgsSelectedTab(epgsSelectedTab)
    }

    override fun fetchData() {

    }

    override fun refresh() {

    }
}
