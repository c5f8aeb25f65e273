/*
 * Gson model of one page of category entries from the following API: the page's content plus its
 * paging metadata, namely index, size, element counts and first/last flags.
 */
package com.lanvalio.data.models.api.following

import com.google.gson.annotations.SerializedName

data class FollowResponse (

    @SerializedName("content") val content : List<CategoryContent>,
    @SerializedName("first") val first : Boolean,
    @SerializedName("last") val last : Boolean,
    @SerializedName("number") val number : Int,
    @SerializedName("numberOfElements") val numberOfElements : Int,
    @SerializedName("size") val size : Int,
    @SerializedName("totalElements") val totalElements : Int,
    @SerializedName("totalPages") val totalPages : Int
)
