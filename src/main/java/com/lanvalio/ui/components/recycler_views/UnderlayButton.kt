/*
 * Draws one coloured button with an optional bitmap and a white label into a given rectangle. It
 * keeps that rectangle and the position, so a later onClick inside it reports the position to
 * UnderlayButtonClickListener. onClick returns false until onDraw has run at least once.
 */
package com.lanvalio.ui.components.recycler_views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.lanvalio.LanvaLioApplication

class UnderlayButton(
    private val text: String,
    private val image: Bitmap?,
    private val color: Int,
    private val clickListener: UnderlayButtonClickListener
) {
    /**
     * 12 scaled by screen density; a density of 2.0 gives 24 px.
     */
    private val textSizeInPixel: Float =
        12 * LanvaLioApplication.context.resources.displayMetrics.density

    private var pos = 0
    private var clickRegion: RectF? = null

    /**
     * The hit test uses the rectangle and position from the most recent onDraw.
     */
    fun onClick(x: Float, y: Float): Boolean {
        if (clickRegion != null && clickRegion!!.contains(x, y)) {
            clickListener.onClick(pos)
            return true
        }
        return false
    }

    fun onDraw(c: Canvas, rect: RectF, pos: Int) {
        val p = Paint()

        // Draw background
        p.color = color
        c.drawRect(rect, p)

        // Draw Text
        p.color = Color.WHITE
        p.textSize = textSizeInPixel

        val r = Rect()
        val cHeight = rect.height()
        val cWidth = rect.width()
        p.textAlign = Paint.Align.LEFT
        p.getTextBounds(text, 0, text.length, r)
        // Centres the label horizontally: for a rect 200 wide and text bounds 60 wide with left 2,
        // x = 100 - 30 - 2 = 68.
        val x: Float =
            cWidth / 2f - r.width() / 2f - r.left
        val y: Float =
            cHeight / 2f + r.height() / 2f - r.bottom
        val imgX: Float = cWidth / 2f - r.width() / 2f - r.left
        // The image uses the label's x and sits half the text height below the rect top.
        val imgY: Float = r.height() / 2f

        if (image != null) {
            c.drawBitmap(
                image, (rect.left + imgX),
                (rect.top + imgY), p
            )
        }
        c.drawText(
            text, rect.left + x,
            rect.top + y, p
        )

        clickRegion = rect
        this.pos = pos
    }


}
