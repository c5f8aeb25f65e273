package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /sb/asset/favorites; the server answers with the same body.
 */
data class AddFavoriteBody(
    @SerializedName("assetId")
    val assetId: Int
)
