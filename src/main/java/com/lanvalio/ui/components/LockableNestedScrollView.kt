/*
 * Wraps NestedScrollView with a switch that, while off, stops it from reacting to touches at all.
 */
package com.lanvalio.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView(context: Context, attrs: AttributeSet?) :
  NestedScrollView(context, attrs) {

  // true if we can scroll (not locked)
  // false if we cannot scroll (locked)
  private var scrollable: Boolean = true

  /**
   * The && short-circuits: while locked, super is never called, so no drag starts and the gesture
   * stays with the children.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent) : Boolean {
    return scrollable && super.onInterceptTouchEvent(ev)
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Returning false while locked leaves the touch unconsumed.
    return scrollable && super.onTouchEvent(ev)
  }

  fun setScrollingEnabled(enabled: Boolean) {
    scrollable = enabled
  }
}
