/*
 * Hilt-provided view model that holds both repositories. Its fetchData and refresh overrides of
 * BaseViewModel are empty, so calling either one has no effect.
 */
package com.lanvalio.ui.fanzone

import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.ui.base.view_models.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FanzoneViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseViewModel() {
    override fun fetchData() {}
    override fun refresh() {
    }
}
