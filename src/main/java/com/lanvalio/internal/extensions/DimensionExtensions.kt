package com.lanvalio.internal.extensions

import android.app.Activity
import android.content.res.Resources
import kotlin.math.roundToInt

/** Width and height of the design canvas the layouts were drawn on, in dp. */
private const val ZEPLIN_WIDTH = 430
/**
 * The canvas height that zeplinHeightDpToPx scales against.
 */
private const val ZEPLIN_HEIGHT = 932

/**
 * Read from the system resources on every call, so it follows the display rather than any
 * activity's configuration.
 */
private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** dp to pixels on this screen. */
fun Int.toPx(): Int = (this * density).roundToInt()

@JvmName("dpToPx")
fun toPx(dp: Int): Int = dp.toPx()

/** Pixels to dp on this screen. */
fun Int.toDp(): Int = (this / density).roundToInt()

/**
 * A width given in dp on the design canvas, scaled to the same share of this screen's width in
 * pixels: 215 on the 430dp canvas is half the screen.
 */
fun zeplinWidthDpToPx(dp: Int, screenWidth: Int, zeplinWidth: Int = ZEPLIN_WIDTH): Int = dp * screenWidth / zeplinWidth

/**
 * Integer arithmetic multiplies first, then truncates: 100 on a 1080-pixel-wide screen gives
 * 108000 / 430 = 251.
 */
fun zeplinWidthDpToPx(dp: Int, activity: Activity, zeplinWidth: Int = ZEPLIN_WIDTH): Int =
    zeplinWidthDpToPx(dp, activity.resources.displayMetrics.widthPixels, zeplinWidth)

@JvmName("zeplinWidthOfDpToPx")
fun Int.zeplinWidthDpToPx(activity: Activity, zeplinWidth: Int = ZEPLIN_WIDTH): Int = zeplinWidthDpToPx(this, activity, zeplinWidth)

/** As zeplinWidthDpToPx, against the screen's height; without an activity the display's is used. */
fun zeplinHeightDpToPx(dp: Int, activity: Activity? = null, zeplinHeight: Int = ZEPLIN_HEIGHT): Int =
    dp * (activity?.resources ?: Resources.getSystem()).displayMetrics.heightPixels / zeplinHeight

@JvmName("zeplinHeightOfDpToPx")
fun Int.zeplinHeightDpToPx(activity: Activity, zeplinHeight: Int = ZEPLIN_HEIGHT): Int = zeplinHeightDpToPx(this, activity, zeplinHeight)
