/*
 * Stores the signed-in user's profile, tokens, subscriptions, provider and tenant as separate
 * entries in the app's default shared preferences, and derives entitlement checks from them. Every
 * read and write gets the preferences through PreferenceHelper with LanvaLioApplication.context,
 * so nothing is cached here. Because apply updates memory at once and disk later, a write is
 * visible to the next read. The chat-name logic compares a temporary name kept here with the user
 * known to the SayTV SDK. Those methods suspend because the SDK lookup does. hasAddonSubscription
 * and hasMDASubscription also require FlowUtilities.isUserLoggedIn().
 */
package com.lanvalio.internal.managers

import com.lanvalio.LanvaLioApplication
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.PreferenceHelper
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.LoggedInUser

object UserManager {

    /**
     * These strings are the stored keys. Renaming one leaves values saved under the old key
     * unread, and its getter falls back to its default.
     */
    private const val USER_TENANT = "SMAX_USER_TENANT"
    private const val USER_SUBSCRIPTIONS = "SMAX_USER_SUBSCRIPTIONS"
    private const val USER_PROVIDER = "SMAX_USER_PROVIDER"
    private const val USER_ACCOUNT_TYPE = "SMAX_USER_ACCOUNT_TYPE"
    private const val USER_CUSTOMER_ID = "USER_CUSTOMER_ID"
    private const val USER_COUNTRY_CODE = "SMAX_USER_COUNTRY_CODE"
    private const val USER_FIRST_NAME = "USER_FIRST_NAME"
    private const val USER_LAST_NAME = "USER_LAST_NAME"
    private const val USER_EMAIL = "USER_EMAIL"
    private const val USER_AUTHORIZATION_TOKEN = "SMAX_USER_AUTHORIZATION_TOKEN"
    private const val USER_DRM_TOKEN = "SMAX_USER_DRM_TOKEN"
    private const val USER_SAYTV_TEMP_USERNAME = "USER_SAYTV_TEMP_USERNAME"

    /**
     * A null result means the SDK has no signed-in user. The chat-name methods handle that case
     * separately.
     */
    private suspend fun getSayTVLoggedInUser(): LoggedInUser? = SayTVSdk.getLoggedInUser()

    /**
     * Renamed getters like this one avoid a JVM signature clash with the matching getX() functions
     * at the end of the object.
     */
    val authorizationToken: String
        @JvmName("authorizationTokenValue") get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_AUTHORIZATION_TOKEN, "")
            ?: ""

    val customerId: String
        @JvmName("customerIdValue") get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_CUSTOMER_ID, "")
            ?: ""

    /**
     * This property needs no renamed getter: its JVM name getDrmToken differs in case from
     * getDRMToken, which reads the same key.
     */
    val drmToken: String
        get() = getDRMToken()

    fun getDRMToken(): String = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_DRM_TOKEN, "")
            ?: ""

    private val tempChatUserName: String
        get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_SAYTV_TEMP_USERNAME, "") ?: ""

    val userAccountType: String
        get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_ACCOUNT_TYPE, "")
            ?: ""

    val userCountryCode: String
        @JvmName("userCountryCodeValue") get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_COUNTRY_CODE, "")
            ?: ""

    val userEmail: String
        @JvmName("userEmailValue") get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_EMAIL, "")
            ?: ""

    val userFirstName: String
        @JvmName("userFirstNameValue") get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_FIRST_NAME, "")
            ?: ""

    /**
     * The id is stored under its own literal key and reads as 0 when never set.
     */
    val userId: Int
        @JvmName("userIdValue") get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getInt("com.lanvalio.userid", 0)

    val userLastName: String
        get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_LAST_NAME, "")
            ?: ""

    private val userProvider: String
        get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_PROVIDER, "")
            ?: ""

    val userSubscriptions: String
        @JvmName("userSubscriptionsValue") get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_SUBSCRIPTIONS, "")
            ?: ""

    /**
     * This getter keeps the nullable type that getString declares, unlike the getters above, which
     * fold null into an empty string.
     */
    val userTenant: String?
        get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getString(USER_TENANT, "")

    /**
     * The SayTV username is returned only when it differs from the stored temporary name;
     * otherwise the temporary name is returned. For example, with temp "guest1", SayTV "chat42"
     * gives "chat42", while SayTV "guest1" gives "guest1". With no SayTV user, the temporary name
     * is returned before any comparison.
     */
    suspend fun getTornerenUserName(): String? {
        val sayTvUser = getSayTVLoggedInUser()
        // Reading the property once means both branches return the same stored value.
        val tempChatUserName = tempChatUserName
        if (sayTvUser == null) return tempChatUserName
        return if (hasChattingUserName(sayTvUser)) {
            sayTvUser.username
        } else {
            tempChatUserName
        }
    }

    fun hasAddonSubscription(): Boolean {
        val subscriptions = userSubscriptions
        // Both tests are substring matches on the stored text. So "BASIC,SINGLE-ADDON" passes, as
        // does any longer token containing either code. A logged-out user always gets false.
        return FlowUtilities.isUserLoggedIn() && (subscriptions.contains("PREMIUM-STORE-ADDON") ||
            subscriptions.contains("SINGLE-ADDON"))
    }

    /**
     * Passing an already-fetched user avoids a second SDK call. With no user, user?.username is
     * null, which never equals the non-null temporary name, so the result is true.
     */
    suspend fun hasChattingUserName(sayTvUser: LoggedInUser? = null): Boolean {
        val tempChatUserName = tempChatUserName
        val user = sayTvUser ?: getSayTVLoggedInUser()
        return tempChatUserName != user?.username
    }

    /**
     * All three conditions must hold: logged in, an exact provider match, and the subscription
     * code appearing anywhere in the stored text.
     */
    fun hasMDASubscription(): Boolean {
        return FlowUtilities.isUserLoggedIn() && isDigicelProvider && userSubscriptions.contains(
            "PREMIUM-DIGICEL"
        )
    }

    /**
     * This provider check ignores case, while the one below needs an exact, case-sensitive match.
     */
    val isDigicelPlusProvider: Boolean
        @JvmName("isDigicelPlusProviderValue") get() = userProvider.equals("DIGICEL+", ignoreCase = true)

    val isDigicelProvider: Boolean
        @JvmName("isDigicelProviderValue") get() = userProvider == "DIGICEL"

    /**
     * Every occurrence of "Bearer " is removed, then surrounding whitespace is trimmed. For
     * example, " Bearer abc123 " becomes " abc123 " and is stored as "abc123". Null is stored as
     * an empty string.
     */
    fun setAuthorizationToken(authorization: String?) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(
            USER_AUTHORIZATION_TOKEN,
            authorization?.replace("Bearer ", "")?.trim() ?: ""
        )
        .apply()

    fun setCustomerId(customerId: String) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_CUSTOMER_ID, customerId)
        .apply()

    fun setDRMToken(drm: String?) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_DRM_TOKEN, drm ?: "")
        .apply()

    fun setTempChatUserName(username: String) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_SAYTV_TEMP_USERNAME, username)
        .apply()

    fun setUserAccountType(accountType: String) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_ACCOUNT_TYPE, accountType)
        .apply()

    fun setUserCountryCode(countryCode: String) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_COUNTRY_CODE, countryCode)
        .apply()

    /**
     * Setters taking a nullable value store an empty string for null, matching the getters'
     * fallback.
     */
    fun setUserEmail(email: String?) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_EMAIL, email ?: "")
        .apply()

    fun setUserFirstName(fName: String?) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_FIRST_NAME, fName ?: "")
        .apply()

    fun setUserId(userId: Int) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putInt("com.lanvalio.userid", userId)
        .apply()

    fun setUserLastName(lName: String?) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_LAST_NAME, lName ?: "")
        .apply()

    fun setUserProvider(provider: String?) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_PROVIDER, provider ?: "")
        .apply()

    fun setUserSubscriptions(subscriptions: String) = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        .edit()
        .putString(USER_SUBSCRIPTIONS, subscriptions)
        .apply()

    /**
     * The matching tenant's analyticsValue is stored, not the id. If no listed tenant has this id,
     * nothing is written and any earlier value stays.
     */
    fun setUserTenant(tenantId: Int) {
        val tenant = MockingManager.getTenants(LanvaLioApplication.context, false).firstOrNull { it.tenantId == tenantId }
        tenant?.let {
            return PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
                .edit()
                .putString(USER_TENANT, tenant.analyticsValue)
                .apply()
        }
    }

    // The screens read these in call form as well.
    fun getAuthorizationToken(): String = authorizationToken

    fun getCustomerId(): String = customerId

    fun getUserCountryCode(): String = userCountryCode

    fun getUserEmail(): String = userEmail

    fun getUserFirstName(): String = userFirstName

    /**
     * Like the other call forms, this reads the preferences afresh on each call, exactly as the
     * property does.
     */
    fun getUserId(): Int = userId

    fun getUserSubscriptions(): String = userSubscriptions

    /**
     * The call form returns the same case-insensitive provider check as the property above.
     */
    fun isDigicelPlusProvider(): Boolean = isDigicelPlusProvider

    fun isDigicelProvider(): Boolean = isDigicelProvider
}
