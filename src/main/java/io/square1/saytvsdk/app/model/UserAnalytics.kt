/*
 * Holds one analytics record for a user in a chat, and every field has a default, so partial
 * records can be built.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class UserAnalytics(
    val chatID: String = String.DEFAULT,
    val event: String = String.DEFAULT,
    val country: String = String.DEFAULT,
    val age: Int = Int.DEFAULT,
    val gender: Gender = Gender.NONE
)
