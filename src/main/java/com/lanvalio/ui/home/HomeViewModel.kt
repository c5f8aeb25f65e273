/*
 * Home dashboard view model that takes all its dashboard behaviour from its base class and
 * supplies only the fixed fragment index and page tag. It also empties the repository's
 * manipulated favorite assets whenever an instance is created.
 */
package com.lanvalio.ui.home

import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.ui.base.view_models.BaseDashboardsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    lanvaLioRepository: LanvaLioRepository,
    dataRepository: DataRepository,
) : BaseDashboardsViewModel(
    lanvaLioRepository = lanvaLioRepository,
    dataRepository = dataRepository
) {
    init {
        // Runs once per view model instance, before any dashboard loading in the base class can
        // read the list.
        lanvaLioRepository.setManipulatedFavoriteAssets(emptyList())
    }
    override val fragmentIndex: String
        get() = "fragment_0"

    override val pageTag: String
        get() = "home"
}
