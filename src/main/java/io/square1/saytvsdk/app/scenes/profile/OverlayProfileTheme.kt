/*
 * Profile theme for overlay use, built on the current theme. The root color and the three
 * background properties are overridden with plain storage, so reading or setting them only touches
 * these fields and never restyles the binding's views. The other colors still go through the
 * parent's delegates. Defaults here are a transparent root color and the settings_btn_transparent
 * drawable for the info layout.
 */
package io.square1.saytvsdk.app.scenes.profile

import android.content.Context
import android.graphics.drawable.Drawable
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.core.extension.drawable
import io.square1.saytvsdk.databinding.SaytvProfileViewBinding

class OverlayProfileTheme(context: Context, currentTheme: ProfileViewTheme,
                          binding: SaytvProfileViewBinding) : ObservableProfileTheme(currentTheme, binding) {
    /**
     * Both badge backgrounds start null until something assigns them.
     */
    private var badgesBackground: Drawable? = null
    private var seeAllBadgesBackground: Drawable? = null
    private var infoLayoutBackground: Drawable? = R.drawable.settings_btn_transparent.drawable(context)
    override var profileBackgroundColor: Int = android.R.color.transparent.color(context)

    override var profileBadgesBackground: Drawable?
        get() = badgesBackground
        set(value) {
            badgesBackground = value
        }

    override var profileInfoLayoutBackground: Drawable?
        get() = infoLayoutBackground
        set(value) {
            infoLayoutBackground = value
        }

    override var seeAllEarnedBadgesBackground: Drawable?
        get() = seeAllBadgesBackground
        set(value) {
            seeAllBadgesBackground = value
        }
}
