/*
 * Turns failed results and repository error streams into string-resource IDs posted to
 * apiErrorsLiveData for the UI to show. handleError picks a path by error type: no-internet and
 * service-inactive errors go to overridable hooks that post a fixed message, while other errors
 * are logged and may post a message the caller gives. Subclasses override the hooks to change that
 * behaviour.
 */
package io.square1.saytvsdk.app.scenes

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.data.repositories.IEventRepository
import kotlin.coroutines.CoroutineContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

abstract class BaseErrorHandler(
    private val coroutineContext: CoroutineContext, private val eventRepository: IEventRepository
) {

    /**
     * A stringResError of -1, the default, posts nothing; handleSpecificError runs only for errors
     * that are neither NoInternet nor ServiceInactive.
     */
    fun handleError(
        result: Result.Error<*>,
        @StringRes stringResError: Int = -1,
        handleSpecificError: () -> Unit = {}
    ) {
        when (result) {
            is Result.Error.NoInternet -> {
                onNoInternetError(result)
            }
            is Result.Error.ServiceInactive -> {
                onServiceInactiveError(result)
            }
            else -> {
                logcat(LogPriority.ERROR) { result.throwable.asLog() }
                if (stringResError != -1) {
                    // postValue lets this run off the main thread, but when several posts come
                    // quickly only the last may reach observers.
                    apiErrorsLiveData.postValue(stringResError)
                }
                handleSpecificError.invoke()
            }
        }
    }

    internal open fun onSdkInitError(result: Result.Error<*>) {
        handleError(result, R.string.error_sdk_init)
    }
    open fun onNoInternetError(result: Result.Error<*>) {
        apiErrorsLiveData.postValue(R.string.error_no_internet)
    }
    open fun onServiceInactiveError(result: Result.Error.ServiceInactive) {
        apiErrorsLiveData.postValue(R.string.error_service_inactive)
    }

    /**
     * This is declared before apiErrorsLiveData so it is already set when that initializer adds it
     * as a source.
     */
    val serviceInactiveLiveData: LiveData<Result.Error.ServiceInactive> = eventRepository.getErrorServiceInactive()
        .asLiveData(coroutineContext)

    /**
     * Sources feed this only while it has an active observer. Event errors are only logged, while
     * service-inactive errors are logged and then passed to onServiceInactiveError, which by
     * default posts its message here.
     */
    val apiErrorsLiveData: MediatorLiveData<Int> = MediatorLiveData<Int>().also { liveData ->
        // handle event errors
        liveData.addSource(eventRepository.getErrorEventFlow().asLiveData(coroutineContext)) { event ->
            liveData.logcat(LogPriority.ERROR) {
                event.throwable?.asLog() ?: "Unknown event error!"
            }
        }

        // handle ServiceInactive errors
        liveData.addSource(serviceInactiveLiveData) { error ->
            liveData.logcat(LogPriority.ERROR) { error.throwable.asLog() }
            onServiceInactiveError(error)
        }
    }

    class Default(coroutineContext: CoroutineContext, eventRepository: IEventRepository) :
        BaseErrorHandler(coroutineContext, eventRepository)
}
