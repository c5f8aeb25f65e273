/*
 * Adapts the shared dashboard view model to the stories page by giving it a page tag and a
 * fragment index. All loading behaviour is inherited from BaseDashboardsViewModel.
 */
package com.lanvalio.ui.stories

import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.ui.base.view_models.BaseDashboardsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoriesViewModel @Inject constructor(
    lanvaLioRepository: LanvaLioRepository,
    dataRepository: DataRepository,
) : BaseDashboardsViewModel(lanvaLioRepository, dataRepository) {

  override val pageTag: String
    get() = "stories"
  override val fragmentIndex: String
    get() = "fragment_2"
}
