/*
 * Lists fixed keys as enum constants, and their declared order sets each ordinal.
 */
package com.lanvalio.data.models.api

enum class SearchDictionaryKeys {
    SUBTERMS, TERMS, PRIVACY, CONTACT, ABOUT, CUSTOMER_SUPPORT, VAST_TAG_URL, MDA_PLAN_DEEP_LINK,
    VIDEO_PLAYER_SEEK_VALUE, SHOW_RECORDINGS, CALENDAR_NUM_OF_PAST_DAYS, CALENDAR_NUM_OF_UPCOMING_DAYS, FAQ
}
