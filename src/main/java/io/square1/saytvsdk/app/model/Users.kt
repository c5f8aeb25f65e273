/*
 * Wraps a list of users with its links and meta, and each part defaults to its type's shared
 * default.
 */
package io.square1.saytvsdk.app.model

data class Users(
    val data: List<User> = User.DEFAULT_LIST,
    val links: Links = Links.DEFAULT,
    val meta: Meta = Meta.DEFAULT
) {
    companion object {
        val DEFAULT: Users
            get() = defaultInstance

        private val defaultInstance: Users = Users()
    }
}
