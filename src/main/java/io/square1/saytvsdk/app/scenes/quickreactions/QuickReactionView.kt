/*
 * Shows one quick reaction as an image with a raise animation. setupEmoji makes the view visible,
 * keeps the reaction's id and url, and loads that url into the view through Coil. The emoticon
 * drawable shows while the image loads or if loading fails.
 */
package io.square1.saytvsdk.app.scenes.quickreactions

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.QuickReaction

class QuickReactionView @JvmOverloads constructor(
  context: Context,
  val attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
  var reactionId = 0
  var url = ""
  /**
   * With a single target value, this animates translationY from its current value up to -100 in
   * 250 ms. A reverse() call plays it back down to where it started.
   */
  val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, "translationY", -100f)
    .apply { duration = 250.toLong() }

  // Lets the raise animation draw outside the bounds of every enclosing layout.
  internal fun setParentsClips() {
    // Parent is null until the view is attached, so calling this earlier changes nothing.
    var t: ViewParent? = parent
    while (t is ViewGroup) {
      t.clipChildren = false
      t.clipToPadding = false
      t = t.parent
    }
  }

  internal fun setupEmoji(reaction: QuickReaction) {
    setVisibility(View.VISIBLE)
    url = reaction.url
    reactionId = reaction.id
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
      .data(url)
      .target(this)
      .placeholder(R.drawable.ic_emoticon)
      .error(R.drawable.ic_emoticon)
      .build()
    imageLoader.enqueue(request)
  }
}
