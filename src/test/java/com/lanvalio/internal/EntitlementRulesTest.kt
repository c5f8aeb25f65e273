/*
 * Sets a user's login state, comma-separated subscription string and provider through user(), then
 * asks the plan checks what that user gets. The checks cover premium status, whether content ads
 * load, whether advertisement-tagged carousels hide, and add-on or operator plans. Config swaps in
 * a plain Application, so the app's own application class is not created, and the static context
 * is set by hand.
 */
package com.lanvalio.internal

import android.app.Application
import com.lanvalio.LanvaLioApplication
import com.lanvalio.internal.extensions.hideCarousel
import com.lanvalio.internal.extensions.isPremiumNonDigicelUser
import com.lanvalio.internal.extensions.isPremiumUser
import com.lanvalio.internal.extensions.isShouldLoadContentAd
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.FlowUtilities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The plan checks that gate ads, add-on purchases and operator plans, for each kind of user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntitlementRulesTest {

    /**
     * A carousel tag list holding the advertisement tag; hideCarousel on it is expected to be true
     * exactly when ads are off.
     */
    private val adTags = listOf("IS_ADVERTISEMENT")

    @Before
    fun setUp() {
        LanvaLioApplication.context = RuntimeEnvironment.getApplication()
    }

    /**
     * These setters write shared static state, so each test sets all three values instead of
     * relying on what an earlier test left.
     */
    private fun user(loggedIn: Boolean, subscriptions: String, provider: String = "GOOGLE") {
        FlowUtilities.setLoggedIn(loggedIn)
        UserManager.setUserSubscriptions(subscriptions)
        UserManager.setUserProvider(provider)
    }

    @Test
    fun freeUserGetsAdsAndNoPaidPlan() {
        user(loggedIn = true, subscriptions = "FREE")
        assertFalse(isPremiumUser())
        assertTrue(isShouldLoadContentAd())
        assertFalse(adTags.hideCarousel())
        assertFalse(UserManager.hasAddonSubscription())
        assertFalse(UserManager.hasMDASubscription())
    }

    @Test
    fun premiumStoreUserGetsNoAds() {
        // A premium store plan with the default provider: premium, not through the operator, and
        // without ads.
        user(loggedIn = true, subscriptions = "PREMIUM-STORE")
        assertTrue(isPremiumUser())
        assertTrue(isPremiumNonDigicelUser())
        assertFalse(isShouldLoadContentAd())
        // Once ads are off, carousels tagged as advertisement are hidden.
        assertTrue(adTags.hideCarousel())
        assertFalse(UserManager.hasAddonSubscription())
    }

    @Test
    fun digicelPremiumUserHasTheOperatorPlanAndStillGetsAds() {
        // Premium through the operator gives the operator plan but still shows ads, so being
        // premium alone does not turn ads off.
        user(loggedIn = true, subscriptions = "PREMIUM-DIGICEL", provider = "DIGICEL")
        assertTrue(isPremiumUser())
        assertTrue(UserManager.hasMDASubscription())
        assertFalse(isPremiumNonDigicelUser())
        assertTrue(isShouldLoadContentAd())
    }

    @Test
    fun addOnUserHasTheAddOnButIsNotPremium() {
        user(loggedIn = true, subscriptions = "SINGLE-ADDON")
        // An add-on alone is not premium, and ads stay on.
        assertTrue(UserManager.hasAddonSubscription())
        assertFalse(isPremiumUser())
        assertTrue(isShouldLoadContentAd())
    }

    @Test
    fun storedPlansCountForNothingOnceLoggedOut() {
        // Premium and add-on plans with the operator provider are stored, but while logged out
        // every check answers as for a user with no plan.
        user(loggedIn = false, subscriptions = "PREMIUM-STORE,PREMIUM-STORE-ADDON", provider = "DIGICEL")
        assertFalse(isPremiumUser())
        assertTrue(isShouldLoadContentAd())
        assertFalse(UserManager.hasAddonSubscription())
        assertFalse(UserManager.hasMDASubscription())
    }
}
