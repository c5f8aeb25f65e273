/*
 * Wraps a ProfileBadgesViewTheme so that the colors end up on the bound badges layout. Each
 * property starts from the wrapped theme's value, and its observable callback receives the value
 * to apply. The class is open so that OverlayProfileBadgesTheme can extend it.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.content.res.ColorStateList

import io.square1.saytvsdk.core.extension.observable
import io.square1.saytvsdk.databinding.SaytvProfileViewBadgesBinding

internal open class ObservableProfileBadgesTheme(
    theme: ProfileBadgesViewTheme,
    binding: SaytvProfileViewBadgesBinding
) : ProfileBadgesViewTheme {

    override var profileBadgesBackgroundColor: Int by observable(theme.profileBadgesBackgroundColor) {
        // Paints the background view directly with the given color.
        binding.background.setBackgroundColor(it)
    }

    override var progressBarColor: Int by observable(theme.progressBarColor) {
        // indeterminateTintList takes a ColorStateList, so the single color is wrapped as a
        // one-color state list.
        binding.profileBadgesProgressBar.indeterminateTintList = ColorStateList.valueOf(it)
    }
}
