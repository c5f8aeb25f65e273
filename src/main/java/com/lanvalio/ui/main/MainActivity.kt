/*
 * Runs the app's main screen shell: the app bar, bottom navigation, search box, a side drawer with
 * a strip of pinned leagues, ad slots, and the chat and comment sheets. It also answers fragment
 * callbacks through the listener interfaces it implements. onCreate runs a fixed sequence: DRM
 * timer setup, view setup, LiveData subscriptions, click handlers, then the token login. After
 * that, most behaviour is driven by observers reacting to viewModel, loginViewModel and
 * mainUiManager emissions rather than by direct calls. A drawer pin or unpin tap updates the
 * adapters at once and parks the item by id until the matching result arrives. A successful login
 * starts a main-thread timer that renews the DRM token a minute before it expires, and both logout
 * observers cancel that timer and reset pinned categories, recent searches, theme and bars.
 */
package com.lanvalio.ui.main

import android.app.AlertDialog
import android.app.Application
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.webkit.WebViewCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.Header
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.dtos.DrawerModel
import com.lanvalio.data.models.dtos.RecentSearchDto
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.data.models.ui_models.BottomBarModel
import com.lanvalio.data.models.ui_models.defaultTitle
import com.lanvalio.data.models.ui_models.title as localizedTitle
import com.lanvalio.internal.distinct
import com.lanvalio.internal.extensions.addImageButtonGradientTint
import com.lanvalio.internal.extensions.clearRecentSearches
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.hideView
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.showView
import com.lanvalio.internal.extensions.toDrawablesEachRecursively
import com.lanvalio.internal.extensions.toDrawablesRecursively
import com.lanvalio.internal.extensions.toFragmentsIds
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.ExceededMaxAllowedLoggedInDevicesException
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.ResourceFlowState
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.UnauthenticatedException
import com.lanvalio.internal.utilities.UserState
import com.lanvalio.ui.base.BaseActivity
import com.lanvalio.ui.base.fragments.BaseContentFragment
import com.lanvalio.ui.base.fragments.BaseDashboardFragment
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.base.fragments.BaseOnboardingFragment
import com.lanvalio.ui.change_language.ChangeLanguageFragment
import com.lanvalio.ui.components.adapters.DrawerAdapter
import com.lanvalio.ui.components.chat_components.SayTVChatFragment
import com.lanvalio.ui.components.chat_components.SayTVPortraitChatFragment
import com.lanvalio.ui.components.themes.setupWithNavController
import com.lanvalio.ui.components.torneren_sheet.TornerenCommentsSheet
import com.lanvalio.ui.dashboard.DashboardContentFragment
import com.lanvalio.ui.live.LiveNavigationFragment
import com.lanvalio.ui.login.LoginFragment
import com.lanvalio.ui.login.LoginResponseData
import com.lanvalio.ui.login.LoginViewModel
import com.lanvalio.ui.search_new.suggestions.SuggestionsFragment
import com.lanvalio.ui.settings.SettingsFragment
import com.lanvalio.ui.video_details.VideoDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Implements the fragment-facing listener interfaces, so dashboard, onboarding, language,
 * settings, video details, live, login, drawer, chat and suggestions screens can route through
 * this activity. They can also open the drawer, pin items and report chat events without holding
 * their own navigation.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseDashboardFragment.Listener, BaseOnboardingFragment.RoutingListener,
    ChangeLanguageFragment.Listener, SettingsFragment.SettingsListener, VideoDetailsFragment.VideoDetailsListener,
    LiveNavigationFragment.LiveListener, LoginFragment.LoginListener, DrawerAdapter.Listener, SayTVChatFragment.Listener, SuggestionsFragment.Listener {
    /**
     * Hilt fills this field during super.onCreate, so it may only be read after that call returns.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Activity-scoped through the viewModels delegate. It is created lazily on first access and
     * survives configuration changes, so login LiveData keeps its last value across rotations.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Assigned only in refreshAppBar, which initViews calls during onCreate; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedTheme: ThemeDto
    /**
     * Nullable, but only ever compared with == true, so a null value is treated the same as a
     * phone.
     */
    private var isTablet: Boolean? = false

    /**
     * Rows currently swiped open in the horizontal favourites strip. itemSwiped keeps at most one
     * entry. reset, refreshDrawer, a pin or unpin tap, and a new drawer result all empty it.
     */
    private var swipedFavItemsList = ArrayList<FollowedAssetDto>()
    /**
     * The same bookkeeping for the vertical main drawer list, handled by the same methods with
     * isFavDrawer false.
     */
    private var swipedSubItemsList = ArrayList<FollowedAssetDto>()
    /**
     * Scratch reference to the item being pinned or unpinned. It is set in pinUnpinDrawerItem and
     * in the result observers and set back to null after each use, so its value between calls
     * means nothing.
     */
    private var itemFav : FollowedAssetDto? = null
    /**
     * Pending pin requests of a signed-in user, keyed by the item id as a string. The success
     * observer looks the entry up by resource.data and the error observer by resource.message, so
     * both must carry that id string or the entry is never found.
     */
    private val pinningItems = HashMap<String, FollowedAssetDto>()
    /**
     * Pending unpin requests, keyed and looked up exactly like pinningItems but read by the
     * unpinDrawerItemResult observer.
     */
    private val unpinningItems = HashMap<String, FollowedAssetDto>()
    /**
     * Mirrors the drawer state: true after onDrawerOpened, false after onDrawerClosed. It is read
     * while the drawer settles to decide whether flContent is shown.
     */
    private var isDrawerOpen : Boolean = false

    /**
     * Guard so forceUserLogout builds at most one session-expired dialog at a time. Either dialog
     * button sets it back to false.
     */
    private var isSessionExpiredFlowActive = false
    /**
     * Latest portrait chat created by the initiateAndShowChat observer, null until the first one.
     * Keyboard, picture-in-picture and back handling act on it only when it is visible.
     */
    private var sayTVChatFragment: SayTVPortraitChatFragment? = null

    /**
     * Main-looper handler that schedules DRM token refreshes; created in initHandler, cancelled
     * and set to null in onDestroy.
     */
    private var refreshDrmTokenHandler: Handler? = null
    /**
     * One runnable instance reused for every scheduled refresh, which lets removeCallbacks in
     * cancelDrmHandler find and drop the pending one.
     */
    private var refreshDrmTokenRunnable: Runnable? = null

    /**
     * Latest comments sheet created by the initiateAndShowCommentsSection observer; a back press
     * dismisses it first when it is visible.
     */
    private var tornerenCommentsSheet :  TornerenCommentsSheet? = null

    override fun closedChat() {
    }

    override fun moveToPortrait() {
    }

    override fun nextChat() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: Hilt injects analyticsManager inside this call, so the identify call
        // below would hit an uninitialized lateinit property without it.
        super.onCreate(savedInstanceState)
        // Analytics providers are told who the user is only for a signed-in session; guests stay
        // anonymous here.
        if(FlowUtilities.isUserLoggedIn)
            analyticsManager.identifyUsersOnAnalyticsProviders()
        // Has to run before loadInformation, because login success schedules the DRM refresh
        // through refreshDrmTokenHandler and refreshDrmTokenRunnable. Both are null-checked, so
        // without this step the first refresh would be skipped silently.
        initHandler()
        isTablet =
            LanvaLioApplication.context.resources.getBoolean(R.bool.is_tablet)
        // Only tablets switch to sensor-driven rotation; on phones requestedOrientation is left at
        // its default.
        if (isTablet == true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        // The forced cache wipe applies only to a landed guest. The flag is cleared before
        // clearAppCache runs, so one request leads to exactly one wipe even if onCreate runs
        // again.
        if(FlowUtilities.isLanded && !FlowUtilities.isUserLoggedIn){
            if(CacheManager.isForceClearCache()) {
                CacheManager.setCacheForceClear(false)
                clearAppCache()
            }
        }
        // Views first, then LiveData observers, then click handlers, then the login request.
        // LiveData hands its latest value to an observer once it becomes active, so emissions made
        // before an observe call are not lost.
        initViews()
        manageSubscriptions()
        manageEvents()
        loadInformation()
        // On API 28 and above, when this code runs in a process whose name differs from the
        // package name, WebView data for that process goes into a directory suffixed with the
        // process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) { // The package name check is optional.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // The ads SDK starts only when Play Services is present; the interstitial and sticky-ad
        // code in manageSubscriptions repeats the same check before loading anything.
        if (CommonUtilities.hasPlayServices(this)) {
            MobileAds.initialize(this)
        }
        remoteConfigManager.fetchConfig(this)

        // The callback argument is true while the soft keyboard is shown. The chat is collapsed
        // while it is shown and expanded again when it hides, but only if a portrait chat exists
        // and is visible.
        KeyboardVisibilityEvent.setEventListener(this) {
            if(sayTVChatFragment != null && sayTVChatFragment?.isVisible == true){
                if(it){ //true means keyboard is open
                    sayTVChatFragment?.setHeightCollapsed()
                }else{
                    sayTVChatFragment?.setHeightExpanded()
                }
            }
        }
    }

    /**
     * Drops the last-successful-fetch markers and every stored dashboard, then resets the drawer
     * result and rebuilds the bottom bar from cache or server. It is called for a forced wipe in
     * onCreate and for every non-null cacheChanges emission.
     */
    private fun clearAppCache() {
        CacheManager.clearAllLastSuccessfulFetches()
        RoomManager.dashboardsRepository.clearAll()
        viewModel.resetDrawerItemsResult()
        viewModel.reInitBottomBar()
        viewModel.fetchBottomBarItemsFromCacheOrServer()
    }

    /**
     * Starts the token login only for a landed, signed-in user; for anyone else it just registers
     * the observers below. These cover login, cache changes, forced logout, deep links, pin and
     * unpin results, and theme changes.
     */
    private fun loadInformation() {
        if (FlowUtilities.isLanded) {
            if (FlowUtilities.isUserLoggedIn) {
                // The loader is shown before the request so the screen stays covered; the ERROR
                // branch below turns it off again.
                mainUiManager.updateAppLoaderVisibility(true)
                loginViewModel.logInWithToken()
            }
        }
        loginViewModel.loginData.observe(this) { resource ->
            if (resource == null) return@observe

            when (resource.state) {
                ResourceState.LOADING -> {
                    mainUiManager.updateAppLoaderVisibility(true)
                }

                // After a token login succeeds, the steps run in this order: mark login done,
                // refresh the bottom bar and drawer, store the new login token, fetch categories
                // and the page dictionary, and load search history. Then the DRM refresh is
                // scheduled if a DRM token exists, and fantasy content is enabled if an
                // authorization token exists.
                ResourceState.SUCCESS -> {
                    analyticsManager.updateUserProperties()
                    viewModel.updateLoginState(ResourceFlowState.Done)
                    viewModel.fetchBottomBarItemsFromCacheOrServer()
                    viewModel.resetDrawerItemsResult()
                    // An unchecked cast; when data or tokenResult is null the previous
                    // FlowUtilities.loginToken is kept.
                    val data = resource.data as LoginResponseData?
                    data?.tokenResult?.let {
                        FlowUtilities.loginToken = it.token
                    }

                    //Fetch App Categories and page dictionary
                    viewModel.retrieveCategoriesAndDictionaryAndCache()

                    loginViewModel.getSearchHistory()

                    launch {
                        viewModel.fetchBottomBarItemsFromCacheOrServer()
                    }

                    // The pending refresh is cancelled before a new one is scheduled, so repeated
                    // login successes never leave two timers queued.
                    if (UserManager.getDRMToken().isNotEmpty()) {
                        cancelDrmHandler()
                        refreshDrmTokenWhenBeforeExpiring()
                    }

                    // Fantasy loading is enabled only for a non-blank authorization token; the
                    // logout observers switch it off again with false.
                    if (UserManager.getAuthorizationToken().isNotBlank()) {
                        viewModel.shouldLoadFantasy(true)
                    }
                }

                ResourceState.ERROR -> {
                    // Certain session exceptions are mapped to their own logout flows; any other
                    // failure only hides the loader.
                    handleLoginFailure(resource.exception)
                    mainUiManager.updateAppLoaderVisibility(false)
                }
            }
        }
        // The emitted value is ignored; any non-null emission triggers a full clearAppCache.
        loginViewModel.cacheChanges.observe(this){
            it?: return@observe
            clearAppCache()
        }
        // Only the ERROR state acts. The resource message becomes the dialog text when present,
        // otherwise forceUserLogout falls back to its default invalid-authentication string.
        loginViewModel.forceUserLogout.observe(this) {
            it?:return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                }
                ResourceState.SUCCESS -> {
                }
                ResourceState.ERROR -> {
                    it.message?.let { message -> forceUserLogout(message) } ?: forceUserLogout()
                }
            }
        }
        // Deep links stored in viewModel arrive as strings and are parsed to Uri before routing.
        viewModel.navigateToDeeplink.observe(this) { deeplink ->
            deeplink?.let { handleDeepLink(Uri.parse(deeplink)) }
        }
        // Finishes a signed-in unpin. The item is looked up by the id string in resource.data and
        // removed from unpinningItems. A result whose id has no pending entry leaves itemFav null
        // and changes nothing, so duplicate results are ignored.
        viewModel.unpinDrawerItemResult.observe(this) { resource ->
            if (resource == null) return@observe

            when (resource.state) {
                ResourceState.LOADING -> {
                }

                ResourceState.SUCCESS -> {
                    itemFav = unpinningItems.remove(resource.data)
                    if (itemFav != null) {
                        // pinnedCat holds category ids. minus returns a new list, which is written
                        // back only when the id was actually present.
                        val currentPinnedItems = FlowUtilities.pinnedCat

                        if(currentPinnedItems.contains(itemFav!!.id)) {
                            val updatedList = currentPinnedItems.minus(itemFav!!.id)
                            FlowUtilities.pinnedCat = updatedList
                        }

                        // Dashboards are refetched so pages built from pinned categories reflect
                        // the change.
                        viewModel.refetchDashboardsData()
                        itemFav = null
                        shouldShowMyLeagues()
                    }
                }

                ResourceState.ERROR -> {
                    // On failure the id comes from resource.message. The item is put back into the
                    // favourites strip, undoing the removal that pinUnpinDrawerItem made before
                    // the request.
                    itemFav = unpinningItems.remove(resource.message)
                    if (itemFav != null) {
                        drawerAdapter.updateItem(itemFav!!, true)
                        drawerFavAdapter.addItem(itemFav!!)
                        itemFav = null
                        shouldShowMyLeagues()
                    }
                }
            }
        }
        // Finishes a signed-in pin by the same id lookup in pinningItems. Success records the id
        // in pinnedCat; failure rolls back the item added to the strip.
        viewModel.pinDrawerItemResult.observe(this) { resource ->
            if (resource == null) return@observe

            when (resource.state) {
                ResourceState.LOADING -> {
                }

                ResourceState.SUCCESS -> {
                    itemFav = pinningItems.remove(resource.data)
                    if (itemFav != null) {
                        // A mutable copy is taken and the id is appended only if absent. For
                        // example, with pinnedCat [3, 9], pinning 9 leaves it unchanged, while
                        // pinning 5 stores [3, 9, 5].
                        val currentPinnedItems = FlowUtilities.pinnedCat.toMutableList()

                        if(!currentPinnedItems.contains(itemFav!!.id)) {
                            currentPinnedItems.add(itemFav!!.id)
                            FlowUtilities.pinnedCat = currentPinnedItems.toList()
                        }

                        viewModel.refetchDashboardsData()
                        itemFav = null
                        shouldShowMyLeagues()
                    }
                }

                ResourceState.ERROR -> {
                    itemFav = pinningItems.remove(resource.message)
                    if (itemFav != null) {
                        // Rollback of the optimistic pin: the row is updated and the item taken
                        // out of the favourites strip again.
                        drawerAdapter.updateItem(itemFav!!, false)
                        drawerFavAdapter.removeItem(itemFav!!)
                        itemFav = null
                        shouldShowMyLeagues()
                    }
                }
            }
        }

        // The theme Publisher is turned into LiveData. Every non-null theme emission asks
        // mainUiManager to refresh the bars, and the refreshAppAndBottomBars observer in
        // manageSubscriptions then repaints the app bar, bottom bar and drawer.
        LiveDataReactiveStreams.fromPublisher(themeManager.getSelectedThemeStream()).distinct.observe(this) {
            if (it == null) return@observe
            fastLog("THEME CHANGE THEME CHANGE")
            mainUiManager.refreshAppAndBottomBars()
        }
    }

    private fun handleLoginFailure(exception: Exception?) {
        // A null exception and any type not listed here start no logout; the caller still hides
        // the loader.
        exception?.let { exc ->
            when (exc) {
                is ExceededMaxAllowedLoggedInDevicesException -> {
                    loginViewModel.exceededMaxAllowedSimultaneousLoginsLogout()
                }

                is UnauthenticatedException -> {
                    loginViewModel.accessForbiddenLogout()
                }

                is MaxUsersException -> {
                    loginViewModel.maxUsersLogout()
                }
            }
        }
    }

    /**
     * Applies the stored user state and selects fragment_0 for a landed user. It then paints the
     * app bar with the stored theme, which also assigns selectedTheme, and attaches both drawer
     * lists.
     */
    private fun initViews() {
        manageUserState(FlowUtilities.userState)
        if (FlowUtilities.userState == UserState.Landed) {
            viewModel.setFragmentId(R.id.fragment_0)
        }
        refreshAppBar()
        initDrawerItems()
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, since a layout manager can be attached
     * to only one RecyclerView. The main list uses the default vertical orientation and the
     * favourites strip is horizontal.
     */
    private fun initDrawerItems() {
        binding.rvDrawer.layoutManager = LinearLayoutManager(this)
        binding.rvDrawer.adapter = drawerAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvFavoriteDrawer.layoutManager = layoutManager
        binding.rvFavoriteDrawer.adapter = drawerFavAdapter
    }

    override fun goToLanding() {
        // The state moves to AcceptedTerms before the landing screen opens, flagged as a first
        // launch.
        manageUserState(UserState.AcceptedTerms)
        val directions = AppNavigationDirections.actionGlobalLandingFragment()
        directions.setIsFirstLaunch(true)
        navigationManager.navigateToScreen(directions)
    }

    override fun goToItem(item: DrawerModel) {
        // Any open drawer is closed and isAutoOpenDrawer is set before routing, for both kinds of
        // drawer item.
        closeDrawerIfOpened()
        viewModel.isAutoOpenDrawer = true
        analyticsManager.logDrawerItemClicked(item)
        // Banner items open their detailsUrl in a browser, and nothing happens if the url is null.
        // Other items with id 0 are ignored; every other id opens that category's dashboard.
        if(item.type == "BANNER"){
            item.detailsUrl?.let {
                CommonUtilities.openBrowser(this, it)
            }
        }else {
            if (item.id != 0) {
                val directions =
                    AppNavigationDirections.actionGlobalDashboardContentFragment()
                directions.setCategoryId(item.id)
                // The localized title wins over the raw title. If both are null, toString yields
                // the text "null".
                directions.setCategoryTitle((item.titles?.localizedTitle ?: item.title).toString())
                directions.setCategoryImage(item.image)
                navController.navigate(directions)
            }
        }
    }

    override fun goToItem(item: FollowedAssetDto) {
        closeDrawerIfOpened()
        viewModel.isAutoOpenDrawer = true
        // ALL_SECTION rows open the parent category's dashboard; the id check uses item.id, but
        // parentId is what gets navigated to. Every other row opens the statistics widgets screen
        // for that item's name, title and id.
        if(item.description == "ALL_SECTION") {
            analyticsManager.logDrawerItemClicked(item)
            if(item.id != 0) {
                val directions =
                    AppNavigationDirections.actionGlobalDashboardContentFragment()
                directions.setCategoryId(item.parentId)
                directions.setCategoryTitle((item.titles?.localizedTitle ?: item.name).toString())
                // A null imageUrl is passed on as the text "null" because of toString.
                directions.setCategoryImage(item.imageUrl.toString())
                navController.navigate(directions)
            }
        }else{
            analyticsManager.logEventCategoryClicked(item)
            val directions = AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(item.name.toString(), item.titles?.localizedTitle ?: (item.title ?: ""), item.id)
            directions.setWidgetName(item.name.toString())
            // An empty title is used when both the localized title and the title are null.
            directions.setWidgetTitle(item.titles?.localizedTitle ?: (item.title ?: ""))
            navigationManager.navigateToScreen(directions)
        }
    }

    override fun itemSwiped(isOpen: Boolean, item: FollowedAssetDto, isFavDrawer: Boolean) {
        // Keeps at most one open swiped row per list. Example: open A gives [A]; open B gives [A,
        // B], so A is closed and removed, leaving [B]; closing B calls closeItem(B) and leaves [].
        // Nothing is touched while the list is computing its layout, since RecyclerView rejects
        // adapter changes during a layout pass.
        if(!binding.rvFavoriteDrawer.isComputingLayout && isFavDrawer){
            if(isOpen) {
                if(!swipedFavItemsList.contains(item)){
                    swipedFavItemsList.add(item)
                    if(swipedFavItemsList.size > 1){
                        drawerFavAdapter.closeItem(swipedFavItemsList.first())
                        swipedFavItemsList.removeFirst()
                    }
                }
            }else{
                if(swipedFavItemsList.contains(item)){
                    drawerFavAdapter.closeItem(swipedFavItemsList.first())
                    swipedFavItemsList.remove(item)
                }
            }
        } else if(!binding.rvDrawer.isComputingLayout && !isFavDrawer){
            if(isOpen) {
                if(!swipedSubItemsList.contains(item)){
                    swipedSubItemsList.add(item)
                    if(swipedSubItemsList.size > 1){
                        drawerAdapter.closeItem(swipedSubItemsList.first())
                        swipedSubItemsList.removeFirst()
                    }
                }
            }else{
                if(swipedSubItemsList.contains(item)){
                    drawerAdapter.closeItem(swipedSubItemsList.first())
                    swipedSubItemsList.remove(item)
                }
            }
        }
    }

    override fun pinUnpinDrawerItem(item: FollowedAssetDto) {
        // A signed-in user's item waits under its id until the pin or unpin result for that id
        // arrives, so results of several taps each apply to their own item.
        itemFav = item
        // The analytics label follows the item's current state: a favourite is being unpinned,
        // anything else pinned.
        if(item.favorite)
            analyticsManager.logEventPinUnpinClicked(item,"unpin_league")
        else
            analyticsManager.logEventPinUnpinClicked(item,"pin_league")
        // A signed-in user gets an optimistic adapter update followed by a server request,
        // finished by the observers in loadInformation. A guest's change is applied only to the
        // local pinnedCat list, with no request, and the favorite flag is flipped in place.
        if (FlowUtilities.isUserLoggedIn) {
            if (item.favorite) {
                // unpin
                drawerAdapter.updateItem(itemFav!!, true)
                drawerFavAdapter.removeItem(itemFav!!)
                unpinningItems[item.id.toString()] = item
                viewModel.unpinDrawerItem(item.id)
            } else{
                // pin
                drawerAdapter.updateItem(itemFav!!, false)
                drawerFavAdapter.addItem(itemFav!!)
                pinningItems[item.id.toString()] = item
                viewModel.pinDrawerItem(item.id)
            }
        } else {
            if(item.favorite){
                val currentPinnedItems = FlowUtilities.pinnedCat

                if(currentPinnedItems.contains(itemFav!!.id)) {
                    val updatedList = currentPinnedItems.minus(itemFav!!.id)
                    FlowUtilities.pinnedCat = updatedList
                }
                // Only the guest path flips favorite here; on the signed-in path the flag is left
                // unchanged by this method.
                itemFav!!.favorite = false
                drawerAdapter.updateItem(itemFav!!, true)
                drawerFavAdapter.removeItem(item)
            }else{
                val currentPinnedItems = FlowUtilities.pinnedCat.toMutableList()
                if(!currentPinnedItems.contains(itemFav!!.id)) {
                    currentPinnedItems.add(itemFav!!.id)
                    FlowUtilities.pinnedCat = currentPinnedItems.toList()
                }
                itemFav!!.favorite = true
                drawerAdapter.updateItem(itemFav!!, false)
                drawerFavAdapter.addItem(item)
            }
            itemFav = null
        }
        // The favourites strip is shown or hidden from the adapter's new count.
        shouldShowMyLeagues()
        // After any pin change, every open swiped row in both lists is closed and both lists
        // emptied, unless one of the RecyclerViews is mid-layout.
        if(!binding.rvFavoriteDrawer.isComputingLayout && !binding.rvDrawer.isComputingLayout) {
            swipedSubItemsList.forEach { drawerAdapter.closeItem(it) }
            swipedFavItemsList.forEach { drawerFavAdapter.closeItem(it) }
            swipedFavItemsList.clear()
            swipedSubItemsList.clear()
        }
    }

    override fun initDrawerSelection() {
        // Sets both drawer titles from string resources, then initialises the main adapter and the
        // favourites adapter, the latter with true.
        binding.tvDrawerTitle.text = getString(R.string.drawer_title, LanvaLioApplication.context)
        binding.tvFavoriteDrawerTitle.text = getString(R.string.fav_drawer_title, LanvaLioApplication.context)
        drawerAdapter.init()
        drawerFavAdapter.init(true)
    }

    override fun reset(isFavDrawer: Boolean) {
        // Forgets the open swiped rows of one list only, chosen by isFavDrawer.
        if (isFavDrawer) {
            swipedFavItemsList.clear()
        } else {
            swipedSubItemsList.clear()
        }
    }

    override fun clickedEntry(item: RecentSearchDto) {
        // Passing submit true makes SearchView call onQueryTextSubmit, so tapping a recent entry
        // runs the search at once.
        binding.searchView.setQuery(item.text, true)
    }

    override fun goToRoot(isFirstLaunch: Boolean?) {
        // The user state is checked before it is set to Landed below, so fragment_0 is selected
        // only when the user was already landed.
        if (FlowUtilities.userState == UserState.Landed) {
            viewModel.setFragmentId(R.id.fragment_0)
        }
        if (isFirstLaunch == true) showSignUpBottomSheet()

        manageUserState(UserState.Landed)
    }

    override fun channelItemClicked(arguments: Bundle) {
        // The live tab's id is resolved by name. The !! throws when the bottom menu holds no item
        // with that id, for example when the bar has no LIVE_TV entry.
        val fragmentId = resources.getIdentifier("fragment_live", "id",
            LanvaLioApplication.context.packageName
        )
        val menuItem = binding.bottomNav.menu.findItem(fragmentId)
        onNavDestinationSelected(menuItem!!, navController, arguments)
    }

    private fun openDrawer(animate: Boolean = true) {
        // Opening is logged, the drawer button is hidden, and the drawer slides in from the end
        // edge; openCloseDrawer passes animate false.
        analyticsManager.logEvent("app_bar_tap_menu_clicked")
        binding.ibDrawer.hide()
        binding.drawerLayout.openDrawer(GravityCompat.END,animate)
    }

    override fun goToTerms() {
        // The terms screen needs a WebView provider; without one a toast is shown and the user
        // state is left unchanged.
        if (WebViewCompat.getCurrentWebViewPackage(this@MainActivity) != null) {
            manageUserState(UserState.Onboarded)
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalTermsFragment())
        } else {
            Toast.makeText(this, getString(R.string.no_web_browser), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Change Language Fragment Listener
     */
    override fun configurationChanged(newConfig: Configuration) {
        // The bottom bar is rebuilt from the stored dashboards in a coroutine, since launch is
        // called on this activity as its CoroutineScope. The menu is then changed back on the UI
        // thread.
        launch {
            val list = RoomManager.dashboardsRepository.getAllList().map { it.toBottomBarModel() }
            runOnUiThread { setupBottomBar(list) }
        }
    }

    override fun pop() {
        onBackPressed()
    }

    override fun checkUpdates() {
        // Re-runs the force-update check on demand; onResume runs the same check for landed users.
        remoteConfigManager.checkForForceUpdate(this)
    }

    /**
     * Video details listener
     */
    override fun viewAllClicked(
        header: Header,
        tag: String,
        tags: List<String>?,
        categoryId: Int
    ) {
        // Opens the generic content list for a carousel section, copying the header's id, url,
        // size and tag data into the navigation arguments.
        val directions =
            AppNavigationDirections.actionGlobalContentFragment("")
        directions.setCarouselId(header.sectionId)
        directions.setCarouselUrl(header.detailsUrl)
        // Requires header.title to be non-null whenever titles has no localized value, otherwise
        // the !! throws.
        directions.setCarouselTitle(header.titles?.localizedTitle ?: header.title!!)
        directions.setContentSize(header.contentSize)
        directions.setCategoryId(categoryId)
        directions.setTag(tag)
        // A null tags list is passed on as a null array.
        directions.setTags(tags?.toTypedArray())
        navController.navigate(directions)
    }

    override fun onStop() {
        super.onStop()
        // Records that the activity stopped; onResume clears the flag. Bottom sheets are dismissed
        // only when CommonUtilities.shouldDismissBottomSheet allows it.
        viewModel.setIsnStopCalled(true)
        if (CommonUtilities.shouldDismissBottomSheet()) dismissBottomSheetIfVisible()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setIsnStopCalled(false)
        // Every resume of a landed user re-runs the force-update check.
        if (FlowUtilities.isLanded) {
            remoteConfigManager.checkForForceUpdate(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes onPostResume read the new intent's data and extras
        // rather than the launch intent's.
        setIntent(intent)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture starts when the user leaves only if all of these hold: the live TV or
        // video details screen is current, the player is streaming, nothing is being cast, and the
        // device supports it.
        if ((viewModel.getCurrentPage() == "live_tv_screen" || viewModel.getCurrentPage() == "video_details_screen")
            && viewModel.isPlayerStreaming && !viewModel.isCastingContent
            && CommonUtilities.supportsPiPMode(this)
        ) {
            if (viewModel.getCurrentPage() == "live_tv_screen") {
                // The aspect ratio is updated before entering, and the source rectangle comes from
                // the matching screen's stored rect.
                viewModel.updateLiveRatioForPipMode()
                enterPictureInPictureModeIfSupportedAndNeeded(viewModel.getLiveRect())
            } else {
                viewModel.updateVideoRatioForPipMode()
                enterPictureInPictureModeIfSupportedAndNeeded(viewModel.videoDetailsRect)
            }
        }
    }

    private fun enterPictureInPictureModeIfSupportedAndNeeded(sourceRect: Rect?) {
        // Any exception, including one from enterPictureInPictureMode, is printed and swallowed,
        // so the activity simply stays full-screen.
        try {
            if (CommonUtilities.supportsPiPMode(this)) {
                val builder = PictureInPictureParams.Builder()
                // The source rect hint is optional; a null rect enters picture-in-picture without
                // it.
                if (sourceRect != null) {
                    builder.setSourceRectHint(sourceRect)
                }
                // A visible chat is dismissed and the drawer closed before the window shrinks.
                if (sayTVChatFragment != null && sayTVChatFragment?.isVisible == true) {
                    sayTVChatFragment?.dismiss()
                }
                closeDrawerIfOpened()
                enterPictureInPictureMode(builder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            // Search focus is cleared and the close button hidden on every back press, before
            // anything else.
            binding.searchView.clearFocus()
            binding.ibClose.hide()
             // When closeDrawerIfOpened reports that no drawer was open, a visible comments sheet
             // takes the press first, then a visible chat, and only after that the default back
             // handling.
             if (! closeDrawerIfOpened()){
                 if(tornerenCommentsSheet != null && tornerenCommentsSheet?.isVisible == true) {
                     tornerenCommentsSheet?.dismissWithCloseButtonClicked()
                 }else if(sayTVChatFragment != null && sayTVChatFragment?.isVisible == true){
                     sayTVChatFragment?.dismissChatWhenBackIsClicked()
                 }else{
                     super.onBackPressed()
                 }
            } else super.onBackPressed()
        } catch (e: Exception) {
            fastLog("OnBackPressed exception ${e.printStackTrace()}")
        }
    }

    private fun manageEvents() {
        // The close button only closes the drawer; the profile button closes it too, then opens
        // settings and logs the tap.
        binding.ibClose.setOnClickListener {
            closeDrawerIfOpened()
        }

        binding.ibProfile.setOnClickListener {
            closeDrawerIfOpened()
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalSettingsFragment())
            analyticsManager.logEvent("app_bar_profile_clicked")
        }

        addDrawerListener()
        // Gaining focus opens the suggestions screen; losing focus does nothing here.
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            fastLog("setOnQueryTextFocusChangeListener $hasFocus")
            if(hasFocus){
                showSuggestionsFragment()
            }
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returns true so SearchView treats the submit as handled. A null query is dropped
            // inside the coroutine, so submitSearchQuery never sees null.
            override fun onQueryTextSubmit(query: String?): Boolean {
                launch {
                    query?: return@launch
                    submitSearchQuery(query)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every change, including a cleared box, is pushed to viewModel as the current
                // query text.
                viewModel.setSearchQueryText(newText)
                return true
            }

        })
    }

    private fun showSuggestionsFragment() {
        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalSuggestionsFragment())
    }

    suspend fun addToRecentSearchesIfNew(query: String) {
        // The match is exact and case-sensitive, so "Goal" and "goal" are stored as two entries.
        val recentSearches = RoomManager.recentSearchesRepository.getAllList().map { it.string }
        if(!recentSearches.contains(query))
            viewModel.addToRecentSearches(query)
    }

    private fun addDrawerListener() {
        // The search view is hidden over 100 ms as the drawer opens.
        binding.ibDrawer.setOnClickListener {
            binding.searchView.hideView(100)
            openDrawer()
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
                // When the drawer starts settling while it is still marked open, meaning a close
                // has begun, the content area is shown again.
                if(newState == DrawerLayout.STATE_SETTLING){
                    if(isDrawerOpen)
                        binding.flContent.show()
                }
            }
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerClosed(drawerView: View) {
                viewModel.isDrawerOpened = false
                // On close, dashboard and base content screens keep the drawer button hidden;
                // other screens get it back along with the search view. With no visible fragment,
                // neither view changes.
                visibleFragment?.let {
                    if(it is DashboardContentFragment || it is BaseContentFragment<*>){
                        binding.ibDrawer.hide()
                    }else{
                        binding.ibDrawer.show()
                        if(binding.searchView.visibility != VISIBLE)
                            binding.searchView.showView(50)
                    }
                }
                isDrawerOpen = false
            }

            override fun onDrawerOpened(drawerView: View) {
                // Toolbar icons are switched to their drawer-open look each time the drawer
                // finishes opening.
                viewModel.isDrawerOpened = true
                updateDrawerLayoutToolbarIcons(true)
                isDrawerOpen = true
            }
        })
    }

    override fun backToHome() {
        // Pops the back stack, marks the user landed, and opens fragment_0 as a first launch with
        // an empty toolbar title.
        popBackStack()
        manageUserState(UserState.Landed)
        if (FlowUtilities.userState == UserState.Landed) {
            viewModel.setFragmentId(R.id.fragment_0)
        }
        val directions = AppNavigationDirections.actionGlobalFragment0()
        directions.setIsFirstLaunch(true)
        navigationManager.navigateToScreen(directions)
        mainUiManager.setToolbarTitle("")
        // Selecting the home tab is posted 50 ms later on the main looper, so it runs after this
        // navigation call has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.bottomNav.menu.performIdentifierAction(R.id.fragment_0, 0)
        }, 50)
    }

    //region deeplinks
    /**
     * Deeplinks
     */
    override fun onPostResume() {
        super.onPostResume()
        // Links come from intent data first, otherwise from a "deeplink" extra; deepLink is null
        // when neither is present.
        val deepLink: Uri? = when {
            // onPostResume runs on every resume, so the current intent is checked again each time
            // the activity comes back.
            intent.data != null -> {
                intent.data
            }

            else -> {
                val extras = intent.extras
                extras?.get("deeplink")?.toString()?.let { Uri.parse(it) }
            }
        }
        // A landed user is routed to the link at once; before landing the link is stored in
        // viewModel. With no link at all, a dynamic link lookup starts with a null argument.
        if (deepLink != null) {
            if(FlowUtilities.isLanded){
                handleDeepLink(deepLink)
            }else{
                viewModel.setDeepLink(deepLink)
            }
        } else {
            getFirebaseDynamicLink(null)
        }
    }
    //endregion

    override fun onDestroy() {
        // The first-launch marker is reset before teardown, so the next activity instance starts
        // its interstitial logic from the first-launch branch again.
        viewModel.resetFirstLaunch()
        super.onDestroy()
        remoteConfigManager.destroy()
        loginViewModel.clearLiveData()
        // Pending DRM refreshes are dropped and both references set to null. Any later scheduling
        // call then finds nulls and does nothing.
        cancelDrmHandler()
        refreshDrmTokenHandler = null
        refreshDrmTokenRunnable = null
    }

    private fun manageSubscriptions() {

        // Hides or shows the banner container directly; the currentPageStream observer below may
        // later replace its content.
        viewModel.updateStickyAdVisibility.observe(this) { shouldShowStickyAds ->
            shouldShowStickyAds?:return@observe
            binding.llAdvertisement.visibility = if (shouldShowStickyAds) VISIBLE else GONE
        }

        viewModel.currentPageStream.observe(this) { currentScreen ->
            currentScreen?: return@observe
            // Interstitials are considered only for landed users. The first page change after
            // launch is consumed without an ad, except that the login screen does not consume it.
            if(FlowUtilities.isLanded){
                if(viewModel.isFirstAppLaunch()){
                    if(viewModel.getCurrentPage() != "login_screen") viewModel.setNotFirstLaunch()
                }else{
                    // Each later page change asks viewModel for that screen's interstitial unit. A
                    // null unit means no ad for the screen.
                    if (viewModel.isShouldLoadInterstitialAd() && CommonUtilities.hasPlayServices(this)) {
                        val intAdUnit: String? =
                            viewModel.getInterstitialAdUnitByScreen(currentScreen)
                        fastLog("ScreenTag = $currentScreen || adUnit = $intAdUnit")
                        if (intAdUnit != null) {
                            val adManagerAdRequest = AdManagerAdRequest.Builder().build()
                            // A loaded interstitial is shown straight away; its full-screen
                            // callbacks only log.
                            InterstitialAd.load(
                                this,
                                intAdUnit,
                                adManagerAdRequest,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(ad: InterstitialAd) {
                                        // Set the fullScreenContentCallback for this interstitial
                                        ad.fullScreenContentCallback =
                                            object : FullScreenContentCallback() {
                                                override fun onAdDismissedFullScreenContent() {
                                                    fastLog(
                                                        "InterstitialAd : onAdDismissedFullScreenContent "
                                                    )
                                                }

                                                override fun onAdFailedToShowFullScreenContent(
                                                    adError: AdError
                                                ) {
                                                    fastLog(
                                                        "InterstitialAd  : onAdFailedToShowFullScreenContent: $adError"
                                                    )
                                                }

                                                override fun onAdShowedFullScreenContent() {
                                                    fastLog(
                                                        "InterstitialAd  : onAdShowedFullScreenContent"
                                                    )
                                                }
                                            }
                                        ad.show(this@MainActivity)
                                    }

                                    override fun onAdFailedToLoad(interstitialError: LoadAdError) {
                                        fastLog(interstitialError.message)
                                        fastLog(
                                            "InterstitialAd : onAdFailedToLoad"
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // Sticky banners are rebuilt on every page change. The container is emptied before the
            // new view is added, so it holds at most one banner, and a screen without a unit hides
            // the container.
            if (viewModel.isShouldLoadStickyAds() && CommonUtilities.hasPlayServices(this)) {
                val adUnit = viewModel.getStickyAdUnitByScreen(currentScreen)
                if (adUnit != null) {
                    binding.llAdvertisement.show()
                    if(binding.llAdvertisement.childCount > 0) binding.llAdvertisement.removeAllViews()
                    val adView = AdManagerAdView(this)
                    adView.adListener = MainActivityAdListener(this)
                    // AdSize.BANNER is the standard 320x50 dp banner.
                    adView.setAdSizes(AdSize.BANNER)
                    adView.adUnitId = adUnit
                    val adRequest = AdManagerAdRequest.Builder().build()
                    adView.loadAd(adRequest)
                    binding.llAdvertisement.addView(adView)
                    debug("*** SHOULD SHOW AD")
                } else {
                    binding.llAdvertisement.hide()
                    debug("*** SHOULD HIDE AD")
                }
            }else{
                binding.llAdvertisement.hide()
                debug("*** SHOULD HIDE AD")
            }
        }

        /** SayTV
         * All functions related to portrait and landscape SayTv
         */

        viewModel.initiateAndShowChat.observe(this) {
            // A fresh portrait chat fragment is built from viewModel.sayTvInfo on each emission
            // and replaces whatever sits in the sayTVLiveSheet container. Nothing happens while
            // sayTvInfo is null.
            it?: return@observe
            viewModel.sayTvInfo?.let { sayTvInfo ->
                sayTVChatFragment = SayTVPortraitChatFragment.newInstance(
                    sayTvInfo.closeChat, sayTvInfo.viewHeight, sayTvInfo.startDate, sayTvInfo.endDate,
                    sayTvInfo.chatId, sayTvInfo.chatName, sayTvInfo.chatImage, sayTvInfo.listener, sayTvInfo.activeUserThreshold
                )


                // Both this activity and viewModel keep the new fragment, and the portrait chat is
                // marked visible before the transaction commits.
                viewModel.setIsPortraitChatVisible(true)
                viewModel.sayTVChatFragment = sayTVChatFragment
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_bottom,
                        R.anim.exit_animation
                    )
                    .replace(R.id.sayTVLiveSheet, sayTVChatFragment!!, "portrait_chat")
                    .commit()
            }
        }

        viewModel.initiateAndShowCommentsSection.observe(this) {
            // Each emission builds a new comments sheet for the given item and replaces the
            // content of the tornerenCommentsSheet container, keeping the reference for back
            // handling.
            it?: return@observe
            tornerenCommentsSheet = TornerenCommentsSheet.newInstance(
                it.itemId, it.itemTitle, it.itemFullPoster, it.viewHeight)
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_bottom,
                    R.anim.exit_animation
                )
                .replace(R.id.tornerenCommentsSheet, tornerenCommentsSheet!!, "TORNEREN_COMMENT_SHEET")
                .commit()
        }

        viewModel.refreshChat.observe(this) {
            // Refresh data is pushed only into a chat that is currently visible; a hidden chat or
            // a null sayTvInfo is skipped.
            it?: return@observe
            val sayTvInfo = viewModel.sayTvInfo
            sayTVChatFragment?.takeIf { it.isVisible }?.let {
                sayTVChatFragment?.apply {
                    sayTvInfo?.let{
                        this.refresh(
                            it.closeChat, it.viewHeight, it.startDate, it.endDate,
                            it.chatId, it.chatName, it.chatImage,
                            listener = it.listener, activeUsersThreshold = it.activeUserThreshold
                        )
                    }
                }
            }
        }

        viewModel.swrveLeaguesTeams.observe(this) {
            // Splits the followed assets into leagues and favourite teams for analytics. An item
            // counts as a league when it is a favourite and its parentIds are null, empty or
            // contain the sports competitions id. Example: a favourite with parentIds
            // [competitions] is a league; a favourite with parentIds [42] only becomes a team if
            // 42 isn't that id.
            it?:return@observe
            val leagues = arrayListOf<FollowedAssetDto>()
            it.forEach { item->
                if(!((item.parentIds?.isNotEmpty() == true && !item.parentIds!!.contains(
                        CategoriesManager.sportsCompetitionsId)) || !item.favorite))
                    leagues.add(item)
            }

            val teamsFavorite = arrayListOf<FollowedAssetDto>()
            // Teams are the remaining items, compared by equality with the leagues set, that are
            // favourites; non-favourite items end up in neither list.
            it.minus(leagues.toSet()).forEach { team ->
                if(team.favorite)
                    teamsFavorite.add(team)
            }
            analyticsManager.updateSwrveFollowedTeamsLeaguesProperty(teamsFavorite, leagues)
        }

        // Final cleanup of the normal logout started by forceUserLogout.
        loginViewModel.parentLogoutResult.observe(this) {
            it ?: return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                    mainUiManager.updateAppLoaderVisibility(true)
                }
                ResourceState.SUCCESS -> {
                    // On success, all of these are reset in turn: the DRM timer, casting,
                    // analytics properties, pinned categories, recent searches, theme 1 and the
                    // login token. Cached fetches are then dropped and the bottom bar is rebuilt.
                    cancelDrmHandler()
                    disconnectChromeCast()
                    analyticsManager.updateUserPropertiesAfterLoggingOut()
                    FlowUtilities.pinnedCat = ArrayList()
                    analyticsManager.logEvent("user_logout")
                    clearRecentSearches()
                    themeManager.setSelectedTheme(1)
                    FlowUtilities.removeLoginToken()

                    //Clear all last successful fetches
                    CacheManager.clearAllLastSuccessfulFetches()
                    viewModel.reInitBottomBar()
                    //Fetch Bottom bar as this session is independent of login.
                    viewModel.fetchBottomBarItemsFromCacheOrServer()
                    launch { refreshNavigationFragments() }
                    //Refresh App
                    mainUiManager.refreshAppAndBottomBars()
                    mainUiManager.updateAppLoaderVisibility(false)
                    refreshNavigationFragments()
                    // Fantasy loading is switched off as the last step, undoing the true set after
                    // a token login.
                    viewModel.shouldLoadFantasy(false)
                }
                ResourceState.ERROR -> {
                    mainUiManager.updateAppLoaderVisibility(false)
                }
            }
        }

        // Cleanup for the max-users logout. It repeats the parentLogoutResult success steps, and
        // both success and failure then show the max-users empty state.
        loginViewModel.maxUsersLogoutResult.observe(this) { resource ->
            if (resource == null) return@observe

            when (resource.state) {
                ResourceState.LOADING -> {
                    mainUiManager.updateAppLoaderVisibility(true)
                }

                ResourceState.SUCCESS -> {
                    cancelDrmHandler()
                    disconnectChromeCast()
                    analyticsManager.updateUserPropertiesAfterLoggingOut()
                    FlowUtilities.pinnedCat = ArrayList()
                    analyticsManager.logEvent("user_logout")
                    clearRecentSearches()
                    themeManager.setSelectedTheme(1)
                    FlowUtilities.removeLoginToken()

                    //Clear all last successful fetches
                    CacheManager.clearAllLastSuccessfulFetches()
                    viewModel.reInitBottomBar()
                    //Fetch Bottom bar as this session is independent of login.
                    viewModel.fetchBottomBarItemsFromCacheOrServer()
                    launch { refreshNavigationFragments() }
                    //refresh app
                    mainUiManager.refreshAppAndBottomBars()
                    loginViewModel.showMaxUsersEmptyState(Unit)
                    mainUiManager.updateAppLoaderVisibility(false)
                }
                ResourceState.ERROR -> {
                    loginViewModel.showMaxUsersEmptyState(Unit)
                    mainUiManager.updateAppLoaderVisibility(false)
                }
            }
        }
        // Closes the DRM refresh loop: the runnable asks viewModel for a new token, and success
        // here stores it and schedules the next refresh. An ERROR schedules nothing, so refreshing
        // stops until reInitializeDrmHandler or the next login.
        viewModel.drmResponse.observe(this) { resource ->
            if (resource == null) return@observe
            when (resource.state) {
                ResourceState.LOADING -> {
                    debug("Drm token LOADING")
                }
                ResourceState.SUCCESS -> {
                    debug("Drm token SUCCESS")
                    resource.data?.let {
                        UserManager.setDRMToken(it)
                        refreshDrmTokenWhenBeforeExpiring()
                    }
                }
                ResourceState.ERROR -> {
                    debug("Drm token ERROR")
                }
            }
        }

       // A successful result with null data becomes an empty list, which leaves the bottom menu
       // cleared. The loader in loaderLayout is hidden on both success and error.
       viewModel.bottomBarItems.observe(this) { resource ->
           if (resource == null) return@observe
           when (resource.state) {
               ResourceState.LOADING -> {
                   updateAppLoaderVisibility(true)
               }
               ResourceState.SUCCESS -> {
                   val bottomBarItems = resource.data ?: emptyList()
                   // Observers already run on the main thread, so runOnUiThread executes the setup
                   // immediately.
                   runOnUiThread {
                       setupBottomBar(bottomBarItems)
                   }
                   updateAppLoaderVisibility(false)
               }
               ResourceState.ERROR -> {
                   updateAppLoaderVisibility(false)
               }
           }
        }

       viewModel.drawerItemsResult.observe(this) { resource ->
           if (resource == null) return@observe
           when (resource.state) {
               ResourceState.LOADING -> {
               }
               ResourceState.SUCCESS -> {
                   (resource.data)?.let {
                       // New drawer data replaces every row, so the remembered swiped rows are
                       // dropped first.
                       swipedSubItemsList.clear()
                       swipedFavItemsList.clear()
                       drawerAdapter.update(it)
                       val favSelectedSubItems = arrayListOf<FollowedAssetDto>()
                       val pinnedCat = FlowUtilities.pinnedCat

                       if (pinnedCat.isNotEmpty()) {
                           // The favourites strip is built from sub-items whose id is in
                           // pinnedCat, with equal items added once. Example: pinnedCat [7] with
                           // drawers A{7, 8} and B{7} gives one entry for 7 when both copies are
                           // equal.
                           it.forEach { drawer ->
                               drawer.subItems.forEach { team ->
                                   if(pinnedCat.contains(team.id) && favSelectedSubItems.contains(team).not())
                                       favSelectedSubItems.add(team)
                               }
                           }
                       }

                       if (favSelectedSubItems.isNotEmpty()){
                           binding.clFavoriteLeagues.show()
                       }else{
                           binding.clFavoriteLeagues.hide()
                       }

                       drawerFavAdapter.update(favSelectedSubItems)

                       // A full rebind of the main list follows the update.
                       drawerAdapter.notifyDataSetChanged()
                   }
               }
               ResourceState.ERROR -> {
               }
           }
        }

        /** start of observing search texts */

        viewModel.clearSearchFocus.observe(this) {
            // Any non-null emission takes focus away from the search box.
            it ?: return@observe
            binding.searchView.clearFocus()
        }

        viewModel.searchQueryText.observe(this) {
            it ?: return@observe
            // Mirrors the stored query into the box. Submit is false, so no search runs.
            binding.searchView.setQuery(it, false)
        }

        /** end of observing search texts */

        //region UI Manager subscriptions
        mainUiManager.appLoaderVisibility.observe(this) {
            // Each mainUiManager LiveData below drives one view property. Null values are ignored,
            // so views keep their last state until a real value arrives.
            it ?: return@observe
            updateAppLoaderVisibility(it)
        }

        mainUiManager.toolbarTitle.observe(this) {
            it ?: return@observe
            setActionbarTitle(it)
        }

        mainUiManager.toolbarVisibility.observe(this) {
            it ?: return@observe

            if (it) {
                showToolbar()
            } else {
                hideToolbar()
            }
        }

        mainUiManager.bottomBarVisibility.observe(this) {
            it ?: return@observe

            if (it) {
                showBottombar()
            } else {
                hideBottombar()
            }
        }

        mainUiManager.actionBarVisibility.observe(this) {
            it ?: return@observe

            if (it) {
                showActionbar()
            } else {
                hideActionbar()
            }
        }

        mainUiManager.logoIconVisibility.observe(this) {
            it ?: return@observe
            binding.ibLogo.visibility = if (it) VISIBLE else GONE
        }

        mainUiManager.searchViewVisibility.observe(this) {
            it ?: return@observe
            // Alpha is forced to fully opaque before the visibility change, so the visibility
            // value alone decides whether the search view can be seen.
            binding.searchView.alpha = 1f
            binding.searchView.visibility = if (it) VISIBLE else GONE
        }

        mainUiManager.drawerIconVisibility.observe(this) {
            it ?: return@observe
            // Same reset for the drawer button, so it appears fully opaque whenever it is made
            // visible.
            binding.ibDrawer.alpha = 1f
            binding.ibDrawer.visibility = if (it) VISIBLE else GONE
        }

        mainUiManager.toolbarActionButtonVisibility.observe(this) { isVisible ->
            isVisible ?: return@observe
            binding.tvAction.visibility = if (isVisible) VISIBLE else GONE
        }

        mainUiManager.toolbarActionButtonTitle.observe(this) { actionButtonTitle ->
            actionButtonTitle ?: return@observe
            binding.tvAction.text = actionButtonTitle
        }

        mainUiManager.toolbarActionButtonFunctionality.observe(this) { actionButtonFunctionality ->
            actionButtonFunctionality ?: return@observe
            // Each emission replaces the action button's click listener; only the latest function
            // runs.
            binding.tvAction.setOnClickListener { actionButtonFunctionality.invoke() }
        }

        mainUiManager.isToolbarActionButtonEnabled.observe(this) { isSuccess ->
            isSuccess ?: return@observe
            binding.tvAction.isEnabled = isSuccess
        }

        mainUiManager.backUpVisibility.observe(this) {
            it ?: return@observe
            showActionBarBack(it)
        }

        mainUiManager.isAppBarLayoutExpanded.observe(this) {
            it ?: return@observe
            binding.appBar.setExpanded(it)
        }

        mainUiManager.isAppBarSeparatorSticky.observe(this) {
            it ?: return@observe

            if (it) {
                binding.appBarSeparator.show()
            } else {
                binding.appBarSeparator.hide()
            }
        }

        mainUiManager.refreshAppAndBottomBars.observe(this) {
            it ?: return@observe

            // true repaints the app bar with a default ThemeDto; false repaints it with the stored
            // theme through refreshAppBar. Both then refresh the bottom bar and the drawer.
            if (it) {
                setAppBarDefaultTheme(ThemeDto())
            } else {
                refreshAppBar()
            }

            refreshBottomBar()
            refreshDrawer()
        }

        mainUiManager.setAppBarIconTheme.observe(this) {
            it ?: return@observe
            setAppBarDefaultTheme(it)
        }
        //endregion

        viewModel.logInBottomSheet.observe(this) {
            // Each bottom sheet below opens only while the activity is visible and not finishing,
            // and an exception while showing it is printed and swallowed.
            it?: return@observe
            if (isActivityVisible && !isFinishing) {
                try {
                    createAndShowLoginBottomSheet(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        viewModel.upgradePremiumBottomSheet.observe(this) {
            it?: return@observe
            // The pair carries the show flag and the track to buy; a false flag shows nothing.
            val (shouldShowBottomSheet, trackIdToBuy) = it

            if (shouldShowBottomSheet && isActivityVisible && !isFinishing) {
                try {
                    createAndShowUpgradePlanBottomSheet(trackIdToBuy)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        viewModel.premiumChannelBottomSheet.observe(this) {
            it?: return@observe
            // Same pattern with a stream id for the premium channel sheet.
            val (shouldShowBottomSheet, streamId) = it

            if (shouldShowBottomSheet && isActivityVisible && !isFinishing) {
                try {
                    createAndShowPremiumChannelBottomSheet(streamId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        viewModel.insufficientSpaceBottomSheet.observe(this) {
            it?: return@observe
            if (it && isActivityVisible && !isFinishing) {
                try {
                    showInsufficientSpaceBottomSheet()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun previewLinkClicked(linkAndMetaDataPayload: Map<String, Any?>) {
        // The chat is dismissed and the in-app browser opened on the UI thread. A missing "url" or
        // "title" key is passed as the text "null", since toString on null gives that.
        runOnUiThread {
            sayTVChatFragment?.dismissChatWhenBackIsClicked()
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalInAppBrowserFragment(linkAndMetaDataPayload["url"].toString(), linkAndMetaDataPayload["title"].toString(), null, null))
        }
    }

    private fun setAppBarDefaultTheme(theme: ThemeDto) {
        // Paints the app bar from the given theme, unlike refreshAppBar, which reads the stored
        // one. The logo bitmap is decoded again on every call.
        binding.separator.setTheme(theme)
        setAppbarBackIcon(theme.selected_item_color)
        binding.toolbarTitle.setTheme(theme)
        binding.appBarSeparator.setTheme(theme)

        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, if(isTablet == true) R.drawable.lanvalio_tablet_logo else R.drawable.ic_logo)
        binding.ibLogo.addImageButtonGradientTint(bitmap,theme.gradient_start,theme.gradient_end,45)
    }

    private fun setupBottomBar(bottomBarItems: List<BottomBarModel>) {
        // The old menu is cleared first so items are never duplicated. The items are then added,
        // the icon urls are taken in the same order as the items, and the menu is bound to the nav
        // controller.
        binding.bottomNav.menu.clear()
        setBottomBarData(bottomBarItems)
        val menuIds = bottomBarItems.toFragmentsIds(this)
        val imageUrls = bottomBarItems.map { it.imageUrl }

        try {
            // Only exceptions thrown while starting the icon load are caught; setup continues
            // without icons.
            loadEachBitmapDrawableRecursively(imageUrls, menuIds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.bottomNav.setupWithNavController(navController)
    }

    private fun loadAllBitmapDrawablesRecursively(bottomBarImages: List<String>, bottomBarIds: List<Int>) {
        bottomBarImages.toDrawablesRecursively(this, bottomBarIds) { originalMap ->
            binding.bottomNav.populateDrawablesMaps(originalMap)
            binding.bottomNav.setUpWithDrawables()
            binding.bottomNav.setupWithNavController(navController)
        }
    }

    private fun loadEachBitmapDrawableRecursively(bottomBarImages: List<String>, bottomBarIds: List<Int>) {
        // Loaded drawables accumulate in one insertion-ordered map across callbacks. Each callback
        // republishes the whole map and rebinds the bar, so icons fill in as they arrive.
        val drawablesMap = LinkedHashMap<Int, Drawable>()
        bottomBarImages.toDrawablesEachRecursively(this, bottomBarIds) { loadedDrawables ->
            drawablesMap.putAll(loadedDrawables)
            binding.bottomNav.populateDrawablesMaps(drawablesMap)
            binding.bottomNav.setUpWithDrawables()
            binding.bottomNav.setupWithNavController(navController)
        }
    }

    private fun setBottomBarData(bottomBarItems: List<BottomBarModel>) {
        // Numbered fragment ids skip over the live tab. Example with tags [HOME, LIVE_TV, NEWS,
        // X]: fragment_0, fragment_live, fragment_1, fragment_2. FANTASY and GAMES_PREDICTIONS do
        // not shift the numbering, so [HOME, FANTASY, NEWS] gives fragment_0, fragment_fantasy,
        // fragment_2.
        val tagToFindPosition = "LIVE_TV"
        val positionToSkip: Int = bottomBarItems.find { it.tag == tagToFindPosition }
            ?.let { bottomBarItems.indexOf(it) } ?: -1
        bottomBarItems.forEachIndexed { index, bottomBarModel ->
            // Items after the live tab take the fragment id of the previous position
            val position = if (positionToSkip != -1 && index > positionToSkip) index - 1 else index
            val identifier =
                when (bottomBarModel.tag) {
                    "LIVE_TV" -> {
                        "fragment_live"
                    }
                    "FANTASY" -> {
                        "fragment_fantasy"
                    }
                    "GAMES_PREDICTIONS" -> {
                        "fragment_games_predictions"
                    }
                    else -> {
                        "fragment_${position}"
                    }
            }
            // getIdentifier returns 0 when no id resource has that name, so such an item is added
            // with id 0.
            val resId = resources.getIdentifier(
                identifier,
                "id",
                LanvaLioApplication.context.packageName
            )
            try {
                // A failure is logged per item, so one bad entry does not stop the rest of the bar
                // from being built.
                val menuItem = binding.bottomNav.menu.add(0, resId, 0, bottomBarModel.localizedTitle)
                // The tag packs "url,resId,defaultTitle" and the click listener strips the url
                // prefix before reading the id and the title.
                val fixedViewTag = "${bottomBarModel.detailsUrl},$resId,${bottomBarModel.defaultTitle}"
                menuItem.actionView = View(this).apply { tag = fixedViewTag }
                menuItem.setOnMenuItemClickListener {
                    val s = it.actionView?.tag as String
                    // Example: with detailsUrl "u", resId 123 and defaultTitle "Home", the tag
                    // "u,123,Home" becomes "123,Home" and then ["123", "Home"]. The limit of 2
                    // keeps commas inside the title intact.
                    val tagList = s.removePrefix("${bottomBarModel.detailsUrl},").split(",", limit = 2)
                    val id = tagList[0].toInt()
                    val defTitle = if(tagList.size > 1) tagList[1] else null
                    viewModel.setFragmentId(id)
                    logBottomNavigationEvent(defTitle, it)
                    // Returning false lets the menu carry on with its normal selection handling
                    // after the id is stored.
                    false
                }
            } catch (e: Exception) {
                fastLog("BOTTOM BAR EXCEPTION ${e.message}")
            }
        }
    }

    private fun logBottomNavigationEvent(defaultTitle: String?, menuItem: MenuItem) {
        // Only the title part is lowercased and has spaces turned into underscores; for example,
        // "Live TV" logs bottom_nav_clicked_live_tv.
        val event = "bottom_nav_clicked_" + (defaultTitle ?: menuItem.title).toString()
            .lowercase(Locale.getDefault()).replace(" ", "_")
        // Bottom-bar taps are logged only while a dashboard page is current.
        if(viewModel.isCurrentPageADashboard())
            analyticsManager.logEvent(event)
    }

    private fun refreshAppBar() {
        // Re-reads the stored theme into selectedTheme before repainting, so later reads see the
        // current theme.
        selectedTheme = themeManager.getSelectedTheme()
        binding.separator.refresh()
        setAppbarBackIcon(selectedTheme.selected_item_color)
        binding.toolbarTitle.refresh()
        binding.appBarSeparator.refresh()
        val isTab = if(isTablet == true) R.drawable.lanvalio_tablet_logo else R.drawable.ic_logo
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources,isTab)
        binding.ibLogo.addImageButtonGradientTint(bitmap,selectedTheme.gradient_start,selectedTheme.gradient_end,45)
    }

    private fun refreshBottomBar() {
        // After a repaint the bar is bound to the nav controller again.
        binding.bottomNav.refresh()
        binding.bottomNav.setupWithNavController(navController)
    }

    private fun refreshDrawer() {
        // Open swiped rows are forgotten, and detaching then reattaching each adapter makes both
        // lists rebuild all their rows.
        swipedFavItemsList.clear()
        swipedSubItemsList.clear()
        binding.rvDrawer.adapter = null
        binding.rvDrawer.adapter = drawerAdapter
        binding.rvFavoriteDrawer.adapter = null
        binding.rvFavoriteDrawer.adapter = drawerFavAdapter
    }

    private fun refreshNavigationFragments() {
        try {
            // Tells every navigation fragment hosted under the primary navigation fragment that
            // the theme changed. Exceptions are printed and swallowed.
            val fragments = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            fragments?.forEach { fragment ->
                if (fragment is BaseNavigationFragment<*>) {
                    fragment.themeChanged(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshDrmTokenWhenBeforeExpiring(){
        // The expiry is read from the license URL prefix joined with the stored token.
        val drmToken = Constants.APIConstants.DRM_LICENSE_URL + UserManager.getDRMToken()
        val currentSeconds = DateUtilities.currentSeconds
        val exp = CommonUtilities.getTokenExpiry(drmToken)

        exp?.let {
            debug("Drm Token  tokenExpiry ${Date(it * 1000)}")
            // Aims one minute before expiry. Example: expiry 3600 s from now gives 3540 s (59
            // min), so the runnable is posted 3,540,000 ms later. A token within 60 s of expiry,
            // or already expired, schedules nothing.
            val secondsRemaining = (it - currentSeconds) - 60
            val minutesRemaining = secondsRemaining / 60
            debug("Drm Token Refresh period in mins = $minutesRemaining")

            if (secondsRemaining > 0)
                // A null expiry, or a null handler or runnable, also leaves nothing scheduled.
                refreshDrmTokenRunnable?.let { refreshDrmTokenHandler?.postDelayed(it, secondsRemaining * 1000) }
        }
    }

    private fun initHandler() {
        refreshDrmTokenHandler = Handler(Looper.getMainLooper())
        // The runnable only asks viewModel for a fresh token; the drmResponse observer stores the
        // reply and schedules the next refresh.
        refreshDrmTokenRunnable = Runnable {
            fastLog("Drm Token  Runnable ")
            viewModel.refreshDrmToken()
        }
    }

    private fun cancelDrmHandler() {
        // Removes this runnable and then every other pending callback and message on the handler.
        // After onDestroy the runnable is null and the whole block is skipped.
        refreshDrmTokenRunnable?.let {
            refreshDrmTokenHandler?.removeCallbacks(it)
            refreshDrmTokenHandler?.removeCallbacksAndMessages(null)
        }
    }

    override fun stopDrmRefresh() {
        cancelDrmHandler()
    }

    override fun reInitializeDrmHandler() {
        // Restarts the timer from the currently stored token, with no duplicate pending refresh.
        cancelDrmHandler()
        refreshDrmTokenWhenBeforeExpiring()
    }
    override fun dismissLandscapeChat() {
        // Adds nothing beyond the inherited behaviour.
        super.dismissLandscapeChat()
    }



    private fun shouldShowMyLeagues(){
        // The favourites strip is visible exactly when its adapter holds at least one item.
        if(drawerFavAdapter.itemCount == 0){
            binding.clFavoriteLeagues.hide()
        }else{
            binding.clFavoriteLeagues.show()
        }
    }

    private fun updateAppLoaderVisibility(isVisible: Boolean) {
        // Toggles the full-screen loaderLayout directly; the appLoaderVisibility observer and the
        // bottom-bar observer both call this.
        binding.loaderLayout.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Forces User Logout.
     */
    private fun forceUserLogout(message: String = getString(R.string.invalid_authentication)) {
        // Runs only if no session-expired flow is active. Certain detail and settings screens get
        // one back press first, and a signed-in user is logged out through parentLogout, whose
        // observer does the cleanup. Then a dialog offers staying or logging in again.
        if (!isSessionExpiredFlowActive) {
            isSessionExpiredFlowActive = true
            when(viewModel.getCurrentPage()){
                "plans_screen", "view_all_list_screen", "profile_screen", "reminders_screen" -> {
                    onBackPressed()
                }

                "video_details_screen" -> {
                    onBackPressed()
                }

                "general_settings_screen" -> {
                    onBackPressed()
                }

                "story_details_screen" -> {
                    onBackPressed()
                }
            }

            analyticsManager.logLogoutEvent()
            if (FlowUtilities.isUserLoggedIn) {
                loginViewModel.parentLogout()
            }
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
            // Not cancelable, so only the two buttons close it, and each of them clears
            // isSessionExpiredFlowActive.
            builder.setCancelable(false)
            builder.setMessage(message)
            builder.setPositiveButton(
                getString(R.string.not_now)
            ) { dialog, _ ->
                isSessionExpiredFlowActive = false
                dialog.dismiss()
            }
            builder.setNegativeButton(
                getString(R.string.log_in)
            ) { _, _ ->
                analyticsManager.logLoginEvent()
                // The log-in button opens the landing screen with a navigation model built from
                // fragment_0 and landingFragment.
                val directions = AppNavigationDirections.actionGlobalLandingFragment()
                directions.setNavigationModel(
                    AppNavigationModel(R.id.fragment_0, R.id.landingFragment, null, false)
                )
                navigationManager.navigateToScreen(directions)

                isSessionExpiredFlowActive = false
            }
            // The dialog is shown only while the activity is visible and not finishing; an
            // exception from show is printed and swallowed.
            if (isActivityVisible && !isFinishing) {
                try {
                    builder.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun openCloseDrawer(open: Boolean) {
        // The interface's default behaviour runs first. Opening is then done without animation,
        // and closing goes through closeDrawerIfOpened.
        super<BaseDashboardFragment.Listener>.openCloseDrawer(open)
        if (open) {
            openDrawer(false)
        } else {
            closeDrawerIfOpened()
        }
    }
}
