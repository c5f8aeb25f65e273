/*
 * Extensions that merge two LiveData sources, drop values that fail a predicate, and re-emit a
 * MutableLiveData's current value. The pairing combine keeps each source's latest value in a Pair
 * inside a MediatorLiveData and maps it through the action. The infix combine then filters out
 * pairs with a missing side.
 */
package io.square1.saytvsdk.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

fun <T1, T2, R> LiveData<T1>.combine(liveData: LiveData<T2>, action: (T1, T2) -> R): LiveData<R> {
    val mediator: MediatorLiveData<Pair<T1?, T2?>> = MediatorLiveData()
    // Each source rewrites only its own slot and keeps the other's last value, so one slot stays
    // null until both sources have emitted.
    mediator.addSource(this) { updateFirst(mediator, it) }
    mediator.addSource(liveData) { updateSecond(mediator, it) }

    return mediator.map { action(it.first as T1, it.second as T2) }
}

private fun <A, B> updateFirst(mediator: MediatorLiveData<Pair<A?, B?>>, a: A?) {
    val value = mediator.value
    mediator.value = Pair(a, value?.second)
}

private fun <A, B> updateSecond(mediator: MediatorLiveData<Pair<A?, B?>>, b: B?) {
    val value = mediator.value
    mediator.value = Pair(value?.first, b)
}

fun <T : Any> LiveData<T>.filter(predicate: (T) -> Boolean): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()

    mediator.addSource(this) {
        // A rejected value is dropped, so observers keep seeing the last accepted one.
        if (predicate(it)) mediator.value = it
    }

    return mediator
}

/**
 * Force livedata to emit same value
 */
fun <T : Any> MutableLiveData<T>.forceRefresh() {
    value = value
}

/**
 * For example, if only the first source has emitted 1, the pair (1, null) is filtered out and
 * nothing is emitted.
 */
infix fun <T1, T2> LiveData<T1>.combine(liveData: LiveData<T2>): LiveData<Pair<T1, T2>> = this.combine(liveData) { a, b -> Pair(a, b) }
    .filter { it.first != null && it.second != null }!!
