/*
 * Theme colours of the badges view that the activity sets through `customizeTheme`.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import io.square1.saytvsdk.app.scenes.SayTVThemedView

interface ProfileBadgesViewTheme : SayTVThemedView.Theme {
    var progressBarColor: Int
    var profileBadgesBackgroundColor: Int
}
