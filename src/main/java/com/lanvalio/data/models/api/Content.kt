/*
 * Maps a content record from JSON, including nested MiniTitles and an is_active flag, and can turn
 * it into a PublicLinkModel.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.dtos.PublicLinkModel

data class Content (
    @SerializedName("id")
    val id:Int,
    @SerializedName("name")
    val name:String,
    @SerializedName("description")
    val description:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("titles")
    val titles: MiniTitles,
    @SerializedName("is_active")
    val is_active:Boolean
){
    /**
     * Passes name, description and title by position, so id, titles and is_active are not carried
     * over.
     */
    fun toPublicLinkModel() = PublicLinkModel(name, description, title)
}
