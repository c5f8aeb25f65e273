/*
 * Serializes a single mutable categoryId as the JSON body of a favorites reorder request.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class FavoritesReorderBody(
    @SerializedName("categoryId")
    var categoryId:Int
)
