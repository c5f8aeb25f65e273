/*
 * A tab strip that shows one fragment per tab in a container, displaying the selected tab's
 * fragment and hiding the others through fragment transactions. populate turns a list of tab
 * models into titles and fragments; assigning the titles rebuilds the tab strip, and assigning the
 * fragments sizes shownFragments and runs initTabHost, which adds the fragments and registers the
 * selection listener. fragmentManager and loadingMethod must be set before fragments is assigned,
 * because its setter uses both at once. shownFragments holds only fragments already added to the
 * container, and every forwarding method acts on the first fragment of the wanted type found
 * there.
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
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list.TabbedChannelsFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListFragment
import com.lanvalio.ui.components.tabbed_component.fragments_types.web_view.TabbedWebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TabFragmentHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_TabFragmentHost(context, attrs, defStyleAttr) {

    /**
     * Supplied by populate; initTabHost, the tab listener and the forwarding transactions all use
     * it, so populate must run before fragments is assigned.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * With up to this many tabs the strip uses fixed mode; above it, it scrolls. For example, 3
     * titles give MODE_FIXED and 4 give MODE_SCROLLABLE.
     */
    private val maximumFixedTabsCount = 3
    /**
     * Decides, in initTabHost and onTabSelected, whether all fragments are added up front or each
     * one on its first selection.
     */
    private var loadingMethod: TabsLoadingMethod = TabsLoadingMethod.LOAD_ALL_AT_ONCE

    /**
     * The init block reads this, so it must already be injected by the time the base constructor
     * returns.
     */
    @Inject
    lateinit var themeManager: ThemeManager


    /**
     * Resolved on first use from the layout inflated in init, so it must not be read before
     * inflation.
     */
    private val tabLayout: TabLayout by lazy {
        findViewById(R.id.tab_layout)
    }

    private val fakeSeparator: View by lazy {
        findViewById(R.id.fakeSeparator)
    }


    /**
     * Set true only at the end of populate and reset by clearComponent, so populate rebuilds only
     * after a clear.
     */
    var isInitialized = false
        private set
    /**
     * Position of the tab whose fragment is shown; initTabHost and onTabSelected fall back to 0
     * when it is out of range.
     */
    var selectedIndex = 0
        private set

    /**
     * Assigning this rebuilds the tab strip through initTabs, so titles must line up by position
     * with fragments.
     */
    private var tabs: List<String> = emptyList()
        set(value) {
            field = value
            initTabs()
        }

    val tabsTitles: List<String>
        get() = tabs

    /**
     * The setter allocates one null slot per fragment in shownFragments and then runs initTabHost,
     * so the assignment commits a transaction.
     */
    var fragments: List<Fragment> = emptyList()
        private set(value) {
            field = value
            shownFragments = arrayOfNulls(value.size)
            initTabHost()
        }

    /**
     * Theme colour for the selected tab text, the indicator and, with a single tab, the separator.
     */
    private var textColor = 0

    /**
     * Parallel to fragments by index; a slot is filled once its fragment is added. In
     * LOAD_ONE_BY_ONE, slots of tabs never selected stay null, so the type lookups below cannot
     * find those fragments.
     */
    private lateinit var shownFragments: Array<Fragment?>

    init {
        val layoutInflater = LayoutInflater.from(context)

        // Passing this as root attaches the layout, which is what lets the lazy tab_layout and
        // fakeSeparator lookups succeed.
        layoutInflater.inflate(R.layout.tab_fragment_host, this)
        val selectedTheme = themeManager.getSelectedTheme()
        textColor = selectedTheme.selected_item_color
    }

    /**
     * Adds the fragments according to loadingMethod, shows the selected one in a single
     * synchronous transaction, then registers the listener that swaps fragments on tab changes.
     */
    private fun initTabHost() {
        try {
            val transaction = fragmentManager.beginTransaction()

            // fall back to the first tab when the selection is out of range of the current fragments
            if (selectedIndex >= fragments.size) {
                selectedIndex = 0
            }

            // All fragments are added hidden in one transaction, and then only the selected one is
            // shown. For example, with 3 fragments and selectedIndex 1, fragments 0, 1 and 2 are
            // added hidden and fragment 1 is shown.
            when (loadingMethod) {
                TabsLoadingMethod.LOAD_ALL_AT_ONCE -> {
                    var index = 0
                    for (fragment in fragments) {
                        shownFragments[index] = fragment
                        transaction.add(R.id.container, fragment).hide(fragment)
                        index++
                    }
                }
                // Only the selected fragment is added here; the listener adds the others when
                // their tabs are first selected.
                TabsLoadingMethod.LOAD_ONE_BY_ONE -> {
                    shownFragments[selectedIndex] = fragments[selectedIndex]
                    transaction.add(R.id.container, shownFragments[selectedIndex]!!)
                }
                else -> {
                    //do nothing
                }
            }
            with(transaction) {
                // If fragments is empty, slot 0 does not exist, so this throws and the catch below
                // logs it without anything being shown.
                show(shownFragments[selectedIndex]!!)
                // Runs the transaction synchronously and does not throw after state is saved, so
                // the fragments are attached before this method goes on.
                commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Errors are passed to crashLog instead of propagating out of the setter.
            crashLog(this@TabFragmentHost, "Tab Host Exception", e, true)
        }

        /********
        Set listener to tabs layout: the selected tab's fragment is shown and the unselected one is hidden.
        With Load One By One a fragment is added the first time its tab is selected.
         *********/
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // A tab not attached to a layout reports a negative position, which the range
                    // check below rejects.
                    selectedIndex = tab.position
                    if (selectedIndex >= 0 && selectedIndex < fragments.size) {
                        val fragment = shownFragments[selectedIndex]
                        val transaction = fragmentManager.beginTransaction()
                        transaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation)

                        when (loadingMethod) {
                            // In this mode every slot was filled by initTabHost, so the fragment
                            // only needs showing.
                            TabsLoadingMethod.LOAD_ALL_AT_ONCE -> transaction.show(fragment!!)
                            TabsLoadingMethod.LOAD_ONE_BY_ONE -> {
                                // A null slot means this tab was never opened, so its fragment is
                                // added before it is shown.
                                if (fragment == null) {
                                    shownFragments[selectedIndex] = fragments[selectedIndex]
                                    transaction.add(R.id.container, shownFragments[selectedIndex]!!)
                                }
                                transaction.show(shownFragments[selectedIndex]!!)

                            }
                            else -> {
                                //do nothing
                            }
                        }
                        transaction.commitNowAllowingStateLoss()

                    } else {
                        // A position outside the current fragments falls back to the first tab,
                        // which is selected below.
                        selectedIndex = 0
                    }
                    // For a valid position this selects the tab that is already selected, which
                    // reaches onTabReselected and does nothing. For an invalid one it selects tab
                    // 0, which runs this listener again.
                    tabLayout.getTabAt(selectedIndex)?.select()
                } catch (e: Exception) {
                    crashLog(this, "Tab Host Exception Selection", e, true)
                }

            }

            // Hides the fragment of the tab being left. The slot is filled because the tab was
            // shown before, in either loading mode.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    val position = tab.position
                    if (position >= 0 && position < fragments.size) {

                        val fragment = shownFragments[position]!!

                        val transaction = fragmentManager.beginTransaction()
                        transaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation)
                        transaction.hide(fragment)
                        transaction.commitNowAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    crashLog(this, "Tab Host Exception Unselect", e, true)
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Rebuilds the strip only when the titles changed, so an unchanged list keeps its existing
     * tabs and selection.
     */
    private fun initTabs() {

        if (!isTabsTheSame()) {
            tabLayout.removeAllTabs()
            for (tabTitle in tabs) {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitle))
            }
        }
    }

    /**
     * Compares the strip's tab texts with tabs by position. If tabs is shorter, tabs[i] throws,
     * the loop stops and the size check returns false. For example, strip [A, B] against [A] fails
     * at i = 1, and 2 != 1 gives false.
     */
    private fun isTabsTheSame(): Boolean {
        val tabsLayoutSize = tabLayout.tabCount
        for (i in 0 until tabsLayoutSize) {
            try {
                if (tabLayout.getTabAt(i)?.text.toString() != tabs[i]) {
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }

        }
        return tabsLayoutSize == tabs.size
    }

    //in case of 1 Tab should change the height of the default line under tabs
    private fun setSeparatorHeightEqual() {
        // Thickens the separator to toPx(3); requestLayout makes the new height take effect.
        val params = fakeSeparator.layoutParams as LayoutParams
        params.height = toPx(3)
        fakeSeparator.layoutParams = params
        fakeSeparator.requestLayout()
    }


    /**
     * Forwards to the EPG fragment if it has been added; otherwise returns without doing anything.
     */
    fun addEpgNotification(epgId: Int) {
        try {
            val fragment = shownFragments.firstOrNull { it is TabbedEpgsFragment }
                ?: return

            if (fragment is TabbedEpgsFragment) {
                fragment.addEpgNotification(epgId)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same lookup as addEpgNotification, forwarding the favourite instead.
     */
    fun addFavorite(epgId: Int) {
        try {
            val fragment = shownFragments.firstOrNull { it is TabbedEpgsFragment }
                ?: return

            if (fragment is TabbedEpgsFragment) {
                fragment.addFavorite(epgId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Removes every fragment of the current list through the given manager in one transaction.
     * fragments and shownFragments keep their contents, and only isInitialized is reset.
     */
    fun clearComponent(fragmentManager: FragmentManager) {

        if (fragments.isNotEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation)
            for (fragment in fragments) {
                transaction.remove(fragment)
            }
            transaction.commitNowAllowingStateLoss()
        }
        isInitialized = false
    }

    /**
     * Builds the whole component once; further calls do nothing until clearComponent resets
     * isInitialized.
     */
    fun populate(
        fragmentManager: FragmentManager,
        isFullScreen: Boolean = false,
        isHighlights: Boolean = false,
        loadingMethod: TabsLoadingMethod = TabsLoadingMethod.LOAD_ALL_AT_ONCE,
        isWebViewPackageAvailable: Boolean,
        list: List<TabbedFragmentModel>
    ) {
        if (!isInitialized) {
            val selectedTheme = themeManager.getSelectedTheme()
            textColor = selectedTheme.selected_item_color

            // Web tabs are dropped before both titles and fragments are mapped from filteredTabs,
            // so the two lists stay aligned.
            val filteredTabs = if (!isWebViewPackageAvailable) {
                list.filter { it.fragmentType !is TabFragmentType.Webview }
            } else {
                list
            }

            this.loadingMethod = loadingMethod
            this.fragmentManager = fragmentManager
            // Removes the previous fragments before the new list replaces them; on the first call
            // the list is empty and nothing is committed.
            clearComponent(fragmentManager)

            //Tab layout item names strs
            this.tabs = filteredTabs.map { it.fragmentTitle }

            //Tab Layout Fragments
            this.fragments = filteredTabs.map { tabbedFragmentModel ->
                when (val type = tabbedFragmentModel.fragmentType) {
                    is TabFragmentType.RelatedNewsOrHighlights -> {
                        TabbedRelatedListFragment.newInstance(
                            type.assetRelatedCategoriesId,
                            isFullScreen, isHighlights
                        ).also {
                            it.setListener(type.relatedListViewListener)
                        }
                    }
                    is TabFragmentType.Epgs -> {
                        TabbedEpgsFragment.newInstance(type.epgsList).also {
                            it.setListener(type.epgAdapterListener, type.epgsFraglistener)
                        }
                    }
                    is TabFragmentType.Channels -> {
                        TabbedChannelsFragment.newInstance(type.channelsList).also {
                            it.setListener(type.dashoardLiveChannelsAdapter)
                        }
                    }
                    is TabFragmentType.Dashboard -> {
                        TabbedDashboardFragment.newInstance(type.dashboardEntity)
                    }
                    is TabFragmentType.Webview -> {

                        // Replaces the URL's themeId value with the current theme id. For example,
                        // themeId=2 with theme 5 becomes themeId=5. A missing parameter gives
                        // null, so "themeId=null" matches nothing and the URL is unchanged. A
                        // non-numeric value makes toInt throw out of populate.
                        val uri = Uri.parse(type.webUrl)
                        val themeId = uri.getQueryParameter("themeId")?.toInt()
                        val newUrl = uri.toString()
                            .replace("themeId=$themeId", "themeId=${selectedTheme.theme_id}")

                        TabbedWebViewFragment.newInstance(newUrl)
                    }
                }
            }

            //Tab Name Layout
            fakeSeparator.setBackgroundColor(
                getColor(
                    R.color.unselected_statistics_tab_color
                )
            )
            // With one to three tabs the strip is fixed, and a single tab also gets the thicker,
            // coloured separator.
            if (this.tabs.size <= maximumFixedTabsCount) {
                tabLayout.tabMode = TabLayout.MODE_FIXED
                //with a single tab the separator takes the selected tab style
                if (tabs.size == 1) {
                    setSeparatorHeightEqual()
                    fakeSeparator.setBackgroundColor(textColor)
                }
            } else {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
            // Unselected tab text is white and selected text uses the theme colour.
            tabLayout.setTabTextColors(Color.WHITE, textColor)
            tabLayout.setSelectedTabIndicatorColor(textColor)
            // Set last, so an exception thrown earlier leaves the component uninitialised and
            // populate can be called again.
            isInitialized = true
        }

    }

    /**
     * Forwards to the channels fragment if it has been added; returns otherwise.
     */
    fun refreshChannelsAdapter() {
        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment
                    ?: return
            fragment.refreshAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same lookup pattern for the dashboard fragment.
     */
    fun refreshDashboardAdapter() {
        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedDashboardFragment } as? TabbedDashboardFragment
                    ?: return
            fragment.refreshAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recolours the strip with the given colour rather than the textColor field, which keeps its
     * old value, and passes the new theme to each fragment type that has been added.
     */
    fun refreshUIAccordingToTheme(textColor: Int, newThemeId: Int) {

        try {
            val epgFragment =
                shownFragments.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment
            epgFragment?.refreshTheme()

            //with a single tab the separator takes the selected tab style
            if (tabs.size == 1) {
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
            // Selects the current tab again; the listener's reselect handler does nothing.
            tabLayout.selectTab(tabLayout.getTabAt(tabLayout.selectedTabPosition))

            //webView theming
            val webFragment =
                shownFragments.firstOrNull { it is TabbedWebViewFragment } as? TabbedWebViewFragment
            webFragment?.refreshScreenTheme(newThemeId)

            val channelFragment =
                shownFragments.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment
            channelFragment?.refreshTheme()

            invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears only the strip and the index; added fragments stay attached.
     */
    fun removeAllTabs() {
        selectedIndex = 0
        tabLayout.removeAllTabs()
    }

    /**
     * Forwards to the EPG fragment if present.
     */
    fun removeEpgNotification(epgId: Int) {
        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment
                    ?: return
            fragment.removeEpgNotification(epgId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards to the EPG fragment if present.
     */
    fun removeFavorite(epgId: Int) {
        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment
                    ?: return
            fragment.removeFavorite(epgId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards to the channels fragment if present.
     */
    fun resetChannelsAdapter() {
        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment
                    ?: return
            fragment.resetAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reapplies saved fragments and titles only when both lists are non-empty. Assigning fragments
     * re-adds them through initTabHost, using the fragmentManager and loadingMethod already set by
     * populate, and isInitialized is left unchanged.
     */
    fun restore(fragments: List<Fragment>?, tabs: List<String>?) {

        if (fragments != null && fragments.isNotEmpty()) {
            if (tabs != null && tabs.isNotEmpty()) {
                // Fragments are assigned before tabs here, the reverse of populate, so the
                // transaction runs before the strip is rebuilt.
                this.fragments = fragments

                this.tabs = tabs

                //Tab Name Layout
                fakeSeparator.setBackgroundColor(
                    getColor(
                        R.color.unselected_statistics_tab_color
                    )
                )
                if (this.tabs.size <= maximumFixedTabsCount) {
                    tabLayout.tabMode = TabLayout.MODE_FIXED
                    //with a single tab the separator takes the selected tab style
                    if (tabs.size == 1) {
                        setSeparatorHeightEqual()
                        fakeSeparator.setBackgroundColor(textColor)
                    }
                } else {
                    tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                }
                tabLayout.setTabTextColors(Color.WHITE, textColor)
                tabLayout.setSelectedTabIndicatorColor(textColor)

            }
        }
    }

    /**
     * Forwards the selection to the channels fragment if present.
     */
    fun selectChannelItem(channelItem: ChannelDetailsItemModel) {

        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedChannelsFragment } as? TabbedChannelsFragment
                    ?: return
            fragment.selectChannel(channelItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike the other forwarders, this has no try block, so an exception from the fragment
     * propagates to the caller.
     */
    fun showHideLoader(show: Boolean = false) {

        val fragment = shownFragments.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment
            ?: return
        fragment.showHideLoader(show)
    }


    /**
     * Forwards the add or remove flag and id to the EPG fragment if present.
     */
    fun updateEpgNpvr(addNpvr: Boolean, id: Int) {
        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment
                    ?: return

            fragment.updateEpgNpvr(addNpvr, id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards to the EPG fragment if present.
     */
    fun updateEpgText() {
        try {
            val fragment =
                shownFragments.firstOrNull { it is TabbedEpgsFragment } as? TabbedEpgsFragment
                    ?: return
            fragment.updateEpgText()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
