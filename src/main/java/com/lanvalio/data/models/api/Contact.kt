/*
 * Carries a contact's first name, last name, email and birthday as nullable strings that Gson maps
 * from matching JSON keys.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("firstName")
    val firstName:String? = null,
    @SerializedName("lastName")
    val lastName:String? = null,
    @SerializedName("email")
    val email:String? = null,
    @SerializedName("birthday")
    val birthday:String? = null
)
