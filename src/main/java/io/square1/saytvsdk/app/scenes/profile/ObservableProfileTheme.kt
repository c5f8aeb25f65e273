/*
 * Wraps a ProfileViewTheme so that setting a theme property restyles the profile view straight
 * away. Each property starts from the given theme's value and is held by the observable delegate,
 * whose block applies the value to the matching view of the binding. The class is open, so a
 * subclass can override single properties.
 */
package io.square1.saytvsdk.app.scenes.profile

import android.content.res.ColorStateList
import io.square1.saytvsdk.core.extension.observable
import io.square1.saytvsdk.databinding.SaytvProfileViewBinding

open class ObservableProfileTheme(theme: ProfileViewTheme, binding: SaytvProfileViewBinding) :
    ProfileViewTheme {
    override var profileBackgroundColor by observable(theme.profileBackgroundColor) {
        binding.rootContainer.setBackgroundColor(it)
    }

    override var nameTextColor by observable(theme.nameTextColor) {
        binding.name.setTextColor(it)
    }


    override var memberSinceTextColor by observable(theme.memberSinceTextColor) {
        binding.memberSince.setTextColor(it)
    }


    override var seeAllEarnedBadgesButtonTextColor by observable(theme.seeAllEarnedBadgesButtonTextColor) {
        binding.seeAllEarnedBadgesButton.setTextColor(it)
    }


    override var profileBadgesBackground by observable(theme.profileBadgesBackground) {
        binding.badgesLayout.background = it
    }

    override var profileInfoLayoutBackground by observable(theme.profileInfoLayoutBackground) {
        binding.profileInfoLayout.background = it
    }

    override var seeAllEarnedBadgesBackground by observable(theme.seeAllEarnedBadgesBackground) {
        binding.seeAllEarnedBadgesButton.background = it
    }

    override var progressBarColor by observable(theme.progressBarColor) {
        // Indeterminate tint takes a ColorStateList, so the single color is wrapped into one that
        // applies in every state.
        binding.profileProgressBar.indeterminateTintList = ColorStateList.valueOf(it)
    }
}
