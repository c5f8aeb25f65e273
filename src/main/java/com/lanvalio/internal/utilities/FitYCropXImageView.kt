package com.lanvalio.internal.utilities

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that scales its image to the view's full height and centres it across the width,
 * cutting off what overflows on the left and right.
 */
class FitYCropXImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val image = drawable
        // With no drawable or no positive intrinsic height the previous matrix stays.
        if (image != null && image.intrinsicHeight > 0) {
            // A 400px-tall view and a 200px-tall image give scale 2; a 300px-wide image then spans
            // 600px and, in a 400px-wide view, shifts 100px left.
            val scale = (b - t).toFloat() / image.intrinsicHeight
            imageMatrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate(((r - l) - image.intrinsicWidth * scale) / 2f, 0f)
            }
        }
        return super.setFrame(l, t, r, b)
    }
}
