/*
 * The ItemTouchHelper callback allows only left swipes and never moves a row. onChildDraw caps the
 * row's slide at the total width of its buttons and paints them into the gap it leaves. A touch
 * listener on the list handles taps while a row is open. Buttons are asked from the subclass once
 * per adapter position and cached in buttonsByPosition. close() clears that cache, resets
 * swipedPosition and redraws the row. Each UnderlayButton keeps the rectangle it was last drawn
 * in, and the tap test checks against it.
 */
package com.lanvalio.internal.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row of [recyclerView] to the left reveals the buttons that [instantiateUnderlayButton]
 * gives for it; tapping one runs its listener with the row's position, and touching anywhere
 * else closes the row again. Creating the helper attaches it.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(context: Context, private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * 80dp converted to pixels, e.g. 240px at a density of 3.0.
     */
    private val buttonWidth = 80 * context.resources.displayMetrics.density
    private val buttonsByPosition = mutableMapOf<Int, MutableList<UnderlayButton>>()
    /**
     * Adapter position of the open row, or -1 while no row is open.
     */
    private var swipedPosition = -1

    init {
        // Only an ACTION_UP while a row is open is acted on. Returning false leaves every event to
        // the list's normal handling.
        recyclerView.setOnTouchListener { _, event ->
            if (swipedPosition >= 0 && event.action == MotionEvent.ACTION_UP) {
                val position = swipedPosition
                val tapped = buttonsByPosition[position]?.firstOrNull { it.contains(event.x, event.y) }
                // Closing comes before the listener runs, so a listener that changes the list
                // finds no open row and no cached buttons.
                close()
                tapped?.listener?.onClick(position)
            }
            false
        }
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder?, underlayButtons: MutableList<UnderlayButton>?)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // Swiping a different row closes the one already open and redraws it.
        if (swipedPosition != position) close()
        swipedPosition = position
    }

    /** The row counts as swiped once half of its buttons show. */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float =
        0.5f * buttonsOf(viewHolder).size * buttonWidth / viewHolder.itemView.width.coerceAtLeast(1)

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        var translationX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buttons = buttonsOf(viewHolder)
            val item = viewHolder.itemView
            // The row slides no further than its buttons are wide, and they fill the gap it leaves.
            translationX = maxOf(dX, -buttons.size * buttonWidth)
            var right = item.right.toFloat()
            // Each button's width on screen. E.g. two buttons of 240px with dX -600 give
            // translationX -480 and step 240. The first button fills right-240..right and the
            // second right-480..right-240. With no buttons, translationX and step are both 0.
            val step = -translationX / buttons.size.coerceAtLeast(1)
            buttons.forEach { button ->
                button.draw(c, RectF(right - step, item.top.toFloat(), right, item.bottom.toFloat()))
                right -= step
            }
        }
        // The clamped value is passed on, so the row itself moves only as far as its buttons
        // reach.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun buttonsOf(viewHolder: RecyclerView.ViewHolder): MutableList<UnderlayButton> =
        buttonsByPosition.getOrPut(viewHolder.bindingAdapterPosition) {
            mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
        }

    private fun close() {
        val position = swipedPosition
        swipedPosition = -1
        // Clearing every position makes the next draw ask the subclass for fresh buttons.
        buttonsByPosition.clear()
        // notifyItemChanged makes the adapter rebind the row that was open. It is skipped when
        // none was open.
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    /** A button behind a row: its text or [image] on a [color] background. */
    class UnderlayButton(
        private val text: String,
        private val image: Drawable?,
        private val color: Int,
        val listener: UnderlayButtonClickListener?
    ) {
        /**
         * Null until the first draw, so contains is false before then.
         */
        private var bounds: RectF? = null

        fun contains(x: Float, y: Float): Boolean = bounds?.contains(x, y) == true

        fun draw(canvas: Canvas, rect: RectF) {
            bounds = rect
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@UnderlayButton.color }
            canvas.drawRect(rect, paint)
            if (image != null) {
                // The icon is half the shorter side and centred, e.g. a 240x150 rectangle gives a
                // 75px icon.
                val size = minOf(rect.width(), rect.height()).toInt() / 2
                val left = (rect.centerX() - size / 2).toInt()
                val top = (rect.centerY() - size / 2).toInt()
                image.setBounds(left, top, left + size, top + size)
                image.draw(canvas)
            } else {
                paint.color = Color.WHITE
                paint.textSize = rect.height() / 4
                paint.textAlign = Paint.Align.CENTER
                // Subtracting half of ascent plus descent centres the text's glyphs vertically on
                // centerY.
                canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            }
        }
    }
}
