/*
 * Hosts a TabLayout above a fragment container and shows one fragment per tab. initialize must run
 * first: it stores the fragment manager, loading method, theme and listener, colors the tabs and
 * registers the selection callback. populate then turns TabbedFragmentModel items into tab titles
 * and fragments, adds the fragments in one transaction and picks fixed or scrollable tab mode. The
 * fragments list and the parallel shownFragments array share positions with the tabs; selecting a
 * tab shows its fragment and unselecting hides it. The public forwarding methods find the first
 * added fragment of a type and call into it, and destroy removes everything and drops its
 * references.
 */
package com.lanvalio.ui.components.tabbed_component

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list.TabbedChannelsFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.web_view.TabbedWebViewFragment

class TurboTabbedHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * populate uses fixed tab mode when the tab count is at most this, so 3 tabs are fixed and
         * 4 scroll.
         */
        private const val MAXIMUM_FIXED_TABS_COUNT = 3
    }

    /**
     * Set by initialize and nulled by destroy; while null, initTabHostFragments and clearFragments
     * do nothing.
     */
    private var fragmentManager: FragmentManager? = null
    private var listener: Listener? = null
    private var tabs: List<String>? = null
    private var selectedTheme: ThemeDto? = null
    /**
     * Position of the tab whose fragment is shown; removeAllTabs resets it to 0, and
     * initTabHostFragments also resets it to 0 when it is past the end of fragments.
     */
    private var selectedIndex: Int = 0
    /**
     * When false, populate drops Webview models before building either tabs or fragments.
     */
    private var isWebViewPackageAvailable = false

    private val tabLayout: TabLayout by lazy { findViewById(R.id.tab_layout) }
    private val fakeSeparator: View by lazy { findViewById(R.id.fakeSeparator) }
    /**
     * Every fragment built by the last populate, in tab order, whether or not it has been added
     * yet.
     */
    private var fragments: List<Fragment> = emptyList()
    /**
     * Same length as fragments; slot i holds fragment i once it has been added to the container,
     * so under LOAD_ONE_BY_ONE unvisited slots stay null.
     */
    private var shownFragments: Array<Fragment?>? = null
    private var loadingMethod: TabsLoadingMethod = TabsLoadingMethod.LOAD_ALL_AT_ONCE

    init {
        // Inflates into this layout; the tab_layout and fakeSeparator lookups above are lazy, so
        // they resolve only after this has run.
        LayoutInflater.from(context).inflate(R.layout.tab_fragment_host, this)
    }

    /**
     * Adds fragments to the container as loadingMethod dictates, shows the selected one and
     * commits it all in one transaction; any exception goes to crashLog.
     */
    private fun initTabHostFragments() {
        try {
            fragmentManager?.let { manager ->
                val transaction = manager.beginTransaction()
                // Clamps a stale index, e.g. selectedIndex 4 with 2 fragments becomes 0.
                if (selectedIndex >= fragments.size) selectedIndex = 0

                when (loadingMethod) {
                    TabsLoadingMethod.LOAD_ALL_AT_ONCE -> {
                        // Every fragment is added and hidden up front, so tab switches later only
                        // toggle visibility.
                        fragments.forEachIndexed { index, fragment ->
                            shownFragments?.set(index, fragment)
                            transaction.add(R.id.container, fragment).hide(fragment)
                        }
                    }
                    TabsLoadingMethod.LOAD_ONE_BY_ONE -> {
                        // Only the selected fragment is added here; onTabSelected adds the others
                        // on first visit.
                        shownFragments?.set(selectedIndex, fragments[selectedIndex])
                        transaction.add(R.id.container, shownFragments?.get(selectedIndex)!!)
                    }
                    TabsLoadingMethod.LOAD_EVERY_SELECTED_TAB -> {
                        // Not implemented
                    }
                }
                transaction.show(shownFragments?.get(selectedIndex)!!) // show selected index transaction
                // Runs the transaction synchronously, so the fragments are in the manager when
                // this returns, and it does not throw if state was already saved.
                transaction.commitNowAllowingStateLoss()
            }
        } catch (exception: Exception) {
            crashLog(this, "Tab Host Exception", exception, true)
        }
    }

    /**
     * Appends one tab per title only when isTabsTheSame is false; existing tabs are not removed
     * here.
     */
    private fun initTabs() {
        if (!isTabsTheSame()) {
            tabs?.let {
                if (it.isNotEmpty()) {
                    it.forEach { title -> tabLayout.addTab(tabLayout.newTab().setText(title)) }
                }
            }
        }
    }

    /**
     * Compares tab texts with the titles position by position, then the counts. E.g. tabs A, B, C
     * against titles A, B: the first two match, get(2) throws, the loop breaks, and 3 != 2 returns
     * false.
     */
    private fun isTabsTheSame(): Boolean {
        val tabsCount = tabLayout.tabCount
        for (i in 0 until tabsCount) {
            val areThey: Boolean = try {
                tabLayout.getTabAt(i)?.text.toString() == tabs?.get(i)
            } catch (exception: Exception) {
                exception.printStackTrace()
                break
            }
            if (!areThey) {
                return false
            }
        }
        return tabsCount == tabs?.size
    }

    /**
     * Fragment list and tracking array are replaced together before initTabHostFragments reads
     * both, so their sizes always agree.
     */
    private fun setFragments(value: List<Fragment>) {
        fragments = value
        shownFragments = arrayOfNulls(value.size)
        initTabHostFragments()
    }

    /**
     * Sets the separator height to toPx(4) pixels; used for the single-tab case, where the
     * separator is also painted in the theme color.
     */
    private fun setSeparatorHeightEqual() {
        val fakeSeparatorLayoutParams = fakeSeparator.layoutParams as LayoutParams
        fakeSeparatorLayoutParams.height = toPx(4)
        fakeSeparator.layoutParams = fakeSeparatorLayoutParams
        fakeSeparator.requestLayout()
    }

    private fun setTabs(value: List<String>?) {
        tabs = value
        initTabs()
    }

    private fun updateTheme(theme: ThemeDto) {
        selectedTheme = theme;
    }

    /**
     * Targets the first TabbedEpgsFragment in shownFragments, as do the other forwarding methods
     * below; nothing happens if none has been added, and exceptions are printed rather than
     * thrown.
     */
    fun addEpgNotification(epgId: Int) {
        try {
            (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.addEpgNotification(epgId)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun addFavorite(epgId: Int) {
        try {
            (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.addFavorite(epgId)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Removes every built fragment in one animated, immediate transaction; fragments,
     * shownFragments and the tabs are left as they are.
     */
    fun clearFragments() {
        fragmentManager?.let { manager ->
            if (fragments.isNotEmpty()) {
                val transaction = manager.beginTransaction()
                transaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation)
                fragments.forEach { fragment -> transaction.remove(fragment) }
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Fragments are removed while fragmentManager is still set; once it is nulled, the
     * setFragments call only resets the lists because initTabHostFragments skips its transaction.
     */
    fun destroy() {
        clearFragments()
        removeAllTabs()
        fragmentManager = null
        listener = null
        setFragments(listOf())
        shownFragments = null
    }

    /**
     * Must run before populate, which reads isWebViewPackageAvailable and selectedTheme; each call
     * adds one more OnTabSelectedListener to the tab layout.
     */
    fun initialize(
        fragmentManager: FragmentManager,
        loadingMethod: TabsLoadingMethod,
        selectedTheme: ThemeDto,
        isWebViewPackageAvailable: Boolean,
        listener: Listener
    ) {
        this.fragmentManager = fragmentManager
        this.loadingMethod = loadingMethod

        this.selectedTheme = selectedTheme
        this.isWebViewPackageAvailable = isWebViewPackageAvailable
        this.listener = listener

        // Unselected tab text is white; the selected text and the indicator take the theme's
        // selected color.
        val themeSelectedTextColor = selectedTheme.selected_item_color

        fakeSeparator.setBackgroundColor(getColor(R.color.unselected_statistics_tab_color))

        tabLayout.setTabTextColors(Color.WHITE, themeSelectedTextColor)
        tabLayout.setSelectedTabIndicatorColor(themeSelectedTextColor)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                fastLog(this, "ON TAB SELECTED !")
                try {
                    // The listener hears about every selection, even a position with no matching
                    // fragment.
                    selectedIndex = tab.position;
                    listener.selectedTabAtIndex(selectedIndex)
                    // The bounds check skips fragment work for a position outside fragments, e.g.
                    // tabs left over while fragments is empty.
                    if (!fragments.isNullOrEmpty() && selectedIndex >= 0 && selectedIndex<fragments.size) {
                        val fragmentToShow: Fragment? = shownFragments?.get(selectedIndex)
                        // Uses the manager passed to initialize, captured by this object, not the
                        // fragmentManager field that destroy nulls.
                        val transaction = fragmentManager.beginTransaction()
                        transaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation)
                        when (loadingMethod) {
                            // initTabHostFragments already added and hid every fragment, so
                            // showing is enough.
                            TabsLoadingMethod.LOAD_ALL_AT_ONCE -> {
                                // It means that the fragments are already init and hidden at the beginning
                                transaction.show(fragmentToShow!!)
                            }
                            TabsLoadingMethod.LOAD_ONE_BY_ONE -> {
                                // The first visit adds the fragment and records it in its slot;
                                // later visits only show it.
                                if (fragmentToShow == null) {
                                    shownFragments?.set(selectedIndex, fragments[selectedIndex])
                                    transaction.add(R.id.container, shownFragments?.get(selectedIndex)!!)
                                }
                                transaction.show(shownFragments?.get(selectedIndex)!!)
                            }
                            TabsLoadingMethod.LOAD_EVERY_SELECTED_TAB -> {
                                // Not implemented
                            }
                        }
                        transaction.commitNowAllowingStateLoss()
                    }
                    // TabLayout sends a repeat select of the current tab to onTabReselected, which
                    // is empty, so this does not run this callback again.
                    tabLayout.getTabAt(selectedIndex)?.select()
                } catch (exception: Exception) {
                    crashLog(this, "Tab Host Exception Selection", exception, true)
                }
            }

            // Hides the leaving tab's fragment without removing it, so it keeps its state until it
            // is shown again.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    if (!fragments.isNullOrEmpty()) {
                        if (tab.position >= 0 && tab.position < fragments.size) {
                            val fragmentToRemove: Fragment = shownFragments?.get(tab.position)!!
                            val transaction = fragmentManager.beginTransaction()
                            transaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation)
                            transaction.hide(fragmentToRemove)
                            transaction.commitNowAllowingStateLoss()
                        }
                    }
                } catch (exception: Exception) {
                    crashLog(this, "Tab Host Exception Unselect", exception, true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    /**
     * Tabs are set before fragments, and the requested index is applied last, so the selection
     * callback finds matching fragments in place.
     */
    fun populate(
        isFullScreen: Boolean = false,
        isHighlights: Boolean = false,
        index: Int?,
        list: List<TabbedFragmentModel>
    ) {
        // The filtered list drives both titles and fragments, which keeps tab positions equal to
        // fragment positions.
        val listToProcess = if (isWebViewPackageAvailable) {
            list
        } else {
            list.filter {
                !(it.fragmentType is TabFragmentType.Webview)
            }
        }
        setTabs(listToProcess.map { tabbedFragmentModel -> tabbedFragmentModel.fragmentTitle })
        val fragmentsList: MutableList<Fragment?> = mutableListOf()
        listToProcess.forEach {
            when (it.fragmentType) {
                is TabFragmentType.Epgs -> {
                    val tabsFragment =
                        TabbedEpgsFragment.newInstance(it.fragmentType.epgsList).apply {
                            setListener(it.fragmentType.epgAdapterListener, it.fragmentType.epgsFraglistener)
                        }
                    fragmentsList.add(tabsFragment)
                }
                is TabFragmentType.Dashboard -> {
                    val tabsFragment =
                        TabbedDashboardFragment.newInstance(it.fragmentType.dashboardEntity)
                    fragmentsList.add(tabsFragment)
                }
                is TabFragmentType.Channels -> {
                    val tabsFragment =
                        TabbedChannelsFragment.newInstance(it.fragmentType.channelsList).apply {
                            setListener(it.fragmentType.dashoardLiveChannelsAdapter)
                            when (it.fragmentType.selectedChannel) {
                                null -> {}
                                else -> {
                                    this.selectChannel(it.fragmentType.selectedChannel)
                                }
                            }
                        }
                    fragmentsList.add(tabsFragment)
                }
                is TabFragmentType.RelatedNewsOrHighlights -> {
                    val tabsFragment = TabbedRelatedListFragment.newInstance(
                        it.fragmentType.assetRelatedCategoriesId, isFullScreen, isHighlights
                    ).apply {
                        setListener(it.fragmentType.relatedListViewListener)
                    }
                    fragmentsList.add(tabsFragment)
                }
                is TabFragmentType.Webview -> {
                    // Swaps the theme id in the URL text, e.g. "...?themeId=5" with theme_id 7
                    // becomes "...?themeId=7"; a non-numeric themeId makes toInt throw.
                    val queryUri = Uri.parse(it.fragmentType.webUrl)
                    val themeIdInUrl =
                        queryUri.getQueryParameter("themeId")?.toInt()
                    val urlWithNewThemeId = queryUri.toString()
                        .replace(
                            "themeId=$themeIdInUrl",
                            "themeId=${selectedTheme?.theme_id}"
                        )
                    val tabsFragment =
                        TabbedWebViewFragment.newInstance(
                            urlWithNewThemeId
                        )
                    fragmentsList.add(tabsFragment)
                }
            }
        }
        // Every branch above adds a non-null fragment, so the list holds no nulls when it is cast.
        setFragments(fragmentsList.toList() as List<Fragment>)

        // initTabHostFragments has already shown the fragment at the old index; selecting the new
        // tab makes onTabSelected hide that one and show, or first add, this one. E.g. old 0,
        // index 2: fragment 0 is hidden and fragment 2 is shown.
        index?.let { selectedIndex ->
            fastLog(this, "Selected index is $selectedIndex")
            this.selectedIndex = selectedIndex
            tabLayout.getTabAt(this.selectedIndex)?.select()
        }


        val currentTabs = tabs
        // E.g. 2 tabs get MODE_FIXED and 5 get MODE_SCROLLABLE; a null tab list also falls to
        // scrollable.
        if (currentTabs != null && currentTabs.size <= MAXIMUM_FIXED_TABS_COUNT) {
            tabLayout.tabMode = TabLayout.MODE_FIXED
            // With one tab the separator is raised to full height and takes the theme color.
            if (currentTabs.size == 1) {
                setSeparatorHeightEqual()
                selectedTheme?.let { currentTheme ->
                    fakeSeparator.setBackgroundColor(currentTheme.selected_item_color)
                }
            }
        } else {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /**
     * Refreshes the first added TabbedChannelsFragment's adapter.
     */
    fun refreshChannelsAdapter() {
        try {
            (shownFragments?.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment)?.refreshAdapter()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Refreshes the first added TabbedDashboardFragment's adapter.
     */
    fun refreshDashboardAdapter() {
        try {
            (shownFragments?.firstOrNull { it is TabbedDashboardFragment } as? TabbedDashboardFragment)?.refreshAdapter()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Pushes the new theme into the added fragments and recolors the separator and tabs, following
     * the same one-tab rule as populate.
     */
    fun refreshUIAccordingToTheme(textColor: Int, newThemeId: Int) {
        try {
            (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.refreshTheme()
            if (tabs?.size == 1) {
                setSeparatorHeightEqual()
                fakeSeparator.setBackgroundColor(textColor)
            } else {
                fakeSeparator.setBackgroundColor(
                    getColor(
                        R.color.unselected_statistics_tab_color
                    )
                )
            }
            tabLayout.setTabTextColors(Color.WHITE, textColor)
            tabLayout.setSelectedTabIndicatorColor(textColor)
            // Reselecting the current tab goes to the empty onTabReselected, so no fragment
            // transaction runs here.
            tabLayout.selectTab(tabLayout.getTabAt(tabLayout.selectedTabPosition))

            (shownFragments?.firstOrNull { it is TabbedWebViewFragment } as? TabbedWebViewFragment)?.refreshScreenTheme(
                newThemeId
            )
            (shownFragments?.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment)?.refreshTheme()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * setTabs(null) adds nothing, since initTabs skips a null list; tabLayout.removeAllTabs then
     * clears the existing tabs.
     */
    fun removeAllTabs() {
        selectedIndex = 0
        setTabs(null)
        tabLayout.removeAllTabs()
    }

    fun removeEpgNotification(epgId: Int) {
        try {
            (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.removeEpgNotification(
                epgId
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    fun removeFavorite(epgId: Int) {
        try {
            (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.removeFavorite(
                epgId
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun resetChannelsAdapter() {
        try {
            (shownFragments?.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment)?.resetAdapter()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Passes the channel to the first added TabbedChannelsFragment.
     */
    fun selectChannelItem(channelItem: ChannelDetailsItemModel) {
        try {
            (shownFragments?.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment)?.selectChannel(
                channelItem
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Unlike the other forwarding methods, this one has no try block, so an exception from the
     * fragment reaches the caller.
     */
    fun showHideLoader(show: Boolean = false) {
        (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.showHideLoader(
            show
        )
    }

    /**
     * addNpvr and id go unchanged to the first added TabbedEpgsFragment.
     */
    fun updateEpgNpvr(addNpvr: Boolean, id: Int) {
        try {
            (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.updateEpgNpvr(
                addNpvr,
                id
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun updateEpgText() {
        try {
            (shownFragments?.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment)?.updateEpgText()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Receives the position of each tab selected, before the host shows that tab's fragment.
     */
    interface Listener {
        fun selectedTabAtIndex(index: Int)
    }
}
