/*
 * Draws a downward triangle from two stacked copies of one drawable: a border copy that is tinted
 * separately, and a main copy drawn later, so on top. Padding the main copy sideways by
 * borderWidth narrows it, which leaves the border copy showing at its edges. XML attributes feed
 * the four properties in init, and each setter pushes its value straight onto the image views.
 */
package com.lanvalio.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.children
import com.lanvalio.R

class UpsideDownTriangularShapeComponent(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

  private val triangleImageView: ImageView
  private val borderTriangleImageView: ImageView

  /**
   * Property initializers write the backing fields directly, so no setter runs before the image
   * views exist in init.
   */
  var borderWidth: Float = 0f
    set(value) {
      triangleImageView.setPadding(value.toInt(), 0, value.toInt(), 0)
      field = value
    }

  var isBorderVisible: Boolean = false
    set(value) {
      val view = borderTriangleImageView
      // The membership check keeps the view from being added twice, which addView rejects for a
      // child that already has a parent.
      val isAdded = view in children
      if (value && !isAdded) {
        addView(view)
      } else if (!value && isAdded) {
        removeView(view)
      }

      field = value
    }

  var color: Int = Color.BLACK
    set(value) {
      triangleImageView.setColorFilter(value)
      field = value
    }

  var borderColor: Int = Color.WHITE
    set(value) {
      borderTriangleImageView.setColorFilter(value)
      field = value
    }


  init {
    val a: TypedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.TriangularShapeProperties, 0, 0
    )

    // The views must be created before the assignments below, because each setter touches them;
    // finally recycles the TypedArray even if a lookup throws.
    try {
      triangleImageView = createUpsideDownTriangleImageView(R.drawable.ic_upside_down_triangle)
      borderTriangleImageView = createUpsideDownTriangleImageView(R.drawable.ic_upside_down_triangle)

      // Children are drawn in the order they were added, so the border copy goes first and sits
      // behind the main triangle.
      addView(borderTriangleImageView)
      addView(triangleImageView)

      color = a.getColor(R.styleable.TriangularShapeProperties_color, Color.BLACK)
      borderColor = a.getColor(R.styleable.TriangularShapeProperties_border_color, Color.WHITE)
      borderWidth = a.getDimension(R.styleable.TriangularShapeProperties_border_width, 0f)
      // With the default false, the setter removes the border view that was just added.
      isBorderVisible = a.getBoolean(R.styleable.TriangularShapeProperties_is_border_visible, false)
    } finally {
      a.recycle()
    }
  }

  private fun createUpsideDownTriangleImageView(imageResource: Int): ImageView {
    return ImageView(context).apply {
      setImageResource(imageResource)
      // Keeps the drawable's aspect ratio, so the sideways padding also shrinks the main
      // triangle's height.
      adjustViewBounds = true
    }
  }

  fun setBorderStrokeColor(color: Int) {
    borderColor = color
  }
}
