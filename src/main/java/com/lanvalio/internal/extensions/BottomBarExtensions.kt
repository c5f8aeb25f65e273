package com.lanvalio.internal.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvalio.data.models.ui_models.BottomBarModel

/**
 * The menu ids of the bottom bar items, named as the bar names them: fragment_live, fragment_fantasy
 * and fragment_games_predictions by tag, the others fragment_<position>, where the live tab takes
 * no position of its own.
 */
fun List<BottomBarModel>.toFragmentsIds(context: Context): List<Int> {
    // -1 when there is no live tab; then every item keeps its own index as position.
    val liveIndex = indexOfFirst { it.tag == "LIVE_TV" }
    return mapIndexed { index, item ->
        val position = if (liveIndex != -1 && index > liveIndex) index - 1 else index
        val name = when (item.tag) {
            "LIVE_TV" -> "fragment_live"
            "FANTASY" -> "fragment_fantasy"
            "GAMES_PREDICTIONS" -> "fragment_games_predictions"
            else -> "fragment_$position"
        }
        // getIdentifier gives 0 when no id has that name, so the result still has one entry per
        // item.
        context.resources.getIdentifier(name, "id", context.packageName)
    }
}

/**
 * Loads the icon at each URL in turn, one after the other, keyed by the id at the same index. An
 * icon that fails to load is left out. [onEach] gets each icon as it arrives; [onAll] gets them
 * all once the last one has been tried.
 */
private fun List<String>.loadDrawables(
    context: Context,
    ids: List<Int>,
    index: Int = 0,
    loaded: MutableMap<Int, Drawable> = LinkedHashMap(),
    onEach: ((Map<Int, Drawable>) -> Unit)? = null,
    onAll: ((Map<Int, Drawable>) -> Unit)? = null
) {
    // Stops at the shorter list: a URL without an id at its index is never loaded.
    if (index >= size || index >= ids.size) {
        onAll?.invoke(loaded)
        return
    }
    // Each load starts only after the previous one succeeds or fails, so icons arrive in list
    // order and the LinkedHashMap keeps that order.
    val next = { loadDrawables(context, ids, index + 1, loaded, onEach, onAll) }
    Glide.with(context).asDrawable().load(this[index]).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            loaded[ids[index]] = resource
            // onEach gets a one-entry map with just this icon, not everything loaded so far.
            onEach?.invoke(mapOf(ids[index] to resource))
            next()
        }

        // A failure skips this id and moves on, so one bad URL never stops the rest.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            next()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

fun List<String>.toDrawablesRecursively(context: Context, ids: List<Int>, callback: (Map<Int, Drawable>) -> Unit) =
    loadDrawables(context, ids, onAll = callback)

fun List<String>.toDrawablesEachRecursively(context: Context, ids: List<Int>, callback: (Map<Int, Drawable>) -> Unit) =
    loadDrawables(context, ids, onEach = callback)
