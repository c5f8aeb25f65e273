/*
 * Shows a dialog that previews the theme held by the parent fragment's view model and lets the
 * user confirm or cancel it. onCreateView inflates the binding on a transparent window,
 * onViewCreated colors the logo, preview, name, button and triangle borders from the selected
 * theme and wires the buttons, and onStart sizes the window as screen fractions chosen by device
 * type and orientation. Confirming as a logged-in user logs the choice, saves it through the view
 * model and the theme manager, and asks the listener to refresh; otherwise the listener is asked
 * to start login. Both buttons dismiss the dialog.
 */
package com.lanvalio.ui.theme_selection

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.databinding.ThemeSelectionDialogBinding
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeSelectionDialog : Hilt_ThemeSelectionDialog() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Scoped to the parent fragment, so this dialog reads the same selectedTheme the parent set;
     * requireParentFragment throws if the dialog is not shown as a child fragment.
     */
    private val viewModel: ThemeSelectionViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private var _binding: ThemeSelectionDialogBinding? = null
    /**
     * Valid only while the view exists, from onCreateView until it is destroyed; reading it
     * outside that window throws.
     */
    private inline val binding get() = _binding!!

    private var isTablet: Boolean? = false
    private var isLandscape: Boolean? = false
    /**
     * Phone fractions of screen height and width used in onStart; tablets replace the width
     * fraction and use fixed height fractions.
     */
    private var heightRatio: Float = 0.76f
    private var widthRatio: Float = 0.777f

    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Transparent, so the layout's own background shows instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        _binding = ThemeSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Nullable because context may be null; a null result is treated as not a tablet, since
        // only true is checked below.
        isTablet = context?.resources?.getBoolean(R.bool.is_tablet)

        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        if (isTablet == true) {
            // Example: a tablet screen 2000 px wide gets a 940 px wide dialog in landscape (2000 ×
            // 0.47) or 1252 px in portrait (2000 × 0.6263).
            widthRatio = if (isLandscape == true) 0.47f else 0.6263f

            if (isLandscape == true) {
                // Seven-inch tablets in landscape get 0.9 of the screen height, while larger
                // tablets get 0.76.
                if (DeviceScreen.isSevenInchTablet()) {
                    this.dialog?.window?.setLayout(
                        (DeviceScreen.getScreenWidth(requireActivity()) * widthRatio).toInt(),
                        (DeviceScreen.getScreenHeight(requireActivity()) * 0.9).toInt(),
                    )
                } else {
                    this.dialog?.window?.setLayout(
                        (DeviceScreen.getScreenWidth(requireActivity()) * widthRatio).toInt(),
                        (DeviceScreen.getScreenHeight(requireActivity()) * 0.76).toInt(),
                    )
                }
            } else {
                this.dialog?.window?.setLayout(
                    (DeviceScreen.getScreenWidth(requireActivity()) * widthRatio).toInt(),
                    (DeviceScreen.getScreenHeight(requireActivity()) * 0.65).toInt(),
                )
            }
        } else {
            // Phones use the default fractions; a 1080 × 2400 screen gives 839 × 1824 px.
            this.dialog?.window?.setLayout(
                (DeviceScreen.getScreenWidth(requireActivity()) * widthRatio).toInt(),
                (DeviceScreen.getScreenHeight(requireActivity()) * heightRatio).toInt(),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no selected theme the views keep their layout defaults, but the buttons are still
        // wired.
        viewModel.selectedTheme?.let { setupView(it) }
        setupClickListeners()
    }

    private fun setupView(selectedTheme: ThemeDto) {
        // The indicator color is reused for this stroke and both triangle borders below.
        binding.clTheme.setStrokeColor(selectedTheme.selected_indicator_page)

        if (selectedTheme.is_default) {
            binding.ivLogo.setImageResource(R.drawable.ic_lanvalio_theme)
        } else {
            binding.ivLogo.setImageResource(selectedTheme.theme_logo)
        }

        // Reads the orientation here because onStart has not run yet; in portrait the layout's own
        // preview height percentage is kept.
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (DeviceScreen.isSevenInchTablet() && landscape) {
            (binding.ivPreview.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.24f
            // requestLayout makes the changed percentage take effect on the next layout pass.
            binding.ivPreview.requestLayout()
        } else if (landscape) {
            (binding.ivPreview.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.39f
            binding.ivPreview.requestLayout()
        }

        binding.ivPreview.setImageResource(selectedTheme.theme_preview)
        binding.tvTheme.text = selectedTheme.theme_name
        binding.tvTheme.setTextColor(selectedTheme.selected_item_color)
        binding.btConfirm.setTextColor(selectedTheme.button_text_color)
        binding.btConfirm.setGradient(
            selectedTheme.gradient_start,
            selectedTheme.gradient_end,
        )

        binding.upperTriangle.setBorderStrokeColor(selectedTheme.selected_indicator_page)
        binding.bottomTriangle.setBorderStrokeColor(selectedTheme.selected_indicator_page)
    }

    private fun setupClickListeners() {
        binding.apply {
            btConfirm.setOnClickListener {
                // Logged-out users skip the saving steps entirely and are sent to login instead.
                if (FlowUtilities.isUserLoggedIn()) {
                    viewModel.selectedTheme?.let { analyticsManager.logEventThemeConfirmed(it) }

                    viewModel.selectedTheme?.let { viewModel.updateUserSelectedTheme(it.theme_id) }

                    viewModel.selectedTheme?.let { themeManager.setSelectedTheme(it.theme_id) }

                    listener?.refreshFragment()
                } else {
                    listener?.triggerLogin()
                }
                // Runs in both branches, after the listener has been called.
                dismiss()
            }

            tvCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * The host sets this before the user can confirm; with no listener, confirming still saves for
     * logged-in users but nothing refreshes or triggers login.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * This dialog calls triggerLogin for logged-out users and refreshFragment after a confirmed
     * change.
     */
    interface Listener {
        fun hideAppLoader()
        fun showAppLoader()
        fun triggerLogin()
        fun refreshFragment()
    }
}
