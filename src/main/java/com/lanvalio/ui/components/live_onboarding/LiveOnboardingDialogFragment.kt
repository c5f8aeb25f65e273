/*
 * Shows a full-screen, non-cancelable onboarding dialog holding a ViewPager2 of slides, a page
 * indicator and background images that change with the page. onCreateView inflates the binding,
 * onViewCreated scales the margins and wires the adapter, indicator and page callback, and onStart
 * sets up the window for immersive full screen. The slide adapter's start button and the skip text
 * both end in setOnboardingAsShownAndDismiss. That method notifies the optional listener, records
 * the screen as shown in DashboardManager, clears the listener and dismisses the dialog.
 */
package com.lanvalio.ui.components.live_onboarding

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.lanvalio.R
import com.lanvalio.databinding.FragmentLiveOnboardingBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.hideView
import com.lanvalio.internal.extensions.showView
import com.lanvalio.internal.extensions.zeplinHeightDpToPx
import com.lanvalio.internal.managers.DashboardManager

class LiveOnboardingDialogFragment : DialogFragment() {

    private val zeplinHeight = 932
    private val zeplinWidth = 430

    private var _binding: FragmentLiveOnboardingBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set through setListener and cleared on dismissal, so a later dismissal path does not notify
     * it again.
     */
    private var listener: Listener ? = null
    private var currentPage: Int = 0

    /**
     * The default act is evaluated at call time, so these adjust methods need an attached
     * fragment, as in onViewCreated. Each margin is converted by zeplinHeightDpToPx against
     * zeplinHeight.
     */
    private fun adjustIndicatorsLayout(act: Activity = requireActivity()) {
        val params = binding.indicatorView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = zeplinHeightDpToPx(20, act, zeplinHeight)
        binding.indicatorView.requestLayout()
    }

    private fun adjustLogoLayout(act: Activity = requireActivity()) {
        val params = binding.ivOnbardingTop.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = zeplinHeightDpToPx(11, act, zeplinHeight)
        binding.ivOnbardingTop.requestLayout()
    }

    private fun adjustSliderLayout(act: Activity = requireActivity()) {
        val params = binding.vpOnboardingSlides.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            topMargin = zeplinHeightDpToPx(32, act, zeplinHeight)
            topMargin = zeplinHeightDpToPx(45, act, zeplinHeight)
        }
        binding.vpOnboardingSlides.requestLayout()
    }

    /**
     * The listener is told before the shown flag is stored and before dismiss() runs.
     */
    private fun setOnboardingAsShownAndDismiss() {
        listener?.screenDismissed()
        DashboardManager.setLiveOnboardingScreenShown(
            true
        )
        listener = null
        dismiss()
    }

    /**
     * Detaching and re-attaching destroys and rebuilds the view, so onCreateView and onViewCreated
     * run again with the new configuration's resources. From N on, each step is committed
     * synchronously; older versions combine both in one asynchronous commit.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireActivity().supportFragmentManager.beginTransaction().detach(this).commitNow();
            requireActivity().supportFragmentManager.beginTransaction().attach(this).commitNow();
        } else {
            requireActivity().supportFragmentManager.beginTransaction().detach(this).attach(this)
                .commit();
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before the dialog's content is set, which is why this
        // runs before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = FragmentLiveOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back and outside touches cannot close the dialog, leaving only the start button and skip
        // text as exits.
        dialog?.setCancelable(false)
        // Done in onStart, once the dialog window exists, so the full size and transparent
        // background replace the dialog window's defaults.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val decorView = dialog?.window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adjustIndicatorsLayout()
        adjustLogoLayout()
        adjustSliderLayout()

        val act = requireActivity()
        val adapter = LiveOnboardingSliderAdapter(act, object : LiveOnboardingSliderAdapter.Listener {
            override fun clickedStartWatchingNow() {
                setOnboardingAsShownAndDismiss()
            }
        })
        binding.vpOnboardingSlides.adapter = adapter

        binding.indicatorView.apply {
            setSliderColor(getColor(R.color.white_50), getColor(R.color.white))
            setSlideMode(3)
            setIndicatorStyle(0)
            // The indicator shows one dot per adapter item, or none if no adapter is set.
            setPageSize(binding.vpOnboardingSlides.adapter?.itemCount ?: 0)
            notifyDataChanged()
        }
        // Forwarding both callbacks keeps the indicator in step with swipes as well as with
        // settled pages.
        binding.vpOnboardingSlides.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicatorView.onPageSelected(position)

                // Page 0 shows the grid image at full opacity. Any other page, for example
                // position 2, hides it and fades the silhouettes into both secondary views up to
                // alpha 0.2.
                when(position) {
                    0 -> {
                        binding.ivBackgroundSecond.hideView()
                        binding.ivBackgroundThird.hideView()
                        Glide.with(requireContext())
                            .load(R.drawable.live_bg_grid)
                            .centerCrop()
                            .into(binding.ivBackground)
                        binding.ivBackground.showView(duration = 300)
                    }
                    else -> {
                        binding.ivBackground.hideView()
                        Glide.with(requireContext())
                            .load(R.drawable.sports_silhouettes)
                            .into(binding.ivBackgroundSecond)
                        Glide.with(requireContext())
                            .load(R.drawable.sports_silhouettes)
                            .into(binding.ivBackgroundThird)
                        binding.ivBackgroundSecond.showView(duration = 300, finalAlpha = 0.2f)
                        binding.ivBackgroundThird.showView(duration = 300, finalAlpha = 0.2f)
                    }
                }

                // Stored 1-based, so position 0 gives 1.
                currentPage = position + 1
            }
        })

        binding.tvSkip.setOnClickListener {
            setOnboardingAsShownAndDismiss()
        }
    }

    interface Listener {
        fun screenDismissed()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The fragment is removed first so it can be shown again under the manager. Any exception is
     * only printed, so a failed show leaves no dialog instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Tag for callers to pass to show and to find the dialog in the fragment manager.
         */
        const val TAG = "LIVE_ONBOARDING_FRAGMENT"
    }
}
