/*
 * Holds the fixed strings used for analytics, grouped in nested objects of compile-time constants:
 * event names, parameter keys, title prefixes, purchase kinds, screen names and user property
 * keys. AnalyticsUtil reads SCREEN_NAME, IS_USER_LOGGED_IN and USER_SUBSCRIPTIONS from EventParams
 * when it builds a screen view, and callers supply the rest as event names or map keys. The
 * strings are sent as they stand to both Firebase and Swrve, so changing one changes the name
 * recorded in both tools.
 */
package com.lanvalio.internal.analytics

object AnalyticsParams {
    /**
     * Firebase accepts event names of at most 40 letters, digits and underscores that start with a
     * letter; every value here fits, the longest being delete_account_clicked_bottomsheet at 34,
     * so keep new values within that rule.
     */
    object EventActions {
        const val VIDEO_STARTED = "video_started"
        const val VIDEO_RESUMED = "video_resumed"
        const val VIDEO_STOPPED = "video_stopped"
        const val VIDEO_REWIND_BACKWARD = "seek_backward"
        const val VIDEO_REWIND_FORWARD = "seek_forward"

        const val PIN_LEAGUE = "pin_league"
        const val UNPIN_LEAGUE = "unpin_league"

        const val TAP_BANNER = "banner_clicked"
        const val TAP_START_WATCHING_NOW = "start_watching_clicked"
        const val TAP_FILTER = "filter_clicked"
        const val TAP_CHANNEL = "channel_clicked"
        const val TAP_FAVORITES_TAB = "favorites_tab_clicked"
        const val TAP_SHARE_CHANNEL = "share_channel_clicked"
        const val TAP_CATEGORY = "category_clicked"
        const val TAP_SEARCH = "app_bar_search_clicked"

        const val TAP_MYDIGICEL_PLANS = "mydigicel_plans_clicked"
        const val TAP_APP_SETTINGS_TAB = "app_settings_tab_clicked"
        const val TAP_LOGOUT = "logout_clicked"
        const val TAP_LOGOUT_BOTTOMSHEET = "logout_clicked_bottomsheet"
        const val TAP_DELETE_ACCOUNT_BOTTOMSHEET = "delete_account_clicked_bottomsheet"
        const val TAP_DELETE_ACCOUNT = "delete_account_clicked"
        const val TAP_SETTINGS_LOGIN = "settings_login_clicked"
        const val TAP_LANGUAGE = "language_clicked"
        const val TAP_VIEW_ALL = "view_all_clicked"

        const val TAP_REGION = "region_clicked"
        const val TAP_NOT_NOW = "landing_not_now_clicked"
        const val TAP_LOGIN = "landing_login_clicked"

        const val TAP_THEME = "theme_clicked"
        const val TAP_CONFIRM_THEME = "confirm_theme_clicked"
        const val TAP_PROFILE = "app_bar_profile_clicked"
        const val TAP_DRAWER_ITEM = "drawer_item_clicked"

        const val TAP_MENU = "app_bar_tap_menu_clicked"
        /**
         * Unlike its neighbours this value ends in an underscore; if text is joined to it, the
         * result must still fit the 40-character event-name limit.
         */
        const val TAP_MENU_ITEM = "bottom_nav_clicked_"

        const val PURCHASE_CLICKED = "purchase_clicked"
        const val PURCHASE_FAILURE = "purchase_failed"
        const val PURCHASE_CANCELLED = "purchase_cancelled"
        const val USER_LOGIN = "user_login"
        const val USER_LOGOUT = "user_logout"
        const val TAP_ACCEPT_TERMS = "accept_terms_clicked"
        const val TAP_ACCEPT_PRIVACY = "accept_privacy_policy_clicked"
        const val TAP_SKIP = "onboarding_skip_clicked"

        const val TAP_STATISTICS_CAT = "statistics_category_clicked"
        const val TAP_STATISTICS_WIDGET = "statistics_widget_clicked"
        const val TAP_STATISTICS_LEAGUE = "statistics_league_clicked"

        /**
         * The chat events here and below use upper-case EVENT_ strings, unlike the lower-case
         * names elsewhere; event names are case-sensitive, so reports must match them exactly as
         * written.
         */
        const val CHAT_LINK_PREVIEW = "EVENT_SELECT_URL"
        const val CHAT_NEXT_BUTTON_CLICKED = "EVENT_NEXT_CHAT"
        const val CHAT_BUTTON_CLICKED = "chat_button_clicked"
        const val CHAT_CLOSE_BUTTON_CLICKED = "chat_close_button_clicked"

        const val CHAT_EVENT_SEND_CHAT = "EVENT_SEND_CHAT"
        const val CHAT_EVENT_ENTER_CHATROOM = "EVENT_ENTER_CHATROOM"
        const val CHAT_EVENT_ADD_FAVORITE = "EVENT_ADD_FAVOURITE"
        const val CHAT_EVENT_FIRST_CHAT = "EVENT_1st_COMMENT"
        const val CHAT_EVENT_TENTH_CHAT = "EVENT_10st_COMMENT"

        const val SAYTV_CHAT_SUBSCRIPTION = "SAYTV_CHAT_SUBSCRIPTION"

        const val TAP_VIDEO = "video_clicked"
        const val TAP_STORY = "story_clicked"
        const val TAP_ADD_REMINDER_VIDEO = "add_reminder_video_clicked"
        const val TAP_ADD_REMINDER_EPG = "add_reminder_epg_clicked"
        const val TAP_REMOVE_REMINDER_VIDEO = "remove_reminder_video_clicked"
        const val TAP_REMOVE_REMINDER_EPG = "remove_reminder_epg_clicked"
        const val TAP_ADD_FAVORITE_VIDEO = "add_favorite_video_clicked"
        const val TAP_ADD_FAVORITE_STORY = "add_favorite_story_clicked"
        const val TAP_REMOVE_FAVORITE_VIDEO = "remove_favorite_video_clicked"
        const val TAP_REMOVE_FAVORITE_STORY = "remove_favorite_story_clicked"
        const val TAP_ADD_RECORDING_VIDEO = "add_recording_clicked"
        const val TAP_REMOVE_RECORDING_VIDEO = "remove_recording_clicked"
        const val TAP_SHARE_VIDEO = "share_video_clicked"
        const val TAP_SHARE_STORY = "share_story_clicked"

        const val TAP_FOLLOWING_TAB = "following_tab_clicked"
        const val TAP_OLYMPICS_TAB = "olympics_tab_clicked"

        const val TAP_FOLLOW_CATEGORY = "follow_category_clicked"
        const val TAP_UNFOLLOW_CATEGORY = "unfollow_category_clicked"

        const val TAP_SUBSCRIPTION_PLAN_TAB = "subscription_plan_tab_clicked"

        const val TAP_CLEAR_SEARCH_HISTORY = "clear_search_history_clicked"
    }

    /**
     * Each value becomes a Bundle key for Firebase and a map key for Swrve; Firebase limits
     * parameter names to 40 characters, and the longest here, current_video_position, has 22.
     */
    object EventParams {
        const val ROOT_ID = "root_id"
        const val ASSET_CATEGORIES = "asset_categories"
        const val THEME_NAME = "theme_name"
        const val LANGUAGE_CODE = "language_code"
        const val THEME_ID = "theme_id"
        const val BANNER_URL = "banner_url"
        const val BANNER_TYPE = "banner_type"
        const val HEADER_TITLE = "header_title"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val CONTENT_NAME = "content_name"
        const val CONTENT_ID = "content_id"
        const val CHAT_URL = "chat_url"
        const val CHAT_URL_TITLE = "chat_url_title"
        /**
         * IS_USER_LOGGED_IN and USER_SUBSCRIPTIONS hold the same strings as the UserProperties
         * constants of the same name, so the event parameter and the user property share one key.
         */
        const val IS_USER_LOGGED_IN = "is_user_logged_in"
        const val USER_SUBSCRIPTIONS = "user_subscriptions"
        /**
         * setScreenView writes its own screenName argument under this key after copying the
         * caller's map, so a value passed in screenParams under it is replaced.
         */
        const val SCREEN_NAME = "screen_name"
        const val CURRENT_VIDEO_POSITION = "current_video_position"
        const val VIDEO_DURATION = "video_duration"
        const val SKU = "sku"
        const val PURCHASE_TYPE = "purchase_type"
    }

    /**
     * Both prefixes end in a space, so text appended directly after them stays separated from the
     * closing bracket.
     */
    object EventPrefixes {
        const val VIDEO_DETAILS_PREFIX = "(VOD) "
        const val STORY_DETAILS_PREFIX = "(Article) "
    }

    /**
     * Strings naming the two purchase kinds; AnalyticsUtil adds neither itself, so any use comes
     * through a caller's params map.
     */
    object PurchaseParams {
        const val SUBSCRIPTION = "subscription"
        const val PRODUCT = "product"
    }

    /**
     * Each value becomes the screen_name parameter of a Firebase screen_view and, with _visited
     * appended, a Swrve event name, so HOME_SCREEN produces the Swrve event home_screen_visited.
     */
    object ScreenNames {

        const val HOME_SCREEN = "home_screen"
        /**
         * Constant names and their values do not always match, as here and in
         * STATISTICS_CATEGORY_SCREEN, NPVR_SCREEN and SPORTS_STATISTICS_SCREEN; the string is what
         * the tools record, so search reports by the value.
         */
        const val DASHBOARD_CONTENT_SCREEN = "categories_dashboard_screen"
        const val LIVE_TV_SCREEN = "live_tv_screen"
        const val STATISTICS_WIDGET_SCREEN = "statistics_widget_screen"
        const val STATISTICS_CATEGORY_SCREEN = "statistics_leagues_screen"
        const val EPL_SCREEN = "epl_screen"
        const val SUPER_BOWL_SCREEN = "super_bowl_screen"
        const val SPORTS_STATISTICS_SCREEN = "olympics_screen"
        const val EPG_SCREEN = "epg_screen"
        const val NPVR_SCREEN = "recordings_screen"
        const val REMINDERS_SCREEN = "reminders_screen"


        const val ON_DEMAND_SCREEN = "on_demand_screen"
        const val STORIES_SCREEN = "stories_screen"
        const val VIDEOS_SCREEN = "videos_screen"
        const val SUGGESTIONS_SCREEN = "suggestions_screen"


        const val SEARCH_SCREEN = "search_screen"
        const val PROFILE_SCREEN = "profile_screen"

        const val FANTASY_SCREEN = "fantasy_screen"
        const val GAMES_PREDICTIONS_SCREEN = "games_predictions_screen"
        const val CHAT_SCREEN = "fanzone_chat_screen"
        const val MANAGE_CHAT_PROFILE_SCREEN = "manage_chat_profile_screen"
        const val MANAGE_USERNAME_SCREEN = "manage_username_screen"

        const val SETTINGS_SCREEN = "settings_screen"
        const val GENERAL_SETTINGS_SCREEN = "general_settings_screen"

        const val ONBOARDING_SCREEN = "onboarding_screen"
        const val TERMS_SCREEN = "terms_and_conditions_screen"
        const val PRIVACY_POLICY_SCREEN = "privacy_policy_screen"

        const val ONBOARDING_TERMS_SCREEN = "onboarding_terms_screen"
        const val ONBOARDING_PRIVACY_SCREEN = "onboarding_privacy_screen"
        const val FAQS_SCREEN = "faqs_screen"
        const val REDEEM_CODE_SCREEN = "redeem_code_screen"

        const val STORY_DETAILS_SCREEN = "story_details_screen"
        const val THEME_SELECTION_SCREEN = "theme_selection_screen"
        const val PLANS_PAYMENTS_SCREEN = "plans_screen"

        const val VIDEO_DETAILS_SCREEN = "video_details_screen"
        const val ADD_TEAMS_LEAGUES_SCREEN = "add_teams_leagues_screen"
        const val CHANGE_REGION_SCREEN = "change_region_screen"
        const val CHANGE_LANGUAGE_SCREEN = "change_language_screen"
        const val LOGIN_SCREEN = "login_screen"

        const val VIEW_ALL_LIST_SCREEN = "view_all_list_screen"
    }


    /**
     * Keys for user-level properties rather than per-event parameters; Firebase limits user
     * property names to 24 characters, and the longest here, user_subscriptions, has 18.
     */
    object UserProperties {


        const val USER_TENANT = "tenant"

        const val USER_COUNTRY_CODE = "country_code"
        const val IS_USER_LOGGED_IN = "is_user_logged_in"

        const val USER_SUBSCRIBER_TYPE = "subscriber_type"
        const val USER_SUBSCRIPTIONS = "user_subscriptions"

        const val FAVORITE_TEAMS = "favorite_teams"
        const val FAVORITE_LEAGUES = "favorite_leagues"
        const val IS_PUSH_ENABLED = "is_push_enabled"
    }
}
