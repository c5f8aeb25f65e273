package com.lanvalio.internal.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.OnGestureListener
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import kotlin.math.abs

/** A modified layout for a horizontal scroll with page-wise swipe. */
internal class CustomHorizontalScroll
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) :
	HorizontalScrollView(context, attrs),
	View.OnTouchListener,
	OnGestureListener {
	private var scrollTo = 0
	private var itemWidth = 0
	private var gestureDetector: GestureDetector? = null
	private var maxItem = 0
	private var activeItem = 0
	private var prevScrollX = 0f
	private var currentScrollX = 0f
	private var start = true
	private val isEndReached = true
	private var listener: ScrollListener? = null
	private var flingDisable = true

	init {
		gestureDetector = GestureDetector(context, this)
		// Paging is driven by touch snapping, so the scrollbar stays hidden.
		isHorizontalScrollBarEnabled = false
		setOnTouchListener(this)
	}

	/** Resets the scroll state and scrolls back to the start. */
	fun clear() {
		scrollTo = 0
		maxItem = 0
		activeItem = 0
		prevScrollX = 0.0f
		currentScrollX = 0.0f
		start = true
		flingDisable = true
		// Animated, unlike the immediate jump in scrollToPage.
		smoothScrollTo(0, 0)
	}

	/**
	 * Fling.
	 *
	 * @param e1 MotionEvent down
	 * @param e2 MotionEvent up
	 * @param velocityX gesture velocity
	 * @param velocityY gesture velocity
	 * @return true if a swipe was detected
	 */
	override fun onFling(
		e1: MotionEvent?,
		e2: MotionEvent,
		velocityX: Float,
		velocityY: Float
	): Boolean {
		// Fling paging stays off while flingDisable is true; clear() sets it back to true.
		if (flingDisable) {
			return false
		}
		if (e1 == null) {
			return false
		}
		var res = false
		if (e1.x - e2.x > SWIPE_MIN_DISTANCE && abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
			// Right to left.
			if (activeItem < maxItem - 1) {
				activeItem++
			}
			res = true
		} else if (e2.x - e1.x > SWIPE_MIN_DISTANCE && abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
			// Left to right.
			if (activeItem > 0) {
				activeItem--
			}
			res = true
		}
		scrollTo = activeItem * itemWidth
		smoothScrollTo(0, scrollTo)
		return res
	}

	/**
	 * OnScroll gesture listener.
	 *
	 * @param e1 MotionEvent down
	 * @param e2 MotionEvent up or move
	 * @param distanceX gesture distance X
	 * @param distanceY gesture distance Y
	 * @return false
	 */
	override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
		val variable = listener
		// Returning false leaves the gesture unconsumed, so drag scrolling continues.
		variable?.onScrolled(computeHorizontalScrollOffset())
		return false
	}

	// Fires for every position change, including smooth and programmatic scrolls, so the listener
	// sees animated snaps too.
	override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
		super.onScrollChanged(l, t, oldl, oldt)
		val variable = listener
		variable?.onScrolled(l)
	}

	/**
	 * OnTouch swipe handler.
	 *
	 * @param v view
	 * @param event event
	 * @return true if was handled
	 */
	override fun onTouch(v: View?, event: MotionEvent): Boolean {
		try {
			// A gesture the detector handles returns here and skips the drag snapping below.
			if (gestureDetector!!.onTouchEvent(event)) {
				return true
			}
			var res = gestureDetector!!.onTouchEvent(event)

			val deltaX = event.rawX.toInt()
			when (event.action) {
				MotionEvent.ACTION_MOVE -> {
					// Records the finger's raw x at the first move of a drag; ACTION_UP sets start
					// again for the next drag.
					if (start) {
						prevScrollX = deltaX.toFloat()
						start = false
					}
				}
				MotionEvent.ACTION_UP -> {
					start = true
					// Consuming ACTION_UP keeps HorizontalScrollView's own touch handling from
					// running, so only the snap below moves the view.
					res = true
					currentScrollX = deltaX.toFloat()
					// Integer division: a drag past a tenth of the page width changes the page,
					// e.g. itemWidth 1000 gives threshold 100.
					val threshold = itemWidth / SWIPE_PAGE_ON_FACTOR
					// Finger moving left advances one page, capped at maxItem - 1; moving right
					// goes back, never below 0.
					if (prevScrollX - currentScrollX > threshold) {
						if (activeItem < maxItem - 1) {
							activeItem++
						}
					} else if (currentScrollX - prevScrollX > threshold) {
						if (activeItem > 0) {
							activeItem--
						}
					}
					// Snap target is page index times page width, e.g. page 2 at width 1000
					// scrolls to x 2000.
					scrollTo = activeItem * itemWidth
					smoothScrollTo(scrollTo, 0)
				}
			}
			return res
		} catch (e: Exception) {
			return false
		}
	}

	override fun onDown(e: MotionEvent): Boolean {
		return false
	}

	override fun onShowPress(e: MotionEvent) {}
	override fun onSingleTapUp(e: MotionEvent): Boolean {
		return false
	}

	override fun onLongPress(e: MotionEvent) {}

	/**
	 * Set scrolling with page size.
	 *
	 * @param width width
	 */
	fun setScrollWidth(width: Int) {
		// Page width in pixels for all snap targets; 0 sends every snap to x 0.
		itemWidth = width
	}

	/**
	 * Scroll to page.
	 *
	 * @param item item number
	 */
	fun scrollToPage(item: Int) {
		// Jumps without animation and notifies the listener with the new x offset.
		activeItem = item
		scrollTo = item * itemWidth
		scrollTo(scrollTo, 0)
		listener?.onScrolled(scrollTo)
	}

	/** Set max scrolling items. */
	fun setMaxItem(maxItem: Int) {
		this.maxItem = maxItem
	}

	/** Listener for horizontal scroll position changes. */
	interface ScrollListener {
		/** Scrolled. */
		fun onScrolled(xPosition: Int)
	}

	/** Set the listener for horizontal scroll position changes. */
	fun setScrollListener(scrollListener: ScrollListener?) {
		listener = scrollListener
	}

	companion object {
		// For Swipe
		private const val SWIPE_MIN_DISTANCE = 300
		private const val SWIPE_THRESHOLD_VELOCITY = 300
		private const val SWIPE_PAGE_ON_FACTOR = 10
	}
}
