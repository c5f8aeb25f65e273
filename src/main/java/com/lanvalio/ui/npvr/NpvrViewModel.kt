/*
 * Holds the recorded-program list, the recording quota and a flag for showing the removal panel.
 * It loads the list and the quota in parallel. fetchData and refresh both run the same load, which
 * merges freshly fetched items into the list already held, drops items flagged deleted and sorts
 * by start date. Removal sends all ids in one request, then flags the matching cached items as
 * deleted and records the ids locally. If the request fails, it clears those flags and republishes
 * the list.
 */
package com.lanvalio.ui.npvr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanvalio.data.models.api.common_models.Quota
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.profile.NpvrAssetDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.ui.base.view_models.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class NpvrViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository,
) : BaseViewModel() {

    private val _showRemoveNpvrLayout = MutableLiveData<Boolean>()
    private val _npvrItems = MutableLiveData<Resource<List<NpvrAssetDto>>>()
    private val _npvrQuota = MutableLiveData<Resource<Quota>>()

    /**
     * Carries each removal outcome. On success its value is the cached list with removed items
     * flagged deleted, not dropped.
     */
    private val _removeNpvrResult = SingleLiveEvent<Resource<List<NpvrAssetDto>>>()

    private fun getNpvrAndQuota() {
        viewModelScope.launch {
            _npvrItems.setLoading()
            _npvrQuota.setLoading()
            // Both requests start before either is awaited, so they run concurrently. The list is
            // still published before the quota, whichever finishes first.
            val npvrItemsDeferred = async { dataRepository.getNpvr() }
            val npvrQuotaDeferred = async { dataRepository.getNpvrQuota() }
            npvrItemsDeferred.await().onSuccess {
                // Items already held are kept even if the server no longer returns them, and a
                // fetched item whose id is already present is ignored. Example: held ids [1,2] and
                // fetched ids [2,3] give [1,2,3], keeping the old copy of 2.
                val currentNpvrItems = _npvrItems.value?.data?.toMutableList() ?: mutableListOf()
                val newNpvrItems = it.map { it.toNpvrVideoDto() }
                newNpvrItems.forEach { newItem ->
                    if (newItem.id !in currentNpvrItems.map { it.id }) {
                        currentNpvrItems.add(newItem)
                    }
                }
                // This filter is where items flagged by removeFromNpvr actually disappear, on the
                // next load.
                _npvrItems.setSuccess(currentNpvrItems.filterNot { it.deleted }
                    .sortedBy { it.startDate })
            }.onFailure { _npvrItems.setErrorWithException(it) }
            npvrQuotaDeferred.await().onSuccess { _npvrQuota.setSuccess(it) }
                .onFailure { _npvrQuota.setErrorWithException(it) }
        }
    }

    override fun fetchData() {
        getNpvrAndQuota()
    }

    val npvrItems get() = _npvrItems as LiveData<Resource<List<NpvrAssetDto>>>
    val npvrQuota get() = _npvrQuota as LiveData<Resource<Quota>>
    val removeNpvrResult get() = _removeNpvrResult as LiveData<Resource<List<NpvrAssetDto>>>
    val showRemoveNpvrLayout get() = _showRemoveNpvrLayout as LiveData<Boolean>

    fun hideRemoveNpvrLayout() {
        _showRemoveNpvrLayout.value = false
    }

    override fun refresh() {
        getNpvrAndQuota()
    }

    fun removeFromNpvr(removedAssets: List<Int>) {
        // Set before the coroutine starts, so loading is posted as soon as the call is made.
        _removeNpvrResult.setLoading()
        viewModelScope.launch {
            // Ids are sent as one comma-joined string, e.g. [5,9] becomes "5,9".
            dataRepository.removeNpvr(removedAssets.joinToString(",")).onSuccess {
                val currentItems = _npvrItems.value?.data ?: listOf()

                removedAssets.forEach { assetId ->
                    val npvrAsset = currentItems.firstOrNull { it.id == assetId }
                    // This mutates objects in the list npvrItems already holds, without
                    // re-emitting npvrItems.
                    npvrAsset?.deleted = true
                }

                lanvaLioRepository.setManipulatedNpvrAssets(
                    removedAssets.map {
                        ManipulationModel(
                            id = it,
                            flag = false,
                            exceptionViewModel = javaClass.canonicalName
                        )
                    }
                )

                _removeNpvrResult.setSuccess(currentItems)
            }.onFailure {
                fastLog("Error: ${it.message}")
                crashLog("Remove From Npvr Error: ", it)

                val currentItems = _npvrItems.value?.data ?: listOf()

                removedAssets.forEach { assetId ->
                    val npvrAsset = currentItems.firstOrNull { it.id == assetId }
                    // Clears the flags set on success, so the items stay visible after the failed
                    // request.
                    npvrAsset?.deleted = false
                }

                _npvrItems.setSuccess(currentItems)
                _removeNpvrResult.setError("failed")
            }
        }
    }

    fun showRemoveNpvrLayout() {
        _showRemoveNpvrLayout.value = true
    }
}
