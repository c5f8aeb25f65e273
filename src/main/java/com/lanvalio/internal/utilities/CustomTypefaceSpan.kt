package com.lanvalio.internal.utilities

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Class that extends TypefaceSpan to replicate the functionality by using custom
 * fonts and a text color.
 */
class CustomTypefaceSpan(family: String?, private val newType: Typeface, private val color: Int) :
	TypefaceSpan(family) {

	/**
	 * Applied both when drawing and when measuring, so measured width matches the drawn glyphs.
	 */
	override fun updateDrawState(ds: TextPaint) {
		applyCustomTypeFace(ds, newType, color)
	}

	override fun updateMeasureState(paint: TextPaint) {
		applyCustomTypeFace(paint, newType, color)
	}

	companion object {
		/**
		 * Apply custom type face and color to a Paint
		 *
		 * @param paint Paint
		 * @param tf Typeface
		 * @param color text color
		 */
		private fun applyCustomTypeFace(paint: Paint, tf: Typeface, color: Int) {
			val old = paint.typeface
			val oldStyle = old?.style ?: 0
			// Style bits the old typeface had but tf lacks are faked, e.g. old BOLD_ITALIC over
			// plain tf gives fake bold and skew.
			val fake = oldStyle and tf.style.inv()
			if (fake and Typeface.BOLD != 0) {
				paint.isFakeBoldText = true
			}
			if (fake and Typeface.ITALIC != 0) {
				// A negative skew slants glyphs right to imitate italic.
				paint.textSkewX = -0.25f
			}
			paint.color = color
			paint.typeface = tf
		}
	}
}
