/*
 * Picks the concrete Content subclass for one carousel item by reading its type field, and for VOD
 * assets also its contentType. It then hands the whole JSON object back to Gson to parse as that
 * subclass. Any type not listed ends in an exception.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ContentDeserializer : JsonDeserializer<Content> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Content {
        val jsonObj = json.asJsonObject
        // A missing type key makes get return null, so asString fails here before any branch runs.
        val type = jsonObj.get("type").asString
        return when {
            // Each branch asks the context for a concrete subclass rather than Content, so parsing
            // continues with that class's own fields.
            type == "CHANNEL" -> context.deserialize<ChannelResponseModel>(json, ChannelResponseModel::class.java)
            type == "VOD_CATEGORY" -> context.deserialize<CategoryResponseModel>(json,
                CategoryResponseModel::class.java)
            type == "BANNER" -> context.deserialize<BannerResponseModel>(json, BannerResponseModel::class.java)
            // This branch must come before the plain VOD_ASSET branch, or articles would become
            // videos. A missing or null contentType falls through to the video branch.
            type == "VOD_ASSET" && jsonObj.get("contentType")?.takeUnless { it.isJsonNull }?.asString == "ARTICLE" -> {
                context.deserialize<ArticleResponseModel>(json, ArticleResponseModel::class.java)
            }
            type == "VOD_ASSET" -> context.deserialize<VideoResponseModel>(json, VideoResponseModel::class.java)
            else -> throw IllegalArgumentException("Can't deserialize $json")
        }
    }
}
