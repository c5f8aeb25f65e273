package com.lanvalio.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/** This LiveData without repeats: a value equal to the last one is not passed on. */
fun <T> LiveData<T>.getDistinct(): LiveData<T> = distinctUntilChanged()

/**
 * Each read builds a new LiveData, so observe one kept instance rather than reading the property
 * twice.
 */
val <T> LiveData<T>.distinct: LiveData<T>
    @JvmName("distinctValue") get() = getDistinct()

@JvmName("getDistinctOf")
fun <T> getDistinct(liveData: LiveData<T>): LiveData<T> = liveData.getDistinct()
