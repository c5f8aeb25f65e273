/*
 * Supplies the terms URL for the current tenant from the repository's dictionary map.
 */
package com.lanvalio.ui.terms_conditions

import androidx.lifecycle.ViewModel
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.managers.TenantManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsViewModel @Inject constructor(private val lanvaLioRepository: LanvaLioRepository) : ViewModel() {

    /**
     * Computed on every read. For example, tenant 7 gives key "TERMS_7". Returns null when the map
     * or that entry is missing.
     */
    val terms: String?
        get() {
            val key = "TERMS_" +  TenantManager.getTenantId()
            return lanvaLioRepository.getDictionariesMap()?.get(key)
        }
}
