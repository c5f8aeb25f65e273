/*
 * Shows a two-page onboarding slider in a RecyclerView. Each page gets a drawable from imageList
 * and a subtitle picked by position, and only pages after the first show the start-watching
 * button, whose taps go to Listener. On every bind, three margins are reset from fixed values
 * through zeplinHeightDpToPx with zeplinHeight before the content is set.
 */
package com.lanvalio.ui.components.live_onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.zeplinHeightDpToPx

class LiveOnboardingSliderAdapter(
    private val activity: Activity,
    private val listener: Listener,
) : RecyclerView.Adapter<LiveOnboardingSliderAdapter.ImageSliderViewHolder>() {

    /**
     * The size of this list sets getItemCount, which is 2 here, and position indexes it directly.
     * The subtitle and button branches only check for position 0, so every later page gets the
     * second subtitle.
     */
    private val imageList = listOf(
        R.drawable.live_onboarding_first,
        R.drawable.live_onboarding_second
    )

    /**
     * This reference height is passed with every margin value to zeplinHeightDpToPx.
     */
    private val zeplinHeight = 932

    inner class ImageSliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llContent: ConstraintLayout = itemView.findViewById(R.id.llContent)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val btnStartWatching: Button = itemView.findViewById(R.id.btnStartWatching)
    }

    interface Listener {
        fun clickedStartWatchingNow()
    }

    /**
     * The cast throws ClassCastException unless the button's parent in item_live_onboarding is a
     * ConstraintLayout. requestLayout makes the changed margin apply.
     */
    private fun adjustBtnLayout(button: Button) {
        val params: ConstraintLayout.LayoutParams =
            button.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = 40.zeplinHeightDpToPx(activity, zeplinHeight)
        button.requestLayout()
    }

    private fun adjustContentLayout(llContent: ConstraintLayout) {
        val params: ConstraintLayout.LayoutParams =
            llContent.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 40.zeplinHeightDpToPx(activity, zeplinHeight)
        llContent.requestLayout()
    }

    private fun adjustSubtitleLayout(textView: TextView) {
        val params: ConstraintLayout.LayoutParams =
            textView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 20.zeplinHeightDpToPx(activity, zeplinHeight)
        textView.requestLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSliderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_live_onboarding, parent, false)
        return ImageSliderViewHolder(view)
    }

    override fun getItemCount(): Int = imageList.size

    override fun onBindViewHolder(holder: ImageSliderViewHolder, position: Int) {
        adjustSubtitleLayout(holder.tvSubtitle)
        adjustContentLayout(holder.llContent)
        adjustBtnLayout(holder.btnStartWatching)
        holder.imageView.setImageResource(imageList[position])
        // Holders are recycled, so both branches set visibility; otherwise a reused page-0 holder
        // could leave the button hidden on page 1.
        holder.btnStartWatching.visibility = if (position == 0) View.GONE else View.VISIBLE
        holder.tvSubtitle.text =
            if (position == 0) getString(R.string.live_onboarding_subtitle_first, activity) else
                getString(R.string.live_onboarding_subtitle_second, activity)
        // This replaces the listener on every bind. Taps only happen while the button is visible,
        // so never on page 0.
        holder.btnStartWatching.setOnClickListener {
            listener.clickedStartWatchingNow()
        }
    }

}
