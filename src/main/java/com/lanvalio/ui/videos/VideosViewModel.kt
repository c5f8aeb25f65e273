/*
 * Ties the shared dashboard view model base to the videos page by supplying a fixed page tag and
 * fragment index, with both repositories injected by Hilt.
 */
package com.lanvalio.ui.videos

import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.ui.base.view_models.BaseDashboardsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideosViewModel @Inject constructor(
    lanvaLioRepository: LanvaLioRepository, dataRepository: DataRepository
) : BaseDashboardsViewModel(lanvaLioRepository, dataRepository) {

    override val pageTag: String
        get() = "videos"
    override val fragmentIndex: String
        get() = "fragment_1"
}
