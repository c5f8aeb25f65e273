/*
 * Builds the hour-label row of the programme guide timeline. Each call clears the row's container
 * and adds one styled text view per timing string, each filling the row's height and, as a rule,
 * given the same fixed width.
 */
package com.lanvalio.ui.components.epg.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.lanvalio.R
import com.lanvalio.databinding.ViewTimelineRowBinding

class EpgTimelineView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ViewTimelineRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTimelineData(listOfTimings: List<String>, singleTimeWidth: Int, isTablet: Boolean) {
        // Clearing first makes repeated calls replace the labels rather than append to them. An
        // empty list leaves an empty row.
        binding.containerRow.removeAllViews()
        listOfTimings.forEachIndexed { index, s ->
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.list_item_timing, this, false)
            val childView = AppCompatTextView(context).apply {
                text = s
                gravity = Gravity.CENTER_VERTICAL
                TextViewCompat.setTextAppearance(this, R.style.EpgTimingTextStyle)
                setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
                // On tablets every label is singleTimeWidth pixels wide. On other devices the last
                // label keeps WRAP_CONTENT, so with three timings and a width of 200 the first two
                // are 200 px and the third is only as wide as its text.
                if (isTablet) {
                    width = singleTimeWidth
                } else {
                    if(index != listOfTimings.size - 1) {
                        width = singleTimeWidth
                    }
                }
            }
            binding.containerRow.addView(childView)
        }
    }
}
