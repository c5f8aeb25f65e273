/*
 * Declares the mutable colors and drawables that style the profile view, extending the shared
 * themed-view theme.
 */
package io.square1.saytvsdk.app.scenes.profile

import android.graphics.drawable.Drawable

import io.square1.saytvsdk.app.scenes.SayTVThemedView

interface ProfileViewTheme: SayTVThemedView.Theme {
    var profileBackgroundColor : Int
    var progressBarColor : Int

    var nameTextColor : Int
    var memberSinceTextColor: Int

    /**
     * Backgrounds are nullable, while colors are plain Ints.
     */
    var profileInfoLayoutBackground: Drawable?
    var profileBadgesBackground: Drawable?

    var seeAllEarnedBadgesButtonTextColor: Int
    var seeAllEarnedBadgesBackground: Drawable?
}
