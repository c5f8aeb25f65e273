/*
 * Blocks the calling thread until a LiveData emits a value, using a one-shot latch. It then
 * returns that value, or throws TimeoutException once the wait ends, two seconds by default.
 */
package io.square1.saytvsdk.core.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@Throws(InterruptedException::class, TimeoutException::class)
internal fun <T> LiveData<T>.getOrAwaitValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    afterObserve: () -> Unit = {}
): T {
    var data: T? = null
    val latch = CountDownLatch(1)
    val observer = object : Observer<T> {
        override fun onChanged(o: T) {
            data = o
            latch.countDown()
            // Detaches after the first value, so later emissions cannot overwrite data.
            this@getOrAwaitValue.removeObserver(this)
        }
    }
    this.observeForever(observer)

    try {
        // Runs after the observer is attached, so values that afterObserve triggers are caught.
        afterObserve.invoke()
        if (!latch.await(time, timeUnit)) { // don't wait indefinitely if the LiveData is not set.
            throw TimeoutException("LiveData value was never set.")
        }
    } finally {
        // The observer is removed even on timeout or interruption.
        this.removeObserver(observer)
    }

    @Suppress("UNCHECKED_CAST")
    return data as T
}
