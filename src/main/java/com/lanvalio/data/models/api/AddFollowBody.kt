package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /sb/category/favorites: the id of the category to follow.
 */
data class AddFollowBody(
    @SerializedName("id")
    val id: Int
)
