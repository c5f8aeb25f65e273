/*
 * Stores each loaded drawable under its integer key in a shared map, then rebuilds the activity's
 * bottom navigation from that whole map.
 */
package com.lanvalio.ui.main

import android.graphics.drawable.Drawable

internal class BitmapDrawableLoadCallback(
    private val originalMap: MutableMap<Int, Drawable>,
    private val activity: MainActivity
) : Function2<Int, Drawable, Unit> {
    override fun invoke(key: Int, value: Drawable) {
        // The map is changed in place, so earlier entries persist across calls and a repeated key
        // replaces its drawable.
        originalMap[key] = value
        activity.binding.bottomNav.populateDrawablesMaps(originalMap)
        activity.binding.bottomNav.setUpWithDrawables()
    }
}
