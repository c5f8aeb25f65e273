package com.lanvalio.internal.extensions

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import com.lanvalio.internal.utilities.CommonUtilities

/**
 * Paints the view's background as a gradient from [startColor] to [endColor] with rounded corners
 * of [radius] pixels. [angle] 0 runs left to right, 45 bottom-left to top-right, 90 bottom to top,
 * 135 bottom-right to top-left; equal colours give a solid fill.
 */
fun View.addGradientTint(startColor: Int, endColor: Int, angle: Int = 0, radius: Float = 0f) {
    // Any other angle, such as 30 or 180, falls back to left to right.
    val orientation = when (angle) {
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }
    // A new drawable on every call replaces whatever background was set before, including one from
    // the layout.
    background = GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply { cornerRadius = radius }
}

@JvmName("addGradientTintTo")
fun addGradientTint(view: View, startColor: Int, endColor: Int, angle: Int = 0, radius: Float = 0f) =
    view.addGradientTint(startColor, endColor, angle, radius)

/** Shows [bitmap] in the button with the gradient taking the shape of its opaque pixels. */
fun ImageButton.addImageButtonGradientTint(bitmap: Bitmap, startColor: Int, endColor: Int, angle: Int = 0) {
    setImageDrawable(CommonUtilities.getTintedDrawable(BitmapDrawable(resources, bitmap), startColor, endColor, angle))
}

fun addProgressTint(progressBar: ProgressBar, color: Int) {
    progressBar.progressTintList = ColorStateList.valueOf(color)
}

fun ProgressBar.addProgressIndeterminateTint(color: Int) {
    // Tints only the indeterminate animation; progressTintList is left as it was.
    indeterminateTintList = ColorStateList.valueOf(color)
}
