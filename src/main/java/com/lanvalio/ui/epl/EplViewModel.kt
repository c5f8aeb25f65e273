/*
 * Gives BaseDashboardsViewModel the two values that identify one dashboard page, the fragment
 * index and the page tag. All other behaviour, and both repositories, go to the base class.
 */
package com.lanvalio.ui.epl

import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.ui.base.view_models.BaseDashboardsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EplViewModel @Inject constructor(
    lanvaLioRepository: LanvaLioRepository,
    dataRepository: DataRepository
) : BaseDashboardsViewModel(lanvaLioRepository, dataRepository) {
    override val fragmentIndex = "fragment_3"
    /**
     * This is a getter, so the string is produced on each read; fragmentIndex above is stored
     * once.
     */
    override val pageTag: String
        get() = "epl"
}
