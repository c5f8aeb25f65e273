/*
 * Keeps the chosen tenant in the app's default shared preferences and reports it to analytics.
 * There are two separate records. One is an integer id under TENANT_ID, which tenantId and
 * tenantName read. The other is a text selection, which isTenantSelected and tenantSelected read.
 * Within this object, writing one never updates the other.
 */
package com.lanvalio.internal.managers

import android.content.SharedPreferences
import com.lanvalio.LanvaLioApplication
import com.lanvalio.internal.utilities.PreferenceHelper
import com.swrve.sdk.SwrveSDKBase

object TenantManager {

    private const val TENANT_ID = "TENANT_ID"
    private const val TENANT_SHOWN = "TENANT_SHOWN"
    /**
     * Prefs instance is captured once when the object is first touched, so
     * LanvaLioApplication.context must be set before any access.
     */
    private val preferenceHelper: SharedPreferences = PreferenceHelper.defaultPrefs(
        LanvaLioApplication.context
    )
    /**
     * The getter gets a different JVM name so it does not clash with getTenantId() below. An unset
     * id reads as 1.
     */
    val tenantId: Int
        @JvmName("tenantIdValue") get() = preferenceHelper.getInt(TENANT_ID, 1)

    val tenantName: String
        get() {
            // first throws NoSuchElementException when no listed tenant has the saved id. A match
            // with a null name yields an empty string.
            return MockingManager.getTenants(LanvaLioApplication.context, false)
                .first { it.tenantId == tenantId }.name ?: ""
        }
    val isTenantSelected: Boolean
        @JvmName("isTenantSelectedValue") get() {
            val tenant = PreferenceHelper.defaultPrefs(LanvaLioApplication.context).getString(
                "com.lanvalio.tenant_selected",
                "0"
            )

            // A missing key falls back to "0", so a fresh install reads as not selected. Any other
            // stored text counts as selected.
            return tenant != "0"
        }
	
	var isTenantBottomSheetShown: Boolean
		get() = preferenceHelper.getBoolean(TENANT_SHOWN, false)
		set(shown) = preferenceHelper.edit().putBoolean(TENANT_SHOWN, shown).apply()

    fun saveTenantId(tenantId: Int) = preferenceHelper.edit().putInt(TENANT_ID, tenantId).apply()

    /** The selected tenant's id as text, "0" while none is selected. */
    var tenantSelected: String
        get() = PreferenceHelper.defaultPrefs(LanvaLioApplication.context).getString("com.lanvalio.tenant_selected", "0") ?: "0"
        set(tenantIdString) {
            val pref = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            pref.edit().putString("com.lanvalio.tenant_selected", tenantIdString).apply()
        }

    // The screens use the call form of these as well.
    fun getTenantId(): Int = tenantId

    fun isTenantSelected(): Boolean = isTenantSelected

    fun updateUserTenantProperty(tenantName: String) {
        LanvaLioApplication.firebaseAnalytics.setUserProperty(
            "tenant",
            tenantName
        )
        val attributes = mutableMapOf<String, String>()
        attributes["tenant"] = tenantName
        SwrveSDKBase.getInstance().userUpdate(attributes)
    }
}
