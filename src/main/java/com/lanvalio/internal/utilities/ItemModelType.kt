/*
 * Lists item layout kinds, each carrying the string value that identifies it.
 */
package com.lanvalio.internal.utilities

enum class ItemModelType(val value: String) {
    TOP_BLOCK("TOP_BLOCK"),

    SMALL("SMALL"),

    MEDIUM("MEDIUM"),

    LARGE("LARGE"),

    VERTICAL("VERTICAL"),

    BANNER("BANNER"),

    SHIMMER("SHIMMER"),

    /**
     * From here on the value differs from the name, so string lookups must match value, not
     * name().
     */
    ADVERTISEMENT("IS_ADVERTISEMENT"),

    FANZONE("IS_FANZONE_BANNER"),

    GAMES("IS_GAME_CAROUSEL"),

    USER_FAVORITE_CATEGORIES("USER_CATEGORY"),

    USER_FAVORITE_CATEGORY_ITEMS("FILTER_BY_CATEGORY")
}
