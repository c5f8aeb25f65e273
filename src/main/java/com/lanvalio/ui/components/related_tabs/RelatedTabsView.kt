/*
 * Builds a tab strip whose content panels are created from one ordered map of tab labels to
 * content: an EPG list, news or highlights lists, and web pages loaded into WebViews, or an
 * empty-state panel when the device has no WebView package. initComponentViews fills currentTabs,
 * adds one TabLayout tab and one child of llParentContainer per entry, and gives each child a view
 * id equal to its position in the map. Tab selection then walks the same map in the same order, so
 * position, tab index and view id stay aligned. refreshUIAccordingToTheme stores a theme id that
 * is written into the themeId query parameter of WebView URLs.
 */
package com.lanvalio.ui.components.related_tabs

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewCompat
import com.google.android.material.tabs.TabLayout
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.ui.base.BaseCustomView
import com.lanvalio.ui.components.adapters.EpgAdapter
import com.lanvalio.ui.components.related_items_component.RelatedListView
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.components.themes.ThemedButton
import com.lanvalio.ui.empty_state.EmptyState
import java.util.Locale

class RelatedTabsView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs), RelatedListViewListener , EmptyState.Listener{

    /**
     * Read once when the view is constructed, so the default tab URLs keep the language that was
     * selected at that moment.
     */
    private val selectedLanguage = LocalizationManager.getUserSelectedLanguage()

    /**
     * The language code becomes part of this prefix, which is passed into every default tab URL
     * below.
     */
    private val urlPrefix = "https://sports-portal.example/winterolympics/$selectedLanguage"

    // used when no tabs map is given
    // the keys of the map is the label of the tab to be displayed in the UI
    // the values of the map are the urls to load in the webviews in the UI
    private val mockedTabsMap = mapOf<String , String>(
            Pair(getString(R.string.schedule_page_title, context) , String.format(Locale.getDefault(), getString(R.string.winter_olympics_widget_url), urlPrefix , "/schedule.html")),
            Pair(getString(R.string.results_page_title, context) , String.format(Locale.getDefault(), getString(R.string.winter_olympics_widget_url), urlPrefix , "/results.html")),
            Pair(getString(R.string.medals_page_title, context) , String.format(Locale.getDefault(), getString(R.string.winter_olympics_widget_url), urlPrefix , "/medal-table.html")),
            Pair(getString(R.string.records_page_title, context) , String.format(Locale.getDefault(), getString(R.string.winter_olympics_widget_url), urlPrefix , "/records.html")),
            Pair(getString(R.string.teams_page_title, context) , String.format(Locale.getDefault(), getString(R.string.winter_olympics_widget_url), urlPrefix , "/team-search.html")),
            Pair(getString(R.string.athletes_page_title, context) , String.format(Locale.getDefault(), getString(R.string.winter_olympics_widget_url), urlPrefix , "/athlete-search.html")),
            Pair(getString(R.string.history_page_title, context) , String.format(Locale.getDefault(), getString(R.string.winter_olympics_widget_url), urlPrefix , "/history.html")),
    )


    /**
     * Up to this many tabs share the width in MODE_FIXED; with more the strip scrolls. For
     * example, the seven default tabs plus an EPG tab give eight, which is scrollable.
     */
    private val maximumFixedTabsCount = 3
    private var createdTabsItems = mutableListOf<Int>()
    /**
     * Holds the map position, which is also the view id, of the EPG panel; -1 means no EPG panel
     * was built. hasEpgList reads it.
     */
    private var lastEpgRecyclerViewListPosition = -1

    /**
     * Set true by initComponentViews and reset only by clearViews with its default argument.
     */
    var isInitialized: Boolean = false
        private set

    /**
     * Used as the categories for the news list; replaced only when initComponentViews receives a
     * non-empty id list.
     */
    private var categoriesIds : List<Int> = listOf()
    /**
     * -1 means no theme has been applied yet, and every URL rewrite below is skipped while it
     * holds that value.
     */
    private var themeId = -1
    private var epgAdapter : EpgAdapter? = null

    private var tabLayout : TabLayout? = null
    private var fakeSeparator : View? = null
    private var topSeparator : View? = null
    private var llParentContainer : LinearLayout? = null

    private var relatedListViewListener: RelatedListViewListener? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Both flags are copied from initComponentViews arguments; showEpg also decides whether
     * refreshUIAccordingToTheme touches the EPG panel.
     */
    private var hasNews : Boolean? = false
    private var showEpg : Boolean? = false

    init {
        // Inflates the container layout into this view; the TabLayout, separators and
        // llParentContainer are looked up from it later.
        LayoutInflater.from(context).inflate(R.layout.view_related_tabs, this)
    }

    /**
     * Turns on JavaScript, DOM storage and script-opened windows for the embedded pages and makes
     * the WebView background transparent.
     */
    private fun loadWebViewSettings(webview : WebView){

        webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.setBackgroundColor(0x00000000)

        // Setting any WebViewClient makes link navigation stay inside this WebView instead of
        // going to an external browser.
        webview.webViewClient = object : WebViewClient(){

        }

    }

    /**
     * Forwarded to the EPG adapter; it does nothing until an EPG tab has been built, because the
     * adapter stays null until then.
     */
    fun addEpgNotification(epgId : Int){
        epgAdapter?.addNotification(epgId)
    }

    /**
     * Insertion order is the tab order and the view-id order, which is why a LinkedHashMap is
     * used. Values are an EPG item list, a Boolean for the news and highlights tabs, or a URL for
     * every other tab.
     */
    var currentTabs : LinkedHashMap<String , Any>? = LinkedHashMap()
    /**
     * A null package means the device has no usable WebView, and web tabs are then replaced by
     * empty-state panels.
     */
    val webViewPackageInfo: PackageInfo? = WebViewCompat.getCurrentWebViewPackage(context)
    val isWebViewPackageAvailable = webViewPackageInfo != null
    /**
     * Copied from isWebViewPackageAvailable on every initComponentViews call and read by all later
     * WebView branches.
     */
    var hasWebViewAvailable : Boolean = false

    /**
     * Walks every web tab and reloads its WebView when the themeId in the loaded URL differs from
     * the stored themeId. Called after refreshUIAccordingToTheme has stored a new theme.
     */
    private fun refreshComponentsThemes() {

        // Counted for every entry, list tabs included, so that it matches the view ids assigned in
        // initComponentViews.
        var currentWebViewTabPosition = 0
        currentTabs?.entries?.forEach {
            val tabContentValue = it.key

            // EPG, news and highlights panels hold no URL and are left alone here.
            if (tabContentValue == getString(R.string.epg_tab, context)) {
            } else if (tabContentValue == getString(R.string.news_tab, context) || tabContentValue == getString(R.string.highlights_tab, context) ) {
            } else {
                if (hasWebViewAvailable){
                    try {

                        // The position counter doubles as the view id of the WebView built for
                        // this entry.
                        val currentWebViewTab = llParentContainer?.findViewById<WebView>(currentWebViewTabPosition)
                        val uriCurrentUrl: Uri = Uri.parse(currentWebViewTab?.url.toString())
                        // A missing parameter gives null, and a non-numeric value throws, which
                        // the catch below logs.
                        val currentUrlTheme = uriCurrentUrl?.getQueryParameter("themeId")?.toInt()


                        // For example, with themeId 5 and a URL containing themeId=2, the text
                        // themeId=2 is replaced by themeId=5 and the page is reloaded.
                        if (themeId != -1 && (currentUrlTheme == null || themeId != currentUrlTheme)) {

                            val currentUrl = uriCurrentUrl.toString()
                            val modifiedUrl = currentUrl.replace("themeId=$currentUrlTheme" , "themeId=$themeId")
                            currentWebViewTab?.loadUrl(modifiedUrl)

                        }
                    } catch (e : Exception){

                        fastLog("Exception - ${e.message}")

                    }
                }
            }


            // Advanced outside the branches so that non-web entries still take up a position.
            currentWebViewTabPosition += 1

        }

    }
    /**
     * Empties the tab strip and content container and resets the EPG position, categories and news
     * flag. currentTabs is not cleared here, so initComponentViews clears it separately. With the
     * default argument the view is also marked uninitialized.
     */
    fun clearViews(isResetComponent : Boolean = true) {
        if(isResetComponent){
            isInitialized = false
        }
        createdTabsItems.clear()
        lastEpgRecyclerViewListPosition = -1
        // Views are looked up again because clearViews can run before initComponentViews has
        // stored them.
        llParentContainer = findViewById(R.id.llParentContainer)
        tabLayout = findViewById(R.id.tabLayout)
        tabLayout?.removeAllTabs()
        llParentContainer?.removeAllViews()
        categoriesIds = listOf()
        hasNews = false
    }

    override fun clickedButton(isClicked: Boolean?) {
        super.clickedButton(isClicked)
    }

    /**
     * True only when the last initComponentViews call built an EPG panel.
     */
    fun hasEpgList() : Boolean {
        return this.lastEpgRecyclerViewListPosition != -1
    }

    /**
     * True when the news categories list holds at least one id, which happens only after a call
     * that passed relatedTabsIds.
     */
    fun hasRelatedTabs() : Boolean {
        return !categoriesIds.isNullOrEmpty()
    }

    // textColor is the color of the selected tab
    fun initComponentViews(fragment: Fragment? = null, textColor : Int , epgList : List<ContainerItem<Any, Any>> = listOf() , tabsMap : Map<String, String>? = null , englishTabs : List<String>? = null , relatedTabsUrls : List<String>? = null , relatedTabsIds : List<Int>? = null , relatedListViewListener: RelatedListViewListener? = null , epgAdapterListener: EpgAdapter.Listener? = null , showNews : Boolean? = false , showEpg : Boolean? = false , parentId : Int? =  null , showHighlights : Boolean?=  false , widgetToDisplay :String ?="" ){

        // Passes false so isInitialized is not reset; it is set to true a few lines below anyway.
        clearViews(false)
        // Required because clearViews leaves the map intact, and stale entries would otherwise
        // produce extra tabs and shift every view id.
        currentTabs?.clear()

        this.hasNews = showNews
        this.isInitialized = true
        this.showEpg = showEpg
        this.hasWebViewAvailable = isWebViewPackageAvailable

        // Empty or null ids keep the list that clearViews just reset to empty.
        if(!relatedTabsIds.isNullOrEmpty()) this.categoriesIds = relatedTabsIds
        // A null tabsMap falls back to the built-in schedule, results, medals and similar pages;
        // an empty map is kept as is and adds no web tabs.
        val tabsMap = tabsMap ?: mockedTabsMap

        tabLayout = findViewById(R.id.tabLayout)
        tabLayout?.removeAllTabs()

        fakeSeparator = findViewById(R.id.fakeSeparator)
        topSeparator = findViewById(R.id.topSeparator)

        llParentContainer = findViewById(R.id.llParentContainer)
        this.relatedListViewListener = relatedListViewListener

        // Highlights is inserted first, so when present it is always tab 0.
        if(showHighlights ?:false) {
            // Matching uses Locale.ROOT lowercasing, so the widget name only has to equal the tab
            // label up to case.
            if((widgetToDisplay.isNullOrBlank() ||
                    widgetToDisplay.lowercase(Locale.ROOT) == getString(R.string.highlights_tab, context).lowercase(Locale.ROOT)) ){
                currentTabs?.put(getString(R.string.highlights_tab, context) , showHighlights ?: false)
            }
        }
        // put epg in the Hashmap of the list
        if(showEpg == true){
            // The EPG entry follows highlights and comes before news in the tab order.
            currentTabs?.put(getString(R.string.epg_tab, context) , epgList)
        }

        if (showNews == true ){
            // Stored as a Boolean; only the key matters when the panels are built.
            currentTabs?.put(getString(R.string.news_tab, context) , showNews == true )
        }

        // Web tabs are appended after the fixed tabs. A key equal to an existing label replaces
        // its value but keeps its original position.
        if(!tabsMap.isNullOrEmpty()){
            tabsMap.entries.forEach {
                // When widgetToDisplay is set, only the web tab whose label matches it
                // case-insensitively is kept.
                if ((widgetToDisplay.isNullOrBlank() ||
                        widgetToDisplay.lowercase(Locale.ROOT) == it.key.lowercase(Locale.ROOT)) ){
                    currentTabs?.put(it.key , it.value)
                }
            }
            // When a widget name matches nothing and no other tab was added, the view falls back
            // to a highlights entry followed by every entry of tabsMap.
            if(currentTabs.isNullOrEmpty() && !widgetToDisplay.isNullOrBlank()){
                currentTabs?.put(getString(R.string.highlights_tab, context) , showHighlights ?: false)
                tabsMap.entries.forEach {
                    currentTabs?.put(it.key , it.value)
                }
            }
        }

        if(!widgetToDisplay.isNullOrBlank() && currentTabs.isNullOrEmpty()){
        }
        // Each entry's position becomes the view id of its panel, for example highlights 0, EPG 1
        // and the first web tab 2.
        var currentBaseLayoutIndex = 0
        currentTabs?.entries?.forEach {

            // The first tab added to an empty TabLayout is selected automatically, before the
            // listener below is registered.
            tabLayout?.newTab()?.setText(it.key)?.let { tabLayout?.addTab(it) }

            if(it.key == getString(R.string.epg_tab, context)){
                // Throws if an EPG tab is requested without an adapter listener; callers showing
                // the EPG must pass one.
                this@RelatedTabsView.epgAdapter = EpgAdapter(context, selectedTheme, epgAdapterListener!!)
                val  view = View.inflate(context  , R.layout.live_epg_list_layout , null)
                view.findViewById<ThemedButton>(R.id.btProgramGuide).setOnClickListener {
                    epgAdapterListener.onProgramGuideClicked()
                }
                 val rvEpg = view.findViewById<RecyclerView>(R.id.rvEpg)
                // Records where the EPG panel sits so hasEpgList can report it.
                lastEpgRecyclerViewListPosition = currentBaseLayoutIndex
                currentBaseLayoutIndex.also {
                    view.id = it
                }
                view.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
                (it.value as? List<ContainerItem<Any, Any>>)?.let { list ->
                    epgAdapter?.update(list)
                }

                rvEpg?.adapter = epgAdapter

                llParentContainer?.addView(view)
                // Nested scrolling is turned off so the list does not compete with a scrolling
                // parent.
                rvEpg.isNestedScrollingEnabled = false
                rvEpg.layoutManager = LinearLayoutManager(context)
                // Only the panel at position 0 starts visible; the rest are shown by tab
                // selection.
                if(currentBaseLayoutIndex == 0) view.show() else view.hide()
            }else if (it.key == getString(R.string.news_tab, context) || it.key == getString(R.string.highlights_tab, context)) {
                // News and highlights share one list component and are told apart only by the
                // categories given below.
                val itemListView = RelatedListView(context, null)

                currentBaseLayoutIndex.also {
                    itemListView.id = it
                }
                itemListView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
                llParentContainer?.addView(itemListView)

                // The list is reset and styled after it is added to the container.
                itemListView.clearViews()
                itemListView.setDarkMode(true)
                itemListView.setIsShowTopSeparator(false)
                if (fragment != null) {
                    // News uses the stored category ids, while highlights uses only the parent id,
                    // which must then be non-null or this throws.
                    val tabCategoriesIds = if (it.key == getString(R.string.news_tab, context)) categoriesIds else listOf(parentId!!)
                    // Data is requested only when a fragment is supplied; without one the list
                    // stays empty.
                    itemListView.setCategoreisIds(fragment, tabCategoriesIds, relatedListViewListener , showHighlights )
                }

                if(currentBaseLayoutIndex == 0 ) itemListView.show() else itemListView.hide()
            } else {

                // Any entry that is not EPG, news or highlights is treated as a URL.
                if (hasWebViewAvailable) {
                    // we can show a webview
                    val webview = WebView(context)
                    currentBaseLayoutIndex.also {
                        webview.id = it
                    }
                    // Web pages wrap their content height, unlike the other panels, which fill the
                    // parent.
                    webview.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    llParentContainer?.addView(webview)

                    loadWebViewSettings(webview)
                    // The value is converted to text, so any non-URL value would be loaded as text
                    // too.
                    val uri: Uri = Uri.parse(it.value.toString())
                    val urlTheme = uri?.getQueryParameter("themeId")?.toInt()
                    // Same themeId rule as in refreshComponentsThemes, applied before the first
                    // load.
                    if (themeId != -1 && (urlTheme == null || themeId != urlTheme)) {
                        val currentUrl = uri.toString()
                        val modifiedUrl = currentUrl.replace("themeId=$urlTheme", "themeId=$themeId")
                        webview.loadUrl(modifiedUrl)
                    }else{
                        webview.loadUrl(it.value.toString())
                    }
                    // Same rule as the other panels: only position 0 is visible at first.
                    if(currentBaseLayoutIndex == 0) webview.show() else webview.hide()

                } else {

                    // Without a WebView package the slot keeps its position through a placeholder
                    // container, so later panels keep matching view ids.
                    val parentConstraintLayout = ConstraintLayout(context)
                    currentBaseLayoutIndex.also {
                        parentConstraintLayout.id = it
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    parentConstraintLayout.layoutParams = layoutParams

                    // This view is passed as the EmptyState listener.
                    val emptyState = EmptyState(EmptyState.Companion.StateType.Webview, context, parentConstraintLayout, this@RelatedTabsView)
                    emptyState.view.layoutParams = layoutParams
                    parentConstraintLayout.addView(emptyState.view)

                    llParentContainer?.addView(parentConstraintLayout)
                    if(currentBaseLayoutIndex == 0) parentConstraintLayout.show() else parentConstraintLayout.hide()

                }


            }
            // Incremented once per entry whatever branch ran, so every panel id equals its tab
            // index.
            currentBaseLayoutIndex += 1
        }

        // Reset to the unselected color first; it only takes the selected color when a single tab
        // is shown.
        fakeSeparator?.setBackgroundColor(getColor(R.color.unselected_statistics_tab_color))

        if(currentTabs?.size!! <= maximumFixedTabsCount){
            tabLayout?.tabMode = TabLayout.MODE_FIXED

            // With one tab there is no selection to switch, so the separator itself carries the
            // highlight color.
            if(currentTabs?.size == 1)  fakeSeparator?.setBackgroundColor(textColor)

        } else {
            tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE

        }

        // Unselected tab labels are white and the selected label uses textColor, as does the
        // indicator.
        tabLayout?.setTabTextColors(Color.WHITE, textColor)
        tabLayout?.setSelectedTabIndicatorColor(textColor)

        // A listener registered by an earlier call is removed first, so only one stays on the
        // TabLayout.
        tabSelectedListener?.let { tabLayout?.removeOnTabSelectedListener(it) }
        // On selection every panel is shown or hidden by comparing the tab label with its map key,
        // while counting positions to find each panel by view id.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var currentBaseLayoutIndex = 0
                if (tab != null) {

                    // The map is walked in the same order used to build the panels, so the counter
                    // finds the right view.
                    currentTabs?.entries?.forEach {

                        if(it.key == getString(R.string.epg_tab, context))  {

                            if(tab.text == it.key){
                                // The EPG panel is found by its position id and shown only when
                                // its label is the selected one.
                                llParentContainer?.findViewById<ConstraintLayout>(currentBaseLayoutIndex)?.show()
                            } else {
                                llParentContainer?.findViewById<ConstraintLayout>(currentBaseLayoutIndex)?.hide()

                            }

                        }else if ( it.key == getString(R.string.news_tab, context) ) {
                            if (tab.text == it.key) {
                                llParentContainer?.findViewById<RelatedListView>(currentBaseLayoutIndex)?.show()
                            } else {
                                llParentContainer?.findViewById<RelatedListView>(currentBaseLayoutIndex)?.hide()

                            }
                        }else if ( it.key == getString(R.string.highlights_tab, context) ) {
                            if (tab.text == it.key) {
                                llParentContainer?.findViewById<RelatedListView>(currentBaseLayoutIndex)?.show()
                            } else {
                                llParentContainer?.findViewById<RelatedListView>(currentBaseLayoutIndex)?.hide()

                            }
                        } else {
                            // Every web panel is theme-checked here on any tab selection, not only
                            // the selected one.
                            var currentUrlTheme : Int? = null
                            if(hasWebViewAvailable){


                                try {

                                    val currentWebView = llParentContainer?.findViewById<WebView>(currentBaseLayoutIndex)
                                    val uriCurrentUrl: Uri = Uri.parse(currentWebView?.url.toString())
                                     // A non-numeric themeId throws; the catch logs it and skips
                                     // the show or hide step for this panel.
                                     currentUrlTheme = uriCurrentUrl?.getQueryParameter("themeId")?.toInt()


                                    if (themeId != -1 && (currentUrlTheme == null || themeId != currentUrlTheme)) {

                                        val currentUrl = uriCurrentUrl.toString()
                                        // A URL without themeId gets one appended; for example,
                                        // themeId 4 adds themeId=4 to the query. A different
                                        // existing value is replaced in place.
                                        val modifiedUrl = if (currentUrlTheme == null) uriCurrentUrl.buildUpon().appendQueryParameter("themeId", themeId.toString()).build().toString() else currentUrl.replace("themeId=$currentUrlTheme" , "themeId=$themeId")
                                        currentWebView?.loadUrl(modifiedUrl)

                                    }

                                    // Visibility is set after the reload so the selected page is
                                    // shown even when its URL changed.
                                    if (tab.text == it.key) {
                                        currentWebView?.show()
                                    } else {
                                        currentWebView?.hide()
                                    }

                                } catch (e : Exception){
                                    fastLog("Exception - ${e.message}")

                                }


                            } else {
                                if (tab.text == it.key) {
                                    llParentContainer?.findViewById<ConstraintLayout>(currentBaseLayoutIndex)?.show()
                                } else {
                                    llParentContainer?.findViewById<ConstraintLayout>(currentBaseLayoutIndex)?.hide()

                                }
                            }
                        }
                        currentBaseLayoutIndex += 1
                    }
                    // The tab label is logged as the event value.
                    analyticsManager.logEventStatisticsWidgetTabClicked(tab.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Reselecting a web tab reapplies the current theme to its page; selecting the same
            // tab again, including through selectTab, reaches here rather than onTabSelected.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                var currentUrlTheme : Int? = null

                tab?.let {
                    // Only web tabs with a label qualify, and nothing happens when no WebView
                    // package exists.
                    if (it.text != null && it.text != getString(R.string.epg_tab, context) && it.text != getString(
                        R.string.news_tab, context
                    ) && it.text != getString(R.string.highlights_tab, context)
                        && hasWebViewAvailable
                    ) {

                        // the selected tab position is the id of its webview
                        val currentWebView =
                            tabLayout?.let { findViewById<WebView>(it.selectedTabPosition) }

                        // A WebView with no loaded URL gives a null Uri, and then no themeId is
                        // read.
                        val uriCurrentUrl: Uri? =
                                if (currentWebView != null) currentWebView?.url?.let { Uri.parse(it) } else null
                         currentUrlTheme = uriCurrentUrl?.getQueryParameter("themeId")?.toInt()


                        if (themeId != -1 && (currentUrlTheme == null || themeId != currentUrlTheme)) {

                            val currentUrl = uriCurrentUrl.toString()
                            val modifiedUrl =
                                currentUrl.replace("themeId=$currentUrlTheme", "themeId=$themeId")
                            currentWebView?.loadUrl(modifiedUrl)

                        }

                    }
                }

            }
        }.also { tabSelectedListener = it })

        // The first tab is already selected, so this select call goes through onTabReselected and
        // applies the theme to tab 0 if it is a web page.
        tabLayout?.getTabAt(0)?.select()

    }

    /**
     * Each listener call that needs the host is forwarded to the listener passed to
     * initComponentViews; the others fall back to the interface defaults.
     */
    override fun onAddToFavorite(item: RelatedMovieOrArticle) {
        relatedListViewListener?.onAddToFavorite(item)
    }

    override fun onDoneFetchingData() {
        super.onDoneFetchingData()

    }

    override fun onItemClicked(baseItem: BaseItem) {
        relatedListViewListener?.onItemClicked(baseItem)
    }

    override fun onOpenFavoritesScreenClicked() {
        super.onOpenFavoritesScreenClicked()

    }

    override fun onOpenFollowingScreenClicked() {
        super.onOpenFollowingScreenClicked()

    }

    override fun onOpenRemindersScreenClicked() {
        super.onOpenRemindersScreenClicked()

    }

    override fun onRelatedItemClicked(item: RelatedMovieOrArticle) {
        relatedListViewListener?.onRelatedItemClicked(item)

    }

    override fun onShareItemClicked(baseItem: BaseItem) {
        relatedListViewListener?.onShareItemClicked(baseItem)

    }

    override fun onViewAllClicked(section: Section) {
        super.onViewAllClicked(section)


    }

    override fun openLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        relatedListViewListener?.openLoginBottomSheet(action)

    }

    /**
     * Stores the theme id, recolors the tab strip and separator like initComponentViews, and then
     * reloads web pages whose themeId no longer matches.
     */
    fun refreshUIAccordingToTheme(textColor: Int, themeId: Int) {
        this.themeId = themeId

        if(showEpg == true){
            // Looks up the button in the panel whose view id is 0, which is the first tab's panel.
            val btProgramGuide = llParentContainer?.findViewById<ConstraintLayout>(0)?.findViewById<ThemedButton>(R.id.btProgramGuide)
            btProgramGuide?.refreshButton()
            // Redraws every EPG row so the rows pick up the new theme.
            epgAdapter?.notifyDataSetChanged()
        }
        fakeSeparator?.setBackgroundColor(getColor(R.color.unselected_statistics_tab_color))
        // Same fixed-versus-scrollable rule as initComponentViews, using the tab count already
        // built.
        currentTabs?.let { tabs ->
            if(tabs.size <= maximumFixedTabsCount){
                tabLayout?.tabMode = TabLayout.MODE_FIXED
                if(tabs.size == 1)  fakeSeparator?.setBackgroundColor(textColor)

            } else {
                tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE

            }
        }

        tabLayout?.setTabTextColors(Color.WHITE, textColor)
        tabLayout?.setSelectedTabIndicatorColor(textColor)

        // Selecting the already selected tab fires onTabReselected, which reloads that tab's page
        // with the new themeId.
        tabLayout?.selectTab(tabLayout?.getTabAt(tabLayout?.selectedTabPosition ?: 0))
        // Brings the remaining web tabs in line with the new themeId as well.
        refreshComponentsThemes()



        invalidate()

    }

    /**
     * Like addEpgNotification, this has no effect before an EPG tab exists.
     */
    fun removeEpgNotification(epgId : Int){
        epgAdapter?.removeNotification(epgId)
    }

    /**
     * addNpvr chooses between adding and removing the id in the EPG adapter; both do nothing while
     * no adapter exists.
     */
    fun updateEpgNpvr(addNpvr : Boolean , id : Int){
        if(addNpvr){
            epgAdapter?.addNpvr(id)

        } else {
            epgAdapter?.removeNpvr(id)

        }
    }

    /**
     * Inflates a fresh, unattached copy of the EPG layout and sets its today label and button text
     * from the string resources.
     */
    fun updateEpgText(){
        val  view = View.inflate(context  , R.layout.live_epg_list_layout , null)
        val txtToday = view.findViewById<TextView>(R.id.tvToday)
        val btProgramGuide = view.findViewById<ThemedButton>(R.id.btProgramGuide)
        txtToday.text = getString(R.string.epg_today, context)
        btProgramGuide.text = getString(R.string.epg_page_title, context)
    }
}
