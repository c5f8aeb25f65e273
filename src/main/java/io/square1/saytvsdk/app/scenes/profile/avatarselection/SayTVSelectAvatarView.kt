/*
 * Declares a ConstraintLayout with no body of its own. @JvmOverloads emits both the (Context) and
 * (Context, AttributeSet) constructors, so the view can be created in code or inflated from XML.
 */
package io.square1.saytvsdk.app.scenes.profile.avatarselection

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class SayTVSelectAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs)
