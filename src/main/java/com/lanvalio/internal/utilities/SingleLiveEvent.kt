package com.lanvalio.internal.utilities

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanvalio.internal.extensions.fastLog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This custom class that should be used instead of [androidx.lifecycle.LiveData] or [MutableLiveData]
 * if cases when the event can be processed only once,
 * example of good usage - screen navigation, showing short messages
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // All observers are still registered, but the pending flag lets only the first one to run
        // see each value.
        if (hasActiveObservers()) {
            fastLog(this, "SingleLiveEvent Multiple observers registered " +
                    "but only one will be notified of changes.")
        }
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super so the dispatch that follows finds the flag raised.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun postIfDifferent(newValue: T?) {
        // Compares against the current value; a post still queued is not seen, so a quick repeat
        // can still go through.
        if (newValue == value) {
            return
        }
        postValue(newValue)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
