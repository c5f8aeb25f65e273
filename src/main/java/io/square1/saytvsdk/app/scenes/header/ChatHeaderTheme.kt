/*
 * Declares the mutable styling that a chat header theme adds to SayTVThemedView.Theme: colours as
 * Int values, images as nullable Drawable values and one Float elevation. Every member is a var,
 * so an implementation must let each value be replaced after creation.
 */
package io.square1.saytvsdk.app.scenes.header

import android.graphics.drawable.Drawable
import io.square1.saytvsdk.app.scenes.SayTVThemedView

interface ChatHeaderTheme : SayTVThemedView.Theme {
    var chatBackgroundColor: Int
    var headerBackground: Drawable?
    var viewersCounterIcon: Drawable?
    var viewersCounterTextColor: Int
    var headerDescriptionTextColor: Int
    var filtersTextColor: Int
    var settingsQuizTextColor: Int
    var timeRemainingTextColor: Int
    var quizTextColor: Int
    var quizTitleTextColor: Int
    var quizOptionsTextColor: Int
    var quizXButtonTintColor:Int
    var quizCollapseButtonTintColor:Int
    var quizOptionsButtonTextColor: Int
    var quizOptionProgressBarNormalColor: Int
    var quizOptionProgressBarFilledColor: Int
    /**
     * These drawables are nullable, so an implementation may leave any of these images unset.
     */
    var quizBackgroundDrawable: Drawable?
    var quizExpirationTimeBackground: Drawable?
    var quizOptionsButtonBackground: Drawable?
    var quizTitleBackground: Drawable?
    var programTimeTextColor: Int
    var progressBarForegroundColor: Int
    var progressBarBackgroundColor: Int
    var viewerCounterBackground: Drawable?
    var settingsFilterBackground: Drawable?
    var settingsQuizBackground: Drawable?
    var settingsHashtagBackground: Drawable?
    var settingsPauseBackground: Drawable?
    var settingsWallpaperBackground: Drawable?
    var cardElevation: Float
    var tvShowProgressBarDrawable: Drawable?
}
