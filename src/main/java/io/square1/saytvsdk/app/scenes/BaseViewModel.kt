/*
 * Base for view models that run a step once the SDK reports a successful init. Init failures go to
 * the error handler's onSdkInitError, and the handler's LiveData streams are exposed to the UI.
 */
package io.square1.saytvsdk.app.scenes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.handleResult
import io.square1.saytvsdk.core.extension.launch
import java.util.concurrent.atomic.AtomicReference

abstract class BaseViewModel<E: BaseErrorHandler> : ViewModel() {

    abstract val errorHandler: E?

    private val initResultFlow = SayTVSdk.initResultLiveData.asFlow()

    private val _initStep = AtomicReference(defaultInitStep)

    init {
        // listen for SDK init result
        launch {
            // Each emitted init result is dispatched: a success runs the current initStep, and an
            // error goes to the handler.
            initResultFlow.collect { dispatchResult(it) }
        }
    }

    var initStep: () -> Unit
        get() = _initStep.get()
        set(value) {
            // Only the first assignment sticks, since the step is compared by reference with the
            // shared defaultInitStep. The current init result is then replayed, so a success that
            // arrived before the step was set still runs it.
            if (initStep == defaultInitStep) {
                _initStep.set(value)
                // init step is set so process init emitted params again
                SayTVSdk.initResultLiveData.value?.let { dispatchResult(it) }
            }
        }

    fun dispatchResult(result: Result<Unit>) {
        result.handleResult {
            onSuccess { initStep.invoke() }
            onError { errorHandler?.onSdkInitError(it) }
        }
    }

    /**
     * Throws if errorHandler is null.
     */
    val onServiceInactive: LiveData<Result.Error.ServiceInactive> get() = errorHandler!!.serviceInactiveLiveData

    val apiErrors: LiveData<Int> get() = errorHandler!!.apiErrorsLiveData

    companion object {
        private val defaultInitStep: () -> Unit = {}
    }
}
