/*
 * Hosts the single navigation host and the shared chrome around it: toolbar, app bar separator,
 * side drawer and bottom bar, which subclasses and fragments drive through the public show and
 * hide methods. onCreate must run first, because the lazy navController, the drawer setup and
 * manageUserState all read the layout set there. Incoming links enter through processUriScheme or
 * handleDeepLink and are sorted into Firebase dynamic links, Adjust links and in-app links. Each
 * kind is parsed into a DeepLinkNavigationModel, stored in DeeplinksManager, and then
 * NavigationManager navigates inside a main-thread coroutine, or the drawer is opened for the
 * "DRAWER" section. Bottom sheets are tracked by weak references so they can be dismissed before a
 * link is handled and when the activity is destroyed.
 */
package com.lanvalio.ui.base

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.customview.widget.Openable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.adjust.sdk.Adjust
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.DeepLinkNavigationModel
import com.lanvalio.databinding.ActivityMainBinding
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.hideView
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.showView
import com.lanvalio.internal.managers.DeeplinksManager
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.MainUiManager
import com.lanvalio.internal.managers.NavigationManager
import com.lanvalio.internal.managers.RemoteConfigManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.ContextUtils
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FanzoneDialog
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.UserState
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.bottomsheets.InsufficientSpaceBottomSheet
import com.lanvalio.ui.bottomsheets.LogInBottomSheet
import com.lanvalio.ui.bottomsheets.PremiumChannelBottomSheet
import com.lanvalio.ui.bottomsheets.SignUpBottomSheet
import com.lanvalio.ui.bottomsheets.UpgradePlanBottomSheet
import com.lanvalio.ui.components.adapters.DrawerAdapter
import com.lanvalio.ui.components.adapters.DrawerFollowingAdapter
import com.lanvalio.ui.components.adapters.DrawerSubItemsAdapter
import com.lanvalio.ui.main.MainViewModel
import com.torneren.sdk.TornerenManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Abstract Hilt entry point for the app's screens; it runs coroutines on MainScope, which
 * onDestroy cancels, and it receives the drawer adapters' callbacks.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), CoroutineScope by MainScope(), DrawerSubItemsAdapter.Listener,
    DrawerAdapter.Listener, DrawerFollowingAdapter.Listener {

    /**
     * Assigned in onCreate; every view access in this class needs onCreate to have run first.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Each sheet is held weakly so the activity does not keep a dismissed or destroyed fragment
     * alive; a collected sheet reads as null and is skipped by the dismiss helpers.
     */
    private var premiumChannelBottomSheetRef: WeakReference<PremiumChannelBottomSheet>? = null
    private var logInBottomSheetRef: WeakReference<LogInBottomSheet>? = null
    private var insufficientSpaceBottomSheetRef: WeakReference<InsufficientSpaceBottomSheet>? = null
    private var signUpBottomSheetRef: WeakReference<SignUpBottomSheet>? = null
    private var upgradePlanBottomSheetRef: WeakReference<UpgradePlanBottomSheet>? = null
    /**
     * Set true in onCreate and onResume and false in onPause, so it reads true only between resume
     * and pause.
     */
    var isActivityVisible = false

    /**
     * Resolved on first use from the nav host in the inflated layout; reading it before
     * setContentView fails the cast because no fragment is found.
     */
    val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Shares the lazy navController, so creating it also resolves the nav host.
     */
    val navigationManager by lazy {
        NavigationManager(navController)
    }

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Lazy because themeManager is injected during super.onCreate, after the field initializers
     * run.
     */
    val drawerAdapter by lazy {
        DrawerAdapter(themeManager)
    }

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    var drawerFavAdapter: DrawerFollowingAdapter = DrawerFollowingAdapter()

    @Inject
    lateinit var mainUiManager: MainUiManager

    /**
     * Activity-scoped, so deep link state and the chosen bottom bar item outlive configuration
     * changes.
     */
    val viewModel: MainViewModel by viewModels()
    private var screenOnOffReceiver: BroadcastReceiver? = null

    /**
     * Returns the last child of the nav host that is not hidden, or null when every child is
     * hidden; the !! throws if the nav host fragment is absent.
     */
    val visibleFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.lastOrNull { !it.isHidden }

    /**
     * Order matters: the binding must exist before the adapters, toolbar, drawer and user-state
     * graph setup touch views or the navController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the activity visible from creation onward, before onResume has run.
        isActivityVisible = true
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The drawer adapters report item clicks back here through the listener interfaces this
        // class implements.
        drawerAdapter.setListeners(this, this)
        drawerFavAdapter.setListner(this)
        // Fetches the push token asynchronously; the callback may arrive after the rest of
        // onCreate has finished.
        sendAdjustFirebaseToken()

        // Runs on the main dispatcher of this activity's scope and is cancelled with it in
        // onDestroy.
        launch {
            PopulateThemesInBackground()
        }

        // Action Bar / Main Toolbar
        initActionBar()

        // Drawer / Side Menu
        initDrawer()

        // Manage UserState
        manageUserState(FlowUtilities.userState)

        // torneren
        TornerenManager.init(this)

        // The screen receiver is only registered on devices that support picture-in-picture.
        registerBroadcastReceiver()
        // Installed last, after the toolbar and drawer are set up.
        addShowingHidingAppBarSeparatorBehavior()
    }

    /**
     * Shows the separator only when mainUiManager allows it and the app bar is fully collapsed;
     * for an app bar 168 px tall, only an offset of -168 shows it, and any other offset, including
     * 0, hides it.
     */
    private fun addShowingHidingAppBarSeparatorBehavior() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (mainUiManager.shouldShowHideAppBarSeparator && (verticalOffset != 0) && (verticalOffset == -binding.appBar.height)) binding.separator.show()
            else {
                binding.separator.hide()
            }
        })
    }

    /**
     * Watches screen on, screen off and user-present broadcasts so that a picture-in-picture
     * window is closed when the device locks.
     */
    private fun registerBroadcastReceiver() {
        if (CommonUtilities.supportsPiPMode(this)) {
            val theFilter = IntentFilter()
            theFilter.addAction(Intent.ACTION_SCREEN_ON)
            theFilter.addAction(Intent.ACTION_SCREEN_OFF)
            theFilter.addAction(Intent.ACTION_USER_PRESENT)
            // Kept in a field so onDestroy can unregister the same instance.
            screenOnOffReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    // The keyguard state separates screen-on-while-locked from an actual unlock.
                    val km: KeyguardManager =
                        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    if (action.equals(Intent.ACTION_USER_PRESENT, ignoreCase = true) || action.equals(
                            Intent.ACTION_SCREEN_OFF,
                            ignoreCase = true
                        ) || action.equals(Intent.ACTION_SCREEN_ON, ignoreCase = true)
                    ) {
                        // The first branch runs only when input is not keyguard-restricted and the
                        // action is not screen-off; every screen-off, and any event while locked,
                        // goes to the else branch.
                        if (!km.inKeyguardRestrictedInputMode() && !action.equals(
                                Intent.ACTION_SCREEN_OFF,
                                ignoreCase = true
                            )
                        ) {
                            val lock = "Screen off UNLOCKED"
                            debug(this, lock)
                        } else {
                            val unlock = "Screen off LOCKED"
                            debug(this, unlock)
                            // Closing the whole task while in picture-in-picture stops playback
                            // from continuing on a locked screen.
                            if (this@BaseActivity.isInPictureInPictureMode) {
                                this@BaseActivity.finishAffinity()
                            }
                        }
                    }
                }
            }
            // It is registered on this activity, which onDestroy unregisters it from.
            registerReceiver(
                screenOnOffReceiver!!, theFilter
            )
        }
    }


    /**
     * Uses the layout's toolbar as the action bar, starting with an empty title and no up arrow.
     */
    private fun initActionBar() {
        setSupportActionBar(binding.toolbar)
        setActionbarTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Sizes the drawer panel from the device class and orientation, keeps it closed against swipe
     * gestures, and picks a scrim colour.
     */
    private fun initDrawer() {

        resources?.configuration
        // Read from the application context's resources; a missing value counts as a phone.
        val isTablet = LanvaLioApplication.context.resources?.getBoolean(R.bool.is_tablet) == true

        binding.nvItems.layoutParams
        val params =
            binding.nvItems.layoutParams
        // Integer arithmetic: on a 1200 px wide tablet the panel is 600 px in landscape and 1200 *
        // 3 / 4 = 900 px in portrait; phones get the full width.
        params.width = if (isTablet) {
            if (DeviceScreen.isLandscape) {
                DeviceScreen.getScreenWidth(this) / 2
            } else
                DeviceScreen.getScreenWidth(this) * 3 / 4
        } else
            DeviceScreen.getScreenWidth(this)

        // Locked closed so the drawer opens only through code, not through an edge swipe.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.setDrawerElevation(0f)
        // Tablets dim the content behind a partial-width drawer, while phones use a transparent
        // scrim because the drawer covers the whole width.
        if (isTablet)
            binding.drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.alfa_dark))
        else
            binding.drawerLayout.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent))
    }

    /**
     * Fetches the Firebase Messaging registration token and passes it to Adjust; a failed fetch is
     * only logged and Adjust is not called.
     */
    private fun sendAdjustFirebaseToken() {

        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                fastLog(this, "Fetching FCM registration token failed" + task.exception)
                return@OnCompleteListener
            }
            (Adjust.setPushToken(
                task.result as String?,
                LanvaLioApplication.context
            ))
        })
    }

    /**
     * Closes whichever tracked sheets are still alive and visible; sheets that were collected or
     * are not showing are left alone, along with their references.
     */
    fun dismissBottomSheetIfVisible() {
        logInBottomSheetRef?.get()?.let {
            if (it.isVisible) {
                dismissLoginBottomSheet()
            }
        }
        insufficientSpaceBottomSheetRef?.get()?.let {
            if (it.isVisible) {
                dismissInsufficientSpaceBottomSheet()
            }
        }
       upgradePlanBottomSheetRef?.get()?.let {
           if (it.isVisible) {
                dismissUpgradePlanBottomSheet()
           }
        }
        signUpBottomSheetRef?.get()?.let {
            if (it.isVisible) {
                dismissSignUpBottomSheet()
            }
        }
        premiumChannelBottomSheetRef?.get()?.let {
            if (it.isVisible) {
                dismissPremiumChannelBottomSheet()
            }
        }
    }

    /**
     * dismissAllowingStateLoss also works after state has been saved, for example when called from
     * onDestroy; the reference is then cleared and dropped so a later call does nothing.
     */
    private fun dismissPremiumChannelBottomSheet() {
        premiumChannelBottomSheetRef?.get()?.dismissAllowingStateLoss()
        premiumChannelBottomSheetRef?.clear()
        premiumChannelBottomSheetRef = null
    }

    private fun dismissLoginBottomSheet() {
        logInBottomSheetRef?.get()?.dismissAllowingStateLoss()
        logInBottomSheetRef?.clear()
        logInBottomSheetRef = null
    }

    private fun dismissInsufficientSpaceBottomSheet() {
        insufficientSpaceBottomSheetRef?.get()?.dismissAllowingStateLoss()
        insufficientSpaceBottomSheetRef?.clear()
        insufficientSpaceBottomSheetRef = null
    }

    private fun dismissSignUpBottomSheet() {
        signUpBottomSheetRef?.get()?.dismissAllowingStateLoss()
        signUpBottomSheetRef?.clear()
        signUpBottomSheetRef = null
    }

    private fun dismissUpgradePlanBottomSheet() {
        upgradePlanBottomSheetRef?.get()?.dismissAllowingStateLoss()
        upgradePlanBottomSheetRef?.clear()
        upgradePlanBottomSheetRef = null
    }

    /**
     * Recomputes the drawer width for the new orientation, mutating the existing layoutParams
     * object in place, then detaches and reattaches both drawer adapters so their item views are
     * rebound.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val params =
            binding.nvItems.layoutParams
        // Uses DeviceScreen.isTablet here, whereas initDrawer reads the is_tablet resource; both
        // give half, three quarters or the full screen width.
        params.width = if (DeviceScreen.isTablet) {
            if (DeviceScreen.isLandscape)
                DeviceScreen.getScreenWidth(this) / 2
            else
                DeviceScreen.getScreenWidth(this) * 3 / 4
        } else
            DeviceScreen.getScreenWidth(this)
        binding.rvDrawer.adapter = null
        binding.rvDrawer.adapter = drawerAdapter
        binding.rvFavoriteDrawer.adapter = null
        binding.rvFavoriteDrawer.adapter = drawerFavAdapter
    }

    /**
     * Closes the end-side drawer and restores the toolbar, content and drawer icon; returns true
     * only when the drawer was open, so a caller can treat a back press as consumed.
     */
    fun closeDrawerIfOpened(animate: Boolean = true): Boolean {
        var hasBeenClosed = false
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.ibClose.hide()
            binding.ibDrawer.show()
            binding.toolbar.show()
            binding.flContent.show()
            updateDrawerLayoutToolbarIcons(false)
            // The icons are switched before the close call, so they change at the start of the
            // animation.
            binding.drawerLayout.closeDrawer(GravityCompat.END, animate)
            hasBeenClosed = true
        }
        return hasBeenClosed
    }

    /**
     * Reads the link from the intent's data or from a "deeplink" extra and clears both, so the
     * same intent is not handled twice.
     */
    private fun getDeepLinkNavigationModelFromUri(): DeepLinkNavigationModel? {
        val intentUri: Uri? =
            if (this.intent.data != null)
                this.intent.data
            else
                Uri.parse(this.intent.extras?.get("deeplink").toString())
        intentUri?.let { uri ->
            intent.data = null
            intent.removeExtra("deeplink")
            val section = DeeplinksManager.getSection(uri.toString())
            val id = DeeplinksManager.getSectionId(uri.toString())
            val title = DeeplinksManager.getSectionTitle(uri.toString())
            val widgetId = DeeplinksManager.getSectionWidgetName(
                uri.toString(),
                section.equals("LEAGUES_STATISTICS")
            )
            val sectionTabSelected = DeeplinksManager.getSectionWidgetToDisplayName(uri.toString())
            // Returns a model only when DeeplinksManager recognises a section; otherwise the
            // function returns null even though the intent has already been cleared.
            if (section != null) {
                return DeepLinkNavigationModel(section, id, title, widgetId, sectionTabSelected)
            }
        }
        return null
    }

    /**
     * Handles the link carried by the current intent, checking in order dynamic link, Adjust link,
     * Adjust deep link and app deep link; the first match wins.
     */
    fun processUriScheme() {
        val intentUri: Uri? =
            if (this.intent.data != null)
                this.intent.data
            else
                Uri.parse(this.intent.extras?.get("deeplink").toString())
        intentUri?.let { uri ->
            debug(this, "Deep:NOT BranchLink $uri")
            if (DeeplinksManager.isDynamicLink(uri)) {
                getFirebaseDynamicLink(uri)
            } else if (DeeplinksManager.isAdjustLink(uri) != null) {
                // Reports the opened link to Adjust before it is parsed locally.
                Adjust.appWillOpenUrl(uri, this)
                processAdjustLinksScheme(uri, DeeplinksManager.isAdjustLink(uri))
            } else if (DeeplinksManager.isAdjustDeepLink(uri)) {
                Adjust.appWillOpenUrl(uri, this)
                handleAdjustDeepLink(uri)
            } else if (DeeplinksManager.isAppDeeplink(uri)) {
                debug(this, "Deep Uri is: $uri")
                // Re-reads the link from the intent rather than using uri, and clears the intent
                // in doing so.
                val deeplinkModel = getDeepLinkNavigationModelFromUri()

                deeplinkModel?.let { model ->
                    if (model.section == "DRAWER") {
                        openOrNavigateToDrawer()
                        viewModel.deepLink = null
                    } else {
                        DeeplinksManager.setDeepLink(model)
                        debug(
                            this@BaseActivity,
                            "Deep navigateToDeepLinkDestination main line 663"
                        )
                        navigationManager.let { manager ->
                            launch {
                                manager.navigateToDeepLinkDestination()
                            }
                        }
                        viewModel.deepLink = null
                    }
                } ?: run {
                    DeeplinksManager.setDeepLink(null)
                    viewModel.deepLink = null
                }
            } else {
                debug(this@BaseActivity, "Deep NOT APP DEEP LINK")
                DeeplinksManager.setDeepLink(null)
                viewModel.deepLink = null
            }
        }
    }

    /**
     * With a uri, resolves that link; with null, lets Firebase read the link from the current
     * intent.
     */
    fun getFirebaseDynamicLink(uri: Uri?) {
        if (uri != null) {
            Firebase.dynamicLinks.getDynamicLink(uri)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    val deepLink: Uri?
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                        processDynamicLinksScheme(deepLink)
                    } else {
                        processDynamicLinksScheme(uri)
                    }
                }
                .addOnFailureListener(this) { e ->
                    debug(
                        this@BaseActivity,
                        "getDynamicLink:onFailure ${e.message}"
                    )
                }
        } else {
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    val deepLink: Uri?
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                        processDynamicLinksScheme(deepLink)
                    }
                }
                .addOnFailureListener(this) { e ->
                    debug(
                        this@BaseActivity,
                        "getDynamicLink:onFailure ${e.message}"
                    )
                }
        }
    }

    /**
     * Parses the link text directly: for "<base>/MATCH?id=12&title=Big+Game" the section is
     * "MATCH", id "12", title "Big Game", and widgetId and sectionTabSelected are null.
     */
    private fun processDynamicLinksScheme(deepLink: Uri?) {
        deepLink?.let { dpLink ->
            val section = dpLink.toString().substringAfter("${Constants.DeepLink.FIREBASE_DEEPLINK_URL}/").substringBefore('?')
            val id = dpLink.toString().substringAfter("id=", "").substringBefore('&').ifEmpty { null }
            val title = dpLink.toString().substringAfter("title=", "").substringBefore('&').replace("+", " ").ifEmpty { null }
            val widgetId = dpLink.toString().substringAfter("name=", "").substringBefore('&').replace("+", " ").ifEmpty { null }
            // Unlike the other fields, this keeps everything after the key, with no cut at '&'.
            val sectionTabSelected = dpLink.toString().substringAfter("section_tab_selected=", "").ifEmpty { null }

            val deeplinkModel = DeepLinkNavigationModel(section, id, title, widgetId, sectionTabSelected)

            if (deeplinkModel.section == "DRAWER") {
                openOrNavigateToDrawer()
            } else {
                DeeplinksManager.setDeepLink(deeplinkModel)
                navigationManager.let { manager ->
                    launch {
                        manager.navigateToDeepLinkDestination()
                    }
                }
            }
            // Cleared after handling so that re-processing the intent finds no link.
            intent.data = null
            intent.removeExtra("deeplink")
            viewModel.deepLink = null
        }
    }

    /**
     * Unwraps an Adjust link into the app link it carries and hands that to handleAdjustDeepLink;
     * an unknown type or a null link does nothing.
     */
    private fun processAdjustLinksScheme(deepLink: Uri?, adjustLinkType: String?) {
        deepLink?.let { dpLink ->
            val decodedUrl = URLDecoder.decode(dpLink.toString(), "UTF-8")
            val link = decodedUrl.toUri()
            adjustLinkType?.let {dpType ->
                when(dpType) {
                    "links.example" -> {
                        val deepLink = "${link}"
                        // Rewrites the https prefix to the app's custom scheme and drops
                        // everything from "?adj_t" onward, so the Adjust tracking parameters are
                        // not parsed as app parameters.
                        handleAdjustDeepLink(
                            deepLink.replace("https://links.example/", "exampleapp://").substringBefore("?adj_t").toUri()
                        )
                    }
                    "jsr" -> {
                        var gotoUri: Uri? = null
                        // The target link is carried in the "url" query parameter; if it is
                        // absent, return@let leaves without navigating.
                        val innerUrl = link.getQueryParameter("url")
                        gotoUri = if (innerUrl != null) {
                            innerUrl.toUri()
                        } else {
                            null
                        }

                        val deepLink = gotoUri?.toString() ?: return@let
                        handleAdjustDeepLink(
                            deepLink
                                .replace("https://links.example/", "exampleapp://")
                                .substringBefore("?adj_t")
                                .toUri()
                        )
                    }
                    "app.adjust.com" -> {
                        var gotoUri: Uri? = null
                        // The target is carried in "deep_link"; when it is absent the decoded
                        // Adjust link itself is handled.
                        val innerUrl =
                            link.getQueryParameter("deep_link")
                        gotoUri = if (innerUrl != null) {
                            innerUrl.toUri()
                        } else {
                            null
                        }
                        if (gotoUri != null) {
                            val innerUrlOriginal = link.getQueryParameter("deep_link")
                            gotoUri = if (innerUrlOriginal != null) {
                                innerUrlOriginal.toUri()
                            } else {
                                null
                            }
                            handleAdjustDeepLink(gotoUri)
                        } else {
                            handleAdjustDeepLink(link)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Drops the query string and builds a model from the remaining path through DeeplinksManager;
     * links without a recognised section are ignored and the intent is left untouched.
     */
    private fun handleAdjustDeepLink(link: Uri?) {
        link?.let { link->
            val cleanedLink = Uri.parse(link.toString().substringBefore("?"))

            cleanedLink.let { uri ->
                val section = DeeplinksManager.getSection(uri.toString())
                val id = DeeplinksManager.getSectionId(uri.toString())
                val title = DeeplinksManager.getSectionTitle(uri.toString())
                val widgetId = DeeplinksManager.getSectionWidgetName(
                    uri.toString(),
                    section.equals("LEAGUES_STATISTICS")
                )
                val sectionTabSelected = DeeplinksManager.getSectionWidgetToDisplayName(uri.toString())
                if (section != null) {
                    val deepLinkModel = DeepLinkNavigationModel(section, id, title, widgetId, sectionTabSelected)
                    if (deepLinkModel.section == "DRAWER") {
                        openOrNavigateToDrawer()
                    } else {
                        DeeplinksManager.setDeepLink(deepLinkModel)
                        navigationManager.let { manager ->
                            launch {
                                manager.navigateToDeepLinkDestination()
                            }
                        }
                    }
                    intent.data = null
                    intent.removeExtra("deeplink")
                    viewModel.deepLink = null
                }
            }
        }
    }

    /**
     * If the primary navigation fragment's back stack runs out before a BaseNavigationFragment is
     * on top, the drawer is not opened.
     */
    private fun openOrNavigateToDrawer() {
        // Pop the primary navigation fragment's back stack down to a BaseNavigationFragment, then open the drawer
        try {
            supportFragmentManager.primaryNavigationFragment?.apply {
                while (true) {
                    // An empty child list makes last() throw; the catch below logs it and nothing
                    // else happens.
                    if (childFragmentManager.fragments.last() is BaseNavigationFragment<*>) break
                    // popBackStackImmediate returns false when nothing is left to pop, which ends
                    // the loop.
                    if (!childFragmentManager.popBackStackImmediate()) return@apply
                }
                binding.appBar.setExpanded(true)
                // Opening goes through the drawer button's click handler so that the same code
                // path as a user tap runs.
                binding.ibDrawer.performClick()

                binding.ibClose.show()
                binding.ibDrawer.hide()

                // Reselects the bottom bar item stored in the view model so that the bar matches
                // the restored screen.
                binding.bottomNav.selectedItemId = viewModel.bottomBarFragmentId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Navigates to the menu item's destination id with single-top launch and passes args; returns
     * true only if the resulting destination hierarchy contains that id.
     */
    fun onNavDestinationSelected(item: MenuItem, navController: NavController, args: Bundle?): Boolean {
        val builder = NavOptions.Builder().setLaunchSingleTop(true)
        // Activity destinations need view animations (anim) and fragment destinations need
        // animator resources, so the destination type picks the set; the !! calls throw if there
        // is no current destination or parent.
        if (navController.currentDestination!!.parent!!.findNode(item.itemId) is ActivityNavigator.Destination) {
            builder.setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        } else {
            builder.setEnterAnim(R.animator.nav_default_enter_anim)
                .setExitAnim(R.animator.nav_default_exit_anim)
                .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
        }
        // Items outside the secondary category pop up to the graph's start destination
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            // Pops up to the start destination, keeping it (inclusive false) and saving the popped
            // state (saveState true).
            builder.setPopUpTo(navController.graph.findStartDestination().id, false, true)
        }
        val options = builder.build()
        return try {
            navController.navigate(item.itemId, args, options)
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            fastLog(this, "EXC ${e.message}")
            false
        }
    }

    /**
     * The home button acts as back; every item, including unhandled ones, is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onPause() {
        isActivityVisible = false
        super.onPause()
    }

    override fun onResume() {
        isActivityVisible = true
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // No Openable is passed, so navigating up never opens a drawer.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    fun setActionbarTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    fun showActionBarBack(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    /**
     * Each show replaces the stored reference, so an earlier sheet of the same kind is no longer
     * tracked for dismissal.
     */
    fun showSignUpBottomSheet() {
        val signUpBottomSheet = SignUpBottomSheet()
        signUpBottomSheetRef = WeakReference(signUpBottomSheet)
        signUpBottomSheet.show(supportFragmentManager, "signup_bottom_sheet")
    }

    fun showInsufficientSpaceBottomSheet() {
        val insufficientSpaceBottomSheet = InsufficientSpaceBottomSheet()
        insufficientSpaceBottomSheetRef = WeakReference(insufficientSpaceBottomSheet)
        insufficientSpaceBottomSheet.show(supportFragmentManager, "signup_bottom_sheet")
    }

    fun createAndShowUpgradePlanBottomSheet(channelId: Int?) {
        val upgradePlanBottomSheet = UpgradePlanBottomSheet()
        // channelId is set before show so that it is available when the sheet is created.
        upgradePlanBottomSheet.channelId = channelId
        upgradePlanBottomSheetRef = WeakReference(upgradePlanBottomSheet)
        upgradePlanBottomSheet.show(supportFragmentManager, "signup_bottom_sheet")
    }

    fun createAndShowPremiumChannelBottomSheet(channelId: Int?) {
        val premiumChannelBottomSheet = PremiumChannelBottomSheet()
        premiumChannelBottomSheet.channelId = channelId
        premiumChannelBottomSheetRef = WeakReference(premiumChannelBottomSheet)
        premiumChannelBottomSheet.show(supportFragmentManager, "signup_bottom_sheet")
    }

    fun createAndShowLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        val logInBottomSheet = LogInBottomSheet()
        // The navigation action is handed to the sheet before it is shown.
        logInBottomSheet.setAction(action)
        logInBottomSheetRef = WeakReference(logInBottomSheet)
        logInBottomSheet.show(supportFragmentManager, "signup_bottom_sheet")
    }

    fun showToolbar() {
        binding.toolbar.show()
        binding.separator.show()
    }

    fun hideToolbar() {
        binding.toolbar.hide()
        binding.separator.hide()
    }

    fun showActionbar() {
        supportActionBar?.show()
        binding.separator.show()
    }

    fun hideActionbar() {
        supportActionBar?.hide()
        binding.separator.hide()
    }

    fun showBottombar() {
        binding.bottomNav.show()
        binding.bottomBarShadow.show()
    }

    fun hideBottombar() {
        binding.bottomNav.hide()
        binding.bottomBarShadow.hide()
    }

    /**
     * Replaces the up indicator with the back drawable tinted to color; if the drawable is null,
     * the null is passed on.
     */
    fun setAppbarBackIcon(color: Int) {
        val upArrow = com.lanvalio.internal.extensions.getDrawable(R.drawable.ic_back_smax)
        upArrow?.setTint(color)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    /**
     * Sole purpose of this method is to manage states in project depending on
     * User State which can be:
     * 1. Initial => reset navigation graph back stack and set start destination to OnBoardingFragment
     * 2. Onboarded => reset navigation graph back stack and set start destination to Terms And Conditions Fragment
     * 3. AcceptedTerms => reset navigation graph back stack and set start destination to the drawer fragment
     *    if the user has landed, otherwise to LandingFragment
     * 4. Landed => reset navigation graph back stack and set start destination to the drawer fragment
     *    if the user accepted the terms, otherwise to Terms And Conditions Fragment
     */
    fun manageUserState(userState: UserState) {
        // A fresh graph is inflated on each call so that setting the start destination does not
        // depend on the previous graph.
        val navGraph = navController.navInflater.inflate(R.navigation.app_navigation)
        when (userState) {
            UserState.Initial -> {
                // Each state first pops the top activity-level back stack entry before replacing
                // the graph.
                popBackStack()
                navGraph.setStartDestination(R.id.onboardFragment)
            }
            UserState.Onboarded -> {
                popBackStack()
                navGraph.setStartDestination(R.id.termsFragment)
            }
            UserState.AcceptedTerms -> {
                popBackStack()
                if (FlowUtilities.isLanded) {
                    navGraph.setStartDestination(R.id.drawerFragment)
                } else {
                    navGraph.setStartDestination(R.id.landingFragment)
                }
            }
            UserState.Landed -> {
                popBackStack()
                if (FlowUtilities.isUserAcceptedTerms) {
                    navGraph.setStartDestination(R.id.drawerFragment)
                } else {
                    navGraph.setStartDestination(R.id.termsFragment)
                }
            }
            else -> {
            }
        }
        // Assigning the graph resets the NavController's back stack and navigates to the chosen
        // start destination.
        navController.graph = navGraph

        // Bottom Nav,Action Bar visibilities
        mainUiManager.updateActionBarVisibility(FlowUtilities.isLanded)
        // Both bars follow only isLanded, not the state passed in.
        mainUiManager.updateBottomBarVisibility(FlowUtilities.isLanded)
    }

    /**
     * Pops a single entry, asynchronously, and only when the stack is not empty.
     */
    fun popBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }

    // Shows or hides the drawer toolbar icons (close and profile)
    fun updateDrawerLayoutToolbarIcons(shouldShow: Boolean) {
        // Both drawer icons are animated together, with 100 passed to showView and hideView.
        if (shouldShow) {
            binding.ibClose.showView(100)
            binding.ibProfile.showView(100)
        } else {
            binding.ibClose.hideView(100)
            binding.ibProfile.hideView(100)
        }
    }

    /**
     * Returns true without inflating anything, so the toolbar shows no options menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * Returns the AssetManager of this activity's Resources, which were built from the
     * locale-updated context.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    /**
     * The locale must be applied here, before any resources are loaded, for the selected language
     * to take effect on this activity's strings.
     */
    override fun attachBaseContext(newBase: Context) {
        /**
         * Apply newBase context using the locale that the user selected
         */
        val userSelectedLanguage = LocalizationManager.userSelectedLanguage
        val newLocale = Locale(userSelectedLanguage)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, newLocale))
    }

    override fun onDestroy() {
        // Sheets are dismissed before the activity goes away, using dismissAllowingStateLoss
        // because state is already saved by this point.
        dismissSignUpBottomSheet()
        dismissPremiumChannelBottomSheet()
        dismissUpgradePlanBottomSheet()
        dismissInsufficientSpaceBottomSheet()
        dismissLoginBottomSheet()
        super.onDestroy()
        // Cancelling the scope stops any pending theme or navigation coroutines.
        cancel()
        // Only present when registerBroadcastReceiver registered it, which avoids unregistering a
        // receiver that was never registered.
        screenOnOffReceiver?.let {
            unregisterReceiver(
                it
            )
        }
    }

    // Shows the FanZone dialog.
    fun requestFanzoneDialog() {
        // A new dialog is created and shown on each call.
        val dialog = FanzoneDialog()
        dialog.show(supportFragmentManager, "FanZone")
    }

    /**
     * Entry point for a link delivered at runtime: visible sheets and the drawer are closed first
     * so that the destination is not hidden behind them.
     */
    fun handleDeepLink(uri: Uri)
    {
        dismissBottomSheetIfVisible()
        closeDrawerIfOpened()
        val intentUri: Uri? = uri
        intentUri?.let { uri ->
            if (DeeplinksManager.isDynamicLink(uri)) {
                getFirebaseDynamicLink(uri)
            } else if (DeeplinksManager.isAdjustLink(uri) != null) {
                Adjust.appWillOpenUrl(uri, this)
                processAdjustLinksScheme(uri, DeeplinksManager.isAdjustLink(uri))
            } else if (DeeplinksManager.isAdjustDeepLink(uri)) {
                Adjust.appWillOpenUrl(uri, this)
                handleAdjustDeepLink(uri)
            } else if (DeeplinksManager.isAppDeeplink(uri)) {
                // For app deep links and unrecognised links the work is handed to
                // processUriScheme, which reads the link from the intent rather than from uri.
                processUriScheme()
            } else {
                processUriScheme()
            }
        }
    }

    /**
     * Builds a model from a JSON parameter object; an empty id becomes null, and the other fields
     * are passed on as DeeplinksManager returns them.
     */
    fun processDeepLink(params: JSONObject) {
        val section = DeeplinksManager.getSection(params)
        val id = DeeplinksManager.getSectionId(params)
        val title = DeeplinksManager.getSectionTitle(params)
        val widgetId = DeeplinksManager.getSectionWidgetName(params)
        val sectionTab = DeeplinksManager.getSectionWidgetName(params)

        val deeplinkModel = DeepLinkNavigationModel(
            section,
            if (id.isEmpty()) {
                null
            } else {
                id
            },
            title,
            widgetId,
            sectionTab
        )

        deeplinkModel.let { deepLinkModel ->
            if (deepLinkModel.section == "DRAWER") {
                openOrNavigateToDrawer()
            } else {
                // The model is stored even when navigation is not started below, so it can be used
                // later.
                DeeplinksManager.setDeepLink(deepLinkModel)
                // These sections also select the matching fragment id in the view model; other
                // sections leave fragmentId unchanged.
                if(deeplinkModel.section == "LIVE_TV")
                {
                    viewModel.fragmentId = R.id.fragment_live
                }
                if(deeplinkModel.section == "FANTASY")
                {
                    viewModel.fragmentId = R.id.fragment_fantasy
                }
                if(deeplinkModel.section == "GAMES_PREDICTIONS")
                {
                    viewModel.fragmentId = R.id.fragment_games_predictions
                }
                // Navigation starts only when the model's userState is Landed; otherwise only the
                // stored model and fragment id change.
                if(deeplinkModel.userState == UserState.Landed) {
                    debug(this, "Deep navigateToDeepLinkDestination main line 637")
                    navigationManager.let { manager ->
                        launch {
                            manager.navigateToDeepLinkDestination()
                        }
                    }
                }
            }
        }
        // Cleared on every path, including the drawer case.
        viewModel.deepLink=null
    }

    /**
     * Stops remote playback and then ends the current Cast session; any exception, for example
     * when Cast is not available, is logged and swallowed.
     */
    fun disconnectChromeCast()
    {
        try {
            // Get the CastContext or null if it is not available
            val castContext = CastContext.getSharedInstance()

            val sessionManager = castContext?.sessionManager
            sessionManager?.currentCastSession?.remoteMediaClient?.stop()
            // Passing true ends the session and also stops casting on the receiver.
            sessionManager?.endCurrentSession(true)

        } catch (e: Exception) {
            fastLog(
                this,
                "Exception ${e.message}"
            )
        }
    }

}
