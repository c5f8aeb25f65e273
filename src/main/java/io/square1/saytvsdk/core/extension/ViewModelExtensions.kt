/*
 * Launches a coroutine in viewModelScope, so the job is cancelled when the ViewModel is cleared.
 */
package io.square1.saytvsdk.core.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit) : Job = viewModelScope.launch(block = block)
