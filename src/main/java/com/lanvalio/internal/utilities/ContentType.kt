/*
 * Maps each content kind to a string code, which may differ from its name.
 */
package com.lanvalio.internal.utilities

enum class ContentType(val value : String) {
    VOD_CATEGORY("VOD_CATEGORY"),
    BANNER ("BANNER"),
    CHANNEL("CHANNEL"),
    VOD_ASSET("VOD_ASSET"),
    ARTICLE_ASSET("ARTICLE"),
    FOLLOWING("following"),
    EPG("EPG_EVENT")
}
