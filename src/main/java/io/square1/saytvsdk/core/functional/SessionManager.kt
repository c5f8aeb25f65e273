/*
 * Keeps session data in a private SharedPreferences file named by the app_name string resource.
 * Fetch methods read a key with a fallback, and save methods write through apply(), which updates
 * memory at once and writes to disk in the background. The user object is kept in memory in front
 * of its stored JSON copy, and clear() resets both.
 */
package io.square1.saytvsdk.core.functional

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.AuthUser
import io.square1.saytvsdk.app.model.WebsocketConfig
import io.square1.saytvsdk.core.extension.DEFAULT

class SessionManager constructor(context: Context) {

    /**
     * Checked first by userCache, so stored JSON is parsed only while this is null.
     */
    private var cachedUser: AuthUser? = null

    private val gson = Gson()
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    fun clear() {
        cachedUser = null;
        preferences.edit().clear().apply()
    }

    /**
     * With nothing in memory, each read parses the stored JSON without caching it. With no saved
     * user the "{}" fallback still yields a non-null AuthUser with default fields.
     */
    var userCache: AuthUser?
        get() = cachedUser
            ?: gson.fromJson<AuthUser>(preferences.getString("key_user_cache", "{}"), AuthUser::class.java)
        set(user) {
            // Setting null stores the JSON text null, which the getter parses back to null.
            cachedUser = user
            preferences.edit().putString("key_user_cache", gson.toJson(user)).apply()
        }

    fun fetchAuthToken(): String? {
        return preferences.getString(ACCESS_TOKEN, null)
    }

    fun fetchBaseURL(): String? {
        return preferences.getString(BASE_URL, null)
    }

    fun fetchChatRulesText(): String? {
        return preferences.getString(CHAT_RULES_TEXT, null)
    }

    fun fetchEnvironment(): String {
        return try {
            // The catch covers a ClassCastException thrown when the key holds a non-string value.
            preferences.getString(ENVIRONMENT, String.DEFAULT)?: String.DEFAULT
        } catch (e: Exception) {
            String.DEFAULT
        }

    }

    fun fetchExternalId(): String {
        return try {
            preferences.getString(EXTERNAL_ID, String.DEFAULT) ?: String.DEFAULT
        } catch (e: Exception) {
            String.DEFAULT
        }
    }

    fun fetchHasAcceptedChatRules(): Boolean {
        return preferences.getBoolean(HAS_ACCEPTED_CHAT_RULES, false)
    }

    fun fetchSubscribedEpisodeID(): Int {
        return preferences.getInt(SUBSCRIBED_EPISODE_ID, Int.DEFAULT)
    }

    fun fetchWebsocketConfig(): WebsocketConfig {
        return try {
            val gson = Gson()
            // Falls back to a default WebsocketConfig when the stored text fails to parse or
            // parses to null.
            gson.fromJson(preferences.getString(WEBSOCKET_CONFIG, String.DEFAULT), WebsocketConfig::class.java) ?: WebsocketConfig()
        } catch (e: Exception) {
            WebsocketConfig()
        }
    }

    fun saveAuthToken(token: String) {
        val editor = preferences.edit()
        editor.putString(ACCESS_TOKEN, token)
        editor.apply()
    }

    fun saveBaseURL(baseURL: String) {
        val editor = preferences.edit()
        editor.putString(BASE_URL, baseURL)
        editor.apply()
    }

    fun saveChatRulesText(chatRules: String) {
        val editor = preferences.edit()
        // Keeps the text between the first 5 and last 7 characters; a 20-character input keeps
        // indices 5 to 12. Input shorter than 12 characters throws
        // StringIndexOutOfBoundsException.
        editor.putString(CHAT_RULES_TEXT, chatRules.substring(5, chatRules.count() - 7))
        editor.apply()
    }

    fun saveEnvironment(environment: String) {
        val editor = preferences.edit()
        editor.putString(ENVIRONMENT, environment)
        editor.apply()
    }

    fun saveExternalId(externalId: String) {
        val editor = preferences.edit()
        editor.putString(EXTERNAL_ID, externalId)
        editor.apply()
    }

    fun saveHasAcceptedChatRules(hasAcceptedChatRules: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(HAS_ACCEPTED_CHAT_RULES, hasAcceptedChatRules)
        editor.apply()
    }

    fun saveSubscribedEpisodeID(episodeID: Int) {
        val editor = preferences.edit()
        editor.putInt(SUBSCRIBED_EPISODE_ID, episodeID)
        editor.apply()
    }

    fun saveWebsocketConfig(websocketConfig: WebsocketConfig) {
        val gson = Gson()
        val json = gson.toJson(websocketConfig)

        val editor = preferences.edit()
        editor.putString(WEBSOCKET_CONFIG, json)
        editor.apply()
    }

    companion object {
        /**
         * Fetch and save methods share these keys, so renaming one makes values saved under the
         * old name unreadable.
         */
        const val ACCESS_TOKEN = "access_token"
        const val BASE_URL = "base_url"
        const val CHAT_RULES_TEXT = "chat_rules_text"
        const val ENVIRONMENT = "environment"
        const val EXTERNAL_ID = "external_id"
        const val HAS_ACCEPTED_CHAT_RULES = "has_accepted_chat_rules"
        const val SUBSCRIBED_EPISODE_ID = "subscribed_episode_id"
        const val WEBSOCKET_CONFIG = "websocket_config"
    }
}
