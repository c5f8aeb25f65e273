package com.lanvalio.internal.utilities

import android.app.Activity
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.TypedValue
import com.lanvalio.LanvaLioApplication

/**
 * Screen size and form factor. Without an activity the application's resources are read. A tablet
 * is a screen whose smallest width is 600dp or more, a seven-inch tablet one below 720dp.
 * Each value is offered both as a property and as a call, as the screens read it either way.
 */
object DeviceScreen {

    /**
     * Read on every access, so a rotation or other configuration change shows in the next value.
     */
    private val resources get() = LanvaLioApplication.context.resources

    val screenWidth: Int
        @JvmName("screenWidth") get() = resources.displayMetrics.widthPixels

    val screenHeight: Int
        @JvmName("screenHeight") get() = resources.displayMetrics.heightPixels

    val isTablet: Boolean
        @JvmName("tablet") get() = resources.configuration.smallestScreenWidthDp >= 600

    val isSevenInchTablet: Boolean
        /**
         * True only for a smallest width from 600dp to 719dp, e.g. 600 or 711; at 720dp and up the
         * device is a tablet but not a seven-inch one.
         */
        @JvmName("sevenInchTablet") get() = isTablet && resources.configuration.smallestScreenWidthDp < 720

    val isLandscape: Boolean
        @JvmName("landscape") get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The height of the theme's action bar in pixels, 0 when the theme sets none. */
    val actionBarHeight: Int
        get() {
            val value = TypedValue()
            // With resolveRefs true a theme reference is followed, so value.data holds a packed
            // dimension that is converted with the app's density.
            return if (LanvaLioApplication.context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
            } else 0
        }

    fun getScreenWidth(): Int = screenWidth

    fun getScreenHeight(): Int = screenHeight

    fun isTablet(): Boolean = isTablet

    fun isSevenInchTablet(): Boolean = isSevenInchTablet

    fun isLandscape(): Boolean = isLandscape

    fun getScreenWidth(activity: Activity): Int = metricsOf(activity).widthPixels

    fun getScreenHeight(activity: Activity): Int = metricsOf(activity).heightPixels

    /** The width a full-width 16:9 player takes: the shorter side of the activity's window. */
    fun getPlayerScreenHeight(activity: Activity): Int = metricsOf(activity).let { minOf(it.widthPixels, it.heightPixels) }

    /**
     * The activity's own resources, so the values follow that activity's configuration rather than
     * the application's.
     */
    private fun metricsOf(activity: Activity): DisplayMetrics = activity.resources.displayMetrics
}
