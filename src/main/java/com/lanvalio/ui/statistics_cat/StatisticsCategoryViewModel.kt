/*
 * Loads statistics content for a target id on request and publishes it through a LiveData that
 * moves from loading to success or error. fetchData and refresh do nothing, so data arrives only
 * when a caller invokes fetchStatistics. Each call runs in viewModelScope, so it stops when the
 * view model is cleared.
 */
package com.lanvalio.ui.statistics_cat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.carousel_items.StatisticsContent
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.ui.base.view_models.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StatisticsCategoryViewModel @Inject constructor(
  private val dataRepository: DataRepository,
) : BaseViewModel() {
  private val _itemsResult = MutableLiveData<Resource<List<StatisticsContent>>>()
  val itemsResult: LiveData<Resource<List<StatisticsContent>>> get() = _itemsResult

  override fun fetchData() {}

  override fun refresh() {}

  fun fetchStatistics(targetId: Int) {
    viewModelScope.launch {
      _itemsResult.setLoading()
      // The repository result is folded into two outcomes: success publishes its contents list,
      // and failure is logged and then published as an error carrying the exception.
      dataRepository.getLeagues(targetId, TenantManager.tenantId).fold(
        onSuccess = { _itemsResult.setSuccess(it.contents) },
        onFailure = {
          crashLog("getLeagues Error: ", error = it)
          _itemsResult.setErrorWithException(it)
        }
      )
    }
  }
}
