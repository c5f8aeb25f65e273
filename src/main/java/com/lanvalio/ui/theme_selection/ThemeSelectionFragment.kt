package com.lanvalio.ui.theme_selection

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.ThemeSelectionFragmentBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.invisibleView
import com.lanvalio.internal.extensions.showView
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.adapters.ThemesAdapter
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.main.MainViewModel
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import com.zhpan.indicator.IndicatorView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeSelectionFragment : Hilt_ThemeSelectionFragment<ThemeSelectionFragmentBinding>(), ThemesAdapter.Listener, ThemeSelectionDialog.Listener {

    companion object {
        private const val TAG_SELECTION_DIALOG = "TAG_SELECTION_DIALOG"
    }

    private val viewModel: ThemeSelectionViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    private lateinit var themesSlidesAdapter: ThemesAdapter
    private lateinit var themesListAdapter: ThemesAdapter
    private var indicatorView: IndicatorView? = null
    private var isSlidesPresentation = false
    private val animationDuration = 150L
    override val screenName: String
        get() = "theme_selection_screen"

    private fun initIndicator() {

        val indicatorItemWidth = resources.getDimension(R.dimen.top_block_indicator_item_height)
        val indicatorItemGap = resources.getDimension(R.dimen.top_block_indicator_item_height)

        // Read from the slides adapter, so the indicator must be rebuilt after that adapter gets
        // new data.
        val itemsCount = themesSlidesAdapter.itemCount

        val withoutMargins = resources.getDimension(R.dimen.spacing_epoxy_item_start_end) * 2
        val widthToSplit = Resources.getSystem().displayMetrics.widthPixels - withoutMargins

        // Each indicator segment splits the screen width, minus both side margins, evenly after
        // the gaps are removed. For example, a 1080 px screen with 16 px margins leaves 1048; with
        // 5 themes and an 8 px dimension that gives (1048 - 4 * 8) / 5 = 203.2 px each. With zero
        // themes this is a float division by zero.
        val everyItemWidth = (widthToSplit - (itemsCount - 1) * indicatorItemWidth) / itemsCount

        indicatorView?.apply {
            setSliderColor(getColor(R.color.not_selected_page), getSelectedTheme().selected_indicator_page)
            setSliderWidth(everyItemWidth)
            setSliderHeight(this.resources.getDimension(R.dimen.top_block_indicator_item_height))
            setSliderGap(indicatorItemGap)
            setSlideMode(5)
            setIndicatorStyle(2)

            setupWithScrollView(binding.vpThemes)
        }

    }

    private fun initRecyclerView() {

        binding.rvList.run {

            layoutManager = LinearLayoutManager(requireContext())
            adapter = themesListAdapter
        }
    }

    private fun initViewPager() {

        with(binding.vpThemes) {
            adapter = themesSlidesAdapter
            setOffscreenItems(3)
            setOverScrollEnabled(false)
            setItemTransformer(
                ScaleTransformer.Builder()
                    .setMaxScale(0.95F)
                    .setMinScale(0.80F)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.CENTER)
                    .build()
            )

            // Page changes are forwarded only in slides mode, so moving the hidden pager while the
            // list is shown does not change the selection.
            addOnItemChangedListener { _, adapterPosition ->
                if (isSlidesPresentation)
                    viewModel.pageSelected(adapterPosition)
            }
        }
    }

    private fun setupPresentationButtons(isSlidesPresentation: Boolean) {

        when (isSlidesPresentation) {
            true -> {

                binding.run {
                    ibList.setBackgroundSolidColor(getColor(R.color.unselected_radio_button))
                    ibList.tintSolidIconColor(getColor(R.color.colorWhite))
                    ibSlides.setGradientColor()
                    ibSlides.tintSolidIconColor()
                }

            }
            false -> {
                binding.run {
                    ibList.setGradientColor()
                    ibList.tintSolidIconColor()
                    ibSlides.setBackgroundSolidColor(getColor(R.color.unselected_radio_button))
                    ibSlides.tintSolidIconColor(getColor(R.color.colorWhite))
                }
            }
        }
    }

    private fun setupPresentationUI(isSlidesPresentation: Boolean) {

        when (isSlidesPresentation) {
            true -> {
                binding.rvList.invisibleView(animationDuration)

                binding.vpThemes.showView(animationDuration)
                indicatorView?.showView(animationDuration)
                binding.btSelect.showView(animationDuration)
            }
            false -> {
                binding.rvList.showView(animationDuration)

                binding.vpThemes.invisibleView(animationDuration)
                indicatorView?.invisibleView(animationDuration)
                binding.btSelect.invisibleView(animationDuration)

            }
        }

    }

    private fun refreshNavigationFragments() {

        // Let every navigation fragment apply the new theme
        val manager = requireActivity().supportFragmentManager
        val navHostFragment = manager.primaryNavigationFragment
        // Only direct children of the primary navigation fragment are reached, and only
        // BaseNavigationFragment ones get themeChanged.
        navHostFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment is BaseNavigationFragment<*>)
                fragment.themeChanged()
        }
    }

    private fun requestThemeDialog() {
        // A new dialog is created on every request and shown under the same tag in the child
        // manager.
        val dialog = ThemeSelectionDialog()
        dialog.apply {
            setListener(this@ThemeSelectionFragment)
        }.show(childFragmentManager, TAG_SELECTION_DIALOG)
    }

    override fun clickedTheme(position: Int) {

        // The selection is recorded before the dialog opens and before the analytics lookup, so
        // both see the tapped theme.
        viewModel.pageSelected(position)
        requestThemeDialog()

        viewModel.getSelectedTheme()?.let {
            analyticsManager.logEventThemeClicked(it)
        }
    }

    override fun manageEvents() {

        binding.run {

            // The flag is set first, because both setup calls read it.
            ibList.setOnClickListener {
                isSlidesPresentation = false
                setupPresentationButtons(isSlidesPresentation)
                setupPresentationUI(isSlidesPresentation)
            }

            ibSlides.setOnClickListener {
                isSlidesPresentation = true
                setupPresentationButtons(isSlidesPresentation)
                setupPresentationUI(isSlidesPresentation)
            }

            btSelect.setOnClickListener {
                requestThemeDialog()
            }
        }
    }

    override fun manageSubscriptions() {

        viewModel.themes.observe(viewLifecycleOwner) { themes ->

            themes?.let {
                // Refresh adapters data
                themesSlidesAdapter.update(it)
                themesListAdapter.update(it)

                try {
                    // Only the first theme flagged as selected is used. If none is flagged, the
                    // selection falls back to position 0.
                    themes.firstOrNull { theme ->
                        theme.selected
                    }?.let { selectedTheme ->
                        viewModel.pageSelected(it.indexOf(selectedTheme))

                        // Deferred by animationDuration on the main thread, so the indicator is
                        // rebuilt and both lists scroll only after the adapters have taken the new
                        // data. A failure here is only printed and does not reach the outer catch.
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                indicatorView?.notifyDataChanged()
                                initIndicator()

                                // Both views scroll to the same index, so slides and list stay on
                                // the stored selection.
                                binding.vpThemes.smoothScrollToPosition(themes.indexOf(selectedTheme))
                                binding.rvList.smoothScrollToPosition(themes.indexOf(selectedTheme))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, animationDuration)

                    } ?: viewModel.pageSelected(0)
                } catch (e: Exception) {
                    fastLog("exception: ${e.message}")
                }
            }
        }

        viewModel.updateThemeResult.observe(viewLifecycleOwner) { resource ->
            resource?.let {

                // Success and error both just hide the loader. Any result leaves the loader
                // hidden.
                when (it.state) {
                    ResourceState.LOADING -> {
                        showAppLoader()
                    }
                    ResourceState.SUCCESS -> {
                        hideAppLoader()
                    }
                    ResourceState.ERROR -> {
                        hideAppLoader()
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Refresh the UI without the user interacting on screen
        val transaction = requireFragmentManager().beginTransaction()
        // setReorderingAllowed is only called from API 26 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) transaction.setReorderingAllowed(false)

        // Detaching and re-attaching the fragment rebuilds its view with the new configuration.
        // Reordering is turned off on API 26+ so the two operations run in the order given.
        transaction.detach(this).attach(this).commit()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapters are lateinit and are read by the themes observer and initIndicator, so they
        // must be assigned before anything can touch them.
        themesSlidesAdapter = ThemesAdapter(true, this)
        themesListAdapter = ThemesAdapter(false, this)

        mainUiManager.setToolbarTitle(getString(R.string.choose_theme))
        binding.clThemes.setPadding(0, 0, 0, DeviceScreen.actionBarHeight)

        // The toolbar title and bottom padding are applied before the base setup runs.
        super.onViewCreated(view, savedInstanceState)

        // May be null, so every indicator call goes through a safe call.
        indicatorView = requireView().findViewById(R.id.indicatorView)

        initRecyclerView()
        initViewPager()

        // Buttons and visible views start in sync with isSlidesPresentation, which defaults to the
        // list.
        setupPresentationButtons(isSlidesPresentation)
        setupPresentationUI(isSlidesPresentation)

        sharedViewModel.run {
            setCurrentPage(screenName)
            setCurrentPageTagStream(screenName)
        }
    }

    /**
     * The new theme is stored first, so the indicator colour, buttons and bars below all read it.
     * The other navigation fragments are notified last.
     */
    override fun refreshFragment() {
        setSelectedTheme(themeManager.getSelectedTheme())

        initIndicator()

        binding.ibSlides.refreshButton()
        binding.ibList.refreshButton()
        binding.btSelect.refreshButton()

        // The presentation buttons are recoloured because refreshButton may reset their colours.
        setupPresentationButtons(isSlidesPresentation)

        mainUiManager.refreshAppAndBottomBars()
        refreshNavigationFragments()
    }

    override fun triggerLogin() {
        // Trigger the login bottom sheet
        val triggerBottomSheet = AppNavigationDirections.actionGlobalLandingFragment()

        // The model passes this screen and the landing screen as navigation ids, with a null extra
        // and false.
        triggerBottomSheet.navigationModel = AppNavigationModel(R.id.themeSelectionFragment, R.id.landingFragment, null, false)
        sharedViewModel.triggerLogInBottomSheet(triggerBottomSheet)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ThemeSelectionFragmentBinding {
        return ThemeSelectionFragmentBinding.inflate(inflater, container, false)
    }

}
