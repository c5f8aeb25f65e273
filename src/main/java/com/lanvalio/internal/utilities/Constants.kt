package com.lanvalio.internal.utilities

import io.square1.saytvsdk.SayTVSdk

/**
 * App-wide constants. The server addresses are settings: each is read from a JVM system property
 * when set (runs and tests point them at the stand-in servers on this machine), else the default.
 */
object Constants {

    /**
     * Read on every access, so a property set while the app runs takes effect at the next read.
     */
    private fun setting(key: String, default: String): String = System.getProperty(key) ?: default

    object APIConstants {
        /** The API host that every /sb/ path and every relative image or details URL hangs off. */
        val BASE_URL: String
            get() = setting("lanvalio.baseUrl", "http://localhost:8080")

        /** The Widevine licence URL; the DRM token (a JWT) is appended after its only "=". */
        val DRM_LICENSE_URL: String
            get() = setting("lanvalio.drmLicenseUrl", "$BASE_URL/drm/license?token=")
    }

    object DeepLink {
        /** Host of the app's shared links, without scheme: links are https://<host>/<SECTION>?id=... */
        val FIREBASE_DEEPLINK_URL: String
            get() = setting("lanvalio.deepLinkHost", "lanvalio.page.link")
    }

    object SayTV {
        /** The token the chat SDK logs in with, issued to this app by the chat service. */
        val API_TOKEN: String
            get() = setting("lanvalio.saytv.apiToken", "lanvalio-app")

        /** The chat service's API that LanvaLioApplication starts the chat SDK with. */
        val BASE_URL: String
            get() = setting("lanvalio.saytv.baseUrl", SayTVSdk.Environment.PRODUCTION.url)
    }

    /**
     * URL is null unless its property is set; it has no default.
     */
    object Swrve {
        /**
         * toInt throws NumberFormatException when the property holds something other than a
         * number.
         */
        val APP_ID: Int
            get() = setting("lanvalio.swrve.appId", "1").toInt()

        val API_KEY: String
            get() = setting("lanvalio.swrve.apiKey", "lanvalio-swrve")

        /** Where Swrve's events, content and identity calls go instead of Swrve's own hosts, when set. */
        val URL: String?
            get() = System.getProperty("lanvalio.swrve.url")
    }

    object Ads {
        enum class AdSize { SMALL, MEDIUM, LARGE }
    }

    object SharedPrefs {
        /**
         * A shared preferences key. Renaming it makes installed apps forget that the fan zone was
         * visited.
         */
        const val FANZONE_VISITED = "com.lanvalio.fanzone_visited"
    }
}
