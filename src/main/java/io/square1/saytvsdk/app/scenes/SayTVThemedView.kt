/*
 * Defines views whose look comes from a swappable theme object, with ThemeResolver holding the
 * current theme and overlay flag and exposing property delegates for both. Switching overlay on
 * saves the current theme and installs the overlay theme; switching it off restores the saved
 * theme or, if none, the default.
 */
package io.square1.saytvsdk.app.scenes

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface SayTVThemedView<T : SayTVThemedView.Theme> {

    var isOverlay: Boolean

    interface Theme

    abstract class ThemeResolver<T : Theme> {
        abstract var currentTheme: T

        abstract val defaultTheme: T
        abstract val overlayTheme: T

        private var overlay: Boolean = false

        private var savedTheme: T? = null

        val themeDelegate = object : ReadWriteProperty<SayTVThemedView<T>, T> {
            override fun getValue(thisRef: SayTVThemedView<T>, property: KProperty<*>): T {
                return currentTheme
            }

            override fun setValue(thisRef: SayTVThemedView<T>, property: KProperty<*>, value: T) {
                currentTheme = value
            }
        }

        val isOverlayDelegate = object : ReadWriteProperty<SayTVThemedView<T>, Boolean> {
            override fun getValue(thisRef: SayTVThemedView<T>, property: KProperty<*>): Boolean {
                return overlay
            }

            override fun setValue(
                thisRef: SayTVThemedView<T>,
                property: KProperty<*>,
                value: Boolean,
            ) {
                // Turning off without an earlier turn-on replaces a custom theme with
                // defaultTheme; turning on twice saves the overlay theme itself, which is then
                // what gets restored.
                overlay = value
                if (value) {
                    savedTheme = currentTheme
                    currentTheme = overlayTheme
                } else {
                    currentTheme = savedTheme ?: defaultTheme
                }
            }

        }
    }

    val themeResolver: ThemeResolver<T>

    fun customizeTheme(customizer: T.() -> Unit) {
        // The result is not assigned back to theme, so only changes made to the object itself take
        // effect.
        customizer(theme)
    }

    var theme: T
}
