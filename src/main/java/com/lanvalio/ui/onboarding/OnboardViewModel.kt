package com.lanvalio.ui.onboarding

import androidx.lifecycle.ViewModel

import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.managers.TenantManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnboardViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository
): ViewModel() {

    fun getConfigLinksByKey(key: String): String? {
        // The lookup key is the given key suffixed with the current tenant id, so each tenant
        // reads its own entry; null when the dictionary map is not loaded or has no such key.
        val keyName = "${key}_${TenantManager.tenantId}"
        return lanvaLioRepository.dictionariesMap?.get(keyName)
    }

}
