/*
 * Fragment-scoped view model for the profile screen, holding the local and data repositories it
 * receives by injection.
 */
package com.lanvalio.ui.manage_profile

import androidx.lifecycle.ViewModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManageProfileViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

}
