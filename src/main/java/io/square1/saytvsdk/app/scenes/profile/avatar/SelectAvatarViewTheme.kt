/*
 * Theme colour values that the avatar picker view accepts for customisation.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import io.square1.saytvsdk.app.scenes.SayTVThemedView

interface SelectAvatarViewTheme: SayTVThemedView.Theme {
    var selectAvatarBackgroundColor: Int
    var progressBarColor: Int
}
