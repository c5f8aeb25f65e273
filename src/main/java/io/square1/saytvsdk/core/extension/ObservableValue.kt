package io.square1.saytvsdk.core.extension

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate holding a value; every assignment stores the new value, then hands it to
 * onValueChanged. The initial value is not reported.
 */
internal class ObservableValue<T>(
    private var value: T,
    private val onValueChanged: (T) -> Unit
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Stored before the callback runs, so a callback reading the property sees the new value;
        // it fires even when the value is unchanged.
        this.value = value
        onValueChanged(value)
    }
}

/**
 * The observable extension with its receiver passed first.
 */
internal fun <T> observable(owner: Any, defaultValue: T, onValueChanged: (T) -> Unit) =
    owner.observable(defaultValue, onValueChanged)
