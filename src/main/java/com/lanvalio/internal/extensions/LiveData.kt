/*
 * Helpers for LiveData that hold a Resource. The first two block a test until the LiveData emits a
 * value. The others post ERROR, LOADING or SUCCESS states, and the top-level forms take the
 * LiveData as their first argument. Because every setter uses postValue, the new state reaches
 * observers later on the main thread, not at once.
 */
package com.lanvalio.internal.extensions

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanvalio.internal.utilities.ExceededMaxAllowedLoggedInDevicesException
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.NoConnectivityException
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.UnauthenticatedException
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Observes forever, then runs afterObserve so the action that triggers the emission happens while
 * observing. It waits up to time (default 2 seconds) and throws TimeoutException if nothing
 * arrives. A value the LiveData already holds may be delivered as soon as it is observed.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun <T> LiveData<T>.getOrAwaitValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    afterObserve: () -> Unit = {},
): T {
    var data: T? = null
    val latch = CountDownLatch(1)

    val observer = object : Observer<T> {
        override fun onChanged(element: T) {
            data = element
            latch.countDown()
            // Removing itself inside onChanged keeps only the first emitted value.
            this@getOrAwaitValue.removeObserver(this)
        }
    }

    this.observeForever(observer)

    try {
        afterObserve()

        if (!latch.await(time, timeUnit)) {
            throw TimeoutException("LiveData value was never set.")
        }

    } finally {
        // Runs on timeout and when afterObserve throws too, so no observer is left attached.
        this.removeObserver(observer)
    }

    @Suppress("UNCHECKED_CAST")
    return data as T
}

/**
 * Like getOrAwaitValue, but a Resource in LOADING is skipped. For example, LOADING then SUCCESS
 * returns the SUCCESS one. A value that is not a Resource returns on its first emission, and only
 * LOADING values lead to the timeout.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun <T> LiveData<T>.getOrAwaitValueWithoutLoading(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    afterObserve: () -> Unit = {},
): T {
    var data: T? = null
    val latch = CountDownLatch(1)

    val observer = object : Observer<T> {
        override fun onChanged(element: T) {
            if (element is Resource<*>) {
                println("The observed object is a resource")
                if (element.state != ResourceState.LOADING) {
                    println("The state of the object is not Loading, proceed")
                    data = element
                    latch.countDown()
                    this@getOrAwaitValueWithoutLoading.removeObserver(this)
                } else {
                    println("The state of the object is Loading -- wait")
                }
            } else {
                println("The observed object is not a resource")
                data = element
                latch.countDown()
                this@getOrAwaitValueWithoutLoading.removeObserver(this)
            }

        }
    }

    this.observeForever(observer)

    try {
        afterObserve()

        if (!latch.await(time, timeUnit)) {
            throw TimeoutException("LiveData value was never set.")
        }

    } finally {
        this.removeObserver(observer)
    }

    @Suppress("UNCHECKED_CAST")
    return data as T
}

fun <T> MutableLiveData<Resource<T>>.setError(
    message: String? = null,
    exception: Exception? = null
) {
    // Reads the current value so the ERROR resource keeps the previous data; with no value yet,
    // data is null. A post that is still pending is not seen here.
    value.let {
        postValue(
            Resource(
                ResourceState.ERROR,
                it?.data,
                message,
                exception
            )
        )
    }
}

fun <T> MutableLiveData<Resource<T>>.setErrorWithException(
    error: Throwable
) {
    if (error is Exception) {
        // An IOException whose message is exactly "timeout" becomes NoConnectivityException. The
        // listed types are replaced by new instances, which drops their message and cause, and any
        // other Exception becomes a bare Exception with a null message.
        val exception = when {
            error is IOException && error.message == "timeout" -> NoConnectivityException()
            error is NoConnectivityException -> NoConnectivityException()
            error is UnauthenticatedException -> UnauthenticatedException()
            error is ExceededMaxAllowedLoggedInDevicesException -> ExceededMaxAllowedLoggedInDevicesException()
            error is MaxUsersException -> MaxUsersException()
            else -> Exception()
        }

        setError(exception.message, exception)
    } else {
        // Throwables that are not Exceptions, such as Errors, pass only their message.
        setError(error.message)
    }
}

fun <T> MutableLiveData<Resource<T>>.setLoading() {
    // Keeps the previous data so the screen can still show it while loading.
    value.let {
        postValue(
            Resource(
                ResourceState.LOADING,
                it?.data,
            )
        )
    }
}

fun <T> MutableLiveData<Resource<T>>.setSuccess(
    data: T,
    message: String? = null
) {
    postValue(
        Resource(
            ResourceState.SUCCESS,
            data,
            message,
        )
    )
}

// The view models also call these with the LiveData as the first argument.
@JvmName("setErrorOf")
fun <T> setError(liveData: MutableLiveData<Resource<T>>, message: String? = null, exception: Exception? = null) =
    liveData.setError(message, exception)

/**
 * The JvmName on each wrapper keeps its JVM signature from clashing with the extension of the same
 * name, which compiles to the same parameters.
 */
@JvmName("setErrorWithExceptionOf")
fun <T> setErrorWithException(liveData: MutableLiveData<Resource<T>>, error: Throwable) = liveData.setErrorWithException(error)

@JvmName("setLoadingOf")
fun <T> setLoading(liveData: MutableLiveData<Resource<T>>) = liveData.setLoading()

@JvmName("setSuccessOf")
fun <T> setSuccess(liveData: MutableLiveData<Resource<T>>, data: T, message: String? = null) = liveData.setSuccess(data, message)
