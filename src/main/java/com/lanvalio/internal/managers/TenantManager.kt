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
     * Defaults to 1 when no id has been saved, so this never reports "no tenant"; use
     * isTenantSelected for that.
     */
    val tenantId: Int
        get() = preferenceHelper.getInt(TENANT_ID, 1)

    val tenantName: String
        get() {
            // Throws NoSuchElementException when no tenant from MockingManager matches the stored
            // id; the empty-string fallback only covers a matching tenant whose name is null.
            return MockingManager.getTenants(LanvaLioApplication.context, false)
                .first { it.tenantId == tenantId }.name ?: ""
        }
    val isTenantSelected: Boolean
        get() {
            val tenant = PreferenceHelper.defaultPrefs(LanvaLioApplication.context).getString(
                "com.lanvalio.tenant_selected",
                "0"
            )

            // "0" is the sentinel for "not selected", so storing "0" through setTenantSelected
            // reads back as unselected.
            return tenant != "0"
        }
	
	fun isTenantBottomSheetShown(): Boolean {
		return preferenceHelper.getBoolean(TENANT_SHOWN, false)
	}

    fun saveTenantId(tenantId: Int) = preferenceHelper.edit().putInt(TENANT_ID, tenantId).apply()

	fun setTenantBottomSheetShown(shown: Boolean) {
		preferenceHelper.edit().putBoolean(TENANT_SHOWN, shown).apply()
	}

    fun setTenantSelected(tenantIdString: String) {
        val pref = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
        pref.edit().putString("com.lanvalio.tenant_selected", tenantIdString).apply()
    }

    /**
     * Sends the same value to Firebase Analytics and Swrve under the key "tenant"; keep both calls
     * so the two stay in step.
     */
    fun updateUserTenantProperty(tenant: String) {
        LanvaLioApplication.firebaseAnalytics.setUserProperty(
            "tenant",
            tenant
        )
        val attributes = mutableMapOf<String, String>()
        attributes["tenant"] = tenant
        SwrveSDKBase.getInstance().userUpdate(attributes)
    }
}
