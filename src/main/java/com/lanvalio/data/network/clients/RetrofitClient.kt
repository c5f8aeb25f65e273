/*
 * Keeps one cookie jar stored in shared preferences, and can wipe cookies both there and in the
 * WebView cookie store.
 */
package com.lanvalio.data.network.clients

import android.webkit.CookieManager

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.lanvalio.LanvaLioApplication

object RetrofitClient {

    /**
     * Built on first access of the object, so LanvaLioApplication.context must already be set by
     * then.
     */
    private val cookieJar = PersistentCookieJar(
        SetCookieCache(),
        SharedPrefsCookiePersistor(LanvaLioApplication.context)
    )

    /**
     * Empties the jar and its session cookies, then removes all WebView cookies; flush writes that
     * removal to storage.
     */
    fun clearCookie(){
        cookieJar.clear()
        cookieJar.clearSession()

        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}
