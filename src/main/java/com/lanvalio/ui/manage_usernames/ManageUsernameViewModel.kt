/*
 * Hilt-injected view model that holds a LanvaLioRepository and a DataRepository for the
 * username-management screen but defines no behaviour of its own.
 */
package com.lanvalio.ui.manage_usernames

import androidx.lifecycle.ViewModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManageUsernameViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : ViewModel()
