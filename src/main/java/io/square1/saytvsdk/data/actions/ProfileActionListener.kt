/*
 * Callback for a request to view a user's badges; it does nothing by default.
 */
package io.square1.saytvsdk.data.actions

import io.square1.saytvsdk.core.extension.doNothing

interface ProfileActionListener {
    fun eventViewBadges(userId : Int) { doNothing() }
}
