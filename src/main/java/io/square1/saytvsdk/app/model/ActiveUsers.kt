/*
 * Wraps an optional list of ActiveUser records, empty by default.
 */
package io.square1.saytvsdk.app.model

data class ActiveUsers(
        val data: List<ActiveUser>? = ActiveUser.DEFAULT_LIST) {

    companion object {
        val DEFAULT = ActiveUsers()
    }
}
