/*
 * Carries a username and password for a user update, and exposes one shared default instance.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class UserUpdateModel(
    val username: String = String.DEFAULT,
    val password: String = String.DEFAULT
) {
    companion object {
        /**
         * Each read returns the same cached object rather than building a new one.
         */
        val DEFAULT: UserUpdateModel
            get() = defaultInstance

        private val defaultInstance: UserUpdateModel = UserUpdateModel()
    }
}
