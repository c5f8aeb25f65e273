package com.lanvalio.internal.extensions

import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ItemModelType

/**
 * A logged-in user whose plans include a premium one ("PREMIUM-STORE", "PREMIUM-DIGICEL",
 * "PREMIUM-STORE-ADDON"...). A FREE user, a guest, or a user with only a single add-on is not.
 */
fun isPremiumUser(): Boolean = FlowUtilities.isUserLoggedIn() && UserManager.userSubscriptions.contains("PREMIUM")

/**
 * A premium user who does not get the plan through the Digicel operator: the only users who see
 * no ads. Digicel's premium users still get them.
 */
fun isPremiumNonDigicelUser(): Boolean = isPremiumUser() && !UserManager.isDigicelProvider

/** Ads go into content lists for everyone but premium users outside Digicel. */
fun isShouldLoadContentAd(): Boolean = !isPremiumNonDigicelUser()

/** An advertisement carousel is hidden from users who see no ads. */
fun List<String>.hideCarousel(): Boolean = contains(ItemModelType.ADVERTISEMENT.value) && isPremiumNonDigicelUser()

/** The device type the API expects: MOBILE for logged-in users, PUBLIC_MOBILE for guests. */
val deviceType: String
    /**
     * The getter is renamed for the JVM because its default name, getDeviceType, would clash with
     * the function below.
     */
    @JvmName("deviceTypeValue") get() = CommonUtilities.userDeviceType

fun getDeviceType(): String = deviceType

/** How many carousels a dashboard page loads at a time: more fit on a tablet. */
fun getDashboardCarouselCountByDeviceType(): Int = if (DeviceScreen.isTablet) 10 else 6
