/*
 * Shows web widget pages as tabs inside a fragment, one tab for each page of a media portal in the
 * user's selected language. On view creation it sets up the shared app bar and checks for an
 * installed WebView provider. It then builds a map from tab title to URL and passes it to the
 * tabbed view together with the WebView availability flag. Finally it reports its screen name to
 * the activity-scoped MainViewModel. initView creates an empty-state view on the frame layout,
 * with this fragment as its listener.
 */
package com.lanvalio.ui.in_app_widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.webkit.WebViewCompat
import com.lanvalio.R
import com.lanvalio.databinding.FragmentInAppWidgetsBinding
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.ui.components.tabbed_component.TabFragmentType
import com.lanvalio.ui.components.tabbed_component.TabbedFragmentModel
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class InAppWidgetsFragment : Hilt_InAppWidgetsFragment<FragmentInAppWidgetsBinding>(), EmptyState.Listener {

    // region ---------- Variables ----------
    private val sharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Assigned in initView, which is why the detach call uses a null check.
     */
    private var emptyState: EmptyState? = null

    /**
     * Starts as true and is overwritten in onViewCreated before populate reads it, so the tabs
     * always receive the checked value.
     */
    private var isWebViewPackageAvailable = true

    /**
     * Sent to MainViewModel as both the current page and the page tag stream value.
     */
    override val screenName: String = "olympics_screen"

    // endregion ----------------------------

    // region ---------------------------- Lifecycle Methods ----------------------------
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentInAppWidgetsBinding = FragmentInAppWidgetsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar is expanded before makeAppBarFixed runs, so it is fixed in its expanded
        // state.
        mainUiManager.setAppBarLayoutExpanded(true)
        makeAppBarFixed()

        mainUiManager.setToolbarTitle(R.string.winter_olympics.getString(requireContext()))
        // Check whether WebView is installed or not.
        isWebViewPackageAvailable = WebViewCompat.getCurrentWebViewPackage(requireContext()) != null

        // The selected language becomes the last path segment, so a language of en gives a base
        // ending in winterolympics/en.
        val baseUrl = "https://media-portal.example/winterolympics/" + LocalizationManager.getUserSelectedLanguage()

        // mapOf keeps insertion order, so tabs appear in the order listed here. Each URL formats
        // the winter_olympics_widget_url resource with two arguments, baseUrl and a page path. If
        // two titles resolve to the same text, they collapse into one entry and the later URL
        // wins.
        val tabItems = mapOf(
            R.string.schedule_page_title.getString(requireContext()) to
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.winter_olympics_widget_url),
                        baseUrl,
                        "/schedule.html"
                    ),
            R.string.results_page_title.getString(requireContext()) to
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.winter_olympics_widget_url),
                        baseUrl,
                        "/results.html"
                    ),
            R.string.medals_page_title.getString(requireContext()) to
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.winter_olympics_widget_url),
                        baseUrl,
                        "/medal-table.html"
                    ),
            R.string.records_page_title.getString(requireContext()) to
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.winter_olympics_widget_url),
                        baseUrl,
                        "/records.html"
                    ),
            R.string.teams_page_title.getString(requireContext()) to
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.winter_olympics_widget_url),
                        baseUrl,
                        "/team-search.html"
                    ),
            R.string.athletes_page_title.getString(requireContext()) to
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.winter_olympics_widget_url),
                        baseUrl,
                        "/athlete-search.html"
                    ),
            R.string.history_page_title.getString(requireContext()) to
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.winter_olympics_widget_url),
                        baseUrl,
                        "/history.html"
                    )
        )

        // Passing childFragmentManager ties the tab fragments to this fragment rather than to the
        // activity.
        binding.relatedTabsView.populate(
            fragmentManager = childFragmentManager,
            isWebViewPackageAvailable = isWebViewPackageAvailable,
            list = tabItems.map {
                // Each map key becomes the tab title, and each value becomes the URL of a Webview
                // tab type.
                TabbedFragmentModel(
                    TabFragmentType.Webview(it.value),
                    it.key
                )
            }
        )

        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
    }

    override fun initView() {
        super.initView()
        // Built against binding.flLayout with this fragment as the listener, so its button presses
        // arrive in clickedButton.
        emptyState = EmptyState(
            EmptyState.Companion.StateType.Webview, requireContext(), binding.flLayout, this
        )
        // Detached right after creation, so the empty state exists but is not shown when the
        // screen opens.
        emptyState?.detach()
    }

    /**
     * Only forwards to the base implementation and adds no handling of its own for the empty-state
     * button.
     */
    override fun clickedButton(value: Boolean?) {
        super.clickedButton(value)
    }
    // endregion ---------------------------------------------------
}
