/*
 * Shows a section's items as an auto-advancing ViewPager2 carousel with a dot indicator, and
 * forwards item taps to a DashboardListListener. setSection builds the adapter, sizes the pager on
 * tablets and registers a page callback that keeps currentPage one ahead of the selected page. A
 * java.util.Timer calls triggerNextPage every scrollInterval on a background thread, and
 * triggerNextPage posts the page change to the main looper. onVisibilityChanged stops the timer
 * when the view is hidden. When the view is shown on API above 22 it restarts the timer; on API 22
 * and below it reruns setSection, which starts its own timer.
 */
package com.lanvalio.ui.components.dashboard.views

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.databinding.ViewpagerTopItemParentLayoutBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.ui.base.BaseCustomView
import com.lanvalio.ui.components.adapters.TopItemViewPagerAdapter
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener
import com.zhpan.indicator.IndicatorView
import java.util.Timer
import java.util.TimerTask

class DashboardTopBlockView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs),TopItemViewPagerAdapter.Listener {

    private var dashboardListListener: DashboardListListener? = null
    /**
     * Index of the next page to show. onPageSelected sets it to the selected position plus one,
     * and triggerNextPage wraps it to 0 once it equals the item count.
     */
    private var currentPage = 0
    private var timer: Timer? = null
    private val scrollInterval =  5000L //5 secs
    /**
     * Kept from the last setSection call, together with section and the listener, so that
     * onVisibilityChanged can rerun setSection on API 22 and below.
     */
    private var pageContext: Context? = null
    private val isTablet = DeviceScreen.isTablet()
    private val isLandscape = DeviceScreen.isLandscape()
    private var section: Section? = null
    /**
     * Cleared when the view is hidden. triggerNextPage checks it and cancels the timer instead of
     * turning the page.
     */
    private var isVisibile = true
    private val binding = ViewpagerTopItemParentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        when(visibility){
            VISIBLE->{
                isVisibile = true
                if (Build.VERSION.SDK_INT > 22){
                    // The old timer is cancelled before a new one is created, so repeated
                    // visibility changes leave only one schedule driving the pager.
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            triggerNextPage()
                        }
                    }, scrollInterval,scrollInterval)
                }else{
                    if (pageContext != null){
                        // The section is non-null whenever pageContext is, because setSection
                        // assigns both. Rerunning setSection resets the pager and starts a new
                        // timer on these API levels.
                        setSection(pageContext!!,section!!,dashboardListListener)
                    }
                }
            }
            INVISIBLE,GONE->{
                timer?.cancel()
                isVisibile = false
            }
        }
    }



    fun setSection(context: Context, section: Section, listener: DashboardListListener?) {

        dashboardListListener = listener
        pageContext = context
        this.section = section

        // A new section always starts from its first page.
        currentPage = 0
        val list = section.items
        if (list.isNotEmpty()) {
            if (isTablet){
                // Posted so the height change runs later on the main thread. Landscape uses 66% of
                // the screen height (1000 px gives 660), and portrait uses three quarters of the
                // screen width (1200 px gives 900).
                binding.vpTopItem.post {
                    binding.vpTopItem.layoutParams.height = if (isLandscape){
                        (DeviceScreen.getScreenHeight() * 0.66).toInt()
                    }else{
                        DeviceScreen.getScreenWidth() * 3 / 4
                    }
                    binding.vpTopItem.requestLayout()
                }

            }

            val topItemViewPagerAdapter = TopItemViewPagerAdapter(list, this, context)
            binding.vpTopItem.adapter = topItemViewPagerAdapter
            binding.vpTopItem.setOffscreenPageLimit(3)

            val indicator: IndicatorView = binding.indicatorView

            indicator.apply {
                setSliderColor(getColor(R.color.default_dot_color),getColor(R.color.selected_dot_color))
                setSlideMode(2)
                setIndicatorStyle(0)
                setSliderWidth(16.toPx())
                setSliderHeight(16.toPx())
                // The indicator shows one dot per adapter item.
                setPageSize(binding.vpTopItem.adapter?.itemCount ?: 0)
                notifyDataChanged()
            }

            val adapterLength = binding.vpTopItem.adapter?.itemCount ?: 0

            try{
                // currentPage was just reset to 0, so this selects the first page.
                binding.vpTopItem.setCurrentItem(currentPage % adapterLength, true)
            }catch (e: ArithmeticException){
                // adapterLength is zero when the pager has no adapter
                binding.vpTopItem.setCurrentItem(0,true)
            }


            binding.vpTopItem.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.indicatorView.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stores the page after the selected one, because triggerNextPage shows
                    // currentPage and then increments it.
                    currentPage = position +1
                    binding.indicatorView.onPageSelected(position)
                }
            })

            // On these API levels the timer is started here rather than in onVisibilityChanged.
            if (Build.VERSION.SDK_INT <= 22){
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        triggerNextPage()
                    }
                }, scrollInterval,scrollInterval)
            }
        }
    }

    /**
     * Passes the adapter's tap on to the dashboard listener, and does nothing if no listener was
     * set.
     */
    override fun topBlockItemClicked(item: BaseItem) {
        dashboardListListener?.topBlockItemClicked(item)
    }

    fun triggerNextPage() {
        // Wraps back to the first page after the last one
        if (isVisibile){
            // With 3 items, selecting page 2 sets currentPage to 3, which equals the size, so it
            // resets to 0 and the carousel returns to the first page.
            if (section?.items != null && currentPage == section?.items?.size) {
                currentPage =0
            }
            // The TimerTask runs on the timer's background thread, so the page change is posted to
            // the main looper. currentPage is incremented when the Runnable runs, not when it is
            // posted.
            Handler(Looper.getMainLooper()).post(Runnable {
                binding.vpTopItem.setCurrentItem(currentPage++, true)
            })
        }else{
            timer?.cancel()
        }
    }
}
